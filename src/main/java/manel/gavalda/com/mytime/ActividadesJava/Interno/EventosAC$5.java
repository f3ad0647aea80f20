/*
 * Handles a tap on an AdapterView item by logging the tapped position and passing it to
 * eliminarRegistro on the enclosing EventosAC. Like the other instrumented listeners, the
 * constructor and the callback first consult the static $change hook. When $change is set, they
 * forward their arguments and return early. access$super and the super$ methods expose Object's
 * methods to the forwarded code, and rethrow$ lets checked exceptions leave unchanged.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class EventosAC$5 implements AdapterView.OnItemClickListener {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * The activity that receives the tapped position. It is set before any dispatch so the field
     * is filled on both paths.
     */
    public final EventosAC this$0;
    
    public EventosAC$5(EventosAC this$0) {
        // The hook is read once so that the two checks below agree on whether patched code is
        // active.
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if(change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)Ljava/lang/Object;", args);
            // Any activity left in args[1] by the dispatcher becomes the value passed to
            // init$body. The field stays as first assigned.
            this$0 = (EventosAC) args[1];
        } else {
            
        }
        if(change != null) {
            Object[] bodyArgs = new Object[]{this, this$0};
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$5;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;)V", bodyArgs);
            return;
        }
    }
    
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IncrementalChange change = $change;
        if(change != null) {
            Object[] args = new Object[]{this, parent, view, new Integer(position), new Long(id)};
            change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", args);
            // Patched code handles the tap entirely, so neither the log line nor eliminarRegistro
            // runs.
            return;
        }
        
        // Positions are zero-based, so tapping the third row logs "pos: 2" at verbose level.
        Log.v("long clicked", "pos: " + position);
        // The adapter position is passed on unchanged. It only identifies the right item while the
        // list still matches the data it was built from.
        this.this$0.eliminarRegistro(position);
    }

    // Gives patched code access to the superclass methods, selected by signature
    public static Object access$super(EventosAC$5 o, String s, Object... os) {
        try {
            // The switch works on the signature string's hashCode. A string without a case falls
            // to the default branch and raises InstantReloadException.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // The two-argument wait takes a long timeout and an int of extra nanoseconds.
                    // Both are unboxed through Number.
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
                        // The int from Object.hashCode is boxed to match the Object return type.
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
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$5"));
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions such as InterruptedException from wait leave through rethrow$ as
            // they are, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast lets any Throwable escape as if it were a RuntimeException. Nothing is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each helper calls super explicitly, which pins the call to Object's version of the method.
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
        // Without Cloneable on this class, Object.clone always throws CloneNotSupportedException.
        return super.clone();
    }
}
