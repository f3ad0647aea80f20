/*
 * Callback for an asynchronous Backendless call that produces a SolicitudAmisad. On success it
 * writes an info log entry, and on failure it logs the fault's message as an error. Each method
 * first reads the static $change hook. If the hook is set, the method passes its signature string
 * and its arguments to the hook and does not run its own body. access$super, together with the
 * private super$ helpers, lets that replacement code reach Object's methods on this instance.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;

public class Reg1AC$4 implements AsyncCallback<SolicitudAmisad> {
    /**
     * A null value means the bodies written here run; the field is volatile so a hook installed
     * from another thread is seen.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The Reg1AC instance passed to the constructor.
     */
    public final Reg1AC this$0;

    public Reg1AC$4(Reg1AC this$0) {
        IncrementalChange incrementalChange = $change;
        // The outer reference is assigned before the dispatch check, so it is set whichever
        // constructor body then runs.
        this.this$0 = this$0;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg1AC$4;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg1AC;)V", new Object[]{this, this$0});
        }
    }

    @Override
    public void handleResponse(SolicitudAmisad solicitudInicial) {
        // The hook is read once into a local, so the null check and the dispatch use the same
        // value even if the field changes in between.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/SolicitudAmisad;)V", new Object[]{this, solicitudInicial});
        } else {
            // Only a fixed tag and message are logged; the returned object's contents are not.
            Log.i("Solicitud Inicial Creada", "tuPrimerAmigo");
        }
    }

    public void handleFault(BackendlessFault fault) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[]{this, fault});
            // Returning here skips the original error logging when a hook handles the call.
            return;
        }
        Log.e("Solicitud Inicial Error", fault.getMessage());
    }

    // Routes hot-swapped code to the Object methods, selected by the hash of the method signature.
    public static Object access$super(Reg1AC$4 instance, String signature, Object... args) {
        try {
            // Dispatch goes by the hash of the signature string, and an unmatched hash falls
            // through to default.
            switch (signature.hashCode()) {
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
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    // The int is boxed because this method returns Object.
                    return new Integer(hashCode);
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    return new Boolean(equals);
                }
                case 2025021518:
                    return instance.super$clone();
                default:
                    // The message names the signature, its hash code and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg1AC$4"));
            }
        } catch (Throwable undeclared$) {
            // Any throwable from the called method, including checked ones such as
            // InterruptedException, is rethrown unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's implementation directly, even if this class overrides that
     * method.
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
