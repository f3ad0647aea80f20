/*
 * Dialog button handler that cancels its dialog instead of dismissing it, so any cancel listener
 * set on that dialog also runs.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

public class MetasAC$12 implements DialogInterface.OnClickListener {
    public final MetasAC metas;
    
    public MetasAC$12(final MetasAC metas) {
        this.metas = metas;
    }
    
    public void onClick(final DialogInterface dialogInterface, final int id) {
        dialogInterface.cancel();
    }
}
