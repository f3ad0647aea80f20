/*
 * Dismisses the dialog when one of its buttons is clicked. If Instant Run has put a patch in
 * $change, the constructor and onClick pass their calls to that patch by signature string instead.
 * access$super and the private super$ helpers let the patch call this instance's Object methods.
 * The constructor that takes an Object[] rebuilds the outer reference from a signature string and
 * an argument array.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * ActividadesAC$1 uses this as the No button listener of the save dialog it builds.
 */
public class ActividadesAC$1$2 implements DialogInterface.OnClickListener {
    // Set by Instant Run when a hot-swapped version of this class is loaded
    public static transient volatile IncrementalChange $change;

    public final ActividadesAC$1 this$1;

    /**
     * The field is assigned before any patch is consulted, so this$1 is set even when a patch
     * takes over the rest of construction.
     */
    public ActividadesAC$1$2(ActividadesAC$1 this$1) {
        // $change is read once into a local so both checks below see the same value even if the
        // field is swapped meanwhile.
        IncrementalChange change = $change;
        this.this$1 = this$1;
        // When a patch is present, init$args gets a two-slot array whose second slot is the
        // constructor argument, and then init$body runs the patched body on this instance.
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$1;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$1;)Ljava/lang/Object;", args);
            // The patched code may replace the constructor argument
            this$1 = (ActividadesAC$1) args[1];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$1$2;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$1;)V", new Object[]{this, this$1});
            return;
        }
    }

    /**
     * which, the clicked button's index, is not consulted, so every click takes the same path.
     */
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, which});
            return;
        }
        // Closing the dialog is the only local action; nothing is saved and this$1 is not read.
        dialog.dismiss();
    }

    // Lets patched code reach the Object methods of this instance by signature
    public static Object access$super(ActividadesAC$1$2 o, String s, Object... os) {
        try {
            // Dispatch uses only the hash code of s. A hash with no case falls to default, which
            // reports s, its hash and this class path.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // Timeouts arrive boxed and are unboxed through Number, so any numeric wrapper
                    // works. A non-numeric value raises ClassCastException, which the catch
                    // rethrows.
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
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$1$2"));
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from wait, finalize or clone reach the caller as they are, not
            // wrapped.
            throw rethrow$(undeclared);
        }
    }

    /**
     * os[0] selects how to fill this$1. One hash leaves it null, another takes it from os[1], and
     * any other hash throws InstantReloadException.
     */
    ActividadesAC$1$2(Object[] os, InstantReloadException e) {
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                this.this$1 = null;
                return;
            case 706551652:
                this.this$1 = (ActividadesAC$1) os[1];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()),
                        "manel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$1$2"));
        }
    }

    /**
     * Casting to T lets a checked Throwable escape without a throws clause. The RuntimeException
     * return type only allows callers to write throw rethrow$(...), because the method always
     * throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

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
