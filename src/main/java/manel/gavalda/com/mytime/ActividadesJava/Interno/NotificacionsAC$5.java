/*
 * Receives the result of an asynchronous Backendless request that yields an Actividad for the
 * notification at a fixed position in the owner's registroNotis. On success it logs and hands the
 * returned Actividad, that notification's owner id and the position to the owner's
 * guardarMeetingReceptor. On failure it logs, closes the owner's mAcabarGuardado dialog and shows
 * the fault message through mostrarGesError. The success path leaves mAcabarGuardado open. As in
 * the other listeners, a non-null static $change diverts each public method to a replacement,
 * which re-enters through access$super, the second constructor and init$redirect.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.Notis;

public class NotificacionsAC$5 implements AsyncCallback<Actividad> {
    /**
     * Shared by every instance; each method copies it into a local once, so a single call sees one
     * consistent value even if it is swapped meanwhile.
     */
    public static transient volatile IncrementalChange $change;

    public /* synthetic */ NotificacionsAC this$0;

    /**
     * Position of the notification, forwarded unchanged to guardarMeetingReceptor so the next step
     * works on the same entry.
     */
    public /* synthetic */int val$pos;

    public NotificacionsAC$5(NotificacionsAC owner,  int pos) {
        IncrementalChange incrementalChange =$change;
        this.this$0 = owner;
        this.val$pos=pos;
        if (incrementalChange !=null) {
            Object[] objArr =new Object[3];
            Object[] objArr2 =objArr;
            objArr[0] =objArr2;
            objArr[1] =owner;
            objArr[2] = new Integer(pos);
            // The redirect array mirrors the constructor's arguments: the owner at index 1 and the
            // position as a boxed Integer at index 2.
            Object[] redirectArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;I)Ljava/lang/Object;",objArr);
            owner  = (NotificacionsAC) objArr2[1];
            pos = ((Number) objArr2[2]).intValue();
            init$redirect(redirectArgs);
        }
        // Runs the replacement's constructor body against this instance once the fields are in
        // place.
        if (incrementalChange !=null) {
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$5;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;I)V",new Object[]{this,owner,new Integer(pos)});
        }
    }


    /**
     * Called by Backendless on success; the Actividad handed on is the response object it
     * delivers.
     */
    @Override
    public void handleResponse( Actividad actividadResp) {
        IncrementalChange incrementalChange =$change;
        if (incrementalChange !=null) {
            incrementalChange._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Actividad;)V",new Object[]{this,actividadResp});
            return;
        }
        Log.i("guardarMeeting desat ", "ok");
       // registroNotis is read when the response arrives, not when the request was made, so
       // val$pos must still index the same notification; that entry's getPropietarioId() becomes
       // the second argument.
       this.this$0.guardarMeetingReceptor(actividadResp, ((Notis) this.this$0.registroNotis.get(this.val$pos)).getPropietarioId(), this.val$pos);
    }


    /**
     * Ends this notification's flow: the progress dialog is closed, the fault message is shown
     * under a fixed server-problem title, and guardarMeetingReceptor is not called.
     */
    public void handleFault( BackendlessFault backendlessFault) {
       IncrementalChange incrementalChange =$change;
        if (incrementalChange !=null) {
            incrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V",new Object[]{this,backendlessFault});
            return;
        }
        Log.e("guardarMeeting No desat ", backendlessFault.getMessage().toString());
      this.this$0.mAcabarGuardado.dismiss();
       this.this$0.mostrarGesError.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
    }

    /**
     * Routes a replacement's call for an Object method by the hashCode of name; wait timeouts come
     * in as Number, and hash and equality results go back as Integer and Boolean.
     */
    public static Object access$super(NotificacionsAC$5 self, String name, Object... args) {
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
                    // Names with no matching case end here with an exception that names this
                    // class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$5"));
            }
        } catch (Throwable undeclared) {
            // Anything thrown, including InterruptedException from the wait helpers, propagates
            // unchanged.
            throw rethrow$(undeclared);
        }
    }

    NotificacionsAC$5(  Object[] params,  InstantReloadException instantReloadException) {
        init$redirect(params);
    }

    // runs the constructor selected by the reloaded code
    private void init$redirect(Object[] params) {
        String signature = (String) params[0];
        // Only the matching signature restores owner and position; the other known one returns
        // with both unset.
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            case -1604425188:
                this.this$0 = (NotificacionsAC) params[1];
                this.val$pos = ((Number) params[2]).intValue();
                return;
            default:

                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$5"));
        }
    }

    /**
     * The erased cast lets a checked Throwable escape without a declaration; callers use the
     * RuntimeException result only as a throw target.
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
