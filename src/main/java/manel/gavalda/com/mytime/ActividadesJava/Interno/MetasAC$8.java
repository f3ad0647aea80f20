/*
 * Receives the result of an asynchronous Backendless operation on a Meta for the outer MetasAC. On
 * success it logs, calls cargarMetas on the outer instance and then dismisses the object returned
 * by MetasAC.access$000. On failure it dismisses that same object first and then passes the
 * fault's message to crearMensage on the object from MetasAC.access$100. Each callback checks the
 * static $change and hands the call to patched code when one is installed, and access$super with
 * its private super$ wrappers exposes this instance's Object methods to that code.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Meta;

public class MetasAC$8 implements AsyncCallback<Meta> {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * Outer activity whose accessors supply the object to dismiss and the message helper used by
     * both callbacks.
     */
    public final MetasAC this$0;

    public MetasAC$8(MetasAC this$0) {
        // A single read of the volatile hook keeps the null test and the dispatch on the same
        // value.
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC;)Ljava/lang/Object;", args);
            this$0 = (MetasAC) args[1];
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC$8;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC;)V", new Object[]{this, this$0});
        }
    }

    /**
     * The Meta passed in is not read on the plain path; only the outer instance's state is
     * touched.
     */
    @Override
    public void handleResponse(Meta meta) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Meta;)V", new Object[]{this, meta});
            return;
        }
        Log.e("Solicitud Actualizada ", "dsad");
        // cargarMetas runs before the dismiss below, so if it throws, the dismiss is skipped.
        this.this$0.cargarMetas();
        MetasAC.access$000(this.this$0).dismiss();
    }

    public void handleFault(BackendlessFault backendlessFault) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[]{this, backendlessFault});
            return;
        }
        // Dismissing before crearMensage means the object from access$000 is closed before the
        // message call, even if that call fails.
        MetasAC.access$000(this.this$0).dismiss();
        // The fault's own text is the first argument and the fixed server-problem string the
        // second; a fault with a null message passes null.
        MetasAC.access$100(this.this$0).crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
    }

    // Lets patched code reach the Object methods of this instance, selected by signature hash
    public static Object access$super(MetasAC$8 o, String s, Object... os) {
        try {
            // An unknown signature reaches the default branch, and its InstantReloadException
            // names the string, its hash and this class.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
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
                    {
                        int hashCode = o.super$hashCode();
                        return new Integer(hashCode);
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        return new Boolean(equals);
                    }
                case 2025021518:
                    return o.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC$8"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable, checked or
        // not, propagates unchanged.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless the runtime class implements
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
