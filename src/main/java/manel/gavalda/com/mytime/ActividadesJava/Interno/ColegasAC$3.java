/*
 * Handles the Backendless lookup of the receiver user, the first step of sending a
 * SolicitudAmisad. When at least one user matches, the first user's name is copied into the
 * request object from ColegasAC.access$300. If that object also has a non-empty receiver email, a
 * query for unfinished requests from the current user to that receiver is sent, and the flow
 * continues in ColegasAC$3$1. No match ends the flow with a toast; a fault dismisses the object
 * from access$100 and shows the server message. All methods defer to the static $change hook when
 * it is set.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;
import manel.gavalda.com.mytime.GestionDatos.Users;

public class ColegasAC$3 implements AsyncCallback<BackendlessCollection<Users>> {

    // Parent class
    public final ColegasAC this$0;

    // Incremental change header
    public static transient volatile IncrementalChange $change ;

    // Injected Constructor
    public ColegasAC$3(ColegasAC parent) {
        // Read once so the test and the dispatch cannot see different values of the volatile
        // field.
        IncrementalChange change = $change;
        this.this$0 = parent;
        if (change != null) {
            change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$3;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC;)V",
                    new Object[] { this, parent });
            return;
        }
    }

    // Override Method
    @Override
    public void handleResponse(BackendlessCollection<Users> valors) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleResponse.(Lcom/backendless/BackendlessCollection;)V",
                    new Object[] { this, valors });
            return;
        }

        // The test is >= 1, not == 1, so with several matches only the first user of the current
        // page is used.
        if(valors.getTotalObjects() >= 1) {
            ColegasAC.access$300(this$0).setNameReceptor(valors.getCurrentPage().get(0).getName().toString());
            if(!"".equals(ColegasAC.access$300(this$0).getEmailReceptor())) {
                // The logged-in user's email becomes the sender in the filter below.
                final BackendlessUser user = Backendless.UserService.CurrentUser();
                // Both emails go through escapeQuotes. Example: sender a and receiver o'b give
                // emailEmisor = 'a' and emailReceptor = 'o''b' and finalizada=False, so only
                // unfinished requests in this direction match.
                String wherClause = "emailEmisor = '" + escapeQuotes(user.getEmail().toString()) + "' and emailReceptor = '" + escapeQuotes(ColegasAC.access$300(this$0).getEmailReceptor()) + "' and finalizada=False";

                Log.e("WC Existe", wherClause);

                BackendlessDataQuery query = new BackendlessDataQuery();
                query.setWhereClause(wherClause);
                // A request in the opposite direction, from the receiver to the current user, does
                // not match this filter and so does not block a new one.
                Backendless.Data.of(SolicitudAmisad.class).find(query, new ColegasAC$3$1(ColegasAC$3.this));
            }
        }else{
            // No user matched, so the object from access$100 is dismissed here and no request is
            // looked up or saved.
            ColegasAC.access$100(this$0).dismiss();
            Toast.makeText(this$0.getApplicationContext(), "El usuario no existe",Toast.LENGTH_LONG).show();
        }
    }

    // Doubles single quotes so a value cannot break out of its literal in the where clause
    private static String escapeQuotes(String value) {
        // Example: o'b becomes o''b; a null value is returned as null rather than throwing.
        return value == null ? null : value.replace("'", "''");
    }

    // Override Method
    public void handleFault(BackendlessFault backendlessFault) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V",
                    new Object[] { this, backendlessFault });
            return;
        }

        // As in the nested callbacks, the object from access$100 is dismissed before the fault
        // message is shown.
        ColegasAC.access$100(this$0).dismiss();;
        ColegasAC.access$200(this$0).crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");

    }

    // Routes calls from hot-swapped code to the superclass implementations
    public static Object access$super(ColegasAC$3 o, String s, Object... os) {
        try {
            // Only the hash of the descriptor is compared; each branch calls a super$ helper,
            // boxing int and boolean results and returning null for void calls.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1600833221:
                    // Boxed arguments are unboxed through Number, so any boxed numeric type can
                    // supply the timeout and nanos.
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
                    // The exception text includes the descriptor, its hash and this class name, to
                    // show which lookup failed.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "manel/gavalda/com/mytime/ActividadesJava/Interno/ColegasAC$3"));
            }
        } catch (Throwable undeclared$) {
            // Rethrows any caught Throwable as it is; checked exceptions are not wrapped in a
            // RuntimeException.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument after an unchecked cast to T, bypassing the compiler's checked-exception
     * rules; it never returns.
     */
    static private <T extends Throwable>  RuntimeException rethrow$(Throwable thrown) throws T{
        throw (T) thrown;
    }

    /**
     * Instance wrappers that let the static dispatcher reach Object's implementations, since super
     * can only be used inside an instance method.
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
