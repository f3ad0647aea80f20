package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

/**
 * Respuesta a la actualizacion de una actividad: recarga las actividades
 * y cierra el dialogo de progreso, o muestra el error del servidor
 */
public class ActualizacionCallback implements AsyncCallback <Actividad> {
    private final EventosAC eventos;

    public ActualizacionCallback(EventosAC eventos) {
        this.eventos = eventos;
    }

    @Override
    public void handleResponse(Actividad response) {
        Log.i("Solicitud Actualizada ", "dsad");
        // The returned Actividad is not used; the whole list is reloaded through eventos instead.
        eventos.cargarActividades();
        eventos.mProgress.dismiss();
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        // Dismissed on failure as well, so the progress dialog closes whichever way the update
        // ends.
        eventos.mProgress.dismiss();
        eventos.baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
    }
}
