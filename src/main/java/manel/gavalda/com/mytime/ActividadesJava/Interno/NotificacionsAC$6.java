/*
 * Receives the result of a second asynchronous Backendless request yielding an Actividad, tied to
 * one position in the owner's registroNotis. On success it ignores the returned Actividad, logs,
 * and calls the owner's anularSolicitudMeeting with that position. On failure it logs, dismisses
 * mAcabarGuardado and shows the fault message through mostrarGesError. Only the owner and the
 * position are kept, both set at construction or restored by init$redirect. A non-null static
 * $change forwards each public method to a replacement implementation instead of the local body.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class NotificacionsAC$6 implements AsyncCallback<Actividad> {
    /**
     * When null, each method runs its own body; when set, each public method passes its arguments
     * to it and returns at once.
     */
    public static transient volatile IncrementalChange $change;

    public /* synthetic */ NotificacionsAC this$0;

    /**
     * Index of the notification being handled; here it is only passed on to anularSolicitudMeeting
     * and never read against registroNotis.
     */
    public /* synthetic */int val$pos;

    public NotificacionsAC$6(  NotificacionsAC owner,  int pos) {
        IncrementalChange incrementalChange =$change;
        // Both fields get their values before the hook check, so without a replacement the
        // instance is complete after these two lines.
        this.this$0 = owner;
        this.val$pos=pos;
        if (incrementalChange !=null) {
            Object[] objArr =new Object[3];
            Object[] objArr2 =objArr;
            objArr[0] =objArr2;
            objArr[1] =owner;
            objArr[2] = new Integer(pos);
            // The array sent out holds itself at index 0, then the owner and the boxed position;
            // the array that comes back is what init$redirect consumes.
            Object[] redirectArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;I)Ljava/lang/Object;",objArr);
            owner  = (NotificacionsAC) objArr2[1];
            pos = ((Number) objArr2[2]).intValue();
            init$redirect(redirectArgs);
        }
        if (incrementalChange !=null) {
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$6;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;I)V",new Object[]{this,owner,new Integer(pos)});
        }
    }


    @Override
    public void handleResponse( Actividad actividadResp) {
        IncrementalChange incrementalChange =$change;
        if (incrementalChange !=null) {
            incrementalChange._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Actividad;)V",new Object[]{this,actividadResp});
            return;
        }
        Log.i("guardarMeetingReceptor desat ", "ok");
       // Advances the same position to the next stage; mAcabarGuardado is not dismissed on this
       // path.
       this.this$0.anularSolicitudMeeting(this.val$pos);
    }


    /**
     * Same failure handling as NotificacionsAC$5: close the progress dialog, then show the
     * server's message under the server-problem title.
     */
    public void handleFault( BackendlessFault backendlessFault) {
       IncrementalChange incrementalChange =$change;
        if (incrementalChange !=null) {
            incrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V",new Object[]{this,backendlessFault});
            return;
        }
        Log.e("guardarMeetingReceptor No desat ", backendlessFault.getMessage().toString());
      this.this$0.mAcabarGuardado.dismiss();
       this.this$0.mostrarGesError.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
    }

    /**
     * Matches name by hashCode to an Object-level helper, unboxing wait timeouts and boxing int
     * and boolean results.
     */
    public static Object access$super(NotificacionsAC$6 self, String name, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$6"));
            }
        } catch (Throwable undeclared) {
            // Thrown helpers, checked or not, reach the caller unwrapped.
            throw rethrow$(undeclared);
        }
    }

    NotificacionsAC$6(  Object[] params,  InstantReloadException instantReloadException) {
        // Construction path for the replacement: no field is set until init$redirect matches the
        // signature in params[0].
        init$redirect(params);
    }

    // runs the constructor selected by the reloaded code
    private void init$redirect(Object[] params) {
        String signature = (String) params[0];
        // The matching signature restores owner and position from params[1] and params[2]; the
        // other known one leaves them unset; any other throws.
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            case 581508859:
                this.this$0 = (NotificacionsAC) params[1];
                this.val$pos = ((Number) params[2]).intValue();
                return;
            default:

                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$6"));
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the Throwable is rethrown as is; the declared
     * RuntimeException is never actually returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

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
