/*
 * Date-picker dialog fragment that opens on the current day and, once the user confirms, writes
 * the chosen day into the view it was built with, cast to TextView, as day/month/year.
 */
package manel.gavalda.com.mytime.Extras;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Diálogo de calendario: escribe la fecha elegida en el campo pulsado como dd/MM/yyyy.
 */
public class DialogFecha extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private View campo;

    public DialogFecha() {
    }

    public DialogFecha(View campo) {
        this.campo = campo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar hoy = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this, hoy.get(Calendar.YEAR), hoy.get(Calendar.MONTH),
                hoy.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * DatePicker months count from 0, so month + 1 turns 11 into 12; %02d pads single digits, so
     * day 5 prints as 05.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        ((TextView) campo).setText(String.format("%02d/%02d/%d", dayOfMonth, month + 1, year));
    }
}
