/*
 * Handles the Backendless result for Saturday's activities. It appends a "Sábado" title and that
 * page's activities to the shared CalendarioAC, then starts the Sunday load.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class CalendarioSabadoCallback implements AsyncCallback<BackendlessCollection<Actividad>> {
    private final CalendarioAC calendarioAC;

    public CalendarioSabadoCallback(CalendarioAC calendarioAC) {
        this.calendarioAC = calendarioAC;
    }

    public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
        this.calendarioAC.AgregaralArrayTitulo("Sábado");
        Log.i("cargarCalendario -Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
        // An empty result still leaves the title in place and the chain continues.
        if(valorsAc.getTotalObjects() >= 1)
        {
            for (Actividad order : valorsAc.getCurrentPage()) {
                this.calendarioAC.AgregaralArrayActividades(order);
            }
        }
        // Sunday is requested only after Saturday's items have been added, which keeps Saturday
        // ahead of Sunday in the lists.
        this.calendarioAC.cargarDomingo();

    }

    /**
     * A fault stops the chain here: Sunday is never loaded and no table is built.
     */
    public void handleFault(BackendlessFault backendlessFault) {
        this.calendarioAC.mProgress.dismiss();
        this.calendarioAC.baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
        Log.e("Existe Solicitud Error", backendlessFault.getMessage());
    }
}
