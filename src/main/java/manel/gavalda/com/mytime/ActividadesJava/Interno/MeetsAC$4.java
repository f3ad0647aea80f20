/*
 * Answers a dialog button press by cancelling the dialog, and keeps the MeetsAC instance it was
 * created for. Each entry point first reads the static Instant Run hook $change. When the hook is
 * non-null, the call is forwarded to the patched implementation and the local body is skipped.
 * access$super gives that patched code a way to reach the Object implementations through the
 * private super$ helpers, and rethrow$ passes on anything they throw unchanged.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MeetsAC$4 implements DialogInterface.OnClickListener {

    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;

    /**
     * The enclosing activity. It is assigned before the hook check, so it holds a value even when
     * construction is forwarded.
     */
    public final MeetsAC this$0;

    public MeetsAC$4(MeetsAC this$0) {
        // The volatile hook is read once into a local, so the null check and the dispatch see the
        // same value even if $change is replaced meanwhile.
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MeetsAC$4;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MeetsAC;)V",
                    new Object[]{this, this$0});
        }
    }

    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        // With a patch loaded, the dispatch stands in for the whole body, and the return keeps
        // dialog.cancel from running as well.
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, Integer.valueOf(which)});
            return;
        }
        // Following the DialogInterface contract, cancel() dismisses the dialog and also invokes
        // any OnCancelListener set on it.
        dialog.cancel();
    }

    /**
     * Compares name.hashCode() with each case constant and calls the super$ helper chosen by that
     * case, unboxing args from Number. For example, wait(long, int) reads args[0] as the timeout
     * and args[1] as the nanos. Void helpers yield null and primitive results are boxed. An
     * unmatched name throws InstantReloadException, which leaves through the catch unchanged.
     */
    public static Object access$super(MeetsAC$4 instance, String name, Object... args) {
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1166127280:
                    instance.super$notify();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    instance.super$notifyAll();
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 244142972:
                    instance.super$wait();
                    return null;
                case 1403628309:
                    return Integer.valueOf(instance.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/MeetsAC$4"));
            }
        } catch (Throwable undeclared) {
            // rethrow$ never returns. Declaring a RuntimeException result lets this line be
            // written as a throw, so the method needs no trailing return.
            throw rethrow$(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions such as
     * InterruptedException escape access$super without being declared or wrapped. The cast is
     * erased and never fails at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper exposes one Object method of this instance to access$super, since the
     * patched code cannot make a super call on it directly.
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
