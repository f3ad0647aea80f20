/*
 * Dialog button handler whose only effect is to close the dialog, with no change to the activity.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

public class ActividadesAC$9 implements DialogInterface.OnClickListener {
    public final /* synthetic */ ActividadesAC this$0;

    public ActividadesAC$9(ActividadesAC this$0) {
        this.this$0 = this$0;
    }

    /**
     * The button index is not checked, so every button simply dismisses.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
