/*
 * Dialog button listener that cancels the dialog it belongs to, and keeps a reference to the
 * owning CalendarioAC. Each entry point checks the static $change slot. When a replacement is
 * installed there, the call is forwarded with a signature string and the local body is skipped.
 * access$super exposes this instance's Object methods to that replacement by string hash.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CalendarioAC$11 implements DialogInterface.OnClickListener {
	/**
	 * A null value, which holds until a replacement is installed, means every method here runs its
	 * own body.
	 */
	public static transient volatile IncrementalChange $change;
	public final CalendarioAC this$0;

	public CalendarioAC$11(CalendarioAC calendario) {
		IncrementalChange change = $change;
		// Assigned before the dispatch checks, so even a forwarded constructor leaves this
		// reference set.
		this.this$0 = calendario;
		if (change != null) {
			Object[] args = new Object[2];
			Object[] argsAlias = args;
			// The array stores itself at index 0 and the activity at index 1 before it is passed
			// to init$args.
			argsAlias[0] = argsAlias;
			argsAlias[1] = calendario;
			change._access$dispatch(
					"init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC;)Ljava/lang/Object;",
					args);
		}
		if (change != null) {
			change._access$dispatch(
					"init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC$11;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC;)V",
					new Object[] { this, calendario });
			// Returns after init$body so the replaced constructor is the last code to run.
			return;
		}
	}

	public void onClick(DialogInterface dialog, int id) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch(
					"onClick.(Landroid/content/DialogInterface;I)V",
					new Object[] { this, dialog, Integer.valueOf(id) });
			return;
		}
		// Uses cancel rather than dismiss, so any cancel listener set on the dialog also fires;
		// the clicked button id is ignored.
		dialog.cancel();
	}

	// Routes calls to Object's methods, selected by the hash of their signature.
	public static Object access$super(CalendarioAC$11 o, String s, Object... os) {
		try {
			switch (s.hashCode()) {
				case -2128160755:
					return o.super$toString();
				case -1600833221:
					// Both arguments arrive boxed as Number, so any numeric wrapper works for the
					// timeout and the nanos.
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
						// Primitive results are boxed because the dispatcher returns Object.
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
					// Reached for any signature not listed above, so callers must pass one of
					// these exact strings.
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()),
							"manel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC$11"));
			}
		} catch (Throwable undeclared$) {
			// Anything thrown inside the switch, checked or not, leaves through rethrow$ as the
			// same object.
			throw rethrow$(undeclared$);
		}
	}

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
