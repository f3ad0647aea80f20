/*
 * Dialog button handler that closes its dialog by cancelling it when pressed.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{
    private final Reg2AC owner;

    public CancelClickListener(Reg2AC ownerInstance){
        owner = ownerInstance;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Cancelling also fires any cancel listener set on the dialog, then closes it.
        dialog.cancel();
    }
}
