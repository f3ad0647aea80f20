/*
 * Click handler that restarts the calendar load. It shows a blocking progress dialog, empties a
 * list held by the activity, shifts another activity value, and then calls cargarCalendario. Outer
 * state is reached only through the static access$ bridge methods of CalendarioAC. As in the other
 * listeners, a non-null $change diverts the constructor and onClick to the installed replacement.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.ProgressDialog;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CalendarioAC$2 implements View.OnClickListener {
	public static transient volatile IncrementalChange $change;
	public final CalendarioAC this$0;

	public CalendarioAC$2(CalendarioAC calendario) {
		IncrementalChange change = $change;
		// Stored before the dispatch checks, so a forwarded constructor still leaves the reference
		// set.
		this.this$0 = calendario;
		if (change != null) {
			Object[] args = new Object[2];
			Object[] argsAlias = args;
			// Index 0 refers back to the array itself and index 1 holds the outer activity.
			argsAlias[0] = argsAlias;
			argsAlias[1] = calendario;
			change._access$dispatch(
					"init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC;)Ljava/lang/Object;",
					args);
		}
		if (change != null) {
			change._access$dispatch(
					"init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC$2;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC;)V",
					new Object[] { this, calendario });
			return;
		}
	}

	public void onClick(View view) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onClick.(Landroid/view/View;)V",
					new Object[] { this, view });
			// With a replacement installed, none of the loading steps below run.
			return;
		}
		// The dialog is shown before any loading starts. The true argument makes it indeterminate,
		// with no progress value. The returned instance goes to access$002 to be kept in the
		// activity.
		CalendarioAC.access$002(this$0, ProgressDialog.show(this$0,
				"Cargando Datos", "Información", true));
		// Cleared before reloading so entries from an earlier load are not mixed with the new
		// ones.
		CalendarioAC.access$100(this$0).clear();
		// Calls add with 5 and -8 on the object from access$200; this must happen before
		// cargarCalendario, which therefore sees the changed value.
		CalendarioAC.access$200(this$0).add(5, -8);
		this$0.cargarCalendario();
	}

	// Routes calls to Object's methods, selected by the hash of their signature.
	public static Object access$super(CalendarioAC$2 o, String s, Object... os) {
		try {
			switch (s.hashCode()) {
				case -2128160755:
					return o.super$toString();
				case -1600833221:
					// Both arguments are unboxed through Number, so any numeric wrapper is
					// accepted.
					o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
					return null;
				case -1554832987:
					o.super$finalize();
					return null;
				case -1166127280:
					o.super$notify();
					return null;
				case -1021472056:
					o.super$wait(((Number) os[0]).longValue());
					return null;
				case -712101345:
					o.super$notifyAll();
					return null;
				case 201261558:
					return o.super$getClass();
				case 244142972:
					o.super$wait();
					return null;
				case 1403628309:
					{
						int hashCode = o.super$hashCode();
						return new Integer(hashCode);
					}
				case 1814730534:
					{
						boolean equals = o.super$equals(os[0]);
						return new Boolean(equals);
					}
				case 2025021518:
					return o.super$clone();
				default:
					// Signatures outside this list end here; the catch below rethrows the
					// exception unchanged.
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()),
							"manel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC$2"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The unchecked cast lets any throwable, checked or not, leave the caller without a throws
	 * clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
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
