/*
 * Listens to a time picker created by the ActividadesAC$2 object it holds. When a time is chosen,
 * it writes that time as two-digit hour and minute text into the view that
 * ActividadesAC.access$000 returns for the outer object's activity. It reaches the activity in two
 * steps, through outer and then outer.activity, instead of keeping the activity itself. The
 * constructor and every method first offer the call to a replacement in $change. access$super
 * together with rethrow$ give that replacement access to the inherited Object methods.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ActividadesAC$2$1
  implements TimePickerDialog.OnTimeSetListener
{

  public static transient volatile IncrementalChange $change = null;

  /**
   * Enclosing listener. Its activity field is read on each time selection, not copied here.
   */
  public final ActividadesAC$2 outer;


/**
 * Stores the outer listener first. With a replacement installed, the argument array goes to
 * init$args, slot 1 may bring back a different outer object, and the object then goes to
 * init$body.
 */
public ActividadesAC$2$1(ActividadesAC$2 paramActivity)
{
     IncrementalChange localIncrementalChange = $change;this.outer = paramActivity;if (localIncrementalChange != null) {
      Object[] arrayOfObject = new Object[2];
      Object[] localObject = arrayOfObject;localObject[0] = localObject;localObject[1] = paramActivity;localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$2;)Ljava/lang/Object;", arrayOfObject);
      // Takes back the possibly replaced outer listener from slot 1 before it is passed to
      // init$body.
      paramActivity = (ActividadesAC$2) localObject[1];
    }

    if (localIncrementalChange != null) { localIncrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$2$1;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$2;)V", new Object[] { this, paramActivity }); return; }
  }

  /**
   * The picker widget argument is never read; only the hour and minute are used.
   */
  public void onTimeSet(TimePicker paramTimePicker, int selectedHour, int selectedMinute) { IncrementalChange localIncrementalChange = $change;if (localIncrementalChange != null) {
      localIncrementalChange._access$dispatch("onTimeSet.(Landroid/widget/TimePicker;II)V", new Object[] { this, paramTimePicker, new Integer(selectedHour), new Integer(selectedMinute) });
      return; }

    // %02d pads each part to two digits, so hour 9 and minute 5 become "09:05", and 14 and 30
    // become "14:30". The values are written exactly as the picker gives them, with no range
    // check.
    ActividadesAC.access$000(this.outer.activity).setText(String.format("%02d:%02d", new Object[] { Integer.valueOf(selectedHour), Integer.valueOf(selectedMinute) }));
  }

  // Instant Run hook: forwards calls to the inherited Object methods
  public static Object access$super(ActividadesAC$2$1 target, String methodName, Object... args)
  {
    try {
      // Looks up the Object method by the hash of its name string. Unmatched names end in
      // InstantReloadException naming the method, its hash and this class.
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
          // Boxes the int hash code because the dispatcher returns Object.
          return new Integer(target.super$hashCode());
        case 1814730534:
          return new Boolean(target.super$equals(args[0]));
        case 2025021518:
          return target.super$clone();
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/ActividadesAC$2$1"));
      }
    } catch (Throwable thrown) {
      // The throwable from the helper, checked or not, leaves through rethrow$ without being
      // wrapped.
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The unchecked cast to T is erased at run time, which lets a checked exception escape without
    // a throws clause.
    throw (T) thrown;
  }

  /**
   * Direct Object calls that only the static access$super uses.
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
