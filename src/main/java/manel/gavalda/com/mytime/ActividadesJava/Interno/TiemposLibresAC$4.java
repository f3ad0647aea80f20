/*
 * Dialog button listener that ends the whole process with System.exit(0) when clicked, whatever
 * dialog or button index it receives. The constructor and onClick check the static $change first
 * and hand the call to _access$dispatch when it is set, skipping the local body. access$super and
 * the private super$ helpers let that dispatcher reach this instance's Object methods, choosing
 * one by the hash of a name.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class TiemposLibresAC$4 implements DialogInterface.OnClickListener {
  // Instant Run hook: when set, calls are handed to the hot-swapped implementation
  public static transient volatile IncrementalChange $change;
  /**
   * Enclosing activity; onClick does not use it, so it is only kept as the constructor sets it.
   */
  public final TiemposLibresAC this$0;
  
  public TiemposLibresAC$4(TiemposLibresAC paramTiemposLibresAC) {
    // Read once so both checks below agree even if the volatile field changes.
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
    // A set replacement carries on construction through init$body and returns.
    if (incrementalChange != null) {
      incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$4;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC;)V", new Object[] { this, paramTiemposLibresAC });
      return;
    } 
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      // The int button index is boxed into an Integer so it fits the Object[] argument list with
      // this and the dialog.
      incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, paramDialogInterface, new Integer(paramInt) });
      return;
    } 
    // System.exit does not return normally, so nothing after this click handler runs in the
    // caller; status 0 is passed to the runtime.
    System.exit(0);
  }
  
  // Instant Run entry point for reaching the superclass methods by their hashed names
  public static Object access$super(TiemposLibresAC$4 paramTiemposLibresAC$4, String paramString, Object... paramVarArgs) {
    try {
      // The case is chosen by the String hash of the name; an unmatched hash throws
      // InstantReloadException with the string, its hash and this class.
      switch (paramString.hashCode()) {
        case -2128160755:
          return paramTiemposLibresAC$4.super$toString();
        case -1600833221:
          paramTiemposLibresAC$4.super$wait(((Number)paramVarArgs[0]).longValue(), ((Number)paramVarArgs[1]).intValue());
          return null;
        case -1554832987:
          paramTiemposLibresAC$4.super$finalize();
          return null;
        case -1166127280:
          paramTiemposLibresAC$4.super$notify();
          return null;
        case -1021472056:
          paramTiemposLibresAC$4.super$wait(((Number)paramVarArgs[0]).longValue());
          return null;
        case -712101345:
          paramTiemposLibresAC$4.super$notifyAll();
          return null;
        case 201261558:
          return paramTiemposLibresAC$4.super$getClass();
        case 244142972:
          paramTiemposLibresAC$4.super$wait();
          return null;
        case 1403628309:
          return new Integer(paramTiemposLibresAC$4.super$hashCode());
        case 1814730534:
          return new Boolean(paramTiemposLibresAC$4.super$equals(paramVarArgs[0]));
        case 2025021518:
          return paramTiemposLibresAC$4.super$clone();
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramString, Integer.valueOf(paramString.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$4" }));
      } 
    } catch (Throwable throwable) {
      // Whatever the helper threw, checked or not, is rethrown unchanged via rethrow$.
      throw rethrow$(throwable);
    } 
  }
  
  /**
   * The erased cast lets a checked Throwable escape without a throws clause; the RuntimeException
   * return type only makes throw rethrow$(...) compile.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T {
    throw (T) paramThrowable;
  }
  
  /**
   * Each super$ helper forwards to the same-named Object method so access$super can reach it.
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
   * Without Cloneable on this class, Object.clone throws CloneNotSupportedException, passed on by
   * access$super.
   */
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
