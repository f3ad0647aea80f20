/*
 * Dialog button handler that just dismisses its dialog, leaving the held MetasAC untouched and
 * firing no cancel listener.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

public class MetasAC$4 implements DialogInterface.OnClickListener {
    public final MetasAC metas;
    
    public MetasAC$4(final MetasAC metas) {
        this.metas = metas;
    }
    
    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }
}
