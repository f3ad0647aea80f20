/*
 * Reacts to the lookup of unfinished SolicitudAmisad records from the current user to the chosen
 * receiver. An empty result means no pending request exists, so the request object from
 * ColegasAC.access$300 is saved to Backendless, with ColegasAC$3$1$1 handling the outcome. Any
 * match stops the flow with a toast. A fault dismisses the object from access$100 and shows the
 * server message. Every method first yields to the static $change hook when one is installed.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;

public class ColegasAC$3$1 implements AsyncCallback<BackendlessCollection<SolicitudAmisad>> {

    // Parent class
    public final ColegasAC$3 this$1;

    // Incremental change header
    public static transient volatile IncrementalChange $change ;

    // Injected Constructor
    public ColegasAC$3$1(ColegasAC$3 parent) {
        // A single read of the volatile field keeps the null test and the dispatch consistent.
        IncrementalChange change = $change;
        // Assigned ahead of the dispatch so the final field holds the parent even when the
        // constructor body is replaced.
        this.this$1 = parent;
        if (change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$3$1;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$3;)V",
                    new Object[] { this, parent });
            return;
        }
    }

    // Override Method
    @Override
    public void handleResponse(BackendlessCollection<SolicitudAmisad> valors) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleResponse.(Lcom/backendless/BackendlessCollection;)V",
                    new Object[] { this, valors });
            return;
        }

        System.out.println(valors.getCurrentPage().toString());
        // getTotalObjects counts all matches on the server, not just the current page, so one
        // pending request is enough for the else branch. Example: one unfinished request from the
        // same sender to the same receiver gives 1, so nothing is saved.
        if(valors.getTotalObjects() == 0){
            Log.i("No HAy solicitudes iguales","SA");
            // The access$300 object is saved as it is, carrying the receiver name set earlier by
            // ColegasAC$3; the object from access$100 stays open until ColegasAC$3$1$1 dismisses
            // it.
            Backendless.Persistence.save(ColegasAC.access$300(this$1.this$0),new ColegasAC$3$1$1(ColegasAC$3$1.this));

        }else{
            Log.e("No HAy valores","ExisteSolicitud");
            // Dismissed here because this branch ends the flow; only the save path leaves the
            // dismissal to the next callback.
            ColegasAC.access$100(this$1.this$0).dismiss();
            Toast.makeText(this$1.this$0.getApplicationContext(), "Ya hay una solicitud enviada",Toast.LENGTH_LONG).show();
        }

    }

    // Override Method
    public void handleFault(BackendlessFault backendlessFault) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V",
                    new Object[] { this, backendlessFault });
            return;
        }

        ColegasAC.access$100(this$1.this$0).dismiss();
        // The fault text is both shown to the user through access$200 and logged at error level on
        // the next line.
        ColegasAC.access$200(this$1.this$0).crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
        Log.e("Existe Solicitud Error",backendlessFault.getMessage());
    }

    // Routes calls from hot-swapped code to the superclass implementations
    public static Object access$super(ColegasAC$3$1 o, String s, Object... os) {
        try {
            // Dispatch is by hash code only; each case runs the matching super$ helper and returns
            // its boxed result, or null for void methods.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // Values are read from os through Number, so any boxed numeric type is
                    // converted to the long and int the method needs.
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
                    // The error names the unmatched string, its hash and this class, so the caller
                    // can see what failed to resolve.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$3$1"));
            }
        } catch (Throwable undeclared$) {
            // Whatever was thrown, including the InstantReloadException above, is rethrown without
            // wrapping.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the type parameter T erases the checked exception type, so it can leave without
     * a throws clause; the declared return value is never produced.
     */
    static private <T extends Throwable>  RuntimeException rethrow$(Throwable thrown) throws T{
        throw (T) thrown;
    }

    /**
     * Private forwarders to Object's methods, reachable from the static dispatcher because they
     * are instance methods of this class.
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
