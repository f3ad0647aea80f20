/*
 * Receives the asynchronous Backendless result of a query for Colega records, made for a MeetsAC
 * instance. On success it copies each Colega on the response's current page into a collection held
 * by the activity, reached through access$000, and then calls cargarTabla. On failure it dismisses
 * the object returned by access$100 and shows the fault message through crearMensage on the object
 * from access$200. Every callback first checks the Instant Run hook and, if a patch is loaded,
 * forwards to it and skips the local body. access$super and the super$ helpers expose the Object
 * methods to that patched code.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Colega;

public class MeetsAC$5 implements AsyncCallback<BackendlessCollection<Colega>> {

    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;

    /**
     * The enclosing activity whose collection, table and message objects the callbacks use.
     */
    public final MeetsAC this$0;

    public MeetsAC$5(MeetsAC this$0) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MeetsAC$5;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/MeetsAC;)V",
                    new Object[]{this, this$0});
        }
    }

    /**
     * Only the entries on the page carried by this response are read, and no further page is
     * requested here.
     */
    @Override
    public void handleResponse(BackendlessCollection<Colega> response) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleResponse.(Lcom/backendless/BackendlessCollection;)V", new Object[]{this, response});
            return;
        }
        // The page and its size go to standard output for diagnostics only, and nothing else
        // depends on them.
        System.out.println(response.getCurrentPage().toString());
        System.out.println(response.getCurrentPage().size());
        for (Colega colega : response.getCurrentPage()) {
            System.out.println(colega);
            // Nothing is cleared before adding, so entries from any earlier response stay in the
            // collection. Adding a page of 3 to 2 existing entries leaves 5.
            MeetsAC.access$000(this$0).add(colega);
        }
        Log.i("Query", "ok");
        // cargarTabla runs only after the loop, so it sees the whole page. An empty page still
        // triggers it, with no entries added.
        this$0.cargarTabla();
    }

    public void handleFault(BackendlessFault fault) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[]{this, fault});
            return;
        }
        // The object from access$100 is dismissed before the message is created. The server's
        // fault text becomes the message body, under the fixed title "Problemas con el servidor".
        MeetsAC.access$100(this$0).dismiss();
        MeetsAC.access$200(this$0).crearMensage(fault.getMessage(), "Problemas con el servidor");
    }

    /**
     * Calls the super$ helper whose case constant equals name.hashCode(), unboxing args from
     * Number; for example, wait(long) takes args[0].longValue(). Void helpers give null and
     * primitive results are boxed. An unknown name throws InstantReloadException naming this
     * class.
     */
    public static Object access$super(MeetsAC$5 instance, String name, Object... args) {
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
                    return Integer.valueOf(instance.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/MeetsAC$5"));
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is rethrown as is rather than wrapped.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Because T is inferred as RuntimeException, checked exceptions pass through undeclared, and
     * the erased cast cannot fail.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper forwards to the Object implementation so that access$super can reach it
     * from patched code.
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
