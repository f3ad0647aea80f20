/*
 * Dialog button handler bound to one position. On click it closes the dialog, shows an
 * indeterminate progress dialog stored on MetasAC through access$002, then calls eliminarMeta with
 * that position.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.ProgressDialog;
import android.content.DialogInterface;

public class MetasAC$5 implements DialogInterface.OnClickListener {
    public final int position;
    public final MetasAC metas;
    
    public MetasAC$5(final MetasAC metas, final int position) {
        this.metas = metas;
        // The position is fixed at construction, so the which argument of onClick never changes
        // the target.
        this.position = position;
    }
    
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // The dialog is dismissed first, so it is gone before the progress dialog appears.
        dialogInterface.dismiss();
        // Show a progress dialog on the activity while the item is removed
        MetasAC.access$002(this.metas, ProgressDialog.show(this.metas, "Guardando Datos", "Informaci\u00f3n", true));
        this.metas.eliminarMeta(this.position);
    }
}
