/*
 * On each click, shows a DialogFecha built from the clicked view, through the activity's fragment
 * manager under the tag "DatePicker".
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.FragmentTransaction;
import android.view.View;

import manel.gavalda.com.mytime.Extras.DialogFecha;

public class ActividadesAC$4 implements View.OnClickListener {
    public final ActividadesAC this$0;

    public ActividadesAC$4(ActividadesAC $outer) {
        this.this$0 = $outer;
    }

    public void onClick(View v) {
        // A new dialog is built on every click and given the clicked view, so one listener can
        // serve several views.
        DialogFecha newFragment = new DialogFecha(v);
        FragmentTransaction ft = this.this$0.getFragmentManager().beginTransaction();
        newFragment.show(ft, "DatePicker");
    }
}
