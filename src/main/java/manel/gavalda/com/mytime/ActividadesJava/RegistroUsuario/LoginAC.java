/*
 * Login screen: it reads an email and a password from two text fields and passes them to BaseDatos
 * to log in. It also opens the terms screen for registration, and after a confirmation dialog it
 * asks BaseDatos to reset the password for the typed email. BaseDatos is created and connected in
 * onCreate, and every click handler and tuPrimerAmigo use that instance. abrirPuertas opens the
 * notifications screen. tuPrimerAmigo stores a friend request through Backendless Persistence and
 * only logs whether the save worked.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import manel.gavalda.com.mytime.ActividadesJava.Interno.NotificacionsAC;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;
import manel.gavalda.com.mytime.R;

public class LoginAC extends AppCompatActivity implements View.OnClickListener
    {
	private Button mBotoLogin;
	private Button mBotonRepass;
	private Button mBotoReg;
	private TextView mTVUser;
	private TextView mTVPassw;

	/**
	 * Created and connected in onCreate. tuPrimerAmigo also reads its mailProveedor field as the
	 * sender of the request.
	 */
	private BaseDatos baseDatos;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		mBotoLogin = (Button) findViewById(R.id.btSiTerms);
		mBotonRepass = (Button) findViewById(R.id.btForgotPass);
		mBotoReg = (Button) findViewById(R.id.bNoTerms);

		mTVUser = (TextView) findViewById(R.id.txtMailPerfil);
		// Long clicks are turned off on both fields, so a long press on them does nothing.
		mTVUser.setLongClickable(false);
		mTVPassw = (TextView) findViewById(R.id.txtPassw);
		mTVPassw.setLongClickable(false);

		mBotoLogin.setOnClickListener(this);
		mBotonRepass.setOnClickListener(this);
		mBotoReg.setOnClickListener(this);
		baseDatos = new BaseDatos(LoginAC.this);
		// The connection is opened once here, before the screen can take any click.
		baseDatos.conectarBD();

	    }

	@Override
	public void onClick(View v)
	    {
		// The three checks are separate ifs, but v matches at most one button, so each click runs
		// one branch at most.
		if (v == mBotoLogin)
		    {

			String user = mTVUser.getText().toString();
			String passw = mTVPassw.getText().toString();
			// Login runs only when both fields have text. Otherwise the click does nothing and
			// shows no message.
			if (!user.isEmpty() && !passw.isEmpty())
			    {
				baseDatos.logeo(user, passw);
			    }
		    }

		if (v == mBotoReg)
		    {
			Intent i = new Intent(LoginAC.this, TermsAC.class);
			startActivity(i);
		    }
		if (v == mBotonRepass)
		    {
			String mail = mTVUser.getText().toString();
			if (!mail.isEmpty())
			    {
				final AlertDialog.Builder builder = new AlertDialog.Builder(LoginAC.this);
				builder.setTitle("Información");
				builder.setMessage("¿Estais seguros de de rehacer la contraseña?");

				builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
				    {
					@Override public void onClick(DialogInterface dialog, int which)
					    {

						// The field is read again at the moment Yes is pressed, rather than
						// reusing the mail value checked above.
						baseDatos.restablecerPassword(mTVUser.getText().toString());

						dialog.dismiss();
					    }
				    });

				// No and Cancel do the same thing: they close the dialog without asking for a
				// reset.
				builder.setNegativeButton("No", new DialogInterface.OnClickListener()
				    {
					@Override public void onClick(DialogInterface dialog, int which)
					    {

						dialog.dismiss();
					    }
				    });

				builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener()
				    {
					@Override public void onClick(DialogInterface dialog, int which)
					    {
						dialog.dismiss();
					    }
				    });

				AlertDialog alertDialog = builder.create();
				alertDialog.show();
			    }else{
				// With an empty email no dialog opens. BaseDatos shows an alert instead, and an
				// error line is logged.
				baseDatos.crearMensage("Introduzca su correo","Alerta");
				Log.e("mBotonRepass","vacio");
			}
		    }

	    }

	/**
	 * This class never calls it. It is public so other code can open the notifications screen.
	 */
	public void abrirPuertas()
	    {

		Intent i = new Intent(LoginAC.this, NotificacionsAC.class);
		startActivity(i);
	    }

	public void onBackPressed()
	    {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Because the dialog is not cancelable, the back key and touches outside it don't close
		// it. Only its two buttons do.
		builder.setMessage("¿Quieres Salir de MyTime?").setTitle("Advertencia").setCancelable(false)
		    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener()
			{
			    public void onClick(DialogInterface dialog, int id)
				{
				    dialog.cancel();
				}
			})
		    .setPositiveButton("Continuar", new DialogInterface.OnClickListener()
			{
			    public void onClick(DialogInterface dialog, int id)
				{

				    // This ends the whole process, not just this activity.
				    System.exit(0);
				}
			});
		AlertDialog alert = builder.create();
		alert.show();
	    }

	public void tuPrimerAmigo(String oID)
	    {
		SolicitudAmisad newSA = new SolicitudAmisad();
		// The request starts neither accepted nor finished. The sender is the mail held by
		// baseDatos, and the receiver fields are fixed values.
		newSA.setAceptadaRecpetor(false);
		newSA.setFinalizada(false);
		newSA.setEmailEmisor(baseDatos.mailProveedor);
		newSA.setEmailReceptor("m@m.com4");
		newSA.setNameEmisor("Equipo Mytime");
		newSA.setNameReceptor("m");

		// The save is asynchronous, so this method returns before the request is stored. The
		// caller never learns the outcome, because the callbacks only log it.
		Backendless.Persistence.save(newSA, new AsyncCallback<SolicitudAmisad>()
		    {
			@Override public void handleResponse(SolicitudAmisad response)
			    {
				Log.i("Solicitud Inicial Creada", "tuPrimerAmigo");
			    }

			@Override public void handleFault(BackendlessFault fault)
			    {
				Log.e("Solicitud Inicial Error", fault.getMessage());
			    }
		    });

	    }
    }
