/*
 * Shows the signed-in Backendless user's profile and lets them change the password and birth date,
 * saving to Backendless and then to the local BaseDatos copy. onCreate looks up the fields, blocks
 * typing in name, mail and birth date, and wires the date picker and the two buttons before
 * cargarDatos fills every field from the current user. Saving runs guardarPerfil, which only
 * proceeds when comprovarTXT passes, shows mProgress, and closes it in either save callback. The
 * "Salir" menu entry logs out through Sortir; Back always leads to NotificacionsAC.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Users;
import manel.gavalda.com.mytime.R;

public class PerfilAC extends AppCompatActivity {

    private EditText mtxtName;
    private EditText mtxtMail;
    private EditText mtxtPass;
    private EditText mtxtRePass;
    private EditText mtxtCumple;
    private Button mToColegas;
    private Button mSavePerfil;
    private ListView mListView;
    private AdaptadorMetasLista mAdapter;
    /**
     * Converts the birth-date field text to a Date in guardarPerfil and a stored Date back to text
     * in cargarDatos.
     */
    private Fechas fecha;
    BaseDatos         baseDatos;
    private String fdcNueva;
    private String userOBID;

    /**
     * Created in guardarPerfil just before the save and cancelled in both of its callbacks.
     */
    ProgressDialog mProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfil);

        fecha = new Fechas();

        baseDatos = new BaseDatos(this);
        getSupportActionBar().setTitle("MyTime - Perfil");



        mtxtName  = (EditText) findViewById(R.id.txt_perfil_name);
        mtxtMail  = (EditText) findViewById(R.id.txt_perfil_mail);
        mtxtPass  = (EditText) findViewById(R.id.txt_perfil_pass);
        mtxtRePass= (EditText) findViewById(R.id.txt_perfil_pass2);
        mtxtCumple= (EditText) findViewById(R.id.txt_perfil_bdy);

        // The birth date cannot take focus but stays clickable, so a tap opens the date picker
        // instead of the keyboard; with long click off, no copy-and-paste menu appears on it.
        mtxtCumple.setLongClickable(false);
        mtxtName.setFocusable(false);
        mtxtName.setClickable(false);
        mtxtMail.setFocusable(false);
        mtxtMail.setClickable(false);
        mtxtCumple.setFocusable(false);
        mtxtCumple.setClickable(true);


        mSavePerfil = (Button) findViewById(R.id.btn_save_perfil);
        mToColegas  = (Button) findViewById(R.id.btn_colegas_btn);

        mtxtCumple.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Pick a new birth date and write it into the clicked field
                        Calendar calendario = Calendar.getInstance();
                        // The picker always starts at today's date, not at the birth date already
                        // shown in the field.
                        new DatePickerDialog(PerfilAC.this,
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                        ((EditText) v).setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                                    }
                                },
                                calendario.get(Calendar.YEAR),
                                calendario.get(Calendar.MONTH),
                                calendario.get(Calendar.DAY_OF_MONTH)).show();
                    }
                }
        );

        mToColegas.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        abrirPuertas();
                    }
                }
        );


        mSavePerfil.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            guardarPerfil();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        // Runs after the listeners are attached. Focus then goes to the button, so the screen does
        // not open with a password field focused.
        cargarDatos();
        mToColegas.setFocusableInTouchMode(true);
        mToColegas.requestFocus();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mi_holding, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items are told apart by their visible title, so renaming "Salir" in the menu
        // resource would send it to MenuOpcions instead.
        String opcio = item.getTitle().toString();
        Log.e("Opcio_",opcio);

        if (opcio.equals("Salir")){
            Sortir();
        }else{
            Log.e("MENU_","MENU OPCIONS");
            MenuOpcions nMO = new MenuOpcions();
            Context context = this;
            // Every title except "Salir" is handled by MenuOpcions, with "Perfil" passed as the
            // name of the calling screen.
            nMO.Selecció(opcio,context,this,"Perfil");
        }
        return super.onOptionsItemSelected(item);
    }

    public void Sortir(){
        Log.e("MENU_","SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed by Back or by touching outside it; "Cancelar" just closes
        // it.
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The local session is cleared only after the server confirms the
                                // logout; on a fault nothing happens and the user stays on this
                                // screen.
                                Backendless.UserService.logout(new AsyncCallback<Void>()
                                {
                                    @Override
                                    public void handleResponse( Void response )
                                    {
// user has been logged out.
                                        baseDatos.Logout();

                                        // LoginAC is started without finishing this activity, so
                                        // it stays on the back stack.
                                        Intent i  = new Intent(PerfilAC.this,LoginAC.class);
                                        startActivity(i);
                                    }

                                    @Override
                                    public void handleFault( BackendlessFault fault )
                                    {
                                    }
                                });
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    public void guardarPerfil() throws ParseException {
        if (comprovarTXT()){
                // The indeterminate progress dialog is shown only after validation has passed.
                mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);
                BackendlessUser user = Backendless.UserService.CurrentUser();
                Users newUser = new Users();

                // Email and objectId come from the current user, so the save updates that user's
                // existing record instead of creating a new one.
                newUser.setEmail(user.getEmail());
                // convertirFecha may throw ParseException, which propagates to the click listener.
                newUser.setFechaNaciemiento(fecha.convertirFecha(mtxtCumple.getText().toString()));
                newUser.setPassword(mtxtPass.getText().toString());
                newUser.setObjectId(user.getObjectId());
                newUser.setName(mtxtName.getText().toString());
                fdcNueva=mtxtCumple.getText().toString();

                Backendless.Persistence.save( newUser, new AsyncCallback<Users>()
                {
                    @Override
                    public void handleResponse( Users mU )
                    {
                        mProgress.cancel();
                        // The object the server returns, not the locally built one, is written to
                        // the local user table.
                        baseDatos.ActualizarTablaUsuario(mU);
                        Toast.makeText(getApplicationContext(), "Usuario Actualizado", Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void handleFault( BackendlessFault fault )
                    {
                        mProgress.cancel();
                        Log.e("ERROR UPDATE USUARIO",fault.getMessage());
                        Toast.makeText(getApplicationContext(), "Una Error desconocido", Toast.LENGTH_LONG).show();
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
        // Back closes this screen and always opens NotificacionsAC, whatever screen came before.
        finish();
        Intent i = new Intent(this,NotificacionsAC.class);
        startActivity(i);
    }

    /**
     * Returns true only when all five fields are non-empty and the two passwords match exactly;
     * otherwise it shows a toast naming the problem. For example, "abc" and "abd" fail with the
     * mismatch message, and an empty birth date fails with "Campos Obligatorios" before the
     * passwords are compared.
     */
    public boolean comprovarTXT(){
        Boolean resultado = false;

        String pass   = mtxtPass.getText().toString();
        String repass = mtxtRePass.getText().toString();
        String name   = mtxtName.getText().toString();
        String mail   = mtxtMail.getText().toString();
        String fech   = mtxtCumple.getText().toString();

        if (pass.isEmpty() || repass.isEmpty() || fech.isEmpty() || mail.isEmpty() || name.isEmpty()){
            Log.e("empty","ss");
            resultado = false;
            Toast.makeText(getApplicationContext(), "Campos Obligatorios", Toast.LENGTH_LONG).show();
        }else{
            // equals compares case-sensitively, so "Abc" and "abc" count as different passwords.
            if (pass.equals(repass)){
                resultado = true;
            }else{
                resultado = false;
                Toast.makeText(getApplicationContext(), "Las contraseñas no coinciden", Toast.LENGTH_LONG).show();

            }
        }


        return resultado;

    }

    public void cargarDatos(){

        try {
        // A missing current user, or a null "name" property, throws NullPointerException. Fields
        // set before that point keep their values, and the rest stay empty.
        BackendlessUser userAct = Backendless.UserService.CurrentUser();
        // Both password fields get the same stored value, so an untouched form passes the match
        // check in comprovarTXT.
        mtxtPass.setText(userAct.getPassword());
        mtxtRePass.setText(userAct.getPassword());
        mtxtName.setText(userAct.getProperty("name").toString());
        mtxtMail.setText(userAct.getEmail());
            Date fechaNac = new Date();
            // The birth date is read as the "fechanaciemiento" property and cast to Date, so the
            // new Date assigned just before is always replaced.
            fechaNac = (Date) userAct.getProperty("fechanaciemiento");
        mtxtCumple.setText(fecha.convertirDataBD(fechaNac));
        }catch (NullPointerException e){
            Log.e("error CargarDator Perfil",e.getMessage());
        } catch (ParseException e) {
            Log.e("error CargarDator Perfil",e.getMessage());
        }
    }

}
