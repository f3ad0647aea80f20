/*
 * Handles a click on a dialog: it closes that dialog, shows an indeterminate "Guardando Datos"
 * progress dialog, hands it to the owning Reg2AC through access$202, and then calls
 * eliminarActividad with the position captured at construction. Every method checks the static
 * $change hook first. When the hook is set, the method forwards the call with boxed arguments
 * under its descriptor string instead of running the body. access$super and the private super$
 * helpers give that hook access to this object's Object methods.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Reg2AC$7 implements DialogInterface.OnClickListener {

   public static transient volatile IncrementalChange $change;
   /**
    * The position is passed in at construction and fixed for the listener's life; it reaches
    * eliminarActividad unchanged.
    */
   public final int val$pos;
   public final Reg2AC this$0;


   public Reg2AC$7(Reg2AC activity, int pos) {
      IncrementalChange change = $change;
      this.this$0 = activity;
      this.val$pos = pos;
      if(change != null) {
         Object[] args = new Object[3];
         Object[] argsAlias;
         (argsAlias = args)[0] = argsAlias;
         argsAlias[1] = activity;
         // The int position is boxed so it fits the Object array. After init$args it is read back
         // from slot 2 as a Number, so the hook can replace it before init$body runs.
         argsAlias[2] = new Integer(pos);
         Object[] initArgs = (Object[])change._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC;I)Ljava/lang/Object;", args);
         activity = (Reg2AC)argsAlias[1];
         pos = ((Number)argsAlias[2]).intValue();
      }

      if(change != null) {
         change._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC$7;Lmanel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC;I)V", new Object[]{this, activity, new Integer(pos)});
      }
   }

   public void onClick(DialogInterface dialog, int which) {
      IncrementalChange change = $change;
      if(change != null) {
         change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
      } else {
         dialog.dismiss();
         // The progress dialog is shown and stored in the activity before eliminarActividad
         // starts, so it is already on screen and set while that method runs. The final true makes
         // it indeterminate.
         Reg2AC.access$202(this.this$0, ProgressDialog.show(this.this$0, "Guardando Datos", "Información", true));
         this.this$0.eliminarActividad(this.val$pos);
      }
   }

   // Routes Instant Run calls to the Object methods by the hash of their signature
   public static Object access$super(Reg2AC$7 o, String s, Object... os) {
      try {
         switch(s.hashCode()) {
            case -2128160755:
               return o.super$toString();
            case -1600833221:
               // For the two-argument wait, os[0] is unboxed as the timeout in milliseconds and
               // os[1] as the extra nanoseconds.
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
               throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/RegistroUsuario/Reg2AC$7"));
         }
      } catch(Throwable undeclared$) {
         // rethrow$ never returns; the throw keyword here only marks the path as ended for the
         // compiler.
         throw rethrow$(undeclared$);
      }
   }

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
