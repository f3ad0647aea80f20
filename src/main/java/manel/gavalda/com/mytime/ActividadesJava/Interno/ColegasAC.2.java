/*
 * Shows the signed-in user's colleagues and lets them send a friend request to another account by
 * email. On creation the screen loads the Colega rows owned by the current user from Backendless
 * into mColegasArray and binds them to the list. The send button then checks the typed address
 * against that array and the user's own email. It also queries the Users table to confirm the
 * account exists before building a SolicitudAmisad. One ProgressDialog field is shared by these
 * asynchronous steps, so every path that ends a step must dismiss it. Menu, back and exit actions
 * leave this screen for other activities.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import java.util.List;

import android.support.v7.app.AppCompatActivity;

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
    private Button mbtEnviarSolicitud;
    private ListView mListView;
    /**
     * Request being built by crearSolicitud. It is held as a field so the Users query callback,
     * which runs after crearSolicitud returns, can still read it.
     */
    SolicitudAmisad mNewSA;
    /**
     * Reassigned by each ProgressDialog.show call in LlenarLista and crearSolicitud. Whichever
     * code finishes the step, a callback or comprovarCampos on rejected input, dismisses the
     * dialog stored here at that moment.
     */
    ProgressDialog mProgress;
    /**
     * Filled only by the LlenarLista callback and read by cargarTabla and errorUsuario, so
     * duplicate checks cover only colleagues loaded so far. Entries are appended and never removed
     * here.
     */
    ArrayList<Colega> mColegasArray = new ArrayList<>();
    private Fechas fecha;
    private AdaptadorMetasLista mAdaptador;

    /**
     * Used here only to show server error messages through crearMensage.
     */
    BaseDatos baseDatos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colegas);
        fecha = new Fechas();

        baseDatos = new BaseDatos(this);

        getSupportActionBar().setTitle("MyTime - Colegas");
        mtxMailColega = (EditText) findViewById(R.id.txtDescEV);
        mtxMailColega.setLongClickable(false);

        mListView = (ListView) findViewById(R.id.lvColegas);
        // Starts the asynchronous load; the list stays empty until the callback calls cargarTabla.
        LlenarLista();


        mbtEnviarSolicitud = (Button) findViewById(R.id.btEnviarSolicitudColega);
        mbtEnviarSolicitud.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                crearSolicitud();
            }
        });
        // Focus is moved to the send button so the email field does not hold it when the screen
        // opens.
        mbtEnviarSolicitud.setFocusableInTouchMode(true);
        mbtEnviarSolicitud.requestFocus();
    }

    public void LlenarLista ()
    {
        // Shown as indeterminate; both callbacks below dismiss it.
        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);
        BackendlessUser user = Backendless.UserService.CurrentUser();
        // Selects the Colega rows whose propietarioId equals the current user's email, wrapped in
        // single quotes.
        String whereClause = "propietarioId = '" + user.getEmail() + "'";
        Log.i("WC", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        Backendless.Data.of(Colega.class).find( dataQuery , new AsyncCallback<BackendlessCollection<Colega>>()
        {
            @Override
            public void handleResponse( BackendlessCollection<Colega> foundUsers )
            {
                // conjunto de usuarios devuelta por Backendless...
                List<Colega> users = foundUsers.getData();
                // Each result is copied into a new Colega. Its email and display name come from
                // the linked Backendless user's email and "name" property, not from the row
                // itself.
                for (int a=0;a<users.size();a++)
                {
                    Colega nColega = new Colega();
                    nColega.setColegaBackendless(users.get(a).getColegaBackendless());
                    nColega.setPropietarioID(users.get(a).getPropietarioID());
                    nColega.setEmail(users.get(a).getColegaBackendless().getEmail().toString());
                    nColega.setNombre(users.get(a).getColegaBackendless().getProperty("name").toString());
                    mColegasArray.add(nColega);
                }
                // Dismissed before the table is rebuilt from the now filled array.
                mProgress.dismiss();
                cargarTabla();

            }
            @Override
            public void handleFault( BackendlessFault fault )
            {
                // an error has occurred, the error code can be retrieved with fault.getCode()
                Log.i("Error CUSR",fault.getMessage());
                // On failure nothing is added and cargarTabla is not called, so no adapter is set
                // on the list.
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        } );
    }

    public void cargarTabla()
    {
        Log.i("Cargando tabla",Integer.toString(mColegasArray.size()));
        // A new adapter is built over the shared array on each call, so the list shows whatever
        // the array holds at that moment.
        AdaptadorColegasLista adaptador = new AdaptadorColegasLista(ColegasAC.this, mColegasArray);
        mListView.setAdapter(adaptador);
    }

    /**
     * Precondition: mProgress must already be showing, as crearSolicitud ensures. Each rejection
     * dismisses it and shows a toast, while acceptance leaves it open for the server query.
     */
    public Boolean comprovarCampos()
    {
        Boolean valor = false;
        // Example: empty text gives false with "Introduce un correo". An address already in
        // mColegasArray, or the user's own, gives false with "Este correo ya esta dado de alta".
        if(!mtxMailColega.getText().toString().isEmpty() )
        {
            if(errorUsuario())
            {
                valor = true;

            }
            else
            {
                valor=false;
                mProgress.dismiss();
                Toast.makeText(getApplicationContext(), "Este correo ya esta dado de alta", Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            mProgress.dismiss();
            Toast.makeText(getApplicationContext(), "Introduce un correo", Toast.LENGTH_LONG).show();
        }
        return valor;
    }

    /**
     * Returns false when the typed address equals an already loaded colleague's email or the
     * signed-in user's own email. The match is exact and case-sensitive, so it only covers
     * colleagues already added to mColegasArray.
     */
    public boolean errorUsuario()
    {
        Boolean retorn = true;
        String mailReceptor = mtxMailColega.getText().toString();
        for(int factor=0;factor<mColegasArray.size();factor++)
        {
            if(mailReceptor.equals(mColegasArray.get(factor).getEmail().toString()))
            {
                retorn=false;
            }
        }
        BackendlessUser user = Backendless.UserService.CurrentUser();
        if(mailReceptor.equals(user.getEmail().toString()))
        {
            retorn=false;
        }
        return retorn;
    }

        /**
         * Runs on each tap of the send button. The dialog is shown before validation so
         * comprovarCampos can dismiss it on rejection. On acceptance the request fields are set
         * and the Users query decides what follows.
         */
        public void crearSolicitud()
    {
        Log.i("Crear Solicitud Inicio ", " inicio");
        BackendlessUser user = Backendless.UserService.CurrentUser();

        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);
        if(comprovarCampos())
        {
            // quotes in the typed address are doubled so they stay inside the literal
            String whereClause = "email= '" + mtxMailColega.getText().toString().replace("'", "''") + "'";
            // For typed text o'hara the clause becomes email= 'o''hara', while the request below
            // keeps the unescaped text.
            Log.i("Usuario Existe? WC", whereClause);

            // Both flags start false. The sender's email and "name" come from the signed-in user,
            // and the receiver is the typed text as entered.
            mNewSA = new SolicitudAmisad();
            mNewSA.setAceptadaRecpetor(false);
            mNewSA.setFinalizada(false);
            mNewSA.setEmailEmisor(user.getEmail().toString());
            mNewSA.setEmailReceptor(mtxMailColega.getText().toString());
            mNewSA.setNameEmisor(user.getProperty("name").toString());

            BackendlessDataQuery dataQuery = new BackendlessDataQuery();
            dataQuery.setWhereClause( whereClause );
            Backendless.Data.of(Users.class).find( dataQuery , new AsyncCallback<BackendlessCollection<Users>>() {
                @Override
                public void handleResponse(BackendlessCollection<Users> foundColabs) {
                    // conjunto de usuarios devuelta por Backendless...
                    List<Users> users = foundColabs.getData();
                    mProgress.dismiss();
                    // An existing account goes on to ExisteSolicitud, which checks for a pending
                    // request; an address with no account shows "El usuario no existe".
                    if (users.size() != 0) {
                        String mUsuariFinal = mNewSA.getEmailEmisor() + " ELSE " + mNewSA.getEmailReceptor();
                        Log.i("Usuari Finals Final add", mUsuariFinal);
                        ExisteSolicitud();
                    } else {
                        Toast.makeText(getApplicationContext(), "El usuario no existe", Toast.LENGTH_LONG).show();

                    }
                }

                @Override
                public void handleFault(BackendlessFault fault) {
                    // an error has occurred, the error code can be retrieved with fault.getCode()
                    Log.i("Error CUSR", fault.getMessage());
                    // On a query failure the request object is left unused; the dialog closes and
                    // the fault message is shown.
                    mProgress.dismiss();
                    baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
                }
            });
        }
    }


    public void ExisteSolicitud()
    {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Items are dispatched by their visible title, so renaming a menu title changes which
        // branch runs; only "Salir" is handled in this class.
        String opcio = item.getTitle().toString();
        Log.i("Opcio_",opcio);
        if(opcio.equals("Salir"))
        {
            Sortir();

        }
        else
        {
            Log.i("MENU_", "MENU OPCIONS");
            MenuOpcions nMO = new MenuOpcions();
            Context context = this;
            // Other titles go to MenuOpcions with this activity as context and the screen name
            // "Colegas".
            nMO.Selecció(opcio,context,this,"Colegas");
        }

        // The superclass result is returned whichever branch ran.
        return super.onOptionsItemSelected(item);
    }

    public void Sortir()
    {
        Log.e("MENU_", "SALIR");
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be closed by tapping outside it or by pressing back; only its two
        // buttons close it.
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog,
                                                final int id) {
                                dialog.cancel();
                            }
                        });
        builder.setPositiveButton("Continuar",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing first removes this screen before the login screen starts.
                        finish();
                        Intent i = new Intent(ColegasAC.this, LoginLM.class);
                        startActivity(i);
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // Back leads to NotificacionsAC instead of the previous activity, and this activity is
        // finished rather than kept.
        finish();
        Intent i = new Intent(ColegasAC.this, NotificacionsAC.class);
        startActivity(i);
    }
}
