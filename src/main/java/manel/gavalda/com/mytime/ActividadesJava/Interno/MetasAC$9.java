/*
 * Reacts to the completion of an asynchronous Backendless call on a Meta made by the outer
 * MetasAC. A successful response logs and calls cargarMetas on the outer instance, without
 * dismissing anything. A fault dismisses the object returned by MetasAC.access$000 and reports the
 * fault message through crearMensage on the object from MetasAC.access$100. While $change is set,
 * each callback is forwarded to patched code, which can reach the Object methods of this instance
 * through access$super and the private super$ wrappers.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Meta;

public class MetasAC$9 implements AsyncCallback<Meta> {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * Outer instance used by both callbacks; it is assigned before any patch dispatch runs.
     */
    public final MetasAC this$0;

    public MetasAC$9(MetasAC this$0) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            // The array refers to itself in slot 0 so init$args can read or rewrite the whole
            // argument list, including the outer instance in slot 1.
            args[0] = args;
            args[1] = this$0;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC;)Ljava/lang/Object;", args);
            this$0 = (MetasAC) args[1];
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC$9;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC;)V", new Object[]{this, this$0});
        }
    }

    /**
     * Unlike handleFault, this path makes no access$000 dismiss call; it only logs and calls
     * cargarMetas.
     */
    @Override
    public void handleResponse(Meta meta) {
        // The hook is copied to a local so a concurrent change between the test and the call has
        // no effect on this invocation.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Meta;)V", new Object[]{this, meta});
            return;
        }
        Log.i("Actividad ", "guardada");
        this.this$0.cargarMetas();
    }

    public void handleFault(BackendlessFault backendlessFault) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[]{this, backendlessFault});
            return;
        }
        // The dismiss comes before crearMensage, so the message call happens after the object from
        // access$000 has been closed.
        MetasAC.access$000(this.this$0).dismiss();
        // backendlessFault.getMessage() supplies the first argument unchanged, with the fixed
        // server-problem text as the second.
        MetasAC.access$100(this.this$0).crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
    }

    // Lets patched code reach the Object methods of this instance, selected by signature hash
    public static Object access$super(MetasAC$9 o, String s, Object... os) {
        try {
            // Calling hashCode on a null s throws NullPointerException inside the try, and the
            // catch rethrows it unchanged.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // Both wait arguments are read through Number, so any boxed numeric type
                    // works; the first is narrowed to long, the second to int.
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
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC$9"));
            }
        } catch (Throwable undeclared$) {
            // The throw is only for Java's reachability rules, since rethrow$ always throws before
            // returning.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * Like every wait and notify wrapper here, this needs the caller to own this object's monitor,
     * or Object throws IllegalMonitorStateException.
     */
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
     * Object.clone raises CloneNotSupportedException unless the runtime class implements
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
