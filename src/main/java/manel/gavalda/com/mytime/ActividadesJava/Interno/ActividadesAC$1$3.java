/*
 * Dismisses the dialog on a click, just as the No listener does, but ActividadesAC$1 installs it
 * as the Cancelar neutral button. A patch stored in $change by Instant Run takes over the
 * constructor and onClick when present. access$super and the private super$ helpers expose the
 * Object methods of an instance to that patch. The Object[] constructor rebuilds this$1 from a
 * signature string and argument array.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ActividadesAC$1$3 implements DialogInterface.OnClickListener {
    // Set by Instant Run when a hot-swapped version of this class is loaded
    public static transient volatile IncrementalChange $change;

    /**
     * Set once by whichever constructor runs, and not read by the local onClick.
     */
    public final ActividadesAC$1 this$1;

    public ActividadesAC$1$3(ActividadesAC$1 this$1) {
        // Snapshot of $change so both checks in this constructor agree on whether a patch exists.
        IncrementalChange change = $change;
        this.this$1 = this$1;
        // The patch first gets an array holding itself and the argument through init$args, then
        // runs its own constructor body through init$body.
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$1;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$1;)Ljava/lang/Object;", args);
            // The patched code may replace the constructor argument
            this$1 = (ActividadesAC$1) args[1];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$1$3;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$1;)V", new Object[]{this, this$1});
            return;
        }
    }

    /**
     * The dialog and button index are forwarded to a patch if one exists. Otherwise only the
     * dialog is used.
     */
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, which});
            return;
        }
        // Cancelar and No end in the same call here, so the two buttons differ only in their
        // position on the dialog.
        dialog.dismiss();
    }

    // Lets patched code reach the Object methods of this instance by signature
    public static Object access$super(ActividadesAC$1$3 o, String s, Object... os) {
        try {
            // The lookup is by hash of s. An unmatched hash throws InstantReloadException, which
            // the catch passes through unchanged.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // os must hold numbers in the slots each wait overload reads. A missing slot
                    // raises ArrayIndexOutOfBoundsException.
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
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$1$3"));
            }
        } catch (Throwable undeclared) {
            // Rethrowing the Throwable itself keeps checked exceptions such as
            // InterruptedException visible to the patch under their own type.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Only two hashes of os[0] are accepted. One gives a null this$1 and the other casts os[1] to
     * ActividadesAC$1.
     */
    ActividadesAC$1$3(Object[] os, InstantReloadException e) {
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                this.this$1 = null;
                return;
            case 222876325:
                this.this$1 = (ActividadesAC$1) os[1];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()),
                        "manel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$1$3"));
        }
    }

    /**
     * Always throws its argument. The declared return type exists so call sites can be written as
     * throw statements.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation through super, which access$super cannot
     * do from its static context.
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
