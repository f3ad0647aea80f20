/*
 * Shows and edits the profile of the Backendless user held as current user in the app: name,
 * email, password entered twice, and birth date. cargarDatos fills the fields from that cached
 * user when the activity is created and again after a save is acknowledged. guardarPerfil checks
 * the form with comprovarTXT, builds a Users record carrying the user's email and objectId, and
 * saves it asynchronously. On success it copies the saved values back into the cached user so the
 * refill shows them. The options menu either confirms exiting or hands the choice to MenuOpcions,
 * and Back opens NotificacionsAC.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.text.ParseException;
import java.util.Date;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.Extras.DialogFecha;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Users;
import manel.gavalda.com.mytime.R;

public class PerfilAC extends AppCompatActivity {

    ////////VARIABLES///////////
    private EditText mtxtName, mtxtMail,mtxtPass,mtxtRePass, mtxtCumple;
    private Button mSavePerfil, mToColegas;
    /**
     * Modal dialog shown while a save is pending and dismissed in both save callbacks.
     */
    private ProgressDialog mProgress;
    private String userOBID;
    private String fdcNueva;
    /**
     * Converts birth dates both ways: convertirFecha turns field text into a value for saving, and
     * convertirDataBD turns the stored Date into field text.
     */
    private Fechas fecha;
    /**
     * Used here only to show server fault messages through crearMensage.
     */
    private BaseDatos baseDatos;
    private ListView mListView;
    private AdaptadorMetasLista mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfil);
        fecha = new Fechas();
        baseDatos = new BaseDatos(this);


        //toolbar
        this.getSupportActionBar().setTitle("MyTime - Perfil");


        mtxtName = (EditText)findViewById(R.id.txtDescEV);
        mtxtMail = (EditText)findViewById(R.id.txtMailPerfil);
        mtxtPass = (EditText)findViewById(R.id.txtPassPerfil);
        mtxtRePass = (EditText)findViewById(R.id.txtRePassPerfil);
        mtxtCumple = (EditText)findViewById(R.id.txtNaixPerfil);
       // Name and email are neither focusable nor clickable, so they cannot be edited. The birth
       // date is not focusable and has long-click off but stays clickable, so it can only be
       // changed through the date dialog.
       mtxtCumple.setLongClickable(false);
        mtxtName.setFocusable(false);
        mtxtName.setClickable(false);
        mtxtMail.setFocusable(false);
        mtxtMail.setClickable(false);
        mtxtCumple.setFocusable(false);
        mtxtCumple.setClickable(true);
        mSavePerfil = (Button)findViewById(R.id.btSavePerfil);
        mToColegas = (Button)findViewById(R.id.btToColegas);

       // cargar Fecha
        mtxtCumple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFecha dialog = new DialogFecha(v);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                dialog.show(ft, "DatePicker");
            }
        });


        mToColegas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirPuertas();
            }
        });

     mSavePerfil.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             // guardarPerfil throws ParseException when the date text cannot be converted, and
             // here it is only printed.
             try {
                 guardarPerfil();
             } catch (ParseException e) {
                 e.printStackTrace();
             }
         }
     });
        // Runs after the listeners are attached. Focus then moves to the button so that no text
        // field starts focused.
        cargarDatos();
        mToColegas.setFocusableInTouchMode(true);
        mToColegas.requestFocus();


    }


    ///Menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        return true;
    }



    ////////Menu options
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        String opcio = item.getTitle().toString();
        Log.e("Opcio_" , opcio);
        // Choices are told apart by their visible title text, so the title strings in the menu
        // resource must match these literals.
        if(opcio.equals("Salir")){
            Sortir ();
        } else {
            Log.e("MENU_" , "MENU OPCIONS");
            MenuOpcions nMO = new MenuOpcions();
            // Every title other than "Salir" goes to MenuOpcions with this activity and the tag
            // "Perfil".
            nMO.Selecció (opcio, PerfilAC.this, PerfilAC.this , "Perfil");
        }

        return super.onOptionsItemSelected(item);
    }
    public void Sortir () {
        Log.e("MENU_" , "SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Ends the whole process, not just this activity.
                                System.exit(0);
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Does nothing when comprovarTXT fails, because that method has already shown its toast. Email
     * and objectId come from the cached current user rather than the form, so the save targets
     * that user's existing record.
     */
    public void guardarPerfil() throws ParseException {

        if(comprovarTXT()){
            mProgress = ProgressDialog.show(PerfilAC.this, "Cargando Datos" ,
                    "Información", true);

           BackendlessUser user = Backendless.UserService.CurrentUser();
            Users newUser = new Users();
            newUser.setEmail(user.getEmail());
            newUser.setFechaNaciemiento(fecha.convertirFecha(mtxtCumple.getText().toString()));
            newUser.setPassword(mtxtPass.getText().toString());
            newUser.setObjectId(user.getObjectId());
            newUser.setName(mtxtName.getText().toString());
            fdcNueva = mtxtCumple.getText().toString();
            // Returns at once. The callbacks below run when the server answers.
            Backendless.Persistence.save( newUser, new AsyncCallback<Users>() {
                @Override
                public void handleResponse(Users response) {
                    // The cached user takes what was saved, since cargarDatos refills the fields
                    // from it.
                    user.setProperty("name", newUser.getName());
                    user.setProperty("fechanaciemiento", newUser.getFechaNaciemiento());
                    user.setPassword(newUser.getPassword());
                    mProgress.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(PerfilAC.this);
                    builder.setMessage("Datos Guardados")
                            .setTitle("Información")
                            .setCancelable(false)
                            .setPositiveButton("Continuar",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Refills the form only after the user confirms the
                                            // dialog.
                                            cargarDatos();
                                        }
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    Log.i( "Solicitud Actualizada ", "dsad" );
                }
                @Override
                public void handleFault( BackendlessFault fault ) {
                  mProgress.dismiss();
                    // The cached user is left unchanged on failure, so the form keeps the values
                    // that were typed.
                    baseDatos.crearMensage(fault.getMessage(),"Problemas con el servidor");
                }
            });

        }



    }


    public void abrirPuertas (){
        Intent i = new Intent(this,ColegasAC.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Convirtiendo la instancia de la actividad en finalizada
        finish();
        // Back closes this activity and always opens NotificacionsAC instead of returning to
        // whatever screen came before.
        Intent i = new Intent(this,NotificacionsAC.class);
        startActivity(i);
    }

    /**
     * The empty-field check comes first, so empty password fields report "Campos Obligatorios",
     * not a mismatch. For example, "abc" and "abd" give false with the mismatch toast. Text made
     * only of spaces counts as filled.
     */
    public boolean comprovarTXT(){
        Boolean resultado;
        String pass = mtxtPass.getText().toString();
        String repass =  mtxtRePass.getText().toString();
        String name = mtxtName.getText().toString() ;
        String mail = mtxtMail.getText().toString();
        String fech = mtxtCumple.getText().toString();

       if (pass.isEmpty() || repass.isEmpty() ||fech.isEmpty() ||mail.isEmpty() ||name.isEmpty() ) {
            Log.e ("empty" , "ss");
            resultado= false;
            Toast.makeText(getApplicationContext(), "Campos Obligatorios", Toast.LENGTH_LONG).show();
        } else {
            if(!pass.equals(repass)){
               resultado= false;
               Toast.makeText(getApplicationContext(), "Las contraseñas no coinciden", Toast.LENGTH_LONG).show();
           }else {
                resultado=true;
            }

        }
        return resultado;
    }
/**
 * A missing current user, a missing "name" property or a missing birth date raises
 * NullPointerException, which is caught and logged. Fields set before the failing step keep their
 * new text. For example, with no name, the password fields are filled but email and date are not.
 */
public void cargarDatos() {
    try {
        BackendlessUser userAct = Backendless.UserService.CurrentUser();
        mtxtPass.setText(userAct.getPassword());
        mtxtRePass.setText(userAct.getPassword());
        mtxtName.setText(userAct.getProperty("name").toString());
        mtxtMail.setText(userAct.getEmail());
        // The birth date is stored on the user as a Date under the key "fechanaciemiento", the
        // same key guardarPerfil writes after saving.
        Date fechaNac = (Date)userAct.getProperty("fechanaciemiento");
        mtxtCumple.setText(fecha.convertirDataBD(fechaNac));
    } catch (NullPointerException e) {
        Log.e("error CargarDator Perfil", e.getMessage());
    } catch (ParseException e) {
        Log.e("error CargarDator Perfil", e.getMessage());
    }
}

}
