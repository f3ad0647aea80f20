/*
 * Relays taps on the notifications list to NotificacionsAC: onItemClick hands the tapped position
 * to the enclosing activity's seleccionarOpcion. The constructor and onItemClick first check the
 * static $change hook, and when it is set they pass their arguments to _access$dispatch instead of
 * running their own bodies. access$super lets that dispatched code reach the Object methods this
 * class inherits.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/* Patched by Android Studio Instant Run */
//Clicar elemento de listado
public class NotificacionsAC$1 implements AdapterView.OnItemClickListener {

    /**
     * Static hook shared by all instances: null means the code written here runs, and non-null
     * means calls are redirected through it. It is volatile so a value set on one thread is seen
     * by the next call on another.
     */
    public static transient volatile IncrementalChange $change;
    public final NotificacionsAC this$0;

    public NotificacionsAC$1(NotificacionsAC notificacionsAC) {
        IncrementalChange change = $change;
        // The outer activity is stored before the hook is checked, so this$0 is set on both paths.
        this.this$0 = notificacionsAC;
        if (change != null) {
            // The first element of the argument array refers to the array itself
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = notificacionsAC;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;)Ljava/lang/Object;", objArr);
            // The argument is read back after init$args because the dispatched code may have
            // replaced it in the array, and that value is what init$body receives.
            notificacionsAC = (NotificacionsAC) objArr[1];
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$1;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC;)V",
                    new Object[]{this, notificacionsAC});
        }
    }

    /**
     * Paremetros:
     *      adapter: AdapterView<?> --> listado principal
     *      view: View --> elemento seleccionado
     *      pos: int --> posicion del item seleccionado
     *      id: long --> id interno del item seleccionado
     */
    public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
        IncrementalChange change = $change;
        if (change != null) {
            // pos and id are boxed into Integer and Long so they fit in the Object array, with the
            // receiver placed first.
            change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V",
                    new Object[]{this, adapter, view, new Integer(pos), new Long(id)});
            // Returning here keeps a redirected call from also running the local body below.
            return;
        }
        // Only the list position reaches the activity, and view and id are not used; a tap on the
        // third row passes 2.
        this.this$0.seleccionarOpcion(pos);
    }

    // Calls the inherited Object methods by their signature hash
    public static Object access$super(NotificacionsAC$1 o, String s, Object... os) {
        try {
            // Picks the inherited method by the hash of its signature string. Arguments arrive
            // boxed and are unwrapped through Number, so for the two-argument wait os[0] becomes
            // the long timeout and os[1] the int nanoseconds.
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
                    // A string with no matching case ends here, and the message carries the
                    // string, its hash and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/NotificacionsAC$1"));
            }
        } catch (Throwable undeclared$) {
            // Each caught Throwable, checked ones included, goes to rethrow$ so it leaves this
            // method unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions such as InterruptedException pass through
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * before the call, because the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wrappers like this one call Object's own implementation through super, which the static
     * access$super cannot do by itself.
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
