/*
 * Handles a dialog button click by showing a "Guardando Datos" progress dialog on the
 * NotificacionsAC instance in this$0 and then calling guardarMeeting with the position captured at
 * construction. The constructor and onClick first check the static $change field, and when it is
 * set they pass the call to that object instead of running their own body. access$super lets that
 * object reach Object's methods on an instance by the hash code of a method name.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class NotificacionsAC$2 implements DialogInterface.OnClickListener {
    /**
     * Shared by all instances and volatile, so a value set from another thread is seen on the next
     * call; while null the listener runs its own code.
     */
    public static transient volatile IncrementalChange $change;
	/**
	 * Position fixed when the listener is built; every click on this instance saves the same
	 * position, for example 3 on each click if it was built with 3.
	 */
	public final int                 val$pos;
	public final NotificacionsAC            this$0;

    /**
     * Both fields are assigned before the check, so they are set on both paths; with no $change
     * the constructor returns at once.
     */
    public NotificacionsAC$2(NotificacionsAC this$0, int i) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$pos = i;
        if (incrementalChange != null) {
            // The first slot of the argument array holds the array itself
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = this$0;
            // The int is boxed because the argument array holds objects; it is read back below
            // through Number.intValue.
            args[2] = new Integer(i);
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;I)Ljava/lang/Object;", args);
            // Only the local parameters take the values read back; the fields keep the activity
            // and position that were passed in.
            this$0 = (NotificacionsAC) args[1];
            i = ((Number) args[2]).intValue();
        } else {
            return;
        }
        incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$2;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;I)V", new Object[]{this, this$0, new Integer(i)});
    }

    /**
     * The dialog and button id are not used; only the captured position decides which meeting is
     * saved.
     */
    public void onClick(DialogInterface dialog, int id) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(id)});
            return;
        }
        // The dialog is shown before the save starts and stored in the activity's shared
        // progressDialog field, the same field NotificacionsAC$17 dismisses; the last argument
        // makes it indeterminate.
        this.this$0.progressDialog = ProgressDialog.show(this.this$0, "Guardando Datos", "Información", true);
        this.this$0.guardarMeeting(this.val$pos);
    }

    /**
     * Forwards to the matching super$ helper by methodName.hashCode(); void helpers return null,
     * and hashCode and equals results are boxed to fit the Object return type.
     */
    public static Object access$super(NotificacionsAC$2 instance, String methodName, Object... args) {
        try {
            switch (methodName.hashCode()) {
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
                    return new Integer(instance.super$hashCode());
                case 1814730534:
                    return new Boolean(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    // An unmatched hash ends here, with the method name, its hash and this class
                    // in the message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$2"));
            }
        } catch (Throwable throwable) {
            // Checked throwables from wait, finalize or clone pass through unchanged instead of
            // being wrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged; the return
        // type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, which the static access$super
     * cannot do itself.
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
