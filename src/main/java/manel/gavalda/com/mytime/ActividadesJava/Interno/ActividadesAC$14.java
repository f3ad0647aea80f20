/*
 * Receives the result of an asynchronous Backendless call that hands back a single Actividad, and
 * links it to the owning ActividadesAC activity. On success it logs a fixed message and calls
 * cargarActividades on the activity. The returned object itself is not used by the local body. On
 * failure it logs the server message, calls dismiss on the object from access$200 and shows the
 * message through crearMensage on the object from access$300. Each method checks $change first
 * and, if it is set, forwards the call through _access$dispatch instead.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class ActividadesAC$14
  implements AsyncCallback<Actividad>
{

  /**
   * The slot is static, so one replacement applies to every instance of this callback at once.
   */
  public static transient volatile IncrementalChange $change = null;

  /**
   * Activity that is told to reload on success and to report on failure.
   */
  public final ActividadesAC activity;


/**
 * Assigns the activity before consulting $change. When a replacement exists, the argument array is
 * offered to init$args and the body to init$body, and the constructor then returns.
 */
public ActividadesAC$14(ActividadesAC paramActividadesAC)
{
     IncrementalChange localIncrementalChange = $change;this.activity = paramActividadesAC;if (localIncrementalChange != null) {
      Object[] arrayOfObject = new Object[2];
      Object[] localObject = arrayOfObject;localObject[0] = localObject;localObject[1] = paramActividadesAC;localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC;)Ljava/lang/Object;", arrayOfObject);
      // Reads back slot 1 in case init$args swapped the activity argument.
      paramActividadesAC = (ActividadesAC) localObject[1];
    }

    if (localIncrementalChange != null) { localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$14;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC;)V", new Object[] { this, paramActividadesAC }); return; }
  }

  @Override
  public void handleResponse(Actividad paramActividad) { IncrementalChange localIncrementalChange = $change;if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("handleResponse.(Lmanel/gavalda/com/mytime/GestionDatos/Actividad;)V", new Object[] { this, paramActividad });
      return; }

    Log.i("Objecte desat ", "ff");
    // Asks the activity to load its activities again rather than inserting the saved object
    // directly.
    activity.cargarActividades();
  }

  public void handleFault(BackendlessFault paramBackendlessFault) { IncrementalChange localIncrementalChange = $change;if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[] { this, paramBackendlessFault });
      return; }

    // Logs the server's message before the user-facing steps, so the log entry is written first.
    Log.e("Objecte No desat ", paramBackendlessFault.getMessage().toString());
    // dismiss comes before crearMensage, the same order as in the query callback's error path.
    ActividadesAC.access$200(this.activity).dismiss();
    ActividadesAC.access$300(this.activity).crearMensage(paramBackendlessFault.getMessage(), "Problemas con el servidor");
  }

  // Instant Run hook: forwards calls to the inherited Object methods
  public static Object access$super(ActividadesAC$14 target, String methodName, Object... args)
  {
    try {
      // Chooses among the inherited Object methods by the hash of methodName; any other name falls
      // to the default branch and throws.
      switch (methodName.hashCode()) {
        case -2128160755:
          return target.super$toString();
        case -1600833221:
          // The two-argument wait takes a long timeout and an int nanos, unboxed from whatever
          // numeric wrappers the caller passed.
          target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          return null;
        case -1554832987:
          target.super$finalize();
          return null;
        case -1166127280:
          target.super$notify();
          return null;
        case -1021472056:
          target.super$wait(((Number) args[0]).longValue());
          return null;
        case -712101345:
          target.super$notifyAll();
          return null;
        case 201261558:
          return target.super$getClass();
        case 244142972:
          target.super$wait();
          return null;
        case 1403628309:
          return new Integer(target.super$hashCode());
        case 1814730534:
          return new Boolean(target.super$equals(args[0]));
        case 2025021518:
          return target.super$clone();
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$14"));
      }
    } catch (Throwable thrown) {
      // rethrow$ never returns, so this throw only completes the method's return path.
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The generic cast is unchecked and erased, so the same throwable object is thrown as is.
    throw (T) thrown;
  }

  /**
   * Each helper calls the Object version directly so access$super can reach it.
   */
  private String super$toString() { return super.toString(); }

  private void super$wait(long timeout, int nanos) throws InterruptedException { super.wait(timeout, nanos); }

  private void super$finalize() throws Throwable { super.finalize(); }

  private void super$notify() { super.notify(); }

  private void super$wait(long timeout) throws InterruptedException { super.wait(timeout); }

  private void super$notifyAll() { super.notifyAll(); }

  private Class super$getClass() { return super.getClass(); }

  private void super$wait() throws InterruptedException { super.wait(); }

  private int super$hashCode() { return super.hashCode(); }

  private boolean super$equals(Object other) { return super.equals(other); }

  private Object super$clone() throws CloneNotSupportedException { return super.clone(); }
}
