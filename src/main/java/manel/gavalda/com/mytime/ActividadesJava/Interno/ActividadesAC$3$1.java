/*
 * Writes the hour and minute picked in the ActividadesAC$3 dialog into the view from
 * getMtxtHoraFinal(), as zero-padded HH:MM.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public class ActividadesAC$3$1 implements TimePickerDialog.OnTimeSetListener {
    public final ActividadesAC$3 this$1;

    public ActividadesAC$3$1(ActividadesAC$3 $outer) {
        this.this$1 = $outer;
    }

    public void onTimeSet(TimePicker view, int h, int m) {
        // %02d pads single digits, so h=9 and m=5 show as 09:05.
        this.this$1.this$0.getMtxtHoraFinal().setText(String.format("%02d:%02d", new Object[]{Integer.valueOf(h), Integer.valueOf(m)}));
    }
}
