/*
 * Handles the server reply to an anularSolicitud request for a SolicitudAmisad on behalf of a
 * NotificacionsAC instance. In both cases the object returned by access$000 is dismissed first. A
 * fault then shows the server's message, while success rebuilds the list through llenarLista.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;

public class NotificacionsAC$13
        implements AsyncCallback<SolicitudAmisad> {
    final NotificacionsAC notificacionsAC;

    public NotificacionsAC$13(NotificacionsAC notificacionsAC) {
        // Keeps the owning NotificacionsAC so both callbacks can reach its helpers and list.
        this.notificacionsAC = notificacionsAC;
    }

    public void handleFault(BackendlessFault fault) {
        Log.e("anularSolicitud ", fault.getMessage());
        NotificacionsAC.access$000(this.notificacionsAC).dismiss();
        NotificacionsAC.access$200(this.notificacionsAC).crearMensage(fault.getMessage(), "Problemas con el servidor");
    }

    public void handleResponse(SolicitudAmisad response) {
        Log.i("anularSolicitud ", "dsad");
        NotificacionsAC.access$000(this.notificacionsAC).dismiss();
        this.notificacionsAC.llenarLista();
    }
}
