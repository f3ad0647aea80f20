/*
 * Handles a dialog button click on behalf of EventosAC, using the item position captured when the
 * listener was created. On click it closes the clicked dialog and shows an indeterminate progress
 * dialog on the activity. It stores that progress dialog in the activity's progressDialog field,
 * then calls eliminarActividad with the captured position. When the static $change hook is set,
 * the constructor and onClick forward their arguments and skip this logic. access$super, the
 * super$ helpers and rethrow$ give forwarded code unchecked access to Object's methods.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class EventosAC$6 implements DialogInterface.OnClickListener {
    // Instant Run hook: when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    /**
     * The position is fixed at construction, so the click acts on it regardless of which button
     * index arrives in onClick.
     */
    public final int val$pos;
    public final EventosAC this$0;
    
    public EventosAC$6(EventosAC this$0, int pos) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        // Both fields are assigned before dispatch, so they hold the constructor arguments even
        // when patched code runs.
        this.val$pos = pos;
        if(change != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = this$0;
            args[2] = new Integer(pos);
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;I)Ljava/lang/Object;", args);
            this$0 = (EventosAC) args[1];
            // The value is unboxed through Number, so any numeric box left in args[2] works. The
            // possibly changed value goes to init$body, while val$pos keeps the original.
            pos = ((Number) args[2]).intValue();
        } else {
            
        }
        if(change != null) {
            Object[] bodyArgs = new Object[]{this, this$0, new Integer(pos)};
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$6;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC;I)V", bodyArgs);
            return;
        }
    }
    
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if(change != null) {
            // The int which is boxed to Integer so it fits the argument array.
            Object[] args = new Object[]{this, dialog, new Integer(which)};
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", args);
            return;
        }
        
        // The confirmation dialog is dismissed before the progress dialog is shown, so the two are
        // not on screen together.
        dialog.dismiss();
        // The final true makes the progress indeterminate. The result replaces any earlier
        // reference in the activity's progressDialog field.
        this.this$0.progressDialog = ProgressDialog.show(this.this$0, "Guardando Datos", "Información", true);
        // This runs after the progress dialog is assigned, so eliminarActividad already finds it
        // in the field.
        this.this$0.eliminarActividad(this.val$pos);
    }

    // Gives patched code access to the superclass methods, selected by signature
    public static Object access$super(EventosAC$6 o, String s, Object... os) {
        try {
            // Each case is the hash of one Object method's signature string. An unknown string
            // ends in the default branch.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // Both wait arguments are unboxed through Number, for example a Long timeout
                    // and an Integer nanosecond part.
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
                        // The boxed hash lets an int pass through the Object return type.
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
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/EventosAC$6"));
            }
        } catch (Throwable undeclared$) {
            // Whatever was thrown, checked or not, is passed on unchanged through the sneaky-throw
            // helper.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Inference binds T to RuntimeException where this is called, so the compiler needs no throws
     * clause. The method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The helpers call Object's methods through super, which skips any override in this class.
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
        // The class is not Cloneable, so this call ends in CloneNotSupportedException.
        return super.clone();
    }
}
