/*
 * Callback for an asynchronous Backendless call that yields one Actividad: success logs and
 * reloads activities through the owning Reg2AC, while failure dismisses the access$200 object and
 * reports the fault message.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class Reg2AC$11 implements AsyncCallback<Actividad> {
    /**
     * Owning Reg2AC instance that both handlers call into.
     */
    public final Reg2AC this$0;

    public Reg2AC$11(Reg2AC this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void handleResponse(Actividad response) {
        Log.i("Actividad ", "guardad");
        this.this$0.cargarActividades();
    }

    public void handleFault(BackendlessFault fault) {
        Reg2AC.access$200(this.this$0).dismiss();
        Reg2AC.access$300(this.this$0).crearMensage(fault.getMessage(), "Problemas con el servidor");
    }
}
