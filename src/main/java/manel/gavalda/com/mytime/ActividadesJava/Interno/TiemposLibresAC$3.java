/*
 * Click listener that checks that the text read through access$000 is not empty. It then rebuilds
 * the enclosing TiemposLibresAC's mTLSeleccionados list from the checked rows of the list returned
 * by access$200. It passes that list to crearArraySeleccion once at least two rows are picked.
 * Control leaves early with a toast if the text is empty or fewer than two rows are checked. All
 * state read or written here lives on the activity. The $change checks, access$super and super$
 * helpers follow the same pattern as the other listeners.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class TiemposLibresAC$3 implements View.OnClickListener {
  // Instant Run hook: when set, calls are handed to the hot-swapped implementation
  public static transient volatile IncrementalChange $change;
  /**
   * Enclosing activity; onClick reads its views and adapter and writes its mTLSeleccionados
   * through this reference.
   */
  public final TiemposLibresAC this$0;
  
  public TiemposLibresAC$3(TiemposLibresAC paramTiemposLibresAC) {
    // Single read of the volatile $change so both checks see the same value.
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
    // A set replacement continues construction in init$body and returns.
    if (incrementalChange != null) {
      incrementalChange._access$dispatch("init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$3;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC;)V", new Object[] { this, paramTiemposLibresAC });
      return;
    } 
  }
  
  public void onClick(View paramView) {
    // A set replacement receives this and the view, and none of the selection logic below runs.
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
      return;
    } 
    // An empty string stops here with a long toast (duration 1), before mTLSeleccionados is
    // touched, so earlier picks survive this early return.
    String str = TiemposLibresAC.access$000(this.this$0).getText().toString();
    if (str.isEmpty()) {
      Toast.makeText(this.this$0.getApplicationContext(), "Selecciona una fecha", 1).show();
      return;
    } 
    // Clearing first stops picks from piling up across clicks; the list is rebuilt from the
    // current checks only.
    this.this$0.mTLSeleccionados.clear();
    // The array maps list positions to checked flags and can hold entries whose flag is false,
    // such as rows checked then unchecked, hence the valueAt test below.
    SparseBooleanArray sparseBooleanArray = TiemposLibresAC.access$200(this.this$0).getCheckedItemPositions();
    int i = sparseBooleanArray.size();
    Log.i(" checkedItems.size() ", String.valueOf(sparseBooleanArray.size()));
    // index walks stored entries, not list positions: with entries {1:true, 3:false, 4:true}, i is
    // 3, keyAt yields 1, 3 and 4, and only items at positions 1 and 4 are added through
    // myAdapter.getItem.
    for (int index = 0; index < i; index++) {
      int j = sparseBooleanArray.keyAt(index);
      if (sparseBooleanArray.valueAt(index)) {
        Log.d(" checkedItems.valueAt(i) ", String.valueOf(sparseBooleanArray.valueAt(index))); 
        this.this$0.mTLSeleccionados.add(this.this$0.myAdapter.getItem(j));
      } 
    } 
    // Fewer than two picks shows a short toast and returns. mTLSeleccionados keeps those picks until
    // the next click clears them.
    if (this.this$0.mTLSeleccionados.size() < 2) {
      // Duration 0 gives the short toast, unlike the long one used for the empty text.
      Toast.makeText(this.this$0.getBaseContext(), "Se necesitan escoger como mínimo dos items", 0).show();
      return;
    } 
    // Reached only with two or more picks; the activity's own list object is passed, not a new
    // one.
    this.this$0.crearArraySeleccion(this.this$0.mTLSeleccionados);
  }
  
  // Instant Run entry point for reaching the superclass methods by their hashed names
  public static Object access$super(TiemposLibresAC$3 paramTiemposLibresAC$3, String paramString, Object... paramVarArgs) {
    try {
      // The hash of the given name picks the case; a hash with no case throws
      // InstantReloadException naming the string, its hash and this class.
      switch (paramString.hashCode()) {
        case -2128160755:
          return paramTiemposLibresAC$3.super$toString();
        case -1600833221:
          paramTiemposLibresAC$3.super$wait(((Number)paramVarArgs[0]).longValue(), ((Number)paramVarArgs[1]).intValue());
          return null;
        case -1554832987:
          paramTiemposLibresAC$3.super$finalize();
          return null;
        case -1166127280:
          paramTiemposLibresAC$3.super$notify();
          return null;
        case -1021472056:
          paramTiemposLibresAC$3.super$wait(((Number)paramVarArgs[0]).longValue());
          return null;
        case -712101345:
          paramTiemposLibresAC$3.super$notifyAll();
          return null;
        case 201261558:
          return paramTiemposLibresAC$3.super$getClass();
        case 244142972:
          paramTiemposLibresAC$3.super$wait();
          return null;
        case 1403628309:
          return new Integer(paramTiemposLibresAC$3.super$hashCode());
        case 1814730534:
          return new Boolean(paramTiemposLibresAC$3.super$equals(paramVarArgs[0]));
        case 2025021518:
          return paramTiemposLibresAC$3.super$clone();
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { paramString, Integer.valueOf(paramString.hashCode()), "manel/gavalda/com/mytime/ActividadesJava/Interno/TiemposLibresAC$3" }));
      } 
    } catch (Throwable throwable) {
      // Checked and unchecked Throwables alike leave through rethrow$ unchanged.
      throw rethrow$(throwable);
    } 
  }
  
  /**
   * Erasure turns the cast to T into a no-op, so any Throwable is thrown as is; the return type
   * only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable paramThrowable) throws T {
    throw (T) paramThrowable;
  }
  
  /**
   * Each super$ helper just forwards to the Object method of the same name, which access$super
   * cannot call directly on another instance's super.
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
   * Object.clone throws CloneNotSupportedException here because this class does not implement
   * Cloneable.
   */
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
