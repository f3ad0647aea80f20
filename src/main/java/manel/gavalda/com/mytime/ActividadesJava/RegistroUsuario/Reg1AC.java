package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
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

public class Reg1AC extends AppCompatActivity implements View.OnClickListener,
        Serializable {

    private EditText mtxtUser,mtxtPass,mtxtPassRE, mtxtFechaNac,mtxtName,mtxtMail;
    private Button mbtSiguiente;
    private int dia=0, mes=0, ano=0; //variables para el caledario
    private Fechas fecha;
    private BaseDatos baseDatos;
    private Users newUser;
    private ProgressDialog mProgress;



    //crear la activida y intializar variables
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg1);
        mbtSiguiente = (Button) findViewById(R.id.btSavePerfil);

        //clases nesesarias
        fecha=new Fechas();
        baseDatos =new BaseDatos(this);

        //Crear Objetos para los edit text
        mtxtUser = (EditText) findViewById(R.id.txtMailPerfil);
        mtxtPass = (EditText) findViewById(R.id.txtPassPerfil);
        mtxtPassRE = (EditText) findViewById(R.id.txtRePassPerfil);
        mtxtFechaNac = (EditText) findViewById(R.id.txtNaixPerfil);
        mtxtName = (EditText) findViewById(R.id.txtDescEV);
        mtxtMail = (EditText) findViewById(R.id.txtMail);

        //asiganro acciones a los elemntos
        mbtSiguiente.setOnClickListener(this); //siguiente paso del registro
        mtxtFechaNac.setOnClickListener(this);//abre el calendario
        // Not focusable, so the keyboard never opens and the date can only be set through the
        // picker dialog; clickable keeps onClick firing on it.
        mtxtFechaNac.setFocusable(false); //SOlo lectura
        mtxtFechaNac.setClickable(true);
        mtxtFechaNac.setLongClickable(false);

    }


//gestion de los onClicks Utilizamos un dialog para la fecha
    @Override
    public void onClick(View v) {
        Log.e("To",v.toString());
        if(v==mtxtFechaNac){
            //llamamos al dialogo
            DialogFecha dialog = new DialogFecha(v);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            //carga en pantalla
            dialog.show(ft, "DatePicker");
        }
        //controlamo el boton siguiente
        if(v==mbtSiguiente){
            if(comprovarTXT()) {
                //regsitro
                try {
                    mProgress = ProgressDialog.show(this,"Guardando Datos", "Información", true); //cargar el progress details
                    // A date the parser rejects throws ParseException here, which skips
                    // registration and goes to the catch block below.
                    crearUsuario(); //instanciamos el usuario
                    final BackendlessUser user = new BackendlessUser(); //creamos el usario de backendless

                    user.setProperty("name", newUser.getName()); //seteamos los properties
                    user.setProperty("email", newUser.getEmail());
                    // Stored under the property name "fechanaciemiento", spelled exactly as the
                    // backend table expects.
                    user.setProperty("fechanaciemiento",newUser.getFechaNaciemiento());
                    user.setPassword(newUser.getPassword());

                    Log.e("Back registrant","");
                    // Registration is asynchronous, so onClick returns at once and the callbacks
                    // below run later; the progress dialog stays up until one of them dismisses
                    // it.
                    Backendless.UserService.register(user, new AsyncCallback<BackendlessUser>() {
                        public void handleResponse(BackendlessUser registeredUser) {
                            // The first friend request is saved in parallel and not awaited;
                            // navigation to the next step happens whatever its outcome.
                            tuPrimerAmigo(user.getObjectId()); //crear tu primer amigo con Backendless

                            //cerrar el progress details
                            mProgress.dismiss();
                            //obrimos proceso de inicio
                            obrirPortes(user.getObjectId());
                        }

                        // On failure the activity stays open with the form filled in, so the user
                        // can correct it and press the button again.
                        public void handleFault(BackendlessFault fault){
                            mProgress.dismiss(); //cerrar el progress
                            baseDatos.crearMensage(fault.getMessage(),"Advertencia");//mensagem de error


                        }
                    });


                } catch (ParseException e) {
                    Log.e("Error creando Usuario", e.getMessage()); //mensage de error interno
                    baseDatos.crearMensage(e.getMessage(),"Advertencia");
                }
            }
        }
    }

    //iniciador de proceso registro
    public void  obrirPortes(String Oid){
        // The next step gets only the object id, under the key "user".
        Intent i=new Intent(this,Reg2AC.class);
        i.putExtra("user", Oid); //guardo el objeto ref
        startActivity(i);
        // Finishing removes this form from the back stack, so back from the next step does not
        // return here.
        finish();
    }


