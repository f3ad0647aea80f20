/*
 * Receives the asynchronous Backendless result of a request that yields a Meeting, made for a
 * MeetsAC instance. On success it dismisses the object returned by access$100, shows a toast,
 * closes the activity and opens TiemposLibresAC. On failure it dismisses the same object and
 * reports the server message through crearMensage on the object from access$200. Each callback
 * first checks the Instant Run hook and, if a patch is loaded, forwards to it instead of running
 * the local body. access$super, rethrow$ and the super$ helpers let patched code reach the Object
 * methods.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.Intent;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Meeting;

public class MeetsAC$6 implements AsyncCallback<Meeting> {

    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;

    /**
     * The activity whose context, dismissible object, message helper and lifecycle the callbacks
     * use.
     */
    public final MeetsAC this$0;

    public MeetsAC$6(MeetsAC this$0) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MeetsAC$6;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MeetsAC;)V",
                    new Object[]{this, this$0});
        }
    }

    /**
     * The returned Meeting is not read here. A successful response alone decides what happens
     * next.
     */
    @Override
    public void handleResponse(Meeting response) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Meeting;)V", new Object[]{this, response});
            return;
        }
        MeetsAC.access$100(this$0).dismiss();
        // The toast uses the application context, so it is not tied to the activity that finishes
        // on the next line. A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(this$0.getApplicationContext(), "Solicitud Enviada", 1).show();
        // finish() only schedules the activity to close, so the startActivity call below still
        // runs from it. Because the finished activity is removed from the back stack, Back from
        // TiemposLibresAC does not return to it.
        this$0.finish();
        Intent intent = new Intent(this$0, TiemposLibresAC.class);
        this$0.startActivity(intent);
    }

    public void handleFault(BackendlessFault fault) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[]{this, fault});
            return;
        }
        // Unlike success, a fault leaves the activity open, so the user stays on it and sees the
        // server's message under the title "Problemas con el servidor".
        MeetsAC.access$100(this$0).dismiss();
        MeetsAC.access$200(this$0).crearMensage(fault.getMessage(), "Problemas con el servidor");
    }

    /**
     * Selects the super$ helper whose case constant equals name.hashCode() and calls it on
     * instance, unboxing args from Number; for example, wait(long, int) reads args[0] and args[1].
     * Void helpers return null. An unknown name throws InstantReloadException naming this class.
     */
    public static Object access$super(MeetsAC$6 instance, String name, Object... args) {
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
                    return Integer.valueOf(instance.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/MeetsAC$6"));
            }
        } catch (Throwable undeclared) {
            // rethrow$ always throws. Its RuntimeException result type only lets this line be
            // written as a throw statement.
            throw rethrow$(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions leave without
     * being declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper exposes one Object method for access$super, because patched code cannot
     * call it as super directly.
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
