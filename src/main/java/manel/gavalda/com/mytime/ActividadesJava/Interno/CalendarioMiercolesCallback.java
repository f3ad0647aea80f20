/*
 * Takes the async Backendless result for Wednesday's activities and adds it to the shared
 * CalendarioAC: first a "Miércoles" title, then each activity on the page, then a call to
 * cargarJueves.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

 class CalendarioMiercolesCallback implements AsyncCallback<BackendlessCollection<Actividad>> {
    private final CalendarioAC calendario;
    CalendarioMiercolesCallback(CalendarioAC calendario){
        this.calendario= calendario;

    }
    @Override
    public void handleResponse(BackendlessCollection<Actividad> valorsAc) {


        calendario.AgregaralArrayTitulo("Miércoles");
        Log.i("cargarCalendario "+"-Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
        // Only the current page is iterated, so any items on later pages of the result are not
        // added.
        if (valorsAc.getTotalObjects() >= 1){
            for( Actividad order : valorsAc.getCurrentPage()){
                calendario.AgregaralArrayActividades(order);
            }
        }
        // Success always hands control to cargarJueves, even when the day had no activities.
        calendario.cargarJueves();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        // A fault dismisses the dialog and shows the server message; cargarJueves is not called.
        calendario.getDialog().dismiss();
        calendario.getCreaMensage().crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
        Log.e("Existe Solicitud Error", backendlessFault.getMessage());
    }
}
