/*
 * Receives the asynchronous outcome of a Backendless call that yields an Actividad, on behalf of
 * the EventosAC instance held in this$0. On success it logs and asks that instance to reload
 * through cargarActividades. On failure it logs the server message, closes the owner's dialog and
 * shows the message through the owner's mensaje helper. Each method first checks the static
 * $change hook and, when it is set, forwards its arguments there and returns without running its
 * own body.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class EventosAC$13 implements com.backendless.async.callback.AsyncCallback<Actividad> {
    /**
     * Shared by all instances; while it is non-null it takes over every method, so the bodies
     * below run only while it stays null.
     */
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
    public final manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC this$0;

    public EventosAC$13(final manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC eventosAC) {
        com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
        // Assigned before the hook check, so the owner reference is in place even when
        // construction is forwarded.
        this.this$0 = eventosAC;
        if (localIncrementalChange != null) {
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[0] = arrayOfObject;
            arrayOfObject[1] = eventosAC;
            localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)Ljava/lang/Object;", arrayOfObject);
            localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$13;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)V", new Object[] { this, (manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC) arrayOfObject[1] });
            return;
        }
    }

    @Override
    public void handleResponse(final Actividad actividad) {
        com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Actividad;)V", new Object[] { this, actividad });
			return;
		} 
            android.util.Log.i("Objecte desat ", "ff");
            // The reload is the only reaction to success; the saved Actividad passed in is not
            // used here.
            this.this$0.cargarActividades();
		
    }

    public void handleFault(final com.backendless.exceptions.BackendlessFault backendlessFault) {
        com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
		if (localIncrementalChange != null) {
			localIncrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[] { this, backendlessFault });
			return;
		} 
            android.util.Log.e("Objecte No desat ", backendlessFault.getMessage().toString());
            // The dialog is closed before the message is raised, so it is already gone even if
            // showing the message fails.
            this.this$0.dialog.dismiss();
            this.this$0.mensaje.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
		
    }
}
