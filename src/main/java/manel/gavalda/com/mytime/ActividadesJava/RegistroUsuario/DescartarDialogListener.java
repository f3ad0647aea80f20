/*
 * Dialog button handler tied to a Reg3AC screen that closes the dialog it belongs to when a button
 * is pressed.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class DescartarDialogListener implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final Reg3AC reg3AC;

    public DescartarDialogListener(Reg3AC reg3AC) {
        IncrementalChange localIncrementalChange = $change;
        // The screen reference is stored first, so patched init code sees it in place.
        this.reg3AC = reg3AC;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC$4;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC;)V", new Object[] { this, reg3AC });
        }
    }

    /**
     * The button index is ignored, so the same listener can serve any button of the dialog.
     */
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // With a patch installed, all arguments, including the boxed index, are forwarded and
            // the dismiss below does not run.
            localIncrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, Integer.valueOf(which) });
            return;
        }
        // dismiss closes the dialog without firing its cancel listener, which sets it apart from
        // cancel.
        dialog.dismiss();
    }
}
