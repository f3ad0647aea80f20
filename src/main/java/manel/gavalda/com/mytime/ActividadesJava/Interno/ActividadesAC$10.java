/*
 * Backendless callback for an asynchronous request that yields an Actividad. On success it logs,
 * reloads through ActividadesAC.cargarActividades and dismisses the object returned by
 * ActividadesAC.access$200. On failure it dismisses that same object, then passes the fault's
 * message to crearMensage on the object from ActividadesAC.access$300. The Actividad passed to
 * handleResponse is not read. A patch that Instant Run places in $change replaces either callback
 * and the constructor when present.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class ActividadesAC$10 implements AsyncCallback<Actividad> {
    // Set by Instant Run when a hot-swapped version of this class is loaded
    public static transient volatile IncrementalChange $change;

    /**
     * The activity whose accessors and reload method both callbacks use; null only when the
     * Object[] constructor takes its null branch.
     */
    public final ActividadesAC this$0;

    public ActividadesAC$10(ActividadesAC this$0) {
        // Read once so the two patch checks in this constructor cannot disagree.
        IncrementalChange change = $change;
        this.this$0 = this$0;
        // The patch gets the argument through init$args in slot one of a two-slot array, then its
        // constructor body runs through init$body.
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC;)Ljava/lang/Object;", args);
            // The patched code may replace the constructor argument
            this$0 = (ActividadesAC) args[1];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$10;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC;)V", new Object[]{this, this$0});
            return;
        }
    }

    /**
     * Only the fact that the request finished matters here; the returned Actividad is ignored.
     */
    @Override
    public void handleResponse(Actividad actividad) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Actividad;)V", new Object[]{this, actividad});
            return;
        }
        // Writes an info-level log entry with a fixed tag and text, whatever the response is.
        Log.i("Solicitud Actualizada ", "dsad");
        // The reload comes before the dismiss, so if cargarActividades throws, the dismiss below
        // is not reached.
        this.this$0.cargarActividades();
        // Both callbacks dismiss the same access$200 object, so it is closed on success and on
        // failure alike.
        ActividadesAC.access$200(this.this$0).dismiss();
    }

    /**
     * Invoked by Backendless when the request fails, in place of handleResponse.
     */
    public void handleFault(BackendlessFault backendlessFault) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[]{this, backendlessFault});
            return;
        }
        // The dismiss happens before the message is created, the reverse of the success path.
        ActividadesAC.access$200(this.this$0).dismiss();
        // The fault's getMessage text is the first argument, with the fixed string "Problemas con
        // el servidor" as the second. A null message is passed along as it is.
        ActividadesAC.access$300(this.this$0).crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
    }

    // Lets patched code reach the Object methods of this instance by signature
    public static Object access$super(ActividadesAC$10 o, String s, Object... os) {
        try {
            // A hash of s that matches no case falls to default, which throws
            // InstantReloadException naming s, its hash and this class.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // The wait overloads unbox os entries through Number; a value of another type
                    // raises ClassCastException inside the try.
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    return null;
                case -1554832987:
                    o.super$finalize();
                    return null;
                case -1166127280:
                    o.super$notify();
                    return null;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    return null;
                case -712101345:
                    o.super$notifyAll();
                    return null;
                case 201261558:
                    return o.super$getClass();
                case 244142972:
                    o.super$wait();
                    return null;
                case 1403628309:
                    return o.super$hashCode();
                case 1814730534:
                    return o.super$equals(os[0]);
                case 2025021518:
                    return o.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$10"));
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as CloneNotSupportedException pass through with their
            // original type.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The hash of os[0] picks between a null this$0 and one cast from os[1]; any other hash
     * throws.
     */
    ActividadesAC$10(Object[] os, InstantReloadException e) {
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                return;
            case -1205166747:
                this.this$0 = (ActividadesAC) os[1];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()),
                        "manel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$10"));
        }
    }

    /**
     * Always throws. Declaring a RuntimeException result lets call sites use throw so the compiler
     * sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers call Object's methods through super, giving access$super a route to them
     * for this instance.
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
