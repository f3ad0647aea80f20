/*
 * Handles a dialog button press for one notification in the owning NotificacionsAC screen. onClick
 * takes the entry at the stored position in the owner's registroNotis list and opens TLMeetsAC,
 * passing that entry's end date and description as extras. Each public entry point first reads the
 * static $change hook. When a replacement implementation is installed there, the call is forwarded
 * to it and the local body is skipped. access$super, the second constructor and init$redirect are
 * how that replacement reaches Object's methods and sets the two fields, which are all the state
 * this listener holds.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;
import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import manel.gavalda.com.mytime.GestionDatos.Notis;

/**
 * on tractem el click d'una notificacio d'invitacio a meeting
 */
public class NotificacionsAC$4 implements DialogInterface.OnClickListener {
    /**
     * Static and volatile, so one replacement covers every instance and a swap is seen by all
     * threads; null means the local bodies run.
     */
    public static transient volatile IncrementalChange $change;

    public /* synthetic */ NotificacionsAC this$0;

    /**
     * Fixed when the listener is built, while registroNotis itself is read only at click time, so
     * this index must still point at the intended entry then.
     */
    public /* synthetic */int val$pos;

    public NotificacionsAC$4(  NotificacionsAC owner,  int pos) {
        IncrementalChange incrementalChange =$change;
        // Fields are assigned first; with a replacement installed, init$redirect below may assign
        // them again from the array the replacement returns.
        this.this$0 = owner;
        this.val$pos=pos;
        if (incrementalChange !=null) {
            Object[] objArr =new Object[3];
            Object[] objArr2 =objArr;
            objArr[0] =objArr2;
            objArr[1] =owner;
            objArr[2] = new Integer(pos);
            // init$redirect reads the returned array as a signature string at index 0, followed by
            // the owner and the boxed position.
            Object[] redirectArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;I)Ljava/lang/Object;",objArr);
            owner  = (NotificacionsAC) objArr2[1];
            pos = ((Number) objArr2[2]).intValue();
            init$redirect(redirectArgs);
        }
      if (incrementalChange !=null) {
            incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$4;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;I)V",new Object[]{this,owner,new Integer(pos)});
        }
    }

    public void onClick(DialogInterface dialog,int which) {
       IncrementalChange incrementalChange =$change;
        if (incrementalChange !=null) {
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V",new Object[]{this,dialog,new Integer(which)});
            return;
        }
        Intent mi =(  new Intent(this.this$0, TLMeetsAC.class));
        // The end date goes out as text in whatever form its toString() produces, so TLMeetsAC has
        // to read the "fecha" extra as a String.
        mi.putExtra("fecha", ((Notis) this.this$0.registroNotis.get(this.val$pos)).getFechaFin().toString());
        mi.putExtra("desc",  ((Notis) this.this$0.registroNotis.get(this.val$pos)).getDesc());
       this.this$0.startActivity(mi);
    }

    /**
     * Lets the replacement call Object's own methods on this instance: the requested name is
     * matched by its hashCode to a super$ helper, primitive arguments arrive as Number, and int
     * and boolean results are boxed on return.
     */
    public static Object access$super(NotificacionsAC$4 self, String name, Object... args) {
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
                    // An unmatched name fails with InstantReloadException carrying the name, its
                    // hash and this class's internal name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$4"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    NotificacionsAC$4(  Object[] params,  InstantReloadException instantReloadException) {
        init$redirect(params);
    }

    // runs the constructor selected by the reloaded code
    private void init$redirect(Object[] params) {
        String signature = (String) params[0];
        // One recognised signature returns with both fields left as they are; the other copies the
        // owner from params[1] and unboxes the position from params[2]; anything else throws.
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            case 504608061:
                this.this$0 = (NotificacionsAC) params[1];
                this.val$pos = ((Number) params[2]).intValue();
                return;
            default:

                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$4"));
        }
    }

    /**
     * Because the cast to T is erased, any Throwable, checked or not, leaves unwrapped with no
     * throws clause needed; the method never returns, and its RuntimeException return type only
     * lets callers write throw rethrow$(...).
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
