/*
 * Shows a 24-hour time picker on each click, preset to the current time. The picked time goes to
 * an ActividadesAC$2$1 listener that holds this object.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.TimePickerDialog;
import android.util.Log;
import android.view.View;

import java.util.Calendar;

public class ActividadesAC$2 implements View.OnClickListener {
    public final ActividadesAC this$0;

    public ActividadesAC$2(ActividadesAC $outer) {
        this.this$0 = $outer;
    }

    public void onClick(View v) {
        Log.e("mtxtHoraInici", "mtxtHoraInici");
        Calendar mcurrentTime = Calendar.getInstance();
        // Calendar fields 11 and 12 are HOUR_OF_DAY (0–23) and MINUTE, so at 2:30 PM these read 14
        // and 30.
        int hour = mcurrentTime.get(11);
        int minute = mcurrentTime.get(12);
        TimePickerDialog mTimePicker = new TimePickerDialog(this.this$0, new ActividadesAC$2$1(this), hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }
}
