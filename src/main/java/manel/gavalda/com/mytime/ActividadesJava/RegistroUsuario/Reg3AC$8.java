/*
 * Listener for a dialog button whose only effect is to dismiss that dialog. When the static
 * $change hook is set, construction and onClick are redirected to it through _access$dispatch.
 * access$super gives the hook by-name access to the Object methods of an instance.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Reg3AC$8 implements DialogInterface.OnClickListener {
    /**
     * Checked once per call. A non-null value sends that constructor or onClick call to the hook
     * instead of the code here.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Reference to the creating Reg3AC. It is kept but not read by onClick.
     */
    public final Reg3AC this$0;

    public Reg3AC$8(Reg3AC reg3AC) {
        IncrementalChange change = $change;
        this.this$0 = reg3AC;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = reg3AC;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC;)Ljava/lang/Object;", args);
            // The argument is read back from args[1] because the hook's init step may change it
            // before init$body runs.
            reg3AC = (Reg3AC) args[1];
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC$8;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC;)V", new Object[]{this, reg3AC});
        }
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            // If the hook handles the click, the else branch keeps the local dismiss from also
            // running.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialogInterface, new Integer(which)});
        } else {
            // Nothing else happens on this button: no field of the outer activity is read or
            // changed.
            dialogInterface.dismiss();
        }
    }

    /**
     * Dispatches on name.hashCode() to one Object method of this instance. Boxed numbers in args
     * are unboxed through Number, void calls yield null, and any unmatched name throws
     * InstantReloadException naming the class path.
     */
    public static Object access$super(Reg3AC$8 instance, String name, Object... args) {
        try {
            switch (name.hashCode()) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC$8"));
            }
        } catch (Throwable thrown) {
            // rethrow$ throws the caught Throwable as is, so checked exceptions from wait or
            // finalize reach the caller without being wrapped.
            throw rethrow$(thrown);
        }
    }

    /* Relanza cualquier Throwable sin declararlo */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method forwards to Object's version so access$super can call it.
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
