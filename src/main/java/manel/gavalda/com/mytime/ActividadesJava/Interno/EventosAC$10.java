/*
 * Ends the whole application process when a dialog button is clicked. It stores the EventosAC it
 * belongs to and, like the other listeners, forwards each call to $change when that hook is set
 * instead of running its own body.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class EventosAC$10 implements android.content.DialogInterface.OnClickListener {
    // Set by Instant Run to redirect calls to hot-swapped code
    public static transient volatile IncrementalChange $change;

    public final EventosAC outer;

    public EventosAC$10(final EventosAC eventosAC) {
        IncrementalChange incrementalChange = $change;
        this.outer = eventosAC;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = eventosAC;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)Ljava/lang/Object;", args);
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$10;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)V", new Object[] { this, eventosAC });
        }
    }

    public void onClick(DialogInterface dialog, int id) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) {
            // Exits the process with status 0 whatever button id arrives; the dialog is neither
            // dismissed nor cancelled before that.
            System.exit(0);
        } else {
            // id is boxed to Integer because the dispatch takes only objects.
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, new Integer(id) });
        }
    }
}