//comprovamos que esta todo como hay que estar
    public boolean comprovarTXT(){
        //declaracion de variables
        Boolean resultado=true;
        String pass = mtxtPass.getText().toString();
        String repass = mtxtPassRE.getText().toString();
        String name = mtxtName.getText().toString();
        String mail = mtxtMail.getText().toString();
        String fech = mtxtFechaNac.getText().toString();

        // Only the first failing rule is reported: empty fields are checked before the password
        // match. The user field is not checked.
        if (pass.isEmpty()||repass.isEmpty()||fech.isEmpty()||mail.isEmpty()||name.isEmpty()){
            Log.e("empty","");
            resultado=false;
            //mensage Campo necesario para continuar
            Toast.makeText(getApplicationContext(),"Campos Obligatorios", Toast.LENGTH_LONG).show();
        }else if(!pass.equals(repass)){
            resultado=false;
            //mensage las contraseñas no coinciden
            Toast.makeText(getApplicationContext(),"Las contraseñas no coinciden", Toast.LENGTH_LONG).show();
        }
        return resultado;
    }


    //creamos el usuario con la información obtenida
    public void crearUsuario() throws ParseException {
        Log.i(" creando Usuario","");
        newUser=new Users();

        newUser.setPassword(mtxtPass.getText().toString()); //configurar password
        newUser.setFechaNaciemiento(fecha.convertirFecha(mtxtFechaNac.getText().toString())); //configurar fecha
        newUser.setEmail(mtxtMail.getText().toString()); //configurar mail
        newUser.setName(mtxtName.getText().toString()); //configurar nombre

        Log.i("usuario creado",newUser.getEmail());
    }



    //Creamos el dialogo para cuando el boton se un boton de back de android
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setMessage("¿Quieres Salir de MyTime?").setTitle("Advertencia").setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }).setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Ends the whole process, not just this activity.
                System.exit(0);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

//crear la primera solicitud de amistad desde Mytiem
    public void tuPrimerAmigo(final String oID){
        SolicitudAmisad newSA=new SolicitudAmisad();
        newSA.setAceptadaRecpetor(false); //no aceptado
        newSA.setFinalizada(false); //no finalizado
        // The sender is the provider address held by BaseDatos; the receiver is the newly
        // registered user.
        newSA.setEmailEmisor(baseDatos.mailProveedor); //email emisor de mytime

        // Read from the form again rather than from newUser; both come from the same field text.
        newSA.setEmailReceptor(mtxtMail.getText().toString()); //email del receptor
        newSA.setNameEmisor("Equipo Mytime"); //nombre emisor
        newSA.setNameReceptor(mtxtName.getText().toString()); //nombre recptor

    //guardamos la solicitud en backendless
    Backendless.Persistence.save( newSA,  new AsyncCallback<SolicitudAmisad>() {
        public void handleResponse( SolicitudAmisad response )
        {
            Log.i("Solicitud Inicial Creada","tuPrimerAmigo");
        }
        public void handleFault( BackendlessFault fault )
        {
            // A failure is only logged; registration has already succeeded and is not rolled back.
            Log.e("Solicitud Inicial Error",fault.getMessage());

        }
    });
}
}
