package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.content.DialogInterface;

class SaveClickListener implements DialogInterface.OnClickListener{

    private final Reg2AC owner;

    public SaveClickListener(Reg2AC ownerInstance){
        owner = ownerInstance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Saves first and closes the dialog only after saveActividad returns; if it throws, the dialog
        // stays open.
        owner.saveActividad();
        dialog.dismiss();
    }
}
