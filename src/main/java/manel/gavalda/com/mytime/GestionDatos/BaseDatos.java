package manel.gavalda.com.mytime.GestionDatos;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.ActividadesJava.Interno.NotificacionsAC;

/**
 *  @Clase bd   Nos permite conectarnos con nuestra base de datos en el servidor para hacer
 *              la gestión de los datos del usuario.
 *
 *  Parametro de entrada del constructor:
 *      1. Context: Contexto de la actividad.
 *
 */

public class BaseDatos extends Activity{

    // Mesagge Progress
    private ProgressDialog mProgress;

    // Mi ID de appBackendLess.
    public String appId = "YOUR_BACKENDLESS_APP_ID";
    public String secretKey = "YOUR_BACKENDLESS_SECRET_KEY";
    public String version = "v1";
    public String mailProveedor = "contact@mail.example";

    public Boolean bolRetorno = false;

    public View mView;

    private Context mContext;

    private BackendlessUser mUser;
    private String receptorId = "";

    /**
     * Constructor de la clase bd.
     * @param ctx Contexto de la actividad.
     */
    public BaseDatos(Context ctx){
        this.mContext = ctx;
    }


    /**
     * @method conectarBD Realiza la conexion a la base de datos, no requiere parametros.
     *                    Devuelve el valor actual de bolRetorno.
     */
    public Boolean conectarBD (){
        // inicializamos nuestra base de datos en el servidor.
        Backendless.initApp(mContext,
                appId,
                secretKey,
                version);

        Log.i("conectarBD","OK");
        // Nothing here changes bolRetorno, so the value only mirrors earlier logins. Call this
        // before logeo or restablecerPassword, since both need the initialised app.
        return bolRetorno;
    }

    public void restablecerPassword(String mail){
        Backendless.UserService.restorePassword(mail, new AsyncCallback<Void>()
        {
            public void handleResponse( Void response )
            {// Ha ido bien
                Log.i("restablecerPassword","OK");
                crearMensage("Hemos enviado un correo a su cuenta","Información");

            }

            public void handleFault( BackendlessFault fault )
            {// Cuando ha ido mal.
                Log.e("restablecerPassword",fault.getMessage().toString());
                crearMensage(fault.getMessage().toString(),"Alerta");


            }
        });
    }
    /**
     * @metodo logeo Conocta a la base de datos con el usuario que le introducimos por parametros.
     * @param userSTR Usuario a conectar el sistema.
     * @param passwSTR Password del usuario para poder conectarlo al sistema.
     * @return El valor de bolRetorno en el momento de la llamada (el login es asíncrono).
     */
    public boolean logeo(String userSTR, String passwSTR) {


        // Indeterminate dialog bound to mContext; both callbacks dismiss it, so any new outcome
        // path must dismiss it too.
        mProgress = ProgressDialog.show(mContext, "Cargando Datos","Información", true);
        Log.i("logeo","Inicio");

        Backendless.UserService.login( userSTR, passwSTR, new AsyncCallback<BackendlessUser>()
        {
            public void handleResponse( BackendlessUser user )
            {// Ha ido bien, hemos accedido.
                bolRetorno = true;
                // Keeps the session user held by the library rather than the callback argument.
                mUser = Backendless.UserService.CurrentUser();
                Log.i("logeo","Conexió OK");

                Intent i1 = new Intent(mContext, NotificacionsAC.class);
                mProgress.dismiss();

                // Starts the next screen from the caller's context, so mContext must be able to
                // start activities; a non-Activity context would need a new-task flag.
                mContext.startActivity(i1);
            }

            public void handleFault( BackendlessFault fault )
            {
                bolRetorno = false;
                // ha ido mal el inicio de sesion.
                mProgress.dismiss();
                Log.e("logeo",fault.getMessage().toString());
                crearMensage(fault.getMessage().toString(),"Alerta");

            }
        });
        // The login callback runs later, so this returns whatever an earlier call left: false on a
        // new instance, true after an earlier success on the same instance.
        return bolRetorno;
    }

    /**
     * Not cancelable, so the user must press OK, whose empty handler only closes the dialog;
     * mContext must be an Activity for the dialog to show.
     */
    public void crearMensage(String progressDialogMessage, String Tipo) {
        new AlertDialog.Builder(mContext)
                .setMessage(progressDialogMessage)
                .setTitle(Tipo)
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                .show();
    }
}
