/*
 * Click listener that opens a DialogFecha for the clicked view. It shows the dialog through a
 * fragment transaction begun on the fragment manager of the enclosing TiemposLibresAC, under the
 * tag "DatePicker". The constructor and onClick each read the static $change first. When $change
 * is non-null they pass the call to _access$dispatch with a descriptor string and their arguments,
 * and the local body is skipped. access$super lets that dispatcher reach this instance's Object
 * methods through the private super$ helpers, picking one by the hash of the name it is given.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.FragmentTransaction;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import manel.gavalda.com.mytime.Extras.DialogFecha;

public class TiemposLibresAC$2 implements View.OnClickListener {
  // Instant Run hook: when set, calls are handed to the hot-swapped implementation
  public static transient volatile IncrementalChange $change;
  /**
   * Enclosing activity, assigned before any dispatch so onClick can always reach its fragment
   * manager.
   */
  public final TiemposLibresAC this$0;
  
  public TiemposLibresAC$2(TiemposLibresAC paramTiemposLibresAC) {
    // $change is read once into a local so both checks below act on the same value, even if the
    // volatile field is replaced meanwhile.
    IncrementalChange incrementalChange = $change;
    this.this$0 = paramTiemposLibresAC;
    if (incrementalChange != null) {
      Object[] arrayOfObject = new Object[2];
      Object[] initArgs = arrayOfObject;
      arrayOfObject[0] = initArgs;
      arrayOfObject[1] = paramTiemposLibresAC;
      arrayOfObject = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC;)Ljava/lang/Object;", arrayOfObject);
      paramTiemposLibresAC = (TiemposLibresAC)initArgs[1];
    } 
    // With a replacement installed, the constructor body runs through init$body and returns here;
    // with none, setting this$0 is all construction does.
    if (incrementalChange != null) {
      incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$2;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC;)V", new Object[] { this, paramTiemposLibresAC });
      return;
    } 
  }
  
  public void onClick(View paramView) {
    // Same single read of $change as in the constructor; a non-null value receives this and the
    // view and the local body is skipped.
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
      return;
    } 
    // A new dialog is built on every click and receives the clicked view in its constructor; each
    // click also begins its own transaction for show.
    DialogFecha dialogFecha = new DialogFecha(paramView);
    FragmentTransaction fragmentTransaction = this.this$0.getFragmentManager().beginTransaction();
    dialogFecha.show(fragmentTransaction, "DatePicker");
  }
  
  // Instant Run entry point for reaching the superclass methods by their hashed names
  public static Object access$super(TiemposLibresAC$2 paramTiemposLibresAC$2, String paramString, Object... paramVarArgs) {
    try {
      // The name's String hash selects the case; an unknown hash falls to default and throws
      // InstantReloadException naming the string, its hash and this class.
      switch (paramString.hashCode()) {
        case -2128160755:
          return paramTiemposLibresAC$2.super$toString();
        case -1600833221:
          paramTiemposLibresAC$2.super$wait(((Number)paramVarArgs[0]).longValue(), ((Number)paramVarArgs[1]).intValue());
          return null;
        case -1554832987:
          paramTiemposLibresAC$2.super$finalize();
          return null;
        case -1166127280:
          paramTiemposLibresAC$2.super$notify();
          return null;
        case -1021472056:
          paramTiemposLibresAC$2.super$wait(((Number)paramVarArgs[0]).longValue());
          return null;
        case -712101345:
          paramTiemposLibresAC$2.super$notifyAll();
          return null;
        case 201261558:
          return paramTiemposLibresAC$2.super$getClass();
        case 244142972:
          paramTiemposLibresAC$2.super$wait();
          return null;
        case 1403628309:
          return new Integer(paramTiemposLibresAC$2.super$hashCode());
        case 1814730534:
          return new Boolean(paramTiemposLibresAC$2.super$equals(paramVarArgs[0]));
        case 2025021518:
          return paramTiemposLibresAC$2.super$clone();
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramString, Integer.valueOf(paramString.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$2" }));
      } 
    } catch (Throwable throwable) {
      // Any Throwable, checked ones included, goes through rethrow$ and leaves this method as the
      // same object.
      throw rethrow$(throwable);
    } 
  }
  
  /**
   * The cast to T is erased, so the original Throwable is thrown without a checked declaration;
   * the RuntimeException return type only lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T {
    throw (T) paramThrowable;
  }
  
  /**
   * Each super$ helper only calls the Object method of the same name, giving access$super a
   * private route to it.
   */
  private String super$toString() {
    return super.toString();
  }
  
  private void super$wait(long paramLong, int paramInt) throws InterruptedException {
    super.wait(paramLong, paramInt);
  }
  
  private void super$finalize() throws Throwable {
    super.finalize();
  }
  
  private void super$notify() {
    super.notify();
  }
  
  private void super$wait(long paramLong) throws InterruptedException {
    super.wait(paramLong);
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
  
  private boolean super$equals(Object paramObject) {
    return super.equals(paramObject);
  }
  
  /**
   * This class does not implement Cloneable, so Object.clone throws CloneNotSupportedException,
   * which access$super passes on through rethrow$.
   */
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
