/*
 * Receives a Backendless query result of Actividad rows and feeds it back into the owning
 * TiemposLibresAC. On success, each row on the loaded page is handed to crearTls as start text,
 * end text and description, and then cargarTabla redraws the table. On a fault, the object from
 * access$100 is dismissed and the fault message is shown through access$300. Every entry point
 * first checks the Instant Run $change hook and, when it is set, hands the call to the patched
 * code instead of running the local body.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.util.Iterator;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class TiemposLibresAC$6 implements AsyncCallback<BackendlessCollection<Actividad>> {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * The enclosing activity that both callbacks act on; it is final and is set once, by whichever
     * constructor runs.
     */
    public final TiemposLibresAC this$0;

    /**
     * With no patch loaded this only stores outer; with a patch, init$args runs before the field
     * is set and init$body runs after it, then the constructor returns.
     */
    public TiemposLibresAC$6 (TiemposLibresAC outer) {
        IncrementalChange change = $change;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = outer;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC;)Ljava/lang/Object;", args);
            // Read back from the array because the patched init$args code may have replaced the
            // argument it was given.
            outer = (TiemposLibresAC)args[1];
        }

        this.this$0 = outer;
        if(change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$6;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC;)V", new Object[]{this, outer});
            return;
        }

    }

    /**
     * Once a patch is active the local body never runs, so edits here take effect only when
     * $change is null.
     */
    @Override
    public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
        IncrementalChange change = $change;
        if(change != null) {
            // The receiver is passed as the first array element so the patched method can act on
            // this instance.
            change._access$dispatch("handleResponse.(Lcom/backendless/BackendlessCollection;)V", new Object[]{this, valorsAc});
        } else {
            Log.i("Cargando tabla Total AC", String.valueOf(valorsAc.getCurrentPage().size()));
            // The test uses the server-side total, but only the page already held in memory is
            // walked; no further pages are requested here. For example, a total of 0 skips the
            // loop and goes straight to cargarTabla.
            if(valorsAc.getTotalObjects() >= 1) {
                Iterator iterator = valorsAc.getCurrentPage().iterator();

                while(iterator.hasNext()) {
                    Actividad order = (Actividad)iterator.next();
                    Log.i("AC Passant", order.getDesc());
                    // Argument order is start time, end time, description; a null start or end
                    // time would throw before crearTls is reached.
                    this.this$0.crearTls(order.getHorainicio().toString(), order.getHorafin().toString(), order.getDesc());
                }
            }

            // Sits outside the if, so the table is reloaded even when the query returned no rows.
            this.this$0.cargarTabla();
        }
    }

    /**
     * Unlike handleResponse, this path never calls cargarTabla; it only dismisses and reports, and
     * the dialog title is a fixed string.
     */
    public void handleFault(BackendlessFault backendlessFault) {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[]{this, backendlessFault});
        } else {
            TiemposLibresAC.access$100(this.this$0).dismiss();
            TiemposLibresAC.access$300(this.this$0).crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
        }
    }

    // Lets Instant Run reach the superclass methods of this class
    public static Object access$super(TiemposLibresAC$6 target, String method, Object... params) {
        try {
            // The incoming method string is matched by its hashCode, and each case forwards to one
            // private super$ helper. Any name not listed reaches the default and raises
            // InstantReloadException with the name, its hash and this class path.
            switch (method.hashCode()) {
                case -2128160755:
                    return target.super$toString();
                case -1600833221:
                    // Arguments arrive boxed and are read through Number, so any numeric wrapper
                    // is accepted.
                    target.super$wait(((Number) params[0]).longValue(), ((Number) params[1]).intValue());
                    return null;
                case -1554832987:
                    target.super$finalize();
                    return null;
                case -1166127280:
                    target.super$notify();
                    return null;
                case -1021472056:
                    target.super$wait(((Number) params[0]).longValue());
                    return null;
                case -712101345:
                    target.super$notifyAll();
                    return null;
                case 201261558:
                    return target.super$getClass();
                case 244142972:
                    target.super$wait();
                    return null;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // Primitive results are boxed because access$super returns Object.
                        return new Integer(hashCode);
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(params[0]);
                        return new Boolean(equals);
                    }
                case 2025021518:
                    return target.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$6"));
            }
        } catch (Throwable undeclared) {
            // Every Throwable, including the checked ones from wait, finalize and clone, leaves
            // unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Only called from patched code. args[0] holds a constructor signature string, and its hash
     * picks whether this$0 stays null or takes args[1]. The marker parameter is not read.
     */
    TiemposLibresAC$6(Object[] args, InstantReloadException marker) {
        String signature = (String) args[0];
        switch(signature.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                return;
            case 1821005864:
                this.this$0 = (TiemposLibresAC) args[1];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "manel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$6"));
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. It never
     * returns; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own implementation directly, so access$super reaches base
     * behaviour even if the class is patched.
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
