/*
 * Dialog button listener that shows an indeterminate progress dialog on the stored activity and
 * then calls anularSolicitud with the position captured at construction.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.ProgressDialog;
import android.content.DialogInterface;

public class NotificacionsAC$9 implements DialogInterface.OnClickListener {
    public final int pos;
    public final NotificacionsAC activity;

    public NotificacionsAC$9(NotificacionsAC notificacionsAC, int i) {
        this.pos = i;
        this.activity = notificacionsAC;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The dialog is placed in the activity's progress field first, so anularSolicitud runs
        // with it already set.
        this.activity.progress = ProgressDialog.show(this.activity, "Guardando Datos", "Informaci\u00f3n", true);
        this.activity.anularSolicitud(this.pos);
    }
}
