/*
 * Closes a dialog shown by EventosAC when one of its buttons is clicked, and does nothing else. It
 * behaves like the handler in EventosAC$7, as a separate listener instance. The constructor and
 * onClick test the static $change hook first. When it is set, they pass their arguments to it and
 * return early. access$super, with its super$ helpers and rethrow$, lets that forwarded code call
 * Object's methods and rethrow any failure unchecked.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class EventosAC$8 implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * The activity is kept for forwarded code. onClick as shown does not use it.
     */
    public final EventosAC this$0;
    
    public EventosAC$8(EventosAC this$0) {
        // The local copy of the hook prevents the two null checks from seeing different values.
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)Ljava/lang/Object;", args);
            // A replaced activity in args[1] is forwarded to init$body, while the field keeps the
            // original.
            this$0 = (EventosAC) args[1];
        } else {
            
        }
        if(change != null) {
            Object[] bodyArgs = new Object[]{this, this$0};
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$8;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)V", bodyArgs);
            return;
        }
    }
    
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if(change != null) {
            // The int button index is boxed to fit the Object array handed to the hook.
            Object[] args = new Object[]{this, dialog, new Integer(which)};
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", args);
            return;
        }
        
        // The button index is ignored, so every button wired to this listener just closes the
        // dialog.
        dialog.dismiss();
    }

    // Gives patched code access to the superclass methods, selected by signature
    public static Object access$super(EventosAC$8 o, String s, Object... os) {
        try {
            // Cases are keyed by the hash of an Object method's signature string. Unmatched
            // strings reach the default branch.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // Boxed arguments are unboxed through Number to a long timeout and an int
                    // nanosecond count.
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
                        // The int result is wrapped so it can leave through the Object return
                        // type.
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
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$8"));
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions from the Object methods leave here unchanged, without being
            // declared.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast fools the checked-exception rules, since T is RuntimeException at the
     * caller. The method never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Going through super makes each helper run Object's implementation.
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
        // Object.clone throws CloneNotSupportedException here because this class is not Cloneable.
        return super.clone();
    }
}
