/*
 * Cancels a dialog when one of its buttons is clicked. It keeps the EventosAC it was built for.
 * When $change is set, it forwards each call there with the arguments in an Object array rather
 * than running its own body.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class EventosAC$11 implements android.content.DialogInterface.OnClickListener {
    // Set by Instant Run to redirect calls to hot-swapped code
    public static transient volatile IncrementalChange $change;

    public final EventosAC outer ;

    public EventosAC$11(final EventosAC eventosAC) {
        IncrementalChange incrementalChange = $change;
        // The activity reference is stored before any forwarding, so outer is set on both paths.
        this.outer = eventosAC;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = eventosAC;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)Ljava/lang/Object;", args);
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$11;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)V", new Object[] { this, eventosAC });
        }
    }

    public void onClick(DialogInterface dialog, int id) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) {
            // cancel, unlike dismiss, also fires the dialog's OnCancelListener if one is set, then
            // closes it; the button id plays no part.
            dialog.cancel();
        } else {
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, new Integer(id) });
        }
    }
}
