/*
 * Closes a dialog when one of its buttons is clicked. It keeps the EventosAC$1 that built it. Each
 * method reads $change once into a local and, when it is set, forwards the call with the receiver
 * and arguments packed in an Object array instead of running its own body.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class EventosAC$1$3 implements android.content.DialogInterface.OnClickListener {
    // Set by Instant Run to redirect calls to hot-swapped code
    public static transient volatile IncrementalChange $change;

    public final EventosAC$1 outer;

    public EventosAC$1$3(final EventosAC$1 outer) {
        IncrementalChange incrementalChange = $change;
        // Assigned before the $change check, so the field holds the enclosing listener on both
        // paths.
        this.outer = outer;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = outer;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$1;)Ljava/lang/Object;", args);
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$1$3;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$1;)V", new Object[] { this, outer });
        }
    }

    public void onClick(DialogInterface dialog, int id) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) {
            // dismiss closes the dialog without firing an OnCancelListener, and the button id is
            // not consulted.
            dialog.dismiss();
        } else {
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, new Integer(id) });
        }
    }
}
