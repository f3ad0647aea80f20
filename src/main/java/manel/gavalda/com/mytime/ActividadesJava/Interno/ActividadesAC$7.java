/*
 * Dialog button handler that closes the dialog, shows a progress dialog over the activity, and
 * then calls eliminarActividad with the position fixed at construction.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.ProgressDialog;
import android.content.DialogInterface;

public class ActividadesAC$7 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int val$pos;
    public final /* synthetic */ ActividadesAC this$0;

    public ActividadesAC$7(ActividadesAC this$0, int i) {
        this.this$0 = this$0;
        this.val$pos = i;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // ProgressDialog.show displays an indeterminate dialog at once, and it is handed with the
        // activity to ActividadesAC.access$202 before the removal starts.
        ActividadesAC.access$202(this.this$0, ProgressDialog.show(this.this$0, "Guardando Datos", "Información", true));
        this.this$0.eliminarActividad(this.val$pos);
    }
}
