/*
 * Shows the current user's colleague records from Backendless in a list and lets the user send a
 * friend request to another user by email. onCreate wires the views and starts LlenarLista, whose
 * async query fills mColegasArray and then calls cargarTabla to bind it to the ListView. The send
 * button runs crearSolicitud, which shows mProgress, validates through comprovarCampos and
 * errorUsuario, then chains three async steps: look up the receiver in Users, look for an equal
 * pending SolicitudAmisad, and save the new one. Each branch of these flows dismisses the shared
 * mProgress, and a successful save moves to NotificacionsAC.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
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
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

import java.util.ArrayList;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorColegasLista;
import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Colega;
import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;
import manel.gavalda.com.mytime.GestionDatos.Users;
import manel.gavalda.com.mytime.R;

// En esta clase se muestran los colegas que ya tenemos en la aplicación como amigos
public class ColegasAC extends AppCompatActivity{
    /**
     * Filled only by the LlenarLista callback and read by errorUsuario, so until that query
     * returns the duplicate-colleague check compares against an empty list.
     */
    private ArrayList<Colega> mColegasArray = new ArrayList<Colega>();
    private AdaptadorMetasLista mAdaptador;
    private EditText mtxMailColega;
    private Button mbtEnviarSolicitud;
    private Fechas fecha;
    /**
     * Shared by LlenarLista and crearSolicitud; the field holds only the most recently shown
     * dialog, and every success, failure and validation branch of those flows dismisses it.
     */
    private ProgressDialog mProgress;
    private BaseDatos baseDatos;
    private ListView mListView;
    /**
     * Request being built; kept as a field so the nested callbacks of crearSolicitud can finish
     * filling it and save it after the lookups return.
     */
    private SolicitudAmisad mNewSA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colegas);

        fecha = new Fechas();
        baseDatos = new BaseDatos(this);

        // Se define el nombre de la actividad
        getSupportActionBar().setTitle("MyTime - Colegas");

        mtxMailColega = (EditText) findViewById(R.id.txtDescEV);
        // Long press is turned off on the email field.
        mtxMailColega.setLongClickable(false);

        mListView = (ListView) findViewById(R.id.lvColegas);
        // Starts the async load at once; the list stays empty on screen until the callback calls
        // cargarTabla.
        LlenarLista();

        mbtEnviarSolicitud = (Button) findViewById(R.id.btEnviarSolicitudColega);
        mbtEnviarSolicitud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crearSolicitud();
            }
        });
        // Making the button focusable in touch mode and requesting focus keeps the initial focus
        // off the email field.
        mbtEnviarSolicitud.setFocusableInTouchMode(true);
        mbtEnviarSolicitud.requestFocus();

    }

    // En esta función se recoge todos los colegas del usuario y se plasma a la hora de llamar a la función " cargarTabla "
    public void LlenarLista() {
        // Indeterminate dialog (the true argument) that stays visible until one of the two
        // callbacks below dismisses it.
        mProgress = ProgressDialog.show(this, "Cargando Datos",
                "Información", true);

        BackendlessUser user = Backendless.UserService.CurrentUser();
        String whereClause = "propietarioId = '" + user.getEmail() + "'";
        Log.i("WC", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        // Only the first page of up to 100 records is read.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);
        Backendless.Data.of(Colega.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Colega>>() {
            @Override
            public void handleResponse(BackendlessCollection<Colega> valors) {
                System.out.println(valors.getCurrentPage().toString());
                System.out.println(valors.getCurrentPage().size());

                // Results are appended to mColegasArray without clearing it; onCreate is the only
                // caller here, so the list is filled once per activity.
                for (Colega order : valors.getCurrentPage()) {
                    System.out.println(order);
                    mColegasArray.add(order);
                }
                mProgress.dismiss();
                Log.i("Query", "ok");

                // Binding happens only after the loop, so the adapter is built over the fully
                // appended page.
                cargarTabla();
            }

            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                // The error is shown through baseDatos, and the list is left unbound, so the
                // ListView stays empty.
                baseDatos.crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
                Log.e("Query", "NO ok");
            }
        });
    }

    // En esta función plasmamos toda la infrmación de los colegas mediante el adaptador en la listview.
    public void cargarTabla(){
        Log.i("Cargando tabla", Integer.toString(mColegasArray.size()));
        // A new adapter is created over the same array on each call, so the ListView shows the
        // array's contents at that moment.
        AdaptadorColegasLista adaptador = new AdaptadorColegasLista(this, mColegasArray);

        mListView.setAdapter(adaptador);
    }

    //Esta función comprueba que se haya introducido un correo y que sea válido como nuevo colega
    public Boolean comprovarCampos(){
        // Returns true only when the field is non-empty and errorUsuario accepts it; on either
        // failure it dismisses mProgress, so it relies on crearSolicitud having shown that dialog
        // first.
        String mailReceptor = mtxMailColega.getText().toString();
        Boolean valor = false;

        // Only an empty string is rejected here; a value such as a single space passes on to
        // errorUsuario.
        if(!mailReceptor.isEmpty()){
            if (errorUsuario()) {
                valor = true;
            } else{
                valor = false;
                mProgress.dismiss();
                Toast.makeText(getApplicationContext(), "Este correo ya esta dado de alta",Toast.LENGTH_LONG).show();
            }
        } else {
            mProgress.dismiss();
            Toast.makeText(getApplicationContext(), "Introduce un correo",Toast.LENGTH_LONG).show();
        }

        return  valor;
    }

    //Esta función comprueba que el correo introducido no se haya introducido antes como amigo y no sea su propio correo.
    public boolean errorUsuario() {
        Boolean retorn = true;
        String mailReceptor = mtxMailColega.getText().toString();

        // The loop does not stop at the first match, but once retorn is false nothing sets it back
        // to true.
        for(int factor = 0; factor < mColegasArray.size() ; factor++){
            if(mailReceptor.equals(mColegasArray.get(factor).getEmail().toString())){
                retorn = false;
            }
        }

        BackendlessUser user = Backendless.UserService.CurrentUser();
        if(mailReceptor.equals(user.getEmail().toString())){
            retorn = false;
        }
        return  retorn;
    }

    // En esta función pedimos al servidor que cree una solicitud de amistad a un correo introducido.
    // E va comprobar varios campos como usuario, etc.
    public void crearSolicitud(){

        Log.i("Crear Solicitud Inicio ", " inicio");

        BackendlessUser user = Backendless.UserService.CurrentUser();
        // The dialog is shown before validation because comprovarCampos dismisses it on failure;
        // on success it stays up through the async chain.
        mProgress = ProgressDialog.show(this, "Cargando Datos",
                "Información", true);

        if(comprovarCampos()) {

            // Las comillas simples se duplican para no romper la consulta
            String whereClause = "email= '" + mtxMailColega.getText().toString().replace("'", "''") + "'";
            Log.i("Usuario Existe? WC", whereClause);

            // A new request starts neither accepted nor finished, with the sender's email and
            // "name" property from the current user; the receiver's name is filled after the Users
            // lookup.
            mNewSA = new SolicitudAmisad();
            mNewSA.setAceptadaRecpetor(false);
            mNewSA.setFinalizada(false);
            mNewSA.setEmailEmisor(user.getEmail().toString());
            mNewSA.setEmailReceptor(mtxMailColega.getText().toString());
            mNewSA.setNameEmisor(user.getProperty("name").toString());

            BackendlessDataQuery dataQuery = new BackendlessDataQuery();
            dataQuery.setWhereClause(whereClause);
            Backendless.Data.of(Users.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Users>>() {
                @Override
                public void handleResponse(BackendlessCollection<Users> valors) {
                    // The receiver must exist as a registered user; if several rows match, only
                    // the first page's first row supplies the receiver's name.
                    if (valors.getTotalObjects() >= 1) {
                        mNewSA.setNameReceptor(valors.getCurrentPage().get(0).getName().toString());

                        if (mNewSA.getEmailReceptor() != "") {

                            // Comprobamos si ya existe una solicitud pendiente igual
                            BackendlessUser user = Backendless.UserService.CurrentUser();
                            // Only unfinished requests from this sender to this receiver count as
                            // duplicates, e.g. a pending a→b request blocks a second a→b, while a
                            // finished one or a pending b→a does not.
                            String whereClause = "emailEmisor = '" + user.getEmail().toString() + "' and emailReceptor = '" + mNewSA.getEmailReceptor().replace("'", "''") + "' and finalizada=False";
                            Log.e("WC Existe", whereClause);

                            BackendlessDataQuery dataQuery = new BackendlessDataQuery();
                            dataQuery.setWhereClause(whereClause);
                            Backendless.Data.of(SolicitudAmisad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<SolicitudAmisad>>() {
                                @Override
                                public void handleResponse(BackendlessCollection<SolicitudAmisad> valors) {
                                    System.out.println(valors.getCurrentPage().toString());
                                    // The save runs only when the count of matching pending
                                    // requests is exactly zero.
                                    if (valors.getTotalObjects() == 0) {
                                        Log.i("No HAy solicitudes iguales", "SA");

                                        // Third nested async step; like the two queries before it,
                                        // each outcome dismisses mProgress itself.
                                        Backendless.Persistence.save(mNewSA, new AsyncCallback<SolicitudAmisad>() {
                                            @Override
                                            public void handleResponse(SolicitudAmisad response) {
                                                mProgress.dismiss();

                                                // The dialog cannot be cancelled, so the only way
                                                // out is the Continuar button, which leaves this
                                                // screen.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(ColegasAC.this);
                                                builder.setMessage("Solicitud enviada")
                                                        .setTitle("Información")
                                                        .setCancelable(false)
                                                        .setPositiveButton("Continuar",
                                                                new DialogInterface.OnClickListener() {

                                                                    public void onClick(DialogInterface dialog, int id) {
                                                                        // This activity is finished before NotificacionsAC
                                                                        // starts, so it is not left beneath it in the back
                                                                        // stack.
                                                                        ColegasAC.this.finish();
                                                                        Intent i = new Intent(ColegasAC.this, NotificacionsAC.class);
                                                                        ColegasAC.this.startActivity(i);
                                                                    }
                                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            }

                                            @Override
                                            public void handleFault(BackendlessFault fault) {
                                                mProgress.dismiss();
                                                baseDatos.crearMensage(fault.getMessage(),"Problemas con el servidor");
                                            }
                                        });
                                    } else {
                                        // A matching pending request already exists, so nothing is
                                        // saved and the user is told with a toast.
                                        Log.e("No HAy valores", "ExisteSolicitud");
                                        mProgress.dismiss();
                                        Toast.makeText(getApplicationContext(), "Ya hay una solicitud enviada",Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void handleFault(BackendlessFault backendlessFault) {
                                    mProgress.dismiss();
                                    baseDatos.crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
                                    Log.e("Existe Solicitud Error", backendlessFault.getMessage());
                                }
                            });
                        }
                    } else {
                        // No user has that email, so no request is built on the server and the
                        // dialog is closed.
                        mProgress.dismiss();
                        Toast.makeText(getApplicationContext(), "El usuario no existe",Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void handleFault(BackendlessFault backendlessFault) {
                    mProgress.dismiss();
                    baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
                }
            });
        }
    }

    public void ExisteSolicitud(){

    }

    /* OPCIONES MENU Y SALIR */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Recuperamos el título del elemento selecionado
        // Nos movemos a la actividad seleccionada
        String opcio = item.getTitle().toString();
        Log.i("Opcio_", opcio);
        if(opcio.equals("Salir")){
            Sortir();
        }
        else{
            Log.i("MENU_", "MENU OPCIONS");
            MenuOpcions nMO = new MenuOpcions();
            // Any title other than Salir is passed to MenuOpcions.Selecció with this activity
            // twice and the label "Colegas".
            nMO.Selecció(opcio, this, this, "Colegas");

        }

        // The superclass handler still runs after either branch, and its result is what is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    public void Sortir(){
        Log.e("MENU_", "SALIR");
        // Confirmation dialog with no cancel-by-touch; Cancelar only closes it, Continuar ends the
        // process.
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
                                // Terminates the whole process with status 0 rather than finishing
                                // only this activity.
                                System.exit(0);
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void onBackPressed() {

        // Back is replaced: this screen closes and NotificacionsAC opens, whatever activity was
        // below this one.
        finish();
        Intent i = new Intent(ColegasAC.this, NotificacionsAC.class);
        ColegasAC.this.startActivity(i);
    }
}
