/*
 * Opens a 24-hour time picker preset to the current time whenever its view is clicked. It writes
 * the chosen time into the owner's txtHoraInici field as HH:MM. The EventosAC held in this$0
 * serves both as the dialog's context and as the holder of that field. Like the constructor,
 * onClick hands its work to the static $change hook and returns when that hook is set.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.TimePickerDialog;

import java.util.Calendar;

public class EventosAC$2 implements android.view.View.OnClickListener {
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
    public final manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC this$0;

    public EventosAC$2(final manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC eventosAC) {
        com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
        // Set first so the owner is known even if the constructor body is forwarded.
        this.this$0 = eventosAC;
        if (localIncrementalChange != null) {
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[0] = arrayOfObject;
            arrayOfObject[1] = eventosAC;
            localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)Ljava/lang/Object;", arrayOfObject);
            localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$2;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)V", new Object[] { this, (manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC) arrayOfObject[1] });
            return;
        }
    }

    public void onClick(final android.view.View paramView) {
        com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
			return;
		} 
            Calendar mcurrentTime = Calendar.getInstance();
            // Calendar field 11 is HOUR_OF_DAY (0 to 23) and 12 is MINUTE, matching the 24-hour
            // mode chosen by the last constructor argument.
            int hour = mcurrentTime.get(11);
            int minute = mcurrentTime.get(12);
            final TimePickerDialog mTimePicker = new TimePickerDialog(this.this$0, new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(final android.widget.TimePicker timePicker, final int n, final int n2) {
                        // Zero-padding keeps the text at five characters: choosing 9 and 5 gives
                        // 09:05, and choosing 23 and 0 gives 23:00.
                        EventosAC$2.this.this$0.txtHoraInici.setText(String.format("%02d:%02d", new Object[] { Integer.valueOf(n), Integer.valueOf(n2) }));
                }
            }, hour, minute, true);
            mTimePicker.setTitle("Select Time");
            // Each click builds and shows a fresh dialog, and the field changes only once the user
            // confirms a time.
            mTimePicker.show();
		
    }
}
