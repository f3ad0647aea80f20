/*
 * Dialog click listener that closes the owning Reg2AC through finish(), whichever dialog or button
 * id triggered it.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.content.DialogInterface;

public class Reg2AC$13 implements DialogInterface.OnClickListener {
    public final Reg2AC this$0;

    public Reg2AC$13(Reg2AC this$0) {
        this.this$0 = this$0;
    }

    public void onClick(DialogInterface dialog, int id) {
        this.this$0.finish();
    }
}
