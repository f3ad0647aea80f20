/*
 * Dismisses the dialog it is attached to when any of its buttons is pressed, and is tied to one
 * outer MetasAC instance. Every entry point reads the static $change first. While it is null the
 * plain body runs; otherwise the call and its boxed arguments go to the patched code through
 * _access$dispatch. access$super and the private super$ wrappers let that patched code call this
 * instance's Object methods, and rethrow$ lets their exceptions pass through unchanged.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MetasAC$6 implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * Outer MetasAC instance, assigned before any dispatch; onClick itself never reads it.
     */
    public final MetasAC this$0;

    public MetasAC$6(MetasAC this$0) {
        // The volatile field is read once into a local, so a patch installed midway cannot split
        // one construction between old and new code.
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            // Slot 0 holds the array itself and slot 1 the outer instance, so init$args can read
            // and replace both; whatever it leaves in slot 1 is what init$body receives.
            args[0] = args;
            args[1] = this$0;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC;)Ljava/lang/Object;", args);
            this$0 = (MetasAC) args[1];
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC$6;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC;)V", new Object[]{this, this$0});
        }
    }

    /**
     * Neither which nor the button it names is examined, so positive, negative and neutral buttons
     * all end in the same dismiss.
     */
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
        } else {
            dialog.dismiss();
        }
    }

    // Lets patched code reach the Object methods of this instance, selected by signature hash
    public static Object access$super(MetasAC$6 o, String s, Object... os) {
        try {
            // A null s throws NullPointerException here; that exception, and the
            // InstantReloadException from the default branch, both leave through the catch below
            // unchanged.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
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
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC$6"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception such as
        // InterruptedException escapes without a throws clause; the cast has no effect at run
        // time.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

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
     * Object.clone throws CloneNotSupportedException for classes that do not implement Cloneable,
     * and neither this class nor DialogInterface.OnClickListener does.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
