/*
 * Receives the time picked in a time-picker dialog and writes it as text into the owner activity's
 * time field.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    private final Reg2AC owner;

    public TimeSetListener(Reg2AC ownerInstance){
        owner = ownerInstance;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        // %02d pads each part to two digits, so hour 9 and minute 5 become "09:05".
        owner.etTime.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
    }
}
