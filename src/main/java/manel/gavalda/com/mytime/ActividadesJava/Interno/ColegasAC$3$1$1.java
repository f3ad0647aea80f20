/*
 * Receives the outcome of saving a SolicitudAmisad to Backendless. On success it dismisses the
 * object returned by ColegasAC.access$100 and shows a non-cancelable information dialog, whose
 * only button is handled by ColegasAC$3$1$1$1. On failure it dismisses the same object and passes
 * the server message to the helper returned by access$200. The constructor and both handlers first
 * defer to the static $change hook when it is set.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;

public class ColegasAC$3$1$1 implements AsyncCallback<SolicitudAmisad> {

    // Parent class
    public final ColegasAC$3$1 this$2;

    // Incremental change header
    public static transient volatile IncrementalChange $change ;

    // Injected Constructor
    public ColegasAC$3$1$1(ColegasAC$3$1 parent) {
        // Read once into a local so the check and the dispatch see one value; the parent is still
        // stored before any dispatch.
        IncrementalChange change = $change;
        this.this$2 = parent;
        if (change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$3$1$1;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$3$1;)V",
                    new Object[] { this, parent });
            return;
        }
    }

    // Override Method
    @Override
    public void handleResponse(SolicitudAmisad response) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/SolicitudAmisad;)V",
                    new Object[] { this, response });
            return;
        }

        // The object from access$100 is dismissed both here and in handleFault, so it is closed
        // whichever way the save ends, before the next message appears.
        ColegasAC.access$100(this$2.this$1.this$0).dismiss();

        // 1. Instantiate an AlertDialog.Builder with its constructor
            AlertDialog.Builder builder = new AlertDialog.Builder(this$2.this$1.this$0);

            // 2. Chain together various setter methods to set the dialog characteristics
            builder.setMessage("Solicitud enviada")
                    .setTitle("Información")
                    .setCancelable(false)
                    .setPositiveButton("Continuar", new ColegasAC$3$1$1$1(this));

// 3. Get the AlertDialog from create()
            AlertDialog dialog = builder.create();

            // Because setCancelable(false) was set, Back or a tap outside cannot close the dialog;
            // the user must press Continuar, whose listener gets this callback as its parent and
            // leaves the screen.
            dialog.show();

    }

    // Override Method
    public void handleFault(BackendlessFault fault) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V",
                    new Object[] { this, fault });
            return;
        }

        // Same dismissal as the success path, then the fault text is shown under a fixed
        // server-problem title instead of the dialog.
        ColegasAC.access$100(this$2.this$1.this$0).dismiss();
        ColegasAC.access$200(this$2.this$1.this$0).crearMensage(fault.getMessage(),"Problemas con el servidor");
    }

    // Routes calls from hot-swapped code to the superclass implementations
    public static Object access$super(ColegasAC$3$1$1 o, String s, Object... os) {
        try {
            // The switch matches only the hash of the descriptor; each branch delegates to a
            // super$ wrapper, boxing primitive results and returning null after void calls.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // Boxed arguments from os are converted through Number, so an Integer or a
                    // Long is accepted for either parameter.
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
                    // Unmatched descriptors fail with a message that carries the string, its hash
                    // code and this class name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$3$1$1"));
            }
        } catch (Throwable undeclared$) {
            // Checked and unchecked throwables alike propagate as they are, without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast hides the checked type from the compiler; the method always throws, and its
     * RuntimeException return type exists so the call site can be written as a throw statement.
     */
    static private <T extends Throwable>  RuntimeException rethrow$(Throwable thrown) throws T{
        throw (T) thrown;
    }

    /**
     * Instance-level forwarders to Object's methods; the static dispatcher cannot call super
     * itself, so it goes through these.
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
