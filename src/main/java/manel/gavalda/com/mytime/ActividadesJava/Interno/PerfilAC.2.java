/*
 * Android screen that shows the signed-in Backendless user's profile and saves changes to the
 * password and birth date. onCreate binds the fields, makes name and email non-focusable, opens a
 * calendar dialog fragment when the birth-date field is tapped, and fills every field from the
 * session user through cargarDatos. Saving first runs comprovarTXT. Only if that passes does it
 * build a Users record and save it asynchronously behind a progress dialog that both callbacks
 * dismiss. Both a successful save and the colleagues button open ColegasAC, and back goes to
 * NotificacionsAC.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Users;
import manel.gavalda.com.mytime.R;

public class PerfilAC extends AppCompatActivity {

    private EditText mtxtName;
    private EditText mtxtMail ;
    private EditText mtxtPass ;
    private EditText mtxtRePass;
    private EditText mtxtCumple;
    private ListView mListView;

    /**
     * Birth-date text as typed when the last save was attempted; it is written only in
     * guardarPerfil.
     */
    private String fdcNueva;
    private Fechas fecha;
    private AdaptadorMetasLista mAdapter;
    private Button mSavePerfil;
    private Button mToColegas;
    ProgressDialog mProgress;
    BaseDatos baseDatos;

    private String userOBID;


    public PerfilAC() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfil);
        fecha = new Fechas();
        baseDatos = new BaseDatos(this );
        getSupportActionBar().setTitle("MyTime - Perfil");
        mtxtName = (EditText) findViewById(R.id.txtDescEV);
        mtxtMail = (EditText) findViewById(R.id.txtMailPerfil);
        mtxtPass = (EditText) findViewById(R.id.txtPassPerfil);
        mtxtRePass = (EditText) findViewById(R.id.txtRePassPerfil);
        mtxtCumple = (EditText) findViewById(R.id.txtNaixPerfil);
        // Long-click is disabled and focus is removed below, so text cannot be typed or pasted
        // here; the calendar dialog is the only way to change the date.
        mtxtCumple.setLongClickable(false);


        mtxtName.setFocusable(false);
        mtxtName.setClickable(false);

        mtxtMail.setFocusable(false);
        mtxtMail.setClickable(false);

        mtxtCumple.setFocusable(false);
        // Clickable but not focusable, so a tap fires the listener below without bringing up the
        // keyboard.
        mtxtCumple.setClickable(true);

        mSavePerfil = (Button) findViewById(R.id.btSavePerfil);
        mToColegas = (Button) findViewById(R.id.btToColegas);
        mtxtCumple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    // The fragment is given the target field and the column name "fdn" before show
                    // is called, so it has both when it opens.
                    android.support.v4.app.DialogFragment dialogFragment = new CalendarioDialogFragment();
                    ((CalendarioDialogFragment)dialogFragment).assignarEditText(mtxtCumple);
                    ((CalendarioDialogFragment)dialogFragment).assignarNomColumna("fdn");
                    dialogFragment.show(fragmentManager, "fc");
                }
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
                // A date that cannot be parsed is only printed, and the save request is never
                // sent.
                try {
                    guardarPerfil();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Fields are filled after the listeners are set. Focus then moves to the button so that no
        // text field takes the initial focus.
        cargarDatos();
        mToColegas.setFocusableInTouchMode(true);
        mToColegas.requestFocus();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String opcio ="";
        // Options are dispatched by title text, so "Salir" must match the menu title exactly. Any
        // other title goes to MenuOpcions with this activity and "Perfil" as the origin.
        opcio = item.getTitle().toString();
        Log.e("Opcio_",opcio);
        if (opcio.equals("Salir")){
            Sortir();
        }else {
            Log.e("MENU_","MENU OPCIONS");
            MenuOpcions nMO = new MenuOpcions();
            nMO.Selecció(opcio,this,this,"Perfil");

        }
        return super.onOptionsItemSelected(item);
    }


    public void Sortir(){
        Log.e("MENU_","SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so only the buttons close it. Continuar calls finishAffinity, which
        // finishes this activity and those below it in the task.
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
                                finishAffinity();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void guardarPerfil() throws ParseException {

        if (comprovarTXT()){
            // The indeterminate progress dialog is dismissed in both the success and the fault
            // callback.
            mProgress = ProgressDialog.show(PerfilAC.this, "Cargando Datos", "Información", true);
            BackendlessUser user = Backendless.UserService.CurrentUser();
            Users newUser = new Users();

            // Email and objectId come from the session user, not from the form. Carrying the
            // existing objectId makes the save update that user's record.
            newUser.setEmail(user.getEmail());
            newUser.setFechaNaciemiento(fecha.convertirFecha(mtxtCumple.getText().toString()));
            newUser.setPassword(mtxtPass.getText().toString());
            newUser.setObjectId(user.getObjectId());
            newUser.setName(mtxtName.getText().toString());
            fdcNueva = mtxtCumple.getText().toString();

            Backendless.Persistence.save(newUser, new AsyncCallback<Users>() {
                @Override
                public void handleResponse(Users nUser) {
                    // The name in the toast is read from the session user object, not from the
                    // returned nUser.
                    BackendlessUser aCtual = Backendless.UserService.CurrentUser();

                    Toast.makeText(getApplicationContext(), "Usuario "+aCtual.getProperty("name").toString()+" modificado", Toast.LENGTH_SHORT).show();
                    // Navigation starts before the progress dialog is dismissed.
                    abrirPuertas();

                    if (mProgress != null && mProgress.isShowing()){
                        mProgress.dismiss();
                    }
                }

                @Override
                public void handleFault(BackendlessFault backendlessFault) {

                    Toast.makeText(getApplicationContext(), "error al modificar datos del usuario", Toast.LENGTH_SHORT).show();

                    if (mProgress != null && mProgress.isShowing()){
                        mProgress.dismiss();
                    }
                }
            });
        }

    }

    public void abrirPuertas(){
        Intent i = new Intent(this,ColegasAC.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: this screen is finished and NotificacionsAC is
        // started in its place.
        super.finish();
        Intent i = new Intent(this , NotificacionsAC.class);
        startActivity(i);
    }


    /**
     * Returns true only when all five fields are non-empty and both passwords match. Otherwise it
     * shows a toast explaining the failure.
     */
    public boolean comprovarTXT(){
        Boolean resultado;
        String pass = mtxtPass.getText().toString();
        String repass = mtxtRePass.getText().toString();
        String name = mtxtName.getText().toString();
        String mail = mtxtMail.getText().toString();
        String fech = mtxtCumple.getText().toString();

        // Emptiness is checked before equality, so two empty passwords are rejected as missing
        // fields. For example, "abc" and "abd" pass this check but fail the equality check below.
        if (pass.isEmpty() || repass.isEmpty() || fech.isEmpty() || mail.isEmpty() || name.isEmpty()){
            Log.e("empty","ss");
            resultado = false;
            Toast.makeText(getApplicationContext(),"Campos Obligatorios",Toast.LENGTH_LONG).show();
        }else  {
            if (!pass.equals(repass)){
                resultado = false;
                Toast.makeText(getApplicationContext(),"Las contraseñas no coinciden",Toast.LENGTH_LONG).show();
            }else {
                resultado = true;
            }
        }
        return resultado;
    }

    public void cargarDatos(){
        try {
            BackendlessUser userAct = Backendless.UserService.CurrentUser();
            // Both password fields get the stored password, so comprovarTXT can pass without the
            // user typing it again.
            mtxtPass.setText(userAct.getPassword());
            mtxtRePass.setText(userAct.getPassword());
            mtxtName.setText(userAct.getProperty("name").toString());
            mtxtMail.setText(userAct.getEmail());
            Date fechaNac = new Date();
            // The birth date is read as the Date property "fechanaciemiento". If it or "name" is
            // absent, the resulting NullPointerException is caught below, and fields after the
            // failing line stay empty.
            fechaNac = (Date)userAct.getProperty("fechanaciemiento");
            mtxtCumple.setText(fecha.convertirDataBD(fechaNac));

        }catch (NullPointerException e){
            Log.e("error CargarDator Perfil",e.getMessage());
        } catch (ParseException e) {
            // A ParseException from converting the stored date is only logged, which leaves the
            // birth-date field empty.
            Log.e("error CargarDator Perfil",e.getMessage());
        }


    }
}
