/*
 * Handles the Actividad records returned for NotificacionsAC. Each record on the current page is
 * passed to AgregaralArrayActividades, and agregarConsejos is then called whether or not any
 * record came back, continuing the loading chain. A fault instead dismisses the object from
 * access$000, shows the server message and does not continue.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.util.Iterator;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class NotificacionsAC$15
        implements AsyncCallback<BackendlessCollection<Actividad>> {
    final NotificacionsAC notificacionsAC;

    public NotificacionsAC$15(NotificacionsAC notificacionsAC) {
        this.notificacionsAC = notificacionsAC;
    }

    public void handleFault(BackendlessFault backendlessFault) {
        NotificacionsAC.access$000(this.notificacionsAC).dismiss();
        NotificacionsAC.access$200(this.notificacionsAC).crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
        Log.e("Existe Solicitud Error", backendlessFault.getMessage());
    }

    public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
        System.out.println("Solicitudes Amistad" + valorsAc.getCurrentPage().toString());
        Log.i("Cargando tabla Total AC", String.valueOf(valorsAc.getCurrentPage().size()));
        // The total counts matches over all pages, but only the current page is iterated, so
        // records on later pages are not added here.
        if (valorsAc.getTotalObjects() >= 1) {
            Iterator<Actividad> iterator = valorsAc.getCurrentPage().iterator();
            while (iterator.hasNext()) {
                Actividad order = iterator.next();
                this.notificacionsAC.AgregaralArrayActividades(order);
            }
        }
        // Runs after the loop even when nothing matched, so every successful reply moves on to the
        // next step.
        this.notificacionsAC.agregarConsejos();
    }
}
