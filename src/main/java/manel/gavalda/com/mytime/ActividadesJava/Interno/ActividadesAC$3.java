/*
 * Shows a 24-hour time picker on each click, preset to the current time. ActividadesAC$3$1 writes
 * the chosen time into the view from getMtxtHoraFinal().
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.TimePickerDialog;
import android.util.Log;
import android.view.View;

import java.util.Calendar;

public class ActividadesAC$3 implements View.OnClickListener {
    public final ActividadesAC this$0;

    public ActividadesAC$3(ActividadesAC $outer) {
        this.this$0 = $outer;
    }

    public void onClick(View v) {
        Log.e("mtxtHoraInici", "mtxtHoraInici");
        Calendar mcurrentTime = Calendar.getInstance();
        // Fields 11 and 12 are HOUR_OF_DAY, from 0 to 23, and MINUTE.
        int hour = mcurrentTime.get(11);
        int minute = mcurrentTime.get(12);
        TimePickerDialog mTimePicker = new TimePickerDialog(this.this$0, new ActividadesAC$3$1(this), hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }
}
