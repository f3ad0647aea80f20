/*
 * Receives the result of an asynchronous Backendless query for Actividad records and feeds it to
 * the EventosAC screen. On success, it logs the activities on the response's current page, appends
 * them to the activity's items list and calls cargarTabla to display them. On failure, it closes
 * the activity's progress dialog and shows the server's fault message through its mensage helper.
 * Both paths act on shared fields of the outer activity.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class EventosAC$12 implements AsyncCallback<BackendlessCollection<Actividad>> {
    // Set by Instant Run to redirect calls to hot-swapped code
    public static transient volatile IncrementalChange $change;

    public final EventosAC outer;

    public EventosAC$12(final EventosAC eventosAC) {
        IncrementalChange incrementalChange = $change;
        this.outer = eventosAC;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = eventosAC;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)Ljava/lang/Object;", args);
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$12;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)V", new Object[] { this, eventosAC });
        }
    }

    @Override
    public void handleResponse(BackendlessCollection<Actividad> dato) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) {
            System.out.println(dato.getCurrentPage().toString());
            // Only getCurrentPage is read, so records on later pages are not added here; items is
            // only appended to, so a repeated response stacks its records after earlier ones.
            for (Actividad ev : dato.getCurrentPage()) {
                Log.i("AC Desc", ev.getDesc());
                // Both dates must be non-null, since toString is called on each before the item is
                // added.
                Log.i("AC fechaniioc, ffin", ev.fechainicio.toString() + "-" + ev.getFechafin().toString());
                outer.items.add(ev);
            }
            Log.e("Query", "ok");
            // Runs once, after the loop, so the table is built from the whole page.
            outer.cargarTabla();
        } else {
            incrementalChange._access$dispatch("handleResponse.(Lcom/backendless/BackendlessCollection;)V", new Object[] { this, dato });
        }
    }

    public void handleFault(BackendlessFault backendlessFault) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange == null) {
            Log.e("Error", "Toast");
            // The progress dialog is closed before the error message appears, so the two are not
            // shown together.
            outer.mProgressDialog.dismiss();
            outer.mensage.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
        } else {
            incrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[] { this, backendlessFault });
        }
    }
}
