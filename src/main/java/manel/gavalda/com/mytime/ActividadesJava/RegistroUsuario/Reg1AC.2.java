/*
 * Runs the first sign-up screen: it reads the account fields, checks them, registers the account
 * with Backendless, then sends a welcome friend request and opens the next registration screen.
 * onCreate binds the views. onClick either opens the date picker or runs comprovarTXT, then
 * crearUsuario, then the asynchronous register call. Its success callback chains tuPrimerAmigo and
 * obrirPortes with the new object id. newUser is shared state that crearUsuario fills just before
 * onClick reads it. Pressing back asks for confirmation before leaving.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.io.Serializable;
import java.text.ParseException;

import manel.gavalda.com.mytime.Extras.DialogFecha;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;
import manel.gavalda.com.mytime.GestionDatos.Users;
import manel.gavalda.com.mytime.R;


public class Reg1AC
        extends AppCompatActivity
        implements View.OnClickListener, Serializable {
    
    /**
     * Bound in onCreate; comprovarTXT, crearUsuario and tuPrimerAmigo read their current text each
     * time, so edits made after validation still reach the saved data.
     */
    private EditText mtxtUser;
    private EditText mtxtPass;
    private EditText mtxtPassRE;
    private EditText mtxtFechaNac;
    private EditText mtxtName;
    private EditText mtxtMail;

    private Button mbtSiguiente;

    BaseDatos baseDatos;
    private Fechas fecha;

    /**
     * Filled by crearUsuario immediately before onClick copies its values into the
     * BackendlessUser.
     */
    private Users newUser;

     private int dia=0,mes=0,ano=0;

    /**
     * Shown before crearUsuario runs and dismissed in both register callbacks.
     */
    ProgressDialog mProgress;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg1);


        mbtSiguiente = (Button)   findViewById(R.id.btSavePerfil);
        fecha = new Fechas();

        baseDatos = new BaseDatos(this);

        mtxtUser =      (EditText)      findViewById(R.id.txtMailPerfil);
        mtxtPass =      (EditText)      findViewById(R.id.txtPassPerfil);
        mtxtPassRE =    (EditText)      findViewById(R.id.txtRePassPerfil);
        mtxtFechaNac =  (EditText)      findViewById(R.id.txtNaixPerfil);
        mtxtName =      (EditText)      findViewById(R.id.txtDescEV);
        mtxtMail =      (EditText)      findViewById(R.id.txtMail);


        mbtSiguiente.setOnClickListener(this);
        mtxtFechaNac.setOnClickListener(this);

        // Without focus the keyboard never opens, so a tap on the birth-date field reaches
        // onClick, which shows the DialogFecha picker and hands it this field's view.
        mtxtFechaNac.setFocusable(false);
        mtxtFechaNac.setClickable(true);
        mtxtFechaNac.setLongClickable(false);


    }


    @Override
    public void onClick(View v) {
        Log.e("To",v.toString());

        // Both checks run on every click, but the two views are distinct, so at most one branch
        // fires.
        if (v ==  mtxtFechaNac){
            DialogFecha dialog = new DialogFecha(v);
            android.app.FragmentTransaction ft = getFragmentManager().beginTransaction();
            dialog.show(ft, "DatePicker");
        }

        if (v == mbtSiguiente){
            // When validation fails, comprovarTXT has already shown a toast and nothing is sent.
            if( comprovarTXT() ){
                try{
                mProgress  = ProgressDialog.show(this, "Guardando Datos","Información",true);
                    crearUsuario();

                    BackendlessUser user = new BackendlessUser();
                    user.setProperty( "name", newUser.getName() );
                    user.setProperty( "email", newUser.getEmail() );
                    user.setProperty( "fechanaciemiento", newUser.getFechaNaciemiento());
                    user.setPassword( newUser.getPassword() );

                    Log.e("Back registrant","");

                    // register returns at once and its callbacks run later. On success the friend
                    // request is started, the progress dialog closes and the app moves on with the
                    // new objectId.
                    Backendless.UserService.register( user, new AsyncCallback<BackendlessUser>() {
                        public void handleResponse( BackendlessUser registeredUser ) {
                            Log.e("Back registrant",registeredUser.getObjectId());
                            Log.e("Back registrant",registeredUser.getProperty("name").toString());
                            Log.e("Back registrant",user.getEmail());

                            tuPrimerAmigo(registeredUser.getObjectId());
                            mProgress.dismiss();
                            obrirPortes(registeredUser.getObjectId());
                        }

                        // The user stays on this screen with the fields intact, so correcting the
                        // data and pressing the button again sends a new request.
                        public void handleFault( BackendlessFault fault ) {
                            baseDatos.crearMensage(fault.getMessage(),"Advertencia");
                            Log.e("Back Error Register",fault.getMessage());
                            mProgress.dismiss();

                        }
                    } );

                } catch (ParseException e) {
                    // Raised by the date conversion in crearUsuario; in that case register is
                    // never called.
                    Log.e("Error creando Usuario",e.getMessage());
                    baseDatos.crearMensage(e.getMessage(),"Advertencia");
                }

            }

        }


    }



    /**
     * Passes the object id to Reg2AC as the "user" extra. finish() removes this screen, so
     * pressing back in Reg2AC does not return to the sign-up form.
     */
    public void obrirPortes(String Oid){


        Intent i = new Intent(this, Reg2AC.class);
        i.putExtra("user",Oid);
        startActivity(i);
     finish();

    }


    /**
     * The empty check comes before the match check. For example, password "a" with an empty repeat
     * shows "Campos Obligatorios", not the mismatch message. Only these five fields are checked.
     */
    public boolean comprovarTXT(){

        Boolean resultado = true;

        String pass =        mtxtPass.getText().toString();
        String repass =      mtxtPassRE.getText().toString();
        String name =        mtxtName.getText().toString();
        String mail =        mtxtMail.getText().toString();
        String fech =        mtxtFechaNac.getText().toString();

        Fechas fecha = new Fechas();

        if(pass.isEmpty() ||  repass.isEmpty() || fech.isEmpty() || mail.isEmpty() || name.isEmpty()){

            Log.e("empty","");
            resultado = false;

            Toast.makeText( getApplicationContext(), "Campos Obligatorios", Toast.LENGTH_LONG ).show();


        }else if(!pass.equals(repass)){
            resultado = false;
            Toast.makeText( getApplicationContext(), "Las contraseñas no coinciden", Toast.LENGTH_LONG ).show();


        }



        return resultado;

    }



    /**
     * Builds a new Users object from the fields. convertirFecha can throw ParseException, which
     * propagates to onClick before any network call.
     */
    public void crearUsuario() throws ParseException {

        Log.i(" creando Usuario","");
        newUser = new Users();

        newUser.setPassword(        mtxtPass.getText().toString()               );
        newUser.setFechaNaciemiento(fecha.convertirFecha(mtxtFechaNac.getText().toString()));
        newUser.setEmail(           mtxtMail.getText().toString()                 );
        newUser.setName(            mtxtName.getText().toString()                 );

        Log.i("usuario creado",newUser.getEmail());

    }




    /**
     * setCancelable(false) lets only the two buttons close the dialog. "Continuar" runs the normal
     * back behaviour, which leaves the activity.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.cancel();
                            }


                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Inside the anonymous listener a plain super would refer to the
                                // listener's superclass, so the qualified form reaches the
                                // activity's own back handling.
                                Reg1AC.super.onBackPressed();

                            }


                        });

        AlertDialog alert = builder.create();
        alert.show();

    }


    /**
     * Builds an unfinished, unaccepted request from the team address in baseDatos.mailProveedor.
     * The receiver's email and name are read again from the form fields.
     */
    public void tuPrimerAmigo(String oID){

        SolicitudAmisad newSA = new SolicitudAmisad();
        newSA  =new SolicitudAmisad();

        newSA.setAceptadaRecpetor(false);
        newSA.setFinalizada(false);
        newSA.setEmailEmisor(baseDatos.mailProveedor);
        newSA.setEmailReceptor (mtxtMail.getText().toString());

        newSA.setNameEmisor("Equipo Mytime");
        newSA.setNameReceptor( mtxtName.getText().toString() );


        // The save is asynchronous and its outcome is only logged. The register callback does not
        // wait for it, so navigation happens whether it succeeds or fails.
        Backendless.Persistence.save(newSA, new AsyncCallback<SolicitudAmisad>() {

            @Override
            public void handleResponse(SolicitudAmisad savedSolici) {
                Log.e("Solicitamos ami","Exito");
            }

            @Override
            public void handleFault(BackendlessFault fault) {

                Log.e("Solicitamos ami",fault.getMessage());

            }
        });



    }


}
