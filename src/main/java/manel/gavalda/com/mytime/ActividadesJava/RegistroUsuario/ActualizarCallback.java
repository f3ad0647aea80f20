/*
 * Handles the result of an asynchronous Backendless request that yields a Meta, and acts on the
 * Reg3AC screen it holds. On success it reloads the goals through cargarMetas and then closes the
 * progress dialog. On failure it closes the dialog and shows the server's fault text. Both
 * handlers dismiss reg3AC.progressDialog without a null check, so it must be set before the
 * request is sent.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Meta;

public class ActualizarCallback implements AsyncCallback<Meta> {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final Reg3AC reg3AC;

    public ActualizarCallback(Reg3AC reg3AC) {
        IncrementalChange localIncrementalChange = $change;
        // The field is assigned before any dispatch, so patched init code sees reg3AC already
        // stored.
        this.reg3AC = reg3AC;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC$5;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC;)V", new Object[] { this, reg3AC });
        }
    }

    @Override
    public void handleResponse(Meta meta) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Meta;)V", new Object[] { this, meta });
            return;
        }

        Log.i("Solicitud Actualizada ", "dsad");
        reg3AC.cargarMetas();
        // The dismissal comes after cargarMetas returns, so the dialog stays visible while that
        // call runs.
        reg3AC.progressDialog.dismiss();
    }

    public void handleFault(BackendlessFault fault) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[] { this, fault });
            return;
        }
        reg3AC.progressDialog.dismiss();
        // The fault's own message becomes the body, with a fixed title, so the user sees what the
        // server reported.
        reg3AC.mensaje.crearMensage(fault.getMessage(), "Problemas con el servidor");
    }
}
