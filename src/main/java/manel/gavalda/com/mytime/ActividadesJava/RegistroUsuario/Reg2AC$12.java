/*
 * Receives a page of Actividad records from an asynchronous Backendless query, appends them to the
 * collection from access$400 on the owning Reg2AC, then has it rebuild its table with cargarTabla;
 * failure dismisses the access$200 object and shows the fault message.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class Reg2AC$12 implements AsyncCallback<BackendlessCollection<Actividad>> {
    public final Reg2AC this$0;

    public Reg2AC$12(Reg2AC this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void handleResponse(BackendlessCollection<Actividad> valors) {
        Log.i(" Cargar Actividades Total:", String.valueOf(valors.getCurrentPage().size()));
        // Only the current page is iterated; with an empty page nothing is added, but cargarTabla
        // still runs.
        for (Actividad order : valors.getCurrentPage()) {
            Reg2AC.access$400(this.this$0).add(order);
        }
        Log.i(" Cargar Actividades", "OK");
        this.this$0.cargarTabla();
    }

    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("Error", "Toast");
        Reg2AC.access$200(this.this$0).dismiss();
        Reg2AC.access$300(this.this$0).crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
    }
}
