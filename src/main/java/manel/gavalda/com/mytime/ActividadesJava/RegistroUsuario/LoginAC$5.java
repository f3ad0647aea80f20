/*
 * Button listener for a dialog shown from a LoginAC; it keeps the activity reference but only
 * cancels the dialog.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.content.DialogInterface;

public class LoginAC$5 implements DialogInterface.OnClickListener {
    public final LoginAC this$0;

    public LoginAC$5(LoginAC loginAC) {
        this.this$0 = loginAC;
    }

    public void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.cancel();
    }
}
