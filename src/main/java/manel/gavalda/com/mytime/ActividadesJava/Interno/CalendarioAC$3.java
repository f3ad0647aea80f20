/*
 * Callback for the asynchronous query that loads the first day of the calendar. On success it adds
 * a Lunes heading, appends each Actividad of the returned page to the activity, and then starts
 * the next step through cargarMartes. On failure it closes the progress dialog, shows the server
 * message and logs it, and the chain stops there. The constructor, both handlers and access$super
 * forward to an installed IncrementalChange when $change is set, skipping their own bodies.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.util.Iterator;

import manel.gavalda.com.mytime.GestionDatos.Actividad;

public class CalendarioAC$3 implements AsyncCallback<BackendlessCollection<Actividad>> {
	public static transient volatile IncrementalChange $change;
	public final CalendarioAC this$0;

	public CalendarioAC$3(CalendarioAC calendario) {
		IncrementalChange change = $change;
		// Assigned before the dispatch checks, so the handlers can always reach the activity.
		this.this$0 = calendario;
		if (change != null) {
			Object[] args = new Object[2];
			Object[] argsAlias = args;
			// Index 0 refers back to the array and index 1 holds the activity.
			argsAlias[0] = argsAlias;
			argsAlias[1] = calendario;
			change._access$dispatch(
					"init$args.([Ljava/lang/Object;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC;)Ljava/lang/Object;",
					args);
		}
		if (change != null) {
			change._access$dispatch(
					"init$body.(Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC$3;Lmanel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC;)V",
					new Object[] { this, calendario });
			return;
		}
	}

	public void handleResponse(BackendlessCollection<Actividad> valores) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch(
					"handleResponse.(Lcom/backendless/BackendlessCollection;)V",
					new Object[] { this, valores });
			return;
		}
		// The heading is added before the check below, so it appears even when the query found
		// nothing.
		this$0.AgregaralArrayTitulo("Lunes");
		// Logs the size of the current page, which can differ from getTotalObjects used in the
		// check below.
		Log.i("cargarCalendario -Datos Encontrados:",
				String.valueOf(valores.getCurrentPage().size()));
		// A total of 0 skips the loop. For example, a total of 3 with 3 items on the current page
		// appends all 3 in page order.
		if (valores.getTotalObjects() >= 1) {
			Iterator<Actividad> iterator = valores.getCurrentPage().iterator();
			while (iterator.hasNext()) {
				Actividad actividad = iterator.next();
				this$0.AgregaralArrayActividades(actividad);
			}
		}
		// Called on every success, including an empty result, so the next day is requested after
		// Monday's rows.
		this$0.cargarMartes();
	}

	public void handleFault(BackendlessFault fault) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch(
					"handleFault.(Lcom/backendless/exceptions/BackendlessFault;)V",
					new Object[] { this, fault });
			return;
		}
		// The progress dialog is closed before the error is shown.
		CalendarioAC.access$000(this$0).dismiss();
		// The fault text is the message and the second string is a fixed title. cargarMartes is
		// not called here, so no later day loads after a failure.
		CalendarioAC.access$300(this$0).crearMensage(fault.getMessage(),
				"Problemas con el servidor");
		// Logs the same fault text at error level.
		Log.e("Existe Solicitud Error", fault.getMessage());
	}

	// Routes calls to Object's methods, selected by the hash of their signature.
	public static Object access$super(CalendarioAC$3 o, String s, Object... os) {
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
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()),
							"manel/gavalda/com/mytime/ActividadesJava/Interno/CalendarioAC$3"));
			}
		} catch (Throwable undeclared$) {
			// The throwable is rethrown as the same object whether it is checked or unchecked.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The cast to T is unchecked, so the compiler accepts throwing any throwable here without a
	 * throws clause.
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
