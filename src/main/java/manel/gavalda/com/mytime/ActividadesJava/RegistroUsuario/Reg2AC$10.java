/*
 * Handles the result of an asynchronous Backendless call that yields one Actividad, reporting back
 * into the owning Reg2AC.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class Reg2AC$10 implements AsyncCallback<Actividad> {
    public final Reg2AC this$0;

    public Reg2AC$10(Reg2AC this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void handleResponse(Actividad response) {
        Log.e("Solicitud Actualizada ", "dsad");
        // On success the activity list is reloaded before the object from access$200 is dismissed.
        this.this$0.cargarActividades();
        Reg2AC.access$200(this.this$0).dismiss();
    }

    public void handleFault(BackendlessFault fault) {
        Reg2AC.access$200(this.this$0).dismiss();
        // On failure nothing is reloaded, and the fault message goes to crearMensage with a
        // server-problem title.
        Reg2AC.access$300(this.this$0).crearMensage(fault.getMessage(), "Problemas con el servidor");
    }
}
