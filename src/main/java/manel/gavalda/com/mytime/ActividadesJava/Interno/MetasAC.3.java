/*
 * Lists the signed-in user's active goals (Meta records) stored in Backendless, and lets the user
 * add one from a typed description or remove one by tapping its row. onCreate reads the current
 * user's object id, shows a progress dialog and calls cargarMetas. cargarMetas queries that user's
 * goals with activa=true, refills MetasArray and hands it to cargarTabla, which binds a new
 * adapter, dismisses the progress dialog and clears the text field. Saving and removing each go
 * through a confirmation dialog and an asynchronous save, and a successful save reloads the list.
 * Removing a goal does not delete its record; it saves the record with activa=false so the load
 * filter leaves it out.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

import java.util.ArrayList;
import java.util.List;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Meta;
import manel.gavalda.com.mytime.R;

public class MetasAC extends AppCompatActivity implements View.OnClickListener {

    BaseDatos baseDatos;

    /**
     * Backs the list view, so row position n is MetasArray.get(n). eliminarMeta relies on this to
     * find the record's objectId. Only the cargarMetas response refills it.
     */
    ArrayList<Meta> MetasArray = new ArrayList<Meta>();
    /**
     * Shared by saveMeta and eliminarMeta, each of which replaces it with a fresh Meta before
     * saving.
     */
    private Meta newMeta;

    private Button mSaveAC;
    private EditText mtxtDesc;
    private ListView mListView;
    private AdaptadorMetasLista mAdaptador;

    /**
     * Object id of the Backendless user at onCreate. It is stamped on new goals as propietarioId
     * and used in the load filter.
     */
    private String userOBID;

    /**
     * Shared by the load, save and delete paths; each callback dismisses whichever dialog the
     * field holds at that moment.
     */
    ProgressDialog mProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_metas);
        getSupportActionBar().setTitle("MyTime - Metas");
        // Requires a logged-in user, because the result is dereferenced at once.
        BackendlessUser user = Backendless.UserService.CurrentUser();
        userOBID = user.getObjectId();
        baseDatos = new BaseDatos(this);
        mSaveAC = (Button) findViewById(R.id.ML_btnSave);
        mtxtDesc = (EditText)findViewById(R.id.ML_txtDesc);
        mListView = (ListView) findViewById(R.id.ML_listview);

        // A tap on any row opens the removal prompt; the position indexes MetasArray.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                eliminarRegistro(position);
            }
        });

        mSaveAC.setOnClickListener(this);

        // Stays up until cargarTabla or the fault handler in cargarMetas dismisses it.
        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);
        cargarMetas();
        // Making the button focusable in touch mode lets requestFocus take focus from the text
        // field when the screen opens.
        mSaveAC.setFocusableInTouchMode(true);
        mSaveAC.requestFocus();
    }

    @Override
    public void onClick(View v) {
        // Only the save button is registered with this listener. The Si answer runs saveMeta, and
        // the other two buttons close the dialog without saving.
        if (v == mSaveAC) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Edición");
            builder.setMessage("¿Quieres Guardar este regitro?");
            builder.setPositiveButton("Si", new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which){
                    saveMeta();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which){
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    public void eliminarRegistro(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");
        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                eliminarMeta(pos);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setNeutralButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sets activa=false on a new Meta that carries the tapped row's objectId, so the save targets
     * that existing record instead of creating one. The reload's activa=true filter then drops it.
     * Example: tapping row 2 flags the record of MetasArray.get(2).
     */
    public void eliminarMeta(final int pos) {
        newMeta = new Meta();
        newMeta.setActiva(false);
        newMeta.setObjectId(MetasArray.get(pos).getObjectId());
        Backendless.Persistence.save(newMeta, new AsyncCallback<Meta>() {
            @Override
            public void handleResponse(Meta response) {
                Toast.makeText(MetasAC.this, "Registro eliminado", Toast.LENGTH_LONG).show();
                // Reloads so the flagged goal disappears. dismiss runs right away, while the find
                // is still pending.
                cargarMetas();
                mProgress.dismiss();
            }

            @Override
            public void handleFault(BackendlessFault fault) {
                Toast.makeText(MetasAC.this, "Error al eliminar el Registro", Toast.LENGTH_LONG).show();
                Log.e("ERROR_", "eliminarAC " + fault.getMessage());
                mProgress.dismiss();
            }
        });
    }

    public void saveMeta(){
        // An empty description stops here with a toast, so no dialog is shown and no request is
        // sent.
        if(comprobarValores()) {
            mProgress = ProgressDialog.show(this, "Guardando Datos", "Información", true);
            newMeta = new Meta();
            newMeta.setActiva(true);
            newMeta.setDesc(mtxtDesc.getText().toString());
            newMeta.setPropietarioId(userOBID);
            guardarMeta(newMeta);
        }
    }

    /**
     * saveMeta sets no objectId, so this save creates a new record. On success the reload clears
     * the text field through cargarTabla. On failure the field keeps its text.
     */
    public void guardarMeta(Meta meta){
        Log.i("guardarMeta ", "inicio");
        Backendless.Persistence.save(meta, new AsyncCallback<Meta>() {
            @Override
            public void handleResponse(Meta response) {
                Toast.makeText(MetasAC.this, "Registro Guardado", Toast.LENGTH_LONG).show();
                cargarMetas();
                mProgress.dismiss();
            }

            @Override
            public void handleFault(BackendlessFault fault) {
                Toast.makeText(MetasAC.this, "Error al guardar el Registro", Toast.LENGTH_LONG).show();
                Log.e("ERROR_", "guardarMeta " + fault.getMessage());
                mProgress.dismiss();
            }
        });
    }

    public void cargarMetas(){
        // Cleared when the asynchronous find answers, so the response replaces the list rather
        // than adding to it, and the shown rows keep their list until then.
        Log.i("CargarActividades ", "inicio");
        // Only the first page of up to 100 matching goals is requested.
        int PAGESIZE = 100;
        String sWC;
        Backendless.UserService.CurrentUser();

        // For a user id abc the clause reads propietarioId = 'abc' and activa=true, so the list
        // holds only this user's goals that have not been removed.
        sWC = "propietarioId = '" + userOBID+"' and activa=true";
        Log.i("CargarActividade sWC", sWC);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(sWC);
        dataQuery.setPageSize(PAGESIZE);
        Backendless.Data.of(Meta.class).find(dataQuery, new AsyncCallback<List<Meta>>() {
            @Override
            public void handleResponse(List<Meta> locations) {
                Log.i("CargarActividades ", "respuesta");
                MetasArray.clear();
                for(Meta location : locations){
                    MetasArray.add(location);
                }
                cargarTabla();
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                Log.i("ERROR_", "cargarMetas " + fault.getMessage());
                mProgress.dismiss();
            }
        });
    }

    /**
     * Returns true only when the description is non-empty. Text made only of spaces passes,
     * because isEmpty is the sole check.
     */
    public boolean comprobarValores(){
        boolean vRetorno = false;
        String desc = mtxtDesc.getText().toString();
        if(desc.isEmpty()) {
            Log.e("ComporvarValores", "empty");
            Toast.makeText(getApplicationContext(), "Campos Obligatorios", Toast.LENGTH_LONG).show();
        } else {
            vRetorno=true;
        }
        return vRetorno;
    }

    public void cargarTabla(){
        Log.i("CargarTabla", "METAS");
        // A new adapter over MetasArray is built on each load, and setting it on the list redraws
        // the rows.
        AdaptadorMetasLista adt = new AdaptadorMetasLista(MetasAC.this, MetasArray);
        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);
        mProgress.dismiss();
        // Runs on every successful load, so the description field is also emptied on the first
        // load and after a removal.
        limpiarCampos();
    }

    public void limpiarCampos(){
        mtxtDesc.setText("");
    }

    @Override
    public void onBackPressed() {
        // Closes this screen and opens NotificacionsAC, instead of returning to the previous
        // screen.
        finish();
        Intent i = new Intent( this, NotificacionsAC.class );
        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_opcions, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Menu items are matched by their visible title. Salir asks to exit; any other title goes
        // to MenuOpcions with this activity and the tag Metas.
        String opcio = item.getTitle().toString();

        Log.e("Opcio_", opcio);

        if(opcio.equals("Salir")){
            Sortir();
        }
        else{
            Log.e("MENU_", "MENU OPCIONS");
            MenuOpcions nMO = new MenuOpcions();
            Context context = this;
            nMO.Selecció(opcio,context,this,"Metas");
        }

        return super.onOptionsItemSelected(item);
    }

    public void Sortir(){
        Log.e("MENU_", "SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                                // Si este boton es pulsado, simplemente no hacemos nada, y cerramos la ventana.
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                                // Vamos a preferencias de usuario
                                SharedPreferences prefs =
                                        getSharedPreferences("myKey", Context.MODE_PRIVATE);
                                // Marks the session as neither logged in nor offline in the myKey
                                // preferences. commit writes this synchronously before finish
                                // closes the screen.
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("isLogged", "false");
                                editor.putString("isOffline", "false");
                                editor.commit();
                                finish();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
