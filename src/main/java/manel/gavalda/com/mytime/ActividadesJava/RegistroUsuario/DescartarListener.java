/*
 * Dialog click handler holding a Reg3AC screen that simply dismisses the dialog, whatever button
 * triggered it.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class DescartarListener implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final Reg3AC reg3AC;

    public DescartarListener(Reg3AC reg3AC) {
        IncrementalChange localIncrementalChange = $change;
        // The assignment precedes the dispatch, so patched init code finds reg3AC already set.
        this.reg3AC = reg3AC;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC$3;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC;)V", new Object[] { this, reg3AC });
        }
    }

    /**
     * The button index plays no part, so every button this listener is attached to behaves the
     * same.
     */
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // When a patch is active, the dialog and boxed index are handed over and the local
            // dismiss is skipped.
            localIncrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, Integer.valueOf(which) });
            return;
        }
        // The dialog closes without its cancel listener firing, as happens with cancel.
        dialog.dismiss();
    }
}
