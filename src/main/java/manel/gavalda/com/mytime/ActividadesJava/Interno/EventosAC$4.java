/*
 * Opens a DialogFecha date picker when a view is clicked, using the fragment manager of the
 * enclosing EventosAC activity. The static $change hook is checked at the start of the constructor
 * and of onClick. When the hook is set, the arguments go to it and the local logic is skipped.
 * access$super and the private super$ helpers let code reached through $change call the Object
 * methods of an instance. rethrow$ passes any failure back to the caller without wrapping it.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.FragmentTransaction;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import manel.gavalda.com.mytime.Extras.DialogFecha;

public class EventosAC$4 implements View.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * The activity that supplies the fragment manager. It is assigned before any dispatch, so it
     * holds the original argument even when $change takes over the constructor.
     */
    public final EventosAC this$0;
    
    public EventosAC$4(EventosAC this$0) {
        // The volatile hook is read once into a local, so both checks below see the same value
        // even if the hook is replaced during construction.
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)Ljava/lang/Object;", args);
            // The dispatcher may replace args[1]. The replaced activity is what init$body
            // receives, while the field keeps the argument as passed.
            this$0 = (EventosAC) args[1];
        } else {
            
        }
        if(change != null) {
            Object[] bodyArgs = new Object[]{this, this$0};
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$4;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)V", bodyArgs);
            return;
        }
    }
    
    public void onClick(View v) {
        IncrementalChange change = $change;
        if(change != null) {
            Object[] args = new Object[]{this, v};
            change._access$dispatch("onClick.(Landroid/view/View;)V", args);
            // Returning here means patched code fully replaces the dialog logic below.
            return;
        }
        
        DialogFecha dialog = new DialogFecha(v);
        // Each click begins a new transaction from the activity's fragment manager and hands it to
        // show with the tag "DatePicker", so two clicks build two separate transactions.
        FragmentTransaction ft = this.this$0.getFragmentManager().beginTransaction();
        dialog.show(ft, "DatePicker");
    }

    // Gives patched code access to the superclass methods, selected by signature
    public static Object access$super(EventosAC$4 o, String s, Object... os) {
        try {
            // Selection is by the hash of the signature string. Each case reaches exactly one
            // Object method, and any string without a matching case falls to the default.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // Arguments arrive boxed in os. The Number casts accept any numeric box, for
                    // example an Integer 500 used as the millisecond timeout.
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
                        // Primitive results are boxed because access$super returns Object.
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
                    // The message holds the unmatched string, its hash and this class's path. The
                    // catch below rethrows it unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$4"));
            }
        } catch (Throwable undeclared$) {
            // Everything is caught here, including checked InterruptedException or
            // CloneNotSupportedException. Each is passed on as is, without being declared.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so any Throwable can be thrown without a
     * throws clause. The method never returns normally, and its return type only allows callers to
     * write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own implementation through super, so access$super reaches
     * the superclass method rather than an override.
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
        // This class does not implement Cloneable, so Object.clone throws
        // CloneNotSupportedException here.
        return super.clone();
    }
}
