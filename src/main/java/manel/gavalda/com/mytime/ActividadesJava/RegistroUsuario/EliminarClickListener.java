package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Confirms deletion of the activity at pos, which is fixed when the listener is built.
 */
public class EliminarClickListener implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final int pos;
    public final Reg3AC reg3AC;

    public EliminarClickListener(Reg3AC reg3AC, int i) {
        IncrementalChange localIncrementalChange = $change;
        this.reg3AC = reg3AC;
        this.pos = i;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC$2;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC;I)V", new Object[] { this, reg3AC, Integer.valueOf(pos) });
        }
    }

    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, Integer.valueOf(which) });
            return;
        }
        dialog.dismiss();
        // Must be set before eliminarMeta runs, because ActualizarCallback dismisses this
        // field without a null check. The true flag shows it as indeterminate, with no progress
        // value.
        reg3AC.progressDialog = ProgressDialog.show(reg3AC, "Guardando Datos", "Información", true);
        reg3AC.eliminarMeta(this.pos);
    }
}
