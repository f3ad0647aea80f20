/*
 * Closes the dialog it is attached to whenever one of its buttons is clicked, and holds a
 * reference to the creating MetasAC. The constructor and onClick check the static $change; when a
 * patch is present they forward the receiver and arguments to _access$dispatch instead of running
 * their own bodies. The patched code reaches back into this instance's Object methods through
 * access$super, which picks a private super$ wrapper by signature hash, and any throwable from a
 * wrapper is rethrown as is.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MetasAC$7 implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public final MetasAC this$0;

    public MetasAC$7(MetasAC this$0) {
        // Reading $change once keeps the null check and the dispatch consistent even if another
        // thread installs a patch meanwhile.
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            // The two-slot array lets init$args swap the outer instance; slot 0 pointing at the
            // array itself gives the patch a handle on the whole argument list.
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC;)Ljava/lang/Object;", args);
            this$0 = (MetasAC) args[1];
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC$7;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC;)V", new Object[]{this, this$0});
        }
    }

    /**
     * The click position which is only boxed for the patched path; the plain path dismisses
     * regardless of which button fired.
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
    public static Object access$super(MetasAC$7 o, String s, Object... os) {
        try {
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // Arguments arrive untyped, so os[0] and os[1] must be Number instances for
                    // the timeout in milliseconds and the extra nanoseconds, or a
                    // ClassCastException is rethrown.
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
                        // Primitive results are boxed because access$super returns Object, while
                        // void wrappers return null.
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
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/MetasAC$7"));
            }
        } catch (Throwable undeclared$) {
            // Declaring rethrow$ to return RuntimeException lets this line be written as a throw
            // that ends the method; the call itself never returns.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * Each wait and notify wrapper requires the caller to hold this object's monitor, otherwise
     * Object raises IllegalMonitorStateException.
     */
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

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
