/*
 * Dialog button listener that ends the whole process when clicked.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

public class PerfilAC$4 implements android.content.DialogInterface.OnClickListener {
  public final PerfilAC perfilAC;

  public PerfilAC$4(PerfilAC perfilAC) {

    this.perfilAC = perfilAC;

  }

  @Override
  public void onClick(final android.content.DialogInterface dialog, final int id) {
    // Exits with status 0 whichever button index is passed in id.
    System.exit(0);
  }
}
