/*
 * Receives the result of an asynchronous Backendless request that yields a Meeting, and closes out
 * the owner's flow. On success it logs, dismisses the owner's mAcabarGuardado dialog and calls
 * llenarLista. On failure it dismisses the same dialog and shows the fault message through
 * mostrarGesError. Unlike NotificacionsAC$4 to $6, it stores no position, only the owning
 * NotificacionsAC. When the static $change holds a replacement, each public method forwards to it,
 * and access$super, the second constructor and init$redirect let that replacement reach Object's
 * methods and set the owner.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Meeting;

   /**
 * actualiza estado
 */
    public class NotificacionsAC$7 implements AsyncCallback<Meeting> {
    /**
     * Read into a local at the top of every method; null means the bodies below run.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Sole state: the screen whose dialog, list and error helper both callbacks use.
     */
    public /* synthetic */ NotificacionsAC this$0;

    public NotificacionsAC$7(  NotificacionsAC owner) {
        IncrementalChange incrementalChange =$change;
        this.this$0 = owner;




        if (incrementalChange !=null) {
            // Two slots rather than three, since there is no position: the array itself, then the
            // owner.
            Object[] objArr =new Object[2];
            Object[] objArr2 =objArr;
            objArr[0] =objArr2;
            objArr[1] =owner;
            Object[] redirectArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;)Ljava/lang/Object;",objArr);
            owner  = (NotificacionsAC) objArr2[1];
            init$redirect(redirectArgs);
        }
        // Lets the replacement run its own constructor body against this instance.
        if (incrementalChange !=null) {
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$7;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;)V",new Object[]{this,owner});
        }
    }


    @Override
    public void handleResponse( Meeting meetingResp) {
        IncrementalChange incrementalChange =$change;
        if (incrementalChange !=null) {
            incrementalChange._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Meeting;)V",new Object[]{this,meetingResp});
            return;
        }
        Log.i("anularSolicitudMeeting Actualizada ", "Ok");
      // Dismissing before llenarLista means the dialog is already closed even if refilling the
      // list throws.
      this.this$0.mAcabarGuardado.dismiss();
        this.this$0.llenarLista();
    }


    /**
     * On failure the dialog is still closed, but the list is not refilled and the message is shown
     * under the fixed server-problem title.
     */
    public void handleFault( BackendlessFault backendlessFault) {
        IncrementalChange incrementalChange =$change;
        if (incrementalChange !=null) {
            incrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V",new Object[]{this,backendlessFault});
            return;
        }
        Log.e("anularSolicitudMeeting Actualizada ", backendlessFault.getMessage());
      this.this$0.mAcabarGuardado.dismiss();
       this.this$0.mostrarGesError.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
    }

    /**
     * Maps the hashCode of name to a super$ helper so a replacement can reach Object's
     * implementations, with Number arguments unboxed and int or boolean results boxed.
     */
    public static Object access$super(NotificacionsAC$7 self, String name, Object... args) {
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return self.super$toString();
                case -1600833221:
                    self.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    self.super$finalize();
                    return null;
                case -1166127280:
                    self.super$notify();
                    return null;
                case -1021472056:
                    self.super$wait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    self.super$notifyAll();
                    return null;
                case 201261558:
                    return self.super$getClass();
                case 244142972:
                    self.super$wait();
                    return null;
                case 1403628309:
                    return new Integer(self.super$hashCode());
                case 1814730534:
                    return new Boolean(self.super$equals(args[0]));
                case 2025021518:
                    return self.super$clone();
                default:
                    // Unmatched names raise InstantReloadException naming this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$7"));
            }
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so callers see the helper's own exception type.
            throw rethrow$(undeclared);
        }
    }

    NotificacionsAC$7(  Object[] params,  InstantReloadException instantReloadException) {
        init$redirect(params);
    }

    // runs the constructor selected by the reloaded code
    private void init$redirect(Object[] params) {
        String signature = (String) params[0];
        // The matching signature restores only the owner, as there is no position field; the other
        // known one returns with it unset.
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            case -1019107255:
                this.this$0 = (NotificacionsAC) params[1];
                return;
            default:

                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$7"));
        }
    }

    /**
     * Throws any Throwable unchecked through an erased generic cast; it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These Object-level helpers are called only from access$super.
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
