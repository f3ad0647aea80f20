/*
 * Dialog button handler that only dismisses the dialog and leaves the activity's data unchanged.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

public class ActividadesAC$8 implements DialogInterface.OnClickListener {
    public final /* synthetic */ ActividadesAC this$0;

    public ActividadesAC$8(ActividadesAC this$0) {
        this.this$0 = this$0;
    }

    /**
     * The button index is ignored, so any button closes the dialog.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
