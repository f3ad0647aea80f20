/*
 * Receives the SolicitudAmisad records fetched for NotificacionsAC as one step of a loading chain.
 * On success it stores the records and then calls agregarActividades to go on with the loading. On
 * a fault it dismisses the object from access$000, shows the server message and the chain stops
 * there.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.text.ParseException;
import java.util.Iterator;

import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;

public class NotificacionsAC$14
        implements AsyncCallback<BackendlessCollection<SolicitudAmisad>> {
    final NotificacionsAC notificacionsAC;

    public NotificacionsAC$14(NotificacionsAC notificacionsAC) {
        this.notificacionsAC = notificacionsAC;
    }

    public void handleFault(BackendlessFault backendlessFault) {
        NotificacionsAC.access$000(this.notificacionsAC).dismiss();
        NotificacionsAC.access$200(this.notificacionsAC).crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
        Log.e("Agregar solicitudes", backendlessFault.getMessage());
    }

    public void handleResponse(BackendlessCollection<SolicitudAmisad> valors) {
        System.out.println("Agregar solicitudes" + valors.getCurrentPage().toString());
        // getTotalObjects counts matches on the server across all pages, while the loop below
        // walks only the current page. With zero matches nothing is added, but agregarActividades
        // is still called.
        if (valors.getTotalObjects() >= 1) {
            // Every record of the reply is also added in bulk to the collection from access$300,
            // besides being passed one by one below.
            NotificacionsAC.access$300(this.notificacionsAC).addAll(valors.getData());
            Iterator<SolicitudAmisad> iterator = valors.getCurrentPage().iterator();
            while (iterator.hasNext()) {
                SolicitudAmisad order = iterator.next();
                System.out.println(order.getEmailEmisor().toString());
                this.notificacionsAC.AgregaralArraySolicitudes(order);
            }
        }
        // A ParseException from agregarActividades is only printed. No message is shown and this
        // callback simply ends.
        try {
            this.notificacionsAC.agregarActividades();
            return;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
