package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Colega;

/**
 * Receives the result of a Backendless call that returns a Colega and continues the accept flow in
 * NotificacionsAC. On success it calls guardarAmistadNuevaReceptor with the list position captured
 * at construction. On failure it closes the activity's wait dialog and shows the server's fault
 * message. When the static $change hook is set, each of these methods hands its arguments to
 * _access$dispatch instead.
 */
public class NotificacionsAC$11 implements AsyncCallback<Colega> {
    public static transient volatile IncrementalChange $change;
    /**
     * List position captured when the callback is created, so the later step works on the same
     * entry even though the response arrives asynchronously.
     */
    public final Integer val$pos;
    public final NotificacionsAC this$0;

    public NotificacionsAC$11(NotificacionsAC notificacionsAC, Integer num) {
        IncrementalChange change = $change;
        this.this$0 = notificacionsAC;
        // Both captured values are stored before the hook check, so the fields are set whether or
        // not construction is redirected.
        this.val$pos = num;
        if (change != null) {
            // The first element of the argument array refers to the array itself
            Object[] objArr = new Object[3];
            objArr[0] = objArr;
            objArr[1] = notificacionsAC;
            objArr[2] = num;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;Ljava/lang/Integer;)Ljava/lang/Object;", objArr);
            notificacionsAC = (NotificacionsAC) objArr[1];
            // The values in the array after init$args may have been replaced, so they are read
            // back and passed on to init$body.
            num = (Integer) objArr[2];
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$11;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;Ljava/lang/Integer;)V",
                    new Object[]{this, notificacionsAC, num});
        }
    }

    @Override
    public void handleResponse(Colega arg) {
        IncrementalChange change = $change;
        if (change != null) {
            // The returned Colega is only forwarded on the redirected path; the local body below
            // ignores it.
            change._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Colega;)V",
                    new Object[]{this, arg});
            return;
        }
        Log.i("guardarAmistadNuevaEmisor ", "Ok");
        // Success here only starts the next step; the wait dialog stays open, and nothing in this
        // callback closes it on success.
        this.this$0.guardarAmistadNuevaReceptor(this.val$pos);
    }

    public void handleFault(BackendlessFault fault) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V",
                    new Object[]{this, fault});
            return;
        }
        // The fault message is logged and then reused as the text shown to the user.
        Log.e("guardarAmistadNuevaEmisor ", fault.getMessage());
        // The wait dialog is closed before the error message is created, so a failure ends the
        // wait that this call started.
        this.this$0.dialogoEspera.dismiss();
        // Shows the server's fault message with the title "Problemas con el servidor"; no retry is
        // attempted.
        this.this$0.mensajesUsuario.crearMensage(fault.getMessage(), "Problemas con el servidor");
    }

    // Calls the inherited Object methods by their signature hash
    public static Object access$super(NotificacionsAC$11 o, String s, Object... os) {
        try {
            // Chooses the inherited Object method by the hash of its signature string and unwraps
            // boxed arguments through Number, so os[0] is read as a long for either timed wait.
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
                    // Any unmatched string throws, and the message names the string, its hash and
                    // this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$11"));
            }
        } catch (Throwable undeclared$) {
            // Every Throwable caught above is passed on unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions escape without a throws clause; the method
     * never returns, and its RuntimeException type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method calls Object's version through super so that the static access$super can
     * reach it on a given instance.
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
