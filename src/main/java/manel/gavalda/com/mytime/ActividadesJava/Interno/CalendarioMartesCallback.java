/*
 * Takes the async Backendless result for Tuesday's activities and adds it to the shared
 * CalendarioAC: first a "Martes" title, then each activity on the returned page, then a call to
 * cargarMiercoles.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

 class CalendarioMartesCallback implements AsyncCallback<BackendlessCollection<Actividad>> {
    private final CalendarioAC calendario;
    CalendarioMartesCallback(CalendarioAC calendario){
        this.calendario= calendario;

    }
    @Override
    public void handleResponse(BackendlessCollection<Actividad> valorsAc) {


        calendario.AgregaralArrayTitulo("Martes");
        Log.i("cargarCalendario "+"-Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
        // With a total of 0 the loop is skipped, leaving only the "Martes" heading for that day.
        if (valorsAc.getTotalObjects() >= 1){
            for( Actividad order : valorsAc.getCurrentPage()){
                calendario.AgregaralArrayActividades(order);
            }
        }
        // This call comes last so that Tuesday's entries are already in the arrays when the next
        // load starts.
        calendario.cargarMiercoles();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        // On failure the dialog is dismissed and the server message is shown, and no further day
        // is requested.
        calendario.getDialog().dismiss();
        calendario.getCreaMensage().crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
        Log.e("Existe Solicitud Error", backendlessFault.getMessage());
    }
}
