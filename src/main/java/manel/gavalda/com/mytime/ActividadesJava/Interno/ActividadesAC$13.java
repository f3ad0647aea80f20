/*
 * Receives the result of an asynchronous Backendless query that returns a page of Actividad
 * records, and feeds it back to the owning ActividadesAC activity. On success it prints the
 * current page and logs each record's description and dates. It then adds each record to a
 * collection obtained through access$400 and finally calls cargarTabla on the activity. On failure
 * it calls dismiss on the object returned by access$200 and shows the server message through
 * crearMensage on the object returned by access$300. Every method first defers to a replacement in
 * $change when one is set.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.util.Iterator;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class ActividadesAC$13
  implements AsyncCallback<BackendlessCollection<Actividad>>
{

  public static transient volatile IncrementalChange $change = null;


  /**
   * Activity whose collection and table the response updates. It is final, so it stays fixed for
   * the life of this callback.
   */
  public final ActividadesAC activity;


/**
 * Uses the same init$args / init$body handoff as the dialog listener. The activity is stored
 * first, and slot 1 of the argument array can bring back a different activity for init$body.
 */
public ActividadesAC$13(ActividadesAC paramActividadesAC)
{
      IncrementalChange localIncrementalChange = $change;this.activity = paramActividadesAC;if (localIncrementalChange != null) {
      Object[] arrayOfObject = new Object[2];
      Object[] localObject = arrayOfObject;localObject[0] = localObject;localObject[1] = paramActividadesAC;localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC;)Ljava/lang/Object;", arrayOfObject);
      paramActividadesAC = (ActividadesAC) localObject[1];
    }

    if (localIncrementalChange != null) { localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$13;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC;)V", new Object[] { this, paramActividadesAC }); return; }
  }

  @Override
  public void handleResponse(BackendlessCollection<Actividad> paramBackendlessCollection) { IncrementalChange localIncrementalChange = $change;if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("handleResponse.(Lcom/backendless/BackendlessCollection;)V", new Object[] { this, paramBackendlessCollection });
      return; }

    // Prints the whole current page once before iterating; a null page would throw here, before
    // any record is added.
    System.out.println(paramBackendlessCollection.getCurrentPage().toString());
    // Reads only the current page. Nothing in this method asks for further pages of the
    // collection.
    Iterator<Actividad> localIterator = paramBackendlessCollection.getCurrentPage().iterator();
    // The loop exits only through the return when the iterator is exhausted. So cargarTabla runs
    // once, after every record of the page is added, and an empty page goes straight to it.
    while (true)
    {
      if (!localIterator.hasNext())
      {
        Log.e("Query", "ok");
        this.activity.cargarTabla();
        return;
      }
      Actividad localActividad = localIterator.next();
      Log.i("AC Desc", localActividad.getDesc());
      // Both dates are dereferenced. A record missing either date throws here, before it is added
      // and before cargarTabla runs, which leaves the page partly added.
      Log.i("AC fechaniioc, ffin", localActividad.fechainicio.toString() + "-" + localActividad.getFechafin().toString());
      // Appends records in the page's order to the collection as it stands; this method does not
      // clear it first.
      ActividadesAC.access$400(activity).add(localActividad);
    }
  }

  /**
   * Error path. dismiss runs before the message is shown, using the fault's own message as the
   * text and a fixed title.
   */
  public void handleFault(BackendlessFault paramBackendlessFault) { IncrementalChange localIncrementalChange = $change;if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V", new Object[] { this, paramBackendlessFault });
      return; }

    Log.e("Error", "Toast");
    ActividadesAC.access$200(this.activity).dismiss();
    ActividadesAC.access$300(this.activity).crearMensage(paramBackendlessFault.getMessage(), "Problemas con el servidor");
  }

  // Instant Run hook: forwards calls to the inherited Object methods
  public static Object access$super(ActividadesAC$13 target, String methodName, Object... args)
  {
    try {
      // Uses the same name-hash dispatch as the other listeners. Unknown names raise
      // InstantReloadException with this class's path in the text.
      switch (methodName.hashCode()) {
        case -2128160755:
          return target.super$toString();
        case -1600833221:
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
          // Integer and Boolean results are boxed so they fit the Object return type.
          return new Integer(target.super$hashCode());
        case 1814730534:
          return new Boolean(target.super$equals(args[0]));
        case 2025021518:
          return target.super$clone();
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$13"));
      }
    } catch (Throwable thrown) {
      // Whatever the super$ helper threw, checked or unchecked, leaves this method unchanged.
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // Erasure makes this cast a no-op at run time, which is how a checked exception escapes
    // without a throws clause.
    throw (T) thrown;
  }

  /**
   * Direct super calls, reachable only through access$super.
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
