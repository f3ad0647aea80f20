/*
 * Lists the signed-in Backendless user's active goals (Meta), adds a new one from the text field
 * and deactivates a tapped one, each after a yes/no dialog. onCreate stores the user's objectId,
 * shows a progress dialog and calls cargarMetas. The save and delete callbacks call cargarMetas
 * again. Its last page refills MetasArray, and cargarTabla rebuilds the adapter, dismisses
 * mProgress and empties the field. userOBID must be set before any query or save, since both the
 * filter and new records use it.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.os.Bundle;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

import java.util.ArrayList;
import java.util.Iterator;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Meta;
import manel.gavalda.com.mytime.R;

public class MetasAC extends AppCompatActivity implements View.OnClickListener {
    private AdaptadorMetasLista mAdaptador;
    private EditText    mtxtDesc;
    private Button      mSaveAC;
    private ListView    mListView;
    /**
     * Row positions in the list match indexes here, because cargarTabla builds the adapter
     * straight from this list; eliminarMeta relies on that.
     */
    ArrayList<Meta>     MetasArray = new ArrayList<Meta>();
    private String      userOBID ;
    /**
     * Replaced by each ProgressDialog.show call, so cargarTabla and guardarMeta's fault path
     * dismiss whichever dialog was shown last.
     */
    ProgressDialog      mProgress ;
    /**
     * Reassigned on every save or delete; it only carries the record being sent.
     */
    private Meta        newMeta;
    BaseDatos           baseDatos ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metas);
        getSupportActionBar().setTitle("MyTime - Metas");

        // The objectId is read once here and reused for every query and new record while the
        // activity lives.
        BackendlessUser user       =           Backendless.UserService.CurrentUser();
        userOBID = user.getObjectId();
        baseDatos                       =   new BaseDatos(MetasAC.this);

        mSaveAC      = (Button)     findViewById(R.id.btAsignarEvento);
        mtxtDesc        = (EditText)    findViewById(R.id.txtDescEV);
        mListView       = (ListView)    findViewById(R.id.lvMetas);


        // The tapped position goes to the confirm dialog and then indexes MetasArray as it stood
        // when the list was last built.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                eliminarRegistro(i);
            }
        });


        mSaveAC.setOnClickListener(this);
        // The final true makes the dialog indeterminate; it stays up until cargarTabla runs after
        // the last page arrives.
        mProgress = ProgressDialog.show(this, "Cargando Datos",
                "Información", true);
        cargarMetas();
        // Giving the button focus keeps initial focus off the description field.
        mSaveAC.setFocusableInTouchMode(true);
        mSaveAC.requestFocus();
    }


    @Override
    public void onClick(View view)
    {

        // The activity is registered as click listener only on mSaveAC, so a reference comparison
        // identifies it.
        if (view == mSaveAC)
        {

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Edición");
            builder.setMessage("¿Quieres Guardar este regitro?");


            // Only Si acts; No and Cancel have empty handlers and just let the dialog close.
            builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    saveMeta();
                }
            });


            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {

                }

            });


            builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {

                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }

    }


    public void eliminarRegistro(int pos){
        // Copied into a final local so the anonymous listener below can read it.
        final int xPOS = pos;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");


        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                eliminarMeta(xPOS);
            }
        });


        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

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
     * Sends a new Meta carrying only activa=false and the existing objectId, so the stored record
     * with that id is updated rather than a new one created. On success the reload omits it
     * because the query keeps activa=true rows only; on failure the list is left as it was.
     */
    public void eliminarMeta(int pos){
        newMeta                     =   new Meta() ;
        newMeta.setActiva(false);
        newMeta.setObjectId(MetasArray.get(pos).getObjectId());
        Backendless.Persistence.save( newMeta, new AsyncCallback<Meta>()
        {
            public void handleResponse( Meta response )
            {
                Toast.makeText(MetasAC.this,"Actividad eliminada",Toast.LENGTH_SHORT).show();
                cargarMetas();
            }

            public void handleFault( BackendlessFault fault )
            {

                Toast.makeText(MetasAC.this,"Error al Eliminar",Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Validation runs before the progress dialog, so an empty field shows only the warning toast
     * and nothing is saved.
     */
    public void saveMeta(){
        if(comprobarValores()){
            mProgress = ProgressDialog.show(this, "Guardando Datos",
                    "Información", true);

            newMeta                     =   new Meta() ;
            newMeta.setActiva(true);
            newMeta.setDesc(mtxtDesc.getText().toString());
            newMeta.setPropietarioId(userOBID);
            guardarMeta(newMeta);
        }

    }

    /**
     * On success the reload clears the text field and dismisses the progress dialog through
     * cargarTabla; on failure the dialog is dismissed here and the typed text stays in the field.
     */
    public void guardarMeta(Meta meta){

        Log.i("guardarMeta " , "inicio");

        Backendless.Persistence.save( meta, new AsyncCallback<Meta>()
        {
            public void handleResponse( Meta response )
            {
                cargarMetas();
            }

            public void handleFault( BackendlessFault fault )
            {
                mProgress.dismiss();
                Toast.makeText(MetasAC.this,"Error al Guardar",Toast.LENGTH_SHORT).show();
            }
        });

    }


    public void cargarMetas(){
        // The pages gather in a list of this load's own. MetasArray, which the shown adapter holds,
        // is cleared and refilled only once the last page is in, so a reload after saving or
        // deleting replaces the list instead of appending to it.
        final ArrayList<Meta> cargadas = new ArrayList<Meta>();
        final int PAGESIZE              =   100;
        Log.i("CargarActividades " , "inicio");

        BackendlessUser user       =           Backendless.UserService.CurrentUser();
        // Only active metas of the current user are listed, which is what makes
        // eliminarMeta's activa=false hide a row.
        String whereClause                  =   "propietarioId = '" + userOBID+"' and activa=true";
        Log.i("CargarActividade sWC" , whereClause);


        /* ESTABLECER WHERE I MAXIMO REGISTROS DE RETORNO */
        BackendlessDataQuery dataQuery      =   new BackendlessDataQuery();
        // The filter combines the owner id and activa=true, so other users' goals and deactivated
        // ones never reach the list.
        dataQuery.setWhereClause( whereClause );
        dataQuery.setPageSize(PAGESIZE);


        /* OBTENER LOS DATOS SEGUN QUERY*/
        Backendless.Data.of( Meta.class ).find(dataQuery, new AsyncCallback<BackendlessCollection<Meta>>(){
            @Override
            public void handleResponse( BackendlessCollection<Meta> foundContacts )
            {
                // Each response carries one page; its rows are appended to cargadas before
                // deciding whether to fetch more.
                BackendlessCollection<Meta> collection=foundContacts;
                Iterator<Meta> iterator = collection.getCurrentPage().iterator();

                while( iterator.hasNext() )
                {
                    cargadas.add(iterator.next());
                }

                // A full page of 100 means more rows may remain, so the same callback asks for the
                // next page and keeps appending to cargadas. Only a shorter page ends the loop
                // and builds the list: 230 metas load as 100, 100 and 30. With exactly 200, one
                // more empty page is fetched before cargarTabla runs.
                if(collection.getCurrentPage().size() == PAGESIZE )
                {
                    // Passing this reuses the same anonymous callback, so every later page lands
                    // in the same handleResponse and the same cargadas list.
                    collection.nextPage( this );
                }
                else
                {
                    MetasArray.clear();
                    MetasArray.addAll(cargadas);
                    cargarTabla();
                }

            }

            @Override
            public void handleFault( BackendlessFault fault ) {

                // On failure only a toast appears; MetasArray and the shown list keep their
                // previous contents.
                Toast.makeText(MetasAC.this,"Error en TPagines",Toast.LENGTH_SHORT).show();
            }
        });


    }
    /**
     * Only an empty string is rejected: "" fails, while "   " has three characters and passes.
     */
    public  boolean comprobarValores(){
        boolean vRetorno                    =   false;
        String suDesc =    mtxtDesc.getText().toString();


        if(  (suDesc.isEmpty()) ){
            Log.e("ComporvarValores","empty");
            Toast toast                     =   Toast.makeText  (getApplicationContext(),"Campos Obligatorios",Toast.LENGTH_LONG);
            toast.show();

        }else{
            vRetorno                        =   true;
        }

        return vRetorno;

    }


    public void cargarTabla(){
        Log.i("CargarTabla","METAS");

        // A new adapter is built over the same MetasArray on every reload and attached with
        // setAdapter, which redraws the list.
        AdaptadorMetasLista adaptador   =   new AdaptadorMetasLista(MetasAC.this, MetasArray);
        adaptador.notifyDataSetChanged();
        mListView.setAdapter(adaptador);
        // Clearing the field here means a successful save empties it only after the refreshed list
        // is shown.
        mProgress.dismiss();
        limpiarCampos();
    }

    public void limpiarCampos(){
        mtxtDesc.setText("");
    }

    @Override
    public void onBackPressed() {

        // Back closes this screen and opens NotificacionsAC instead of returning to whatever
        // screen was below.
        finish();
        Intent i = new Intent(this, NotificacionsAC.class);
        startActivity(i);
    }






    //region TOOLBAR ONCREATE & SELECT BUTTON

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items are told apart by their visible title: "Salir" opens the exit dialog, and any
        // other title is handed to MenuOpcions together with the screen name "Metas".
        String opcio = item.getTitle().toString();
        Log.e("Opcio_",opcio);
        if(opcio.equals("Salir")){
            Sortir();
        }else{
            Log.e("MENU_","MENU OPCIONS");
            MenuOpcions nMO =new MenuOpcions();
            nMO.Selecció(opcio,this,this,"Metas");
        }

        // Returns the superclass result for every item, including "Salir".
        return super.onOptionsItemSelected(item);
    }


    /**
     * setCancelable(false) means the dialog only closes through its buttons; Continuar finishes
     * this activity only, and Cancelar just cancels the dialog.
     */
    public void Sortir(){
        Log.e("MENU_","SALIR");
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("¿Quieres Salir de MyTime?").setTitle("Advertencia").setCancelable(false)
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        finish();
                    }
                });
        AlertDialog alert=builder.create();
        alert.show();
    }

    //endregion




}
