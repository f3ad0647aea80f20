/*
 * Handles a button click for a dialog raised by EventosAC. The only action is to dismiss the
 * dialog that was clicked, which makes it a plain close or cancel handler. The static $change hook
 * is checked first in both the constructor and onClick. If it is set, the arguments are forwarded
 * and the local code is skipped. access$super and the super$ helpers reach Object's methods for
 * that forwarded code, and rethrow$ passes failures through unchanged.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class EventosAC$7 implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * The enclosing activity is stored, but the shown onClick never reads it.
     */
    public final EventosAC this$0;
    
    public EventosAC$7(EventosAC this$0) {
        // A single read of the volatile hook keeps both branches of the constructor consistent.
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)Ljava/lang/Object;", args);
            // Whatever the dispatcher leaves in args[1] is forwarded to init$body in place of the
            // original argument. The field stays unchanged.
            this$0 = (EventosAC) args[1];
        } else {
            
        }
        if(change != null) {
            Object[] bodyArgs = new Object[]{this, this$0};
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$7;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)V", bodyArgs);
            return;
        }
    }
    
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if(change != null) {
            // which is boxed to Integer. It is sent only to patched code and is otherwise unused.
            Object[] args = new Object[]{this, dialog, new Integer(which)};
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", args);
            return;
        }
        
        // The same handler can be attached to any button, since the button index does not change
        // the result.
        dialog.dismiss();
    }

    // Gives patched code access to the superclass methods, selected by signature
    public static Object access$super(EventosAC$7 o, String s, Object... os) {
        try {
            // The signature string's hashCode chooses the case. A mismatch throws
            // InstantReloadException, which the catch below rethrows as is.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // The timeout and nanosecond values come boxed and are read through Number, so
                    // Integer or Long both work.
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
                        // The hash is boxed for return as Object.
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
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$7"));
            }
        } catch (Throwable undeclared$) {
            // InterruptedException and other checked failures escape unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the inferred T, a RuntimeException at the call site, allows checked Throwables
     * through. No value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The explicit super call binds each helper to Object's implementation.
     */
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

    private Object super$clone() throws CloneNotSupportedException {
        // Because Cloneable is not implemented, Object.clone throws CloneNotSupportedException.
        return super.clone();
    }
}
