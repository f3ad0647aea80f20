/*
 * Dialog button handler that closes its dialog by dismissing it when pressed.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.content.DialogInterface;

class SecondDismissClickListener implements DialogInterface.OnClickListener{
    private final Reg2AC owner;

    public SecondDismissClickListener(Reg2AC ownerInstance){
        owner = ownerInstance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing closes the dialog without running any cancel listener it may have.
        dialog.dismiss();
    }
}
