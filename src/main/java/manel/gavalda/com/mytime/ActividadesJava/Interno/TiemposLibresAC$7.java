/*
 * Receives a Backendless query result of Actividad rows for TiemposLibresAC, with the same success
 * and fault paths as TiemposLibresAC$6. It also prints the loaded page to standard output and logs
 * the page size at error level. On success, each row on the current page becomes a crearTls call
 * and the table is then reloaded with cargarTabla. When the Instant Run $change hook is set, every
 * entry point hands its call to the patched code instead.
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

public class TiemposLibresAC$7 implements AsyncCallback<BackendlessCollection<Actividad>> {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * The enclosing activity that receives the rows and the fault report; it is final and is
     * assigned exactly once in whichever constructor runs.
     */
    public final TiemposLibresAC this$0;

    /**
     * With a patch loaded, init$args may rewrite the arguments before this$0 is assigned, and
     * init$body then replaces the rest of the body.
     */
    public TiemposLibresAC$7 (TiemposLibresAC outer) {
        IncrementalChange change = $change;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = outer;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC;)Ljava/lang/Object;", args);
            // Re-read because the patched code may have swapped the argument inside the array.
            outer = (TiemposLibresAC)args[1];
        }

        this.this$0 = outer;
        if(change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$7;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC;)V", new Object[]{this, outer});
            return;
        }

    }

    /**
     * When $change is set, the whole local body below is skipped and only the dispatch runs.
     */
    @Override
    public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("handleResponse.(Lcom/backendless/BackendlessCollection;)V", new Object[]{this, valorsAc});
        } else {
            // Prints the page's toString to standard output, in addition to the logcat entry that
            // follows.
            System.out.println("Solicitudes Amistad" + valorsAc.getCurrentPage().toString());
            Log.e("Cargando tabla Total AC", String.valueOf(valorsAc.getCurrentPage().size()));
            // The total counts matching rows on the server, while the loop sees only the loaded
            // page; for example, a total of 0 goes to the else branch.
            if(valorsAc.getTotalObjects() >= 1) {
                Iterator iterator = valorsAc.getCurrentPage().iterator();

                while(iterator.hasNext()) {
                    Actividad order = (Actividad)iterator.next();
                    Log.i("AC Passant", order.getDesc());
                    // Passes start time text, end time text and description, in that order; a null
                    // time would throw here.
                    this.this$0.crearTls(order.getHorainicio().toString(), order.getHorafin().toString(), order.getDesc());
                }

                // cargarTabla is called in both branches, so the table is refreshed whether or not
                // rows arrived.
                this.this$0.cargarTabla();
            } else {
                this.this$0.cargarTabla();
            }
        }
    }

    /**
     * Ends the load without calling cargarTabla: the object from access$100 is dismissed, then the
     * fault message goes to crearMensage with a fixed title.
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
    public static Object access$super(TiemposLibresAC$7 target, String method, Object... params) {
        try {
            // Dispatches on the hashCode of the method string to a matching super$ helper; an
            // unknown name ends in InstantReloadException.
            switch (method.hashCode()) {
                case -2128160755:
                    return target.super$toString();
                case -1600833221:
                    // Both timeout values are unboxed through Number so any numeric wrapper works.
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
                        // Boxed because the method's return type is Object.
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
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$7"));
            }
        } catch (Throwable undeclared) {
            // Caught throwables, checked or not, are rethrown unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Entry used by patched code: the hash of the signature in args[0] decides whether this$0 is
     * null or args[1]; the marker argument is not read.
     */
    TiemposLibresAC$7(Object[] args, InstantReloadException marker) {
        String signature = (String) args[0];
        switch(signature.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                return;
            case 1337330537:
                this.this$0 = (TiemposLibresAC) args[1];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "manel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$7"));
        }
    }

    /**
     * Casting to the inferred T hides checked exceptions from the compiler; the method always
     * throws and never returns a value.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers invoke Object's versions through super so access$super can reach them from
     * outside the class.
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
