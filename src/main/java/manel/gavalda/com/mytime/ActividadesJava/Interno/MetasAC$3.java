/*
 * Dialog button handler that only dismisses its dialog, so no cancel listener fires and no MetasAC
 * method is called.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

public class MetasAC$3 implements DialogInterface.OnClickListener {
    public final MetasAC metas;
    
    public MetasAC$3(final MetasAC metas) {
        this.metas = metas;
    }
    
    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }
}
