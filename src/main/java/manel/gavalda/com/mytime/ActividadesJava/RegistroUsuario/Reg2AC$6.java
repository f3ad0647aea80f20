/*
 * Writes a chosen time into the owning Reg2AC: onTimeSet formats the hour and minute as
 * zero-padded HH:mm text and passes it to setText on the object that Reg2AC.access$100 returns.
 * Each method first reads the static $change hook. When the hook is set, the method forwards the
 * call with boxed arguments under a descriptor string instead of running its own body.
 * access$super lets that hook reach this instance's Object methods through the private super$
 * helpers, and rethrow$ passes their exceptions on unchanged.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Reg2AC$6 implements TimePickerDialog.OnTimeSetListener {

   public static transient volatile IncrementalChange $change;
   public final Reg2AC this$0;


   public Reg2AC$6(Reg2AC activity) {
      // $change is volatile and may be replaced at any time, so it is read once here and both
      // checks below see the same value.
      IncrementalChange change = $change;
      this.this$0 = activity;
      if(change != null) {
         Object[] args = new Object[2];
         Object[] argsAlias;
         (argsAlias = args)[0] = argsAlias;
         argsAlias[1] = activity;
         // The hook may put a different activity in slot 1; that value is read back and given to
         // init$body, while this$0 keeps the one assigned above.
         Object[] initArgs = (Object[])change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC;)Ljava/lang/Object;", args);
         activity = (Reg2AC)argsAlias[1];
      }

      if(change != null) {
         change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC$6;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC;)V", new Object[]{this, activity});
      }
   }

   public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onTimeSet.(Landroid/widget/TimePicker;II)V", new Object[]{this, timePicker, new Integer(selectedHour), new Integer(selectedMinute)});
      } else {
         // Both numbers are padded to two digits: hour 9 and minute 5 give "09:05", while 14 and
         // 30 give "14:30". The picker supplies the hour in the 0–23 range, so no AM/PM marker is
         // added.
         Reg2AC.access$100(this.this$0).setText(String.format("%02d:%02d", new Object[]{Integer.valueOf(selectedHour), Integer.valueOf(selectedMinute)}));
      }
   }

   // Routes Instant Run calls to the Object methods by the hash of their signature
   public static Object access$super(Reg2AC$6 o, String s, Object... os) {
      try {
         // Only the hash of s is compared. Each known value calls the matching super$ helper,
         // unboxing arguments through Number and returning null for void methods.
         switch(s.hashCode()) {
            case -2128160755:
               return o.super$toString();
            case -1600833221:
               o.super$wait(((Number)os[0]).longValue(), ((Number)os[1]).intValue());
               return null;
            case -1554832987:
               o.super$finalize();
               return null;
            case -1166127280:
               o.super$notify();
               return null;
            case -1021472056:
               o.super$wait(((Number)os[0]).longValue());
               return null;
            case -712101345:
               o.super$notifyAll();
               return null;
            case 201261558:
               return o.super$getClass();
            case 244142972:
               o.super$wait();
               return null;
            case 1403628309: {
               int hashCode = o.super$hashCode();
               return new Integer(hashCode);
            }
            case 1814730534: {
               boolean equals = o.super$equals(os[0]);
               return new Boolean(equals);
            }
            case 2025021518:
               return o.super$clone();
            default:
               throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC$6"));
         }
      } catch(Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased, so the original Throwable is thrown as it is, whether checked or
      // not.
      throw (T)thrown;
   }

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
