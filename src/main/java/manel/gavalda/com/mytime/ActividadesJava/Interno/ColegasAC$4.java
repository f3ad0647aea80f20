/*
 * Handles a dialog button click by ending the whole process with System.exit(0), while letting a
 * loaded Instant Run patch replace its behaviour. The constructor and onClick each read the static
 * $change hook once; when it is set they forward the call through _access$dispatch with a
 * signature string and skip their own body. access$super and the Object[] constructor run the
 * other way, letting patched code reach superclass methods and build instances. rethrow$ carries
 * their failures out unchanged.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ColegasAC$4 implements DialogInterface.OnClickListener {
    /**
     * Shared by all instances and volatile, so a value written to it is seen by the next call on
     * any thread; null means the code runs as written.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Final, so it is set exactly once on each constructor path that does not throw.
     */
    public final ColegasAC this$0;

    public ColegasAC$4(ColegasAC this$0) {
        // Read once into a local so both checks below see the same hook even if $change changes
        // meanwhile.
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            Object[] initArgs = new Object[2];
            Object[] initArgsRef = initArgs;
            // Slot 0 holds the array itself, so the init$args handler can hand back values by
            // writing into it; slot 1 is read back afterwards.
            initArgs[0] = initArgsRef;
            initArgs[1] = this$0;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC;)Ljava/lang/Object;", initArgs);
            // The value left in slot 1 is what init$body receives; the field was already assigned
            // from the original argument.
            this$0 = (ColegasAC) initArgsRef[1];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$4;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC;)V", new Object[]{this, this$0});
            return;
        }
    }

    public void onClick(DialogInterface dialog, int id) {
        IncrementalChange change = $change;
        if (change != null) {
            // The int id is boxed because dispatch takes an Object array, with the receiver first.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(id)});
            return;
        }
        // Status 0; nothing after this call runs.
        System.exit(0);
    }

    // Lets Instant Run reach the superclass methods of this listener by their hashed signature.
    public static Object access$super(ColegasAC$4 listener, String method, Object... args) {
        try {
            // The name is matched by its hash code, and arguments arrive boxed and are read
            // through Number, so args must hold a value for each parameter or an exception
            // follows.
            switch (method.hashCode()) {
                case -2128160755:
                    return listener.super$toString();
                case -1600833221:
                    listener.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    listener.super$finalize();
                    return null;
                case -1166127280:
                    listener.super$notify();
                    return null;
                case -1021472056:
                    listener.super$wait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    listener.super$notifyAll();
                    return null;
                case 201261558:
                    return listener.super$getClass();
                case 244142972:
                    listener.super$wait();
                    return null;
                case 1403628309: {
                    int hashCode = listener.super$hashCode();
                    // Primitive results are boxed for the Object return type; void cases return
                    // null.
                    return new Integer(hashCode);
                }
                case 1814730534: {
                    boolean equals = listener.super$equals(args[0]);
                    return new Boolean(equals);
                }
                case 2025021518:
                    return listener.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$4"));
            }
        } catch (Throwable undeclared) {
            // Also catches the InstantReloadException above and checked exceptions from wait,
            // finalize or clone, rethrowing each unchanged.
            throw rethrow$(undeclared);
        }
    }

    // Constructor chosen by Instant Run from the signature in args[0].
    ColegasAC$4(Object[] args, InstantReloadException unused) {
        // For the case that reads args[1], that slot must hold a ColegasAC or the cast fails.
        String signature = (String) args[0];
        switch (signature.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                return;
            case 69477670:
                this.this$0 = (ColegasAC) args[1];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()),
                        "manel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$4"));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable, checked or not, leaves as is; the
        // RuntimeException return type only lets callers write throw rethrow$(...), and nothing is
        // returned.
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
