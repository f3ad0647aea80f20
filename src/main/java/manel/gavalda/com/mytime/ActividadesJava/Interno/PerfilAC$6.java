/*
 * Receives the asynchronous Backendless reply to a request that returns Users, started from
 * PerfilAC. Either outcome first dismisses the dialog obtained through access$000. On success it
 * shows a notice whose Continuar button calls cargarDatos through PerfilAC$6$1; on failure it
 * passes the fault message to crearMensage on the object from access$100.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Users;

public class PerfilAC$6 implements AsyncCallback<Users> {
  public final PerfilAC perfilAC;

  public PerfilAC$6(PerfilAC perfilAC) {

    this.perfilAC = perfilAC;

  }

  @Override
  public void handleResponse(Users response) {
    PerfilAC.access$000(this.perfilAC).dismiss();
    android.app.AlertDialog.Builder builder =  new android.app.AlertDialog.Builder(perfilAC);
    builder.setMessage("Datos Guardados")
       .setTitle("Información")
       .setCancelable(false)
       .setPositiveButton("Continuar", new PerfilAC$6$1(this));
    android.app.AlertDialog alert = builder.create();
    alert.show();


    Log.i("Solicitud Actualizada ", "dsad");
  }

  public void handleFault(BackendlessFault fault) {
    PerfilAC.access$000(this.perfilAC).dismiss();
    PerfilAC.access$100(this.perfilAC).crearMensage(fault.getMessage(), "Problemas con el servidor");
  }
}
