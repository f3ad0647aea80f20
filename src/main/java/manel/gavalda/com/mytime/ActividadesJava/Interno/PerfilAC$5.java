/*
 * Dialog button listener that only closes its own dialog, leaving the PerfilAC screen as it was.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

public class PerfilAC$5 implements android.content.DialogInterface.OnClickListener {
  public final PerfilAC perfilAC;

  public PerfilAC$5(PerfilAC perfilAC) {

    this.perfilAC = perfilAC;

  }

  @Override
  public void onClick(final android.content.DialogInterface dialog, final int id) {
    // cancel() also fires any cancel listener set on the dialog before dismissing it.
    dialog.cancel();
  }
}
