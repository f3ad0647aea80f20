/*
 * Reacts to a view click by asking, in a dialog, whether to save the record. It holds the
 * EventosAC activity, which serves as the dialog's Context. It passes itself to the three button
 * listeners, so they can reach that activity through their own outer field. Each click builds and
 * shows a fresh dialog.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

public class EventosAC$1 implements android.view.View.OnClickListener {
    // Set by Instant Run to redirect calls to hot-swapped code
    public static transient volatile IncrementalChange $change;

    public final EventosAC outer ;

    public EventosAC$1(final EventosAC $this_run) {
        IncrementalChange incrementalChange = $change;
        this.outer = $this_run;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = $this_run;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)Ljava/lang/Object;", args);
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$1;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)V", new Object[] { this, $this_run });
        }
    }

    public void onClick(View v) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(outer);
            builder.setTitle("Edición");
            builder.setMessage("¿Quieres Guardar este regitro?");
            // Positive, negative and neutral buttons each get their own listener; the neutral one,
            // EventosAC$1$3, only dismisses the dialog.
            builder.setPositiveButton( "Yes", new EventosAC$1$1(this));
            builder.setNegativeButton( "No", new EventosAC$1$2(this));
            builder.setNeutralButton( "Cancel", new EventosAC$1$3(this));
            // The builder only collects settings; create turns them into the dialog that show then
            // displays.
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, v });
        }
    }
}
