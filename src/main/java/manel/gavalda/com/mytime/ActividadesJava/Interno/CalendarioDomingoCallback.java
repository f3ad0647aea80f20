/*
 * Receives the asynchronous Backendless query result for Sunday's activities and writes it into
 * the shared CalendarioAC. On success it appends a "Domingo" title, then every activity in the
 * current page, then calls CargarTabla. On failure it closes the progress dialog and shows the
 * server message.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class CalendarioDomingoCallback implements AsyncCallback<BackendlessCollection<Actividad>> {

    private final CalendarioAC calendarioAC;

    public CalendarioDomingoCallback(CalendarioAC calendarioAC) {
        this.calendarioAC = calendarioAC;
    }

    public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
        this.calendarioAC.AgregaralArrayTitulo("Domingo");
        Log.i("cargarCalendario -Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
        // The check uses the total across the whole query, but the loop adds only the items of the
        // current page.
        if(valorsAc.getTotalObjects() >= 1)
        {
            for (Actividad order : valorsAc.getCurrentPage()) {
                this.calendarioAC.AgregaralArrayActividades(order);
            }
        }
        // Runs even when no activity was found, so the table is built after the Sunday step
        // whether or not Sunday had any entries.
        this.calendarioAC.CargarTabla();

    }

    public void handleFault(BackendlessFault backendlessFault) {
        this.calendarioAC.mProgress.dismiss();
        this.calendarioAC.baseDatos.crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
        Log.e("Existe Solicitud Error", backendlessFault.getMessage());
    }

}
