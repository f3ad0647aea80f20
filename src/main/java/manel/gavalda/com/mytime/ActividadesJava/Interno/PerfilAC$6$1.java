/*
 * Continuar-button handler for the notice built in PerfilAC$6, which reaches the screen through
 * that callback.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

public class PerfilAC$6$1 implements android.content.DialogInterface.OnClickListener {
  public final PerfilAC$6 callback;

  public PerfilAC$6$1(PerfilAC$6 callback) {

    this.callback = callback;

  }

  @Override
  public void onClick(final android.content.DialogInterface dialog, final int id) {
    // Holds no PerfilAC of its own, so it calls cargarDatos through the outer callback's
    // reference.
    this.callback.perfilAC.cargarDatos();
  }
}
