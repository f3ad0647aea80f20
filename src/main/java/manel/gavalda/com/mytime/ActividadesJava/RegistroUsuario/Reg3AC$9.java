/*
 * Receives the result of saving a Meta through Backendless. On success it logs the save and asks
 * the outer Reg3AC to reload its activities with cargarActividades. On failure it dismisses the
 * progress dialog stored in Reg3AC and shows the server's fault message through the object
 * returned by access$100. While the static $change hook is set, the constructor and both callbacks
 * pass their work to it through _access$dispatch.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Meta;

public class Reg3AC$9 implements AsyncCallback<Meta> {
    /**
     * Read into a local once per call. If it is non-null, the call runs in the hook and the local
     * body is skipped.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The outer activity whose reload method and stored dialog the callbacks use.
     */
    public final Reg3AC this$0;

    public Reg3AC$9(Reg3AC reg3AC) {
        IncrementalChange change = $change;
        this.this$0 = reg3AC;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = reg3AC;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC;)Ljava/lang/Object;", args);
            // The hook can replace args[1], so the value read back is the one handed to the init
            // body call.
            reg3AC = (Reg3AC) args[1];
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC$9;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC;)V", new Object[]{this, reg3AC});
        }
    }

    @Override
    public void handleResponse(Meta meta) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Meta;)V", new Object[]{this, meta});
            // Returning here keeps the log and reload from running a second time after the hook
            // has handled the response.
            return;
        }
        // The saved Meta passed in is not used. The log line is the only sign here that the save
        // succeeded.
        Log.i("Actividad ", "guardada");
        // Reloads the outer screen's activities. Any further work after a save happens inside
        // cargarActividades.
        this.this$0.cargarActividades();
    }

    public void handleFault(BackendlessFault backendlessFault) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[]{this, backendlessFault});
            return;
        }
        // The dialog dismissed here is the one stored in Reg3AC through access$002 by the confirm
        // listener. It is closed before the message is shown.
        Reg3AC.access$000(this.this$0).dismiss();
        // The fault's message text becomes the body and a fixed title is passed as the second
        // argument to crearMensage.
        Reg3AC.access$100(this.this$0).crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
    }

    /**
     * Switches on name.hashCode() to reach one Object method on the given instance, boxing
     * primitive results and returning null for void ones. An unrecognized name raises
     * InstantReloadException with the name, its hash and this class path.
     */
    public static Object access$super(Reg3AC$9 instance, String name, Object... args) {
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1166127280:
                    instance.super$notify();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    instance.super$notifyAll();
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 244142972:
                    instance.super$wait();
                    return null;
                case 1403628309:
                    return new Integer(instance.super$hashCode());
                case 1814730534:
                    return new Boolean(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC$9"));
            }
        } catch (Throwable thrown) {
            // The Throwable comes out of rethrow$ unchanged, even when it is checked, because
            // rethrow$ always throws before returning.
            throw rethrow$(thrown);
        }
    }

    /* Relanza cualquier Throwable sin declararlo */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's own implementation through super so access$super can invoke it by name.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
