/*
 * Takes the async Backendless result for Friday's activities and adds it to the shared
 * CalendarioAC: first a "Viernes" title, then each activity on the page, then a call to
 * cargarSabado.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

 class CalendarioViernesCallback implements AsyncCallback<BackendlessCollection<Actividad>> {
    private final CalendarioAC calendario;
    CalendarioViernesCallback(CalendarioAC calendario){
        this.calendario= calendario;

    }
    @Override
    public void handleResponse(BackendlessCollection<Actividad> valorsAc) {


        // Added ahead of the activities, so they follow the "Viernes" title in order.
        calendario.AgregaralArrayTitulo("Viernes");
        Log.i("cargarCalendario "+"-Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
        if (valorsAc.getTotalObjects() >= 1){
            for( Actividad order : valorsAc.getCurrentPage()){
                calendario.AgregaralArrayActividades(order);
            }
        }
        // This call runs only after the loop, so Friday's entries come before whatever
        // cargarSabado adds.
        calendario.cargarSabado();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        // The dialog is closed and the error shown, and the sequence ends without calling
        // cargarSabado.
        calendario.getDialog().dismiss();
        calendario.getCreaMensage().crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
        Log.e("Existe Solicitud Error", backendlessFault.getMessage());
    }
}
