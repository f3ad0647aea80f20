/*
 * Handles a press on a dialog button shown by Reg3AC: it closes the dialog and, only if the outer
 * activity's comprobarValores check passes, builds a new active Meta from that screen's input and
 * hands it to guardarActividad to be saved. While this runs, a progress dialog is shown. It
 * reaches Reg3AC's private state through static access$ methods: access$002 and access$202 store
 * values, and access$200 and access$300 read them back. While the static $change hook is set, the
 * constructor and onClick pass their work to it instead of running their own bodies.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import manel.gavalda.com.mytime.GestionDatos.Meta;

public class Reg3AC$6 implements DialogInterface.OnClickListener {
    /**
     * When non-null, every call to the constructor or onClick is redirected to this object through
     * _access$dispatch. Each method reads it once into a local, so a single call acts on one
     * consistent value even if another thread swaps it.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The outer activity that this listener reads and fills. It is assigned before the hook check,
     * so it is set on both the redirected and the normal path.
     */
    public final Reg3AC this$0;

    public Reg3AC$6(Reg3AC reg3ac) {
        IncrementalChange change = $change;
        this.this$0 = reg3ac;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = reg3ac;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC;)Ljava/lang/Object;", args);
            // The hook may replace the argument in args[1], so it is read back before being passed
            // on to the init body call.
            reg3ac = (Reg3AC) args[1];
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC$6;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC;)V", new Object[]{this, reg3ac});
        }
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            // The button index is boxed because dispatch takes an Object array. The return skips
            // the local body, so the work is not done twice.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialogInterface, new Integer(which)});
            return;
        }
        // The dialog is dismissed before validation, so it closes even when comprobarValores
        // fails.
        dialogInterface.dismiss();
        // When the check returns false, nothing is created or saved and no progress dialog
        // appears.
        if (this.this$0.comprobarValores()) {
            // The indeterminate, non-cancelable-by-default progress dialog is stored in the outer
            // activity rather than kept here, so the save callback can close it later.
            Reg3AC.access$002(this.this$0, ProgressDialog.show(this.this$0, "Guardando Datos", "Información", true));
            // A fresh Meta is made on each confirmed press. The following lines read it back
            // through access$200, so they fill the same object that guardarActividad receives.
            Reg3AC.access$202(this.this$0, new Meta());
            Reg3AC.access$200(this.this$0).setActiva(true);
            // The description is taken as the current text of the view returned by access$300,
            // converted with toString.
            Reg3AC.access$200(this.this$0).setDesc(Reg3AC.access$300(this.this$0).getText().toString());
            Reg3AC.access$200(this.this$0).setPropietarioId(this.this$0.userOBID);
            this.this$0.guardarActividad(Reg3AC.access$200(this.this$0));
        }
    }

    /**
     * Maps a method name to the matching Object method on this instance by switching on
     * name.hashCode(). Numeric arguments arrive boxed and are unboxed through Number; for example,
     * a two-argument wait takes args[0] as the long timeout and args[1] as the int nanos. An
     * unmatched name throws InstantReloadException carrying the name, its hash and this class
     * path.
     */
    public static Object access$super(Reg3AC$6 instance, String name, Object... args) {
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
                            "manel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg3AC$6"));
            }
        } catch (Throwable thrown) {
            // rethrow$ throws the Throwable itself, checked or not, and never returns. The throw
            // keyword here only gives the catch block a statement that ends it.
            throw rethrow$(thrown);
        }
    }

    /* Relanza cualquier Throwable sin declararlo */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own version of a method, which lets access$super reach it
     * from outside the class.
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
