/*
 * Handles a list item click by logging the clicked position and passing that same position to
 * eliminarRegistro on the owning ActividadesAC.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

public class ActividadesAC$6 implements AdapterView.OnItemClickListener {

    /**
     * The activity whose eliminarRegistro receives each clicked position.
     */
    public final /* synthetic */ ActividadesAC this$0;

    public ActividadesAC$6(ActividadesAC this$0) {
        this.this$0 = this$0;
    }

    public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        Log.i("long clicked", "pos: " + pos);
        this.this$0.eliminarRegistro(pos);
        return;
    }
}
