/*
 * On each click, builds a DialogFecha for the clicked view and shows it, tagged "DatePicker", in a
 * new transaction from the activity's fragment manager.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.FragmentTransaction;
import android.view.View;

import manel.gavalda.com.mytime.Extras.DialogFecha;

public class ActividadesAC$5 implements View.OnClickListener {
    public final ActividadesAC this$0;

    public ActividadesAC$5(ActividadesAC $outer) {
        this.this$0 = $outer;
    }

    public void onClick(View v) {
        // Each click makes a fresh dialog around the clicked view, so the same listener can serve
        // several date fields.
        DialogFecha newFragment = new DialogFecha(v);
        FragmentTransaction ft = this.this$0.getFragmentManager().beginTransaction();
        newFragment.show(ft, "DatePicker");
    }
}
