/*
 * Receives the asynchronous result of a Backendless query for Meeting records on behalf of the
 * NotificacionsAC instance held in this$0. On success it adds the returned meetings to the
 * activity's meetings list and passes each meeting on the current page to agregaralArrayMeets. It
 * then closes the progress dialog and calls CargarTabla. On failure it closes the dialog and shows
 * the fault message through the activity's mensajes object. The constructor and both callbacks
 * first check the static $change field, and when it is set they hand the call to that object
 * instead of running their own body.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.text.ParseException;

import manel.gavalda.com.mytime.GestionDatos.Meeting;

public class NotificacionsAC$17 implements AsyncCallback<BackendlessCollection<Meeting>> {
    /**
     * Shared by all instances, and volatile, so a value set from another thread is seen on the
     * next call; while it is null every method runs its own body.
     */
    public static transient volatile IncrementalChange $change;
	/**
	 * The owning activity, whose meetings, progressDialog and mensajes fields and whose methods
	 * the callbacks use; final, so it is fixed once the constructor has run.
	 */
	public final NotificacionsAC            this$0;

    /**
     * The field is assigned before the check, so it is set on both paths; with no $change the
     * constructor returns right after that assignment.
     */
    public NotificacionsAC$17(NotificacionsAC this$0) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            // The first slot of the argument array holds the array itself
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;)Ljava/lang/Object;", args);
            // Only the local parameter takes the value read back from args[1]; the field keeps the
            // activity that was passed in.
            this$0 = (NotificacionsAC) args[1];
        } else {
            return;
        }
        // Reached only when $change is set, after init$args; it receives this instance and the
        // value read back from args[1].
        incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$17;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;)V", new Object[]{this, this$0});
    }

    /**
     * Fills the activity's lists from the query result, closes the progress dialog and calls
     * CargarTabla, in that order.
     */
    public void handleResponse(BackendlessCollection<Meeting> valorsMT) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleResponse.(Lcom/backendless/BackendlessCollection;)V", new Object[]{this, valorsMT});
            return;
        }
        // getTotalObjects counts the matching records, not just this page; with 0 nothing is
        // added, but the dialog is still dismissed and CargarTabla still runs.
        if (valorsMT.getTotalObjects() >= 1) {
            Log.i("Cargando tabla Total MT", String.valueOf((valorsMT.getCurrentPage()).size()));
            // meetings receives the list from getData, while the loop below walks getCurrentPage
            // one meeting at a time.
            this.this$0.meetings.addAll(valorsMT.getData());
            for (Meeting meeting : valorsMT.getCurrentPage()) {
                // A ParseException for one meeting is printed and the loop moves on to the next,
                // so one bad record does not stop the rest or skip the dismiss below.
                try {
                    this.this$0.agregaralArrayMeets(meeting);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs on every success path, including an empty result, so the dialog is always closed
        // before CargarTabla is called.
        this.this$0.progressDialog.dismiss();
        this.this$0.CargarTabla();
    }

    /**
     * Closes the dialog first, so the error message is not left behind a spinner, then shows and
     * logs the fault text.
     */
    public void handleFault(BackendlessFault fault) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[]{this, fault});
            return;
        }
        this.this$0.progressDialog.dismiss();
        this.this$0.mensajes.crearMensage(fault.getMessage(), "Problemas con el servidor");
        Log.e("Existe Solicitud Error", fault.getMessage());
    }

    /**
     * Lets the object held in $change call Object's own methods on an instance, chosen by the hash
     * code of methodName; void helpers return null, and int or boolean results are boxed because
     * the return type is Object.
     */
    public static Object access$super(NotificacionsAC$17 instance, String methodName, Object... args) {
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
                    // A name whose hash matches no case ends here, with the method name, its hash
                    // and this class in the message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$17"));
            }
        } catch (Throwable throwable) {
            // Checked throwables such as InterruptedException from wait or
            // CloneNotSupportedException from clone pass through unchanged instead of being
            // wrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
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
