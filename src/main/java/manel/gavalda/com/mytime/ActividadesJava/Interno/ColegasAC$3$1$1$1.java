/*
 * Handles the positive button of the dialog shown after a SolicitudAmisad record is saved: it
 * closes the ColegasAC activity and opens NotificacionsAC. The single parent reference is followed
 * up four levels to reach that activity. Every method first checks the static $change hook, so a
 * replacement implementation can take over the call.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;
import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ColegasAC$3$1$1$1 implements DialogInterface.OnClickListener {

    // Incremental change header
    public static transient volatile IncrementalChange $change;

    // Parent class
    public final ColegasAC$3$1$1 this$3;

    // Injected Constructor
    public ColegasAC$3$1$1$1(ColegasAC$3$1$1 parent) {
        // The volatile field is read once into a local so the null check and the dispatch act on
        // the same value even if the field changes in between.
        IncrementalChange change = $change;
        // The final parent field is assigned before any dispatch, so this$3 is set even when the
        // replacement constructor body runs instead of this one.
        this.this$3 = parent;
        if (change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$3$1$1$1;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$3$1$1;)V",
                    new Object[] { this, parent });
            return;
        }
    }

    // Override Method
    public void onClick(final DialogInterface dialog, final int id) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V",
                    new Object[] { this, dialog, new Integer(id) });
            return;
        }

        // finish() only schedules the activity to close, so it can still serve as the context for
        // the Intent and startActivity below; afterwards, Back from NotificacionsAC does not
        // return to it.
        this$3.this$2.this$1.this$0.finish();
        final Intent peticion = new Intent(this$3.this$2.this$1.this$0, NotificacionsAC.class);
        this$3.this$2.this$1.this$0.startActivity(peticion);
    }

    // Routes calls from hot-swapped code to the superclass implementations
    public static Object access$super(ColegasAC$3$1$1$1 o, String s, Object... os) {
        try {
            // Only the hash of the requested descriptor is compared; each case calls the matching
            // private super$ wrapper, boxes int and boolean results, and returns null for void
            // methods.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // Arguments arrive boxed in os and are unboxed through Number, so any boxed
                    // numeric type works for the timeout and nanos.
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
                    // An unknown descriptor is reported with the string, its hash and this class
                    // name, so the mismatch can be traced.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$3$1$1$1"));
            }
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves unchanged, including the
            // InstantReloadException from the default case.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause; it never
     * returns normally, and the RuntimeException return type only lets callers write throw
     * rethrow$(...) so the compiler sees the path end.
     */
    static private <T extends Throwable>  RuntimeException rethrow$(Throwable thrown) throws T{
        throw (T) thrown;
    }

    /**
     * These private wrappers exist because super.method() can only be called from an instance
     * method of this class, not from the static access$super; each forwards to Object's
     * implementation.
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
