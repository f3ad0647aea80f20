/*
 * Closes the dialog it is attached to when its button is clicked and does nothing more, unless the
 * static $change hook is set, in which case the click and its arguments go to the hook instead.
 * The constructor keeps the owning Reg2AC in this$0 for the hook's init$args and init$body steps;
 * the local click body never reads it. access$super, rethrow$ and the super$ helpers let the hook
 * reach this instance's Object methods.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Reg2AC$8 implements DialogInterface.OnClickListener {

   public static transient volatile IncrementalChange $change;
   public final Reg2AC this$0;


   public Reg2AC$8(Reg2AC activity) {
      // When the hook is null the constructor only assigns this$0 and skips both dispatch steps.
      IncrementalChange change = $change;
      this.this$0 = activity;
      if(change != null) {
         Object[] args = new Object[2];
         Object[] argsAlias;
         (argsAlias = args)[0] = argsAlias;
         argsAlias[1] = activity;
         // Slot 0 holds the array itself and slot 1 holds the activity, which is read back after
         // the call.
         Object[] initArgs = (Object[])change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC;)Ljava/lang/Object;", args);
         activity = (Reg2AC)argsAlias[1];
      }

      if(change != null) {
         change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC$8;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC;)V", new Object[]{this, activity});
      }
   }

   public void onClick(DialogInterface dialog, int which) {
      IncrementalChange change = $change;
      if(change != null) {
         // The which argument is boxed so it can travel in the Object array. The local path
         // ignores it, so the listener behaves the same for any button it is attached to.
         change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
      } else {
         dialog.dismiss();
      }
   }

   // Routes Instant Run calls to the Object methods by the hash of their signature
   public static Object access$super(Reg2AC$8 o, String s, Object... os) {
      try {
         // Only the eleven Object methods listed here are reachable. A string whose hash matches
         // one case runs that case, since only the hash is compared.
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
               // The hashCode and equals results are boxed because access$super returns Object.
               return new Integer(hashCode);
            }
            case 1814730534: {
               boolean equals = o.super$equals(os[0]);
               return new Boolean(equals);
            }
            case 2025021518:
               return o.super$clone();
            default:
               throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC$8"));
         }
      } catch(Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Declaring T as the thrown type lets a checked Throwable leave without a throws clause;
    * callers see only the RuntimeException return type.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
