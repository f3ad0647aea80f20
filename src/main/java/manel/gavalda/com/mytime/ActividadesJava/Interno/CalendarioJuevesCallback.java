/*
 * Takes the async Backendless result for Thursday's activities and adds it to the shared
 * CalendarioAC: first a "Jueves" title, then that day's activities, and only then a call to
 * cargarViernes.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

 class CalendarioJuevesCallback implements AsyncCallback<BackendlessCollection<Actividad>> {
    private final CalendarioAC calendario;
    CalendarioJuevesCallback(CalendarioAC calendario){
        this.calendario= calendario;

    }
    @Override
    public void handleResponse(BackendlessCollection<Actividad> valorsAc) {


        // The title is added before the check, so a day with no activities still gets its heading.
        calendario.AgregaralArrayTitulo("Jueves");
        Log.i("cargarCalendario "+"-Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
        // getTotalObjects counts the whole result set, but only the getCurrentPage items are
        // added.
        if (valorsAc.getTotalObjects() >= 1){
            for( Actividad order : valorsAc.getCurrentPage()){
                calendario.AgregaralArrayActividades(order);
            }
        }
        calendario.cargarViernes();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        // A fault never reaches cargarViernes, so loading stops here.
        calendario.getDialog().dismiss();
        calendario.getCreaMensage().crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
        Log.e("Existe Solicitud Error", backendlessFault.getMessage());
    }
}
