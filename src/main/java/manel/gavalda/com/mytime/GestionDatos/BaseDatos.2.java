/*
 * Wraps Backendless user services for an Android context. The constructor stores the app
 * credentials and the context, and conectarBD starts the SDK with them. The SDK needs this before
 * logeo or restablecerPassword call the user service. Those calls run asynchronously, and their
 * callbacks update the shared fields bolRetorno and mUser and report results through
 * crearMensage's alert dialog.
 */
package manel.gavalda.com.mytime.GestionDatos;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

public class BaseDatos extends Activity {
    public Boolean bolRetorno;
    public String mailProveedor;

    public View mView;

    BackendlessUser mUser;
    ProgressDialog mProgress;
    Context mContext;
    private String receptorId;
    public String appId;
    public String secretKey;
    public String version;

    /**
     * The stored context is used both for SDK initialisation and as the parent of every dialog;
     * bolRetorno starts as false.
     */
    public BaseDatos(Context ctx) {
        appId = "YOUR_BACKENDLESS_APP_ID";
        secretKey = "YOUR_BACKENDLESS_SECRET_KEY";
        version = "v1";
        mailProveedor = "contacto@correo.example";
        this.bolRetorno = Boolean.valueOf(false);

        receptorId = "";
        this.mContext = ctx;
    }



    /**
    * INICIAR SERVICIOS
    */

    public Boolean conectarBD(){
            // Uses the appId, secretKey and version fields set in the constructor.
            Backendless.initApp(mContext, appId, secretKey, version);
            Log.i("conectarBD", "OK");
        return bolRetorno;

    }

    /**
     * LOGEO
     */
    public void restablecerPassword(String mail){
        // Both outcomes are reported only through a dialog; the caller gets no result value.
        Backendless.UserService.restorePassword(mail, new AsyncCallback<Void>() {
            public void handleFault(BackendlessFault backendlessFault) {
                crearMensage("Compruebe usuario y contraseña", "Error Logeo");
            }

            public void handleResponse(Void aVoid) {
                crearMensage("Contraseña reestablecida, consulte su email.", "Nueva Contraseña");
            }
        });
    }

    public boolean logeo(String userSTR, String passwSTR)  {
        // Indeterminate progress dialog that stays up until either callback dismisses it.
        mProgress = ProgressDialog.show(mContext, "Cargando Datos", "Información", true);
        Log.i("logeo", "Inicio");
        Backendless.UserService.login(userSTR, passwSTR, new AsyncCallback<BackendlessUser>() {
            public void handleFault(BackendlessFault backendlessFault) {
                bolRetorno = Boolean.valueOf(false);
                mProgress.dismiss();
                crearMensage("Compruebe usuario y contraseña", "Error Logeo");
            }

            public void handleResponse(BackendlessUser backendlessUser) {
                // On success the logged-in user is kept in mUser for later use.
                mUser = backendlessUser;
                bolRetorno = Boolean.valueOf(true);
                mProgress.dismiss();
            }
        });
        return bolRetorno;
    }

    public void crearMensage(String progressDialogMessage, String Tipo) {
        // Non-cancelable alert whose OK listener does nothing, so tapping OK only closes it.
        new AlertDialog.Builder(mContext).setMessage(progressDialogMessage).setTitle(Tipo).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).show();
    }

}
