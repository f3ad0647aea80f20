/*
 * Cancels the dialog it is attached to when any of its buttons is clicked, and holds a reference
 * to the owning ActividadesAC activity. Every method and the constructor first read the static
 * $change slot. If a replacement is installed there, the call goes through _access$dispatch with a
 * method-signature string and the local body does not run. access$super gives that replacement a
 * way to call the inherited Object methods, and rethrow$ lets their exceptions pass out unchanged.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ActividadesAC$12
  implements DialogInterface.OnClickListener
{

  /**
   * Replacement slot; while it is null, each method runs its own body. Each method reads it once
   * into a local, so a swap during a call cannot switch that call between paths halfway through.
   */
  public static transient volatile IncrementalChange $change = null;

  /**
   * Owning activity. It is assigned before any dispatch, so it is stored even when the constructor
   * body is redirected.
   */
  public final ActividadesAC activity;


/**
 * Stores the activity first. If a replacement is installed, the argument array goes through
 * init$args, then the object is handed to init$body and the constructor returns without further
 * local work.
 */
public ActividadesAC$12(ActividadesAC paramActividadesAC)
{
      IncrementalChange localIncrementalChange = $change;this.activity = paramActividadesAC;if (localIncrementalChange != null) {
      Object[] arrayOfObject = new Object[2];
      Object[] localObject = arrayOfObject;localObject[0] = localObject;localObject[1] = paramActividadesAC;localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC;)Ljava/lang/Object;", arrayOfObject);
      // Picks up whatever activity init$args left in slot 1 of the array, so the later init$body
      // call receives that value.
      paramActividadesAC = (ActividadesAC) localObject[1];
    }

    if (localIncrementalChange != null) { localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$12;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC;)V", new Object[] { this, paramActividadesAC }); return; }
  }

  /**
   * Cancels the dialog whichever button was pressed, since id is never read; with a replacement
   * installed, only the dispatched call runs.
   */
  public void onClick(DialogInterface paramDialogInterface, int id) { IncrementalChange localIncrementalChange = $change;if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, paramDialogInterface, new Integer(id) });
    }else{
      paramDialogInterface.cancel();}
  }

  // Instant Run hook: forwards calls to the inherited Object methods
  public static Object access$super(ActividadesAC$12 target, String methodName, Object... args)
  {
    try {
      // Picks the Object method by the hash of the requested name string. A name that matches no
      // case ends in InstantReloadException, which reports the name, its hash and this class.
      switch (methodName.hashCode()) {
        case -2128160755:
          return target.super$toString();
        case -1600833221:
          // Arguments arrive boxed as Object; casting through Number accepts any numeric wrapper
          // for the timeout and the nanos.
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
          // Primitive results are boxed here because the dispatcher can only return Object.
          return new Integer(target.super$hashCode());
        case 1814730534:
          return new Boolean(target.super$equals(args[0]));
        case 2025021518:
          return target.super$clone();
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$12"));
      }
    } catch (Throwable thrown) {
      // rethrow$ never returns normally. The throw keyword only satisfies Java's rule that the
      // method must end, and the original throwable reaches the caller unwrapped.
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to the type variable is erased at run time, so a checked throwable passes through
    // without being wrapped or declared.
    throw (T) thrown;
  }

  /**
   * Each super$ helper calls the Object implementation directly, which lets the static
   * access$super reach it through a target instance.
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
