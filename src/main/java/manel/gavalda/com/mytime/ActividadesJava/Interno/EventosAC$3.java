/*
 * Opens a 24-hour time picker preset to the current hour and minute when its view is clicked. It
 * writes the chosen time as HH:MM into the owner's txtHoraTermini field. The EventosAC kept in
 * this$0 is both the dialog's context and the owner of that field. Each method first checks the
 * static $change hook and, if it is set, forwards its call there and returns.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.TimePickerDialog;
import android.util.Log;

import java.util.Calendar;

public class EventosAC$3 implements android.view.View.OnClickListener {
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
    public final manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC this$0;

    public EventosAC$3(final manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC eventosAC) {
        com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
        // Assigned ahead of the hook check so the owner reference exists even when construction is
        // forwarded.
        this.this$0 = eventosAC;
        if (localIncrementalChange != null) {
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[0] = arrayOfObject;
            arrayOfObject[1] = eventosAC;
            localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)Ljava/lang/Object;", arrayOfObject);
            localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$3;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)V", new Object[] { this, (manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC) arrayOfObject[1] });
            return;
        }
    }

    public void onClick(final android.view.View paramView) {
        com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
			return;
		} 
            Log.e("mtxtHoraInici", "mtxtHoraInici");
            Calendar mcurrentTime = Calendar.getInstance();
            // Field 11 is HOUR_OF_DAY and 12 is MINUTE, so the picker opens at the current 24-hour
            // time.
            int hour = mcurrentTime.get(11);
            int minute = mcurrentTime.get(12);
            final TimePickerDialog mTimePicker = new TimePickerDialog(this.this$0, new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(final android.widget.TimePicker timePicker, final int n, final int n2) {
                        // The two-digit format turns 17 and 30 into 17:30 and 7 and 5 into 07:05,
                        // overwriting whatever the field held.
                        EventosAC$3.this.this$0.txtHoraTermini.setText(String.format("%02d:%02d", new Object[] { Integer.valueOf(n), Integer.valueOf(n2) }));
                }
            }, hour, minute, true);
            mTimePicker.setTitle("Select Time");
            // Showing does not block, and txtHoraTermini changes only when the user confirms a
            // time in the dialog.
            mTimePicker.show();
		
    }
}
