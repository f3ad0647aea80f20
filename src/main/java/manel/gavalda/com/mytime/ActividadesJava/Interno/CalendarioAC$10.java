/*
 * Dialog button listener that ends the whole process when clicked, and keeps a reference to the
 * owning CalendarioAC. Each entry point first reads the static $change slot. When an
 * IncrementalChange is installed there, the call goes to it through _access$dispatch with a
 * signature string, and the body below is skipped. access$super lets such a replacement reach this
 * instance's Object methods, chosen by the hash of a signature string.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CalendarioAC$10 implements DialogInterface.OnClickListener {
	/**
	 * Shared by every instance and volatile, so the next call on any thread sees a newly installed
	 * replacement; null means the code in this class runs.
	 */
	public static transient volatile IncrementalChange $change;
	public final CalendarioAC this$0;

	public CalendarioAC$10(CalendarioAC calendario) {
		IncrementalChange change = $change;
		// Set before any dispatch, so the outer reference exists even when the constructor body is
		// replaced.
		this.this$0 = calendario;
		if (change != null) {
			Object[] args = new Object[2];
			Object[] argsAlias = args;
			// Slot 0 holds the argument array itself and slot 1 holds the outer activity.
			argsAlias[0] = argsAlias;
			argsAlias[1] = calendario;
			change._access$dispatch(
					"init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC;)Ljava/lang/Object;",
					args);
		}
		if (change != null) {
			change._access$dispatch(
					"init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC$10;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC;)V",
					new Object[] { this, calendario });
			// Once the replaced constructor body has run, nothing is left for this constructor to
			// do.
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
		// Ends the process with status 0 whatever button id was pressed, without dismissing the
		// dialog first.
		System.exit(0);
	}

	// Routes calls to Object's methods, selected by the hash of their signature.
	public static Object access$super(CalendarioAC$10 o, String s, Object... os) {
		try {
			switch (s.hashCode()) {
				case -2128160755:
					return o.super$toString();
				case -1600833221:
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
					// An unknown signature fails with its text, its hash and the class path; the
					// catch below passes this exception on unchanged.
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()),
							"manel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC$10"));
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Casting to the type parameter lets checked throwables such as InterruptedException escape
	 * without a throws clause. The method never returns normally, and the return type only exists
	 * so callers can write throw.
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
