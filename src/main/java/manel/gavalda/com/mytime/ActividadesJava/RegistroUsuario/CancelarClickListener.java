/*
 * Dialog button handler for the Reg3AC screen that cancels the dialog it was clicked in, whatever
 * button id it receives.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class CancelarClickListener implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;

    public final Reg3AC reg3AC;

    public CancelarClickListener(Reg3AC reg3AC) {
        IncrementalChange localIncrementalChange = $change;
        // The screen reference is stored before any patched init code runs.
        this.reg3AC = reg3AC;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC$12;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC;)V", new Object[] { this, reg3AC });
        }
    }
    
    /**
     * The id is the clicked button's identifier, and every value leads to the same cancel.
     */
    public void onClick(DialogInterface dialog, int id) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // With a patch installed, the call is forwarded with the id boxed, and the local
            // cancel below is skipped.
            localIncrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, Integer.valueOf(id) });
            return;
        }
    // Unlike dismiss, cancel also fires the dialog's cancel listener if one is set.
    dialog.cancel();
  }
}
