/*
 * Async callback receiving the result of a Backendless request that returns a SolicitudAmisad;
 * both outcomes are only logged, so nothing in the app reacts to the result.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;

public class LoginAC$6 implements AsyncCallback<SolicitudAmisad> {
    public final LoginAC this$0;

    public LoginAC$6(LoginAC loginAC) {
        this.this$0 = loginAC;
    }

    @Override
    public void handleResponse(SolicitudAmisad solicitudAmisad) {
        // The returned object is ignored, so only a fixed message is logged.
        Log.i("Solicitud Inicial Creada", "tuPrimerAmigo");
    }

    public void handleFault(BackendlessFault backendlessFault) {
        // The fault message becomes the log text, and nothing is retried or reported to the user.
        Log.e("Solicitud Inicial Error", backendlessFault.getMessage());
    }
}
