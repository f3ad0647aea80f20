/*
 * Shows the signed-in user's colleagues, loaded from Backendless, and sends friend requests by
 * e-mail. onCreate starts an asynchronous load in LlenarLista, which appends the results to
 * mColegasArray and binds them to the list through cargarTabla. The send button runs
 * crearSolicitud, which shows mProgress, validates the typed address with comprovarCampos and
 * errorUsuario, looks the address up among Users, and saves a SolicitudAmisad only when a matching
 * user exists. Every path dismisses the shared progress dialog. The back key and menu navigation
 * leave for other screens.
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
import java.util.Iterator;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorColegasLista;
import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Colega;
import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;
import manel.gavalda.com.mytime.GestionDatos.Users;
import manel.gavalda.com.mytime.R;

public class ColegasAC extends AppCompatActivity {

    private EditText mtxMailColega;
    private ListView mListView;
    private AdaptadorMetasLista mAdaptador;
    private Button mbtEnviarSolicitud;
    private Fechas fecha;
    /**
     * Filled only by the LlenarLista callback and read by cargarTabla and errorUsuario, so the
     * duplicate check only covers colleagues whose load has already finished.
     */
    ArrayList<Colega> mColegasArray = new ArrayList<>();
    /**
     * Built before the user lookup and saved later by the nested lookup callback, so it holds the
     * values captured when the button was pressed.
     */
    SolicitudAmisad mNewSA;

    BaseDatos baseDatos;

     /**
      * Shared by the load and send paths. Each ProgressDialog.show replaces the reference, and
      * comprovarCampos dismisses it on failure, so crearSolicitud must show it before validating.
      */
     ProgressDialog mProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colegas);
        fecha = new Fechas();
        baseDatos = new BaseDatos(this);

        getSupportActionBar().setTitle("MyTime - Colegas");

       mtxMailColega = (EditText) findViewById(R.id.txMailColega);
       // Turning off long-press on the EditText removes its text selection and paste menu.
       mtxMailColega.setLongClickable(false);
       mListView = (ListView) findViewById(R.id.lvMisColegas);
       // The load runs asynchronously, so the list stays empty until the query answers.
       LlenarLista();

        mbtEnviarSolicitud = (Button) findViewById(R.id.btEnviarSolicitud);
        mbtEnviarSolicitud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crearSolicitud();
            }
        });

        // Giving the button focus keeps the initial focus off the e-mail field.
        mbtEnviarSolicitud.setFocusableInTouchMode(true);
        mbtEnviarSolicitud.requestFocus();
    }

    public void LlenarLista (){

        // The indeterminate dialog is dismissed in both handleResponse and handleFault.
        mProgress = ProgressDialog.show(ColegasAC.this, "Cargando Datos",
                "Información", true);

        BackendlessUser nUser = Backendless.UserService.CurrentUser();
        // Restricts the query to colleagues whose propietarioId matches the current user's e-mail.
        // This needs a logged-in user, because CurrentUser is dereferenced here.
        String whereClause = "propietarioId = '" + nUser.getEmail()+"'";
        Log.i("WC",whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        Backendless.Data.of(Colega.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<Colega>>() {
                    @Override
                    public void handleResponse( BackendlessCollection<Colega> colegas )
                    {
                        mProgress.dismiss();
                        // Only the first page of results is read. Rows are appended to
                        // mColegasArray, which is never cleared here.
                        Iterator<Colega> iterator = colegas.getCurrentPage().iterator();
                        while( iterator.hasNext() )
                        {
                            Colega current = iterator.next();
                                mColegasArray.add(current);
                        }if (colegas.getCurrentPage().isEmpty()){
                            Toast.makeText(getApplicationContext(), "Empieza a crear tus colegas y tendrás a todo tu equipo apuntado!", Toast.LENGTH_SHORT).show();
                        }
                        cargarTabla();
                    }
                    @Override
                    public void handleFault( BackendlessFault fault )
                    {
                        // an error has occurred, the error code can be retrieved with fault.getCode()
                        mProgress.dismiss();
                        // On failure the list is not rebound, and the fault text goes to BaseDatos
                        // with a server-problem title.
                        baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
                    }
                });

    }

    /**
     * Each call builds a new adapter over the same mColegasArray instance and replaces the
     * ListView's adapter, so the list shows everything accumulated so far.
     */
    public void cargarTabla() {
        Log.i("Cargando tabla", Integer.toString(mColegasArray.size()));

        AdaptadorColegasLista adaptador = new AdaptadorColegasLista(this, mColegasArray);
        mListView.setAdapter(adaptador);

    }

    /**
     * Returns true only when the field is non-empty and errorUsuario passes. For example, "" gives
     * "Introduce un correo" and false, and a known colleague's address gives the duplicate message
     * and false. Both false branches dismiss mProgress.
     */
    public Boolean comprovarCampos(){

        Boolean valor = false;
        String mailReceptor = mtxMailColega.getText().toString();
        if (!mailReceptor.isEmpty()){
            if (errorUsuario()) {
                valor = true;
            } else{

                valor = false;
                mProgress.dismiss();
                Toast.makeText(getApplicationContext(), "Este correo ya esta dado de alta", Toast.LENGTH_LONG).show(); }
        } else {
            mProgress.dismiss();
            Toast.makeText(getApplicationContext(),"Introduce un correo",Toast.LENGTH_LONG).show();
            valor = false; }
        return valor;
    }

    // True when the typed e-mail is neither an existing colleague nor the current user
    public boolean errorUsuario(){

        Boolean retorn = true;
        String mailReceptor = mtxMailColega.getText().toString();
        // The comparison is exact and case-sensitive, and it only sees the colleagues already
        // loaded into mColegasArray.
        for (int factor=0; factor < mColegasArray.size();factor++){
            if (mailReceptor.equals(mColegasArray.get(factor).getEmail().toString())) {
                retorn = false;
            } }

        BackendlessUser currentUser = Backendless.UserService.CurrentUser();
        // A user cannot send a request to their own address, so that address is rejected like a
        // duplicate.
        if (mailReceptor.equals(currentUser.getEmail().toString())){
                retorn = false; }

        return retorn;
    }

    /**
     * Runs when the button is clicked. Validation runs synchronously, then one query and, if it
     * finds a user, one save follow as nested asynchronous callbacks.
     */
    public void crearSolicitud(){

        Log.i("Crear Solicitud Inicio ", " inicio");

        BackendlessUser nUser = Backendless.UserService.CurrentUser();
        mProgress = ProgressDialog.show(ColegasAC.this, "Cargando Datos",
                "Información", true);

        // When validation fails, comprovarCampos has already dismissed the dialog and shown a
        // toast, so nothing else happens.
        if (comprovarCampos()) {
            // Single quotes are doubled so the typed text stays a literal in the where clause
            String whereClause = "email= '" + mtxMailColega.getText().toString().replace("'", "''")+"'";
            Log.i("Usuario Existe? WC",whereClause);

                    mNewSA = new SolicitudAmisad();
                    mNewSA.setAceptadaRecpetor(false);
                    mNewSA.setFinalizada(false);
                    mNewSA.setEmailEmisor(nUser.getEmail().toString());
                    mNewSA.setEmailReceptor(mtxMailColega.getText().toString());
                    mNewSA.setNameEmisor(nUser.getProperty("name").toString());

            BackendlessDataQuery dataQuery = new BackendlessDataQuery();
                    dataQuery.setWhereClause( whereClause );

            Backendless.Data.of( Users.class ).find( dataQuery,
                    new AsyncCallback<BackendlessCollection<Users>>() {
                        @Override
                        public void handleResponse( BackendlessCollection<Users> users )
                        {   mProgress.dismiss();
                            // The request is saved only if at least one user has that e-mail. An
                            // empty page just dismisses the dialog without any message.
                            if (!users.getCurrentPage().isEmpty()) {
                                        // Save success and failure are reported only through
                                        // toasts, and the form and colleague list are left
                                        // unchanged.
                                        Backendless.Persistence.save(mNewSA, new AsyncCallback<SolicitudAmisad>() {
                                            @Override
                                            public void handleResponse(SolicitudAmisad savedContact) {
                                                Toast.makeText(ColegasAC.this, "Solicitud enviada corréctamente", Toast.LENGTH_LONG).show();
                                            }

                                            @Override
                                            public void handleFault(BackendlessFault backendlessFault) {
                                                Toast.makeText(ColegasAC.this, backendlessFault.toString(), Toast.LENGTH_LONG).show();
                                            }
                                        });
                            }
                        }

                        @Override
                        public void handleFault( BackendlessFault fault )
                        {
                            mProgress.dismiss();
                            Toast.makeText(ColegasAC.this,fault.toString(),Toast.LENGTH_LONG).show();
                        }
                    });
        }}

    public void ExisteSolicitud(){

    }

    // ************************************************************************************************
    // GENERACIÓN DEL MENÚ DESPLEGABLE

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_general, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Menu actions are chosen by the item's visible title. "Salir" asks for confirmation, and
        // every other title is passed to MenuOpcions with this activity and the "Colegas" label.
        String opcio = item.getTitle().toString();
        Log.i("Opcio_", opcio);
        if (opcio.equals("Salir")) {
            Sortir();
        } else {
            Log.i("MENU_", "MENU OPCIONS");
            MenuOpcions nMO = new MenuOpcions();
            nMO.Selecció(opcio, this, this,"Colegas");
        }

        // Returns the superclass result whichever branch ran.
        return super.onOptionsItemSelected(item);
    }


    /**
     * The dialog cannot be dismissed by touching outside it. Only "Continuar" finishes, and it
     * finishes only this activity.
     */
    public void Sortir() {
        Log.e("MENU_", "SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia").setCancelable(false)
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No se hace nada
                    }
                })
                .setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    // *******************************************************************************************
    // CONFIGURACION DEL BOTON "BACK" DEL DISPOSITIVO

    @Override
    public void onBackPressed() {
        // Calling finish first removes this screen from the back stack, and startActivity still
        // runs because finish does not return early. Back therefore always lands on
        // NotificacionsAC.
        finish();
        Intent i = new Intent(this, NotificacionsAC.class);
        startActivity(i);
    }
}
