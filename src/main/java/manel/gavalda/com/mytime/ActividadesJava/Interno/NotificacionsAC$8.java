/*
 * Dialog button listener that shows an indeterminate "Guardando Datos" progress dialog on the
 * stored activity and then calls guardarAmistadNuevaEmisor with the list position captured at
 * construction.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.ProgressDialog;
import android.content.DialogInterface;

public class NotificacionsAC$8 implements DialogInterface.OnClickListener {
    public final int pos;
    public final NotificacionsAC activity;

    public NotificacionsAC$8(NotificacionsAC notificacionsAC, int i) {
        this.pos = i;
        this.activity = notificacionsAC;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The progress dialog is assigned to the activity's field before the save call, so it is
        // already set when guardarAmistadNuevaEmisor runs.
        this.activity.progress = ProgressDialog.show(this.activity, "Guardando Datos", "Informaci\u00f3n", true);
        this.activity.guardarAmistadNuevaEmisor(this.pos);
    }
}
