/*
 * Handles a press on a dialog button by logging a cancel message and dismissing the dialog that
 * reported the click. As in the other listeners of NotificacionsAC, each entry point checks the
 * static $change hook first and, when it is set, forwards its arguments to _access$dispatch and
 * skips its own body. access$super and the private super$ wrappers give the dispatched code a way
 * to call the inherited Object methods.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class NotificacionsAC$10 implements DialogInterface.OnClickListener {
    /**
     * Shared by every instance: while null, the bodies written below run, and once set, the
     * constructor and onClick defer to it.
     */
    public static transient volatile IncrementalChange $change;
    public final NotificacionsAC this$0;

    public NotificacionsAC$10(NotificacionsAC notificacionsAC) {
        IncrementalChange change = $change;
        // The activity is kept even though onClick never uses it, and it is assigned before the
        // hook check so both paths set it.
        this.this$0 = notificacionsAC;
        if (change != null) {
            // The first element of the argument array refers to the array itself
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = notificacionsAC;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;)Ljava/lang/Object;", objArr);
            // Picks up the possibly replaced argument from the array that init$args was given,
            // then passes it to init$body.
            notificacionsAC = (NotificacionsAC) objArr[1];
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$10;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;)V",
                    new Object[]{this, notificacionsAC});
        }
    }

    public void onClick(DialogInterface dialog, int arg) {
        IncrementalChange change = $change;
        if (change != null) {
            // The button index is boxed so it can travel in the Object array after the receiver.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V",
                    new Object[]{this, dialog, new Integer(arg)});
            return;
        }
        // Which button was pressed is not checked, so any button wired to this listener logs the
        // same text and closes the dialog.
        Log.i("Code2care ", "Cancel button Clicked!");
        // The dialog passed in is the one dismissed, so one listener instance can serve any dialog
        // it is attached to.
        dialog.dismiss();
    }

    // Calls the inherited Object methods by their signature hash
    public static Object access$super(NotificacionsAC$10 o, String s, Object... os) {
        try {
            // Maps the hash of a signature string to the matching inherited method, and unwraps
            // boxed arguments through Number to match each method's parameter types.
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
                    // An unknown string fails here with a message that names it, its hash and this
                    // class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$10"));
            }
        } catch (Throwable undeclared$) {
            // rethrow$ never returns, so the throw only satisfies the method's return path while
            // the original exception propagates as it is.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casting to the type parameter makes Java treat any Throwable as unchecked here, so checked
     * exceptions leave access$super without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reaches Object's implementation through super, which the static access$super could not call
     * directly on o.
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
        return super.clone();
    }
}
