/*
 * Dialog button handler that logs a fixed tag, calls saveMeta on the held MetasAC, then dismisses
 * the dialog.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;
import android.util.Log;

public class MetasAC$2 implements DialogInterface.OnClickListener {
    public final MetasAC metas;
    
    public MetasAC$2(final MetasAC metas) {
        this.metas = metas;
    }
    
    public void onClick(final DialogInterface dialogInterface, final int which) {
        Log.e("mtxtHoraInici", "mtxtHoraInici");
        // The save runs before the dismiss, so the dialog is still open while saveMeta executes.
        this.metas.saveMeta();
        dialogInterface.dismiss();
    }
}
