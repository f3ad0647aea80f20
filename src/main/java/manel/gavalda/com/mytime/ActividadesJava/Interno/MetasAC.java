/*
 * Screen that lists the current Backendless user's active goals (Meta), adds new ones from a text
 * field and hides one when its row is tapped. Saving and hiding both write to Backendless and then
 * reload through cargarMetas, which fills MetasArray and hands it to cargarTabla for display. The
 * single mProgress dialog is shared: each flow shows it before its server call, and cargarTabla or
 * a fault handler dismisses it. userOBID is read once in onCreate and is needed by every later
 * save and query.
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

import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Meta;
import manel.gavalda.com.mytime.R;

public class MetasAC extends AppCompatActivity implements View.OnClickListener{

    private BaseDatos baseDatos;
    private ProgressDialog mProgress;
    private String userOBID;
    private EditText mtxtDesc;
    private Button mSaveAC;
    private ListView mListView;
    private Meta newMeta;
    private AdaptadorMetasLista mAdaptador;
    /**
     * Holds the rows currently loaded from the server; a row's list position is used as the index
     * into it when hiding that row.
     */
    private ArrayList<Meta> MetasArray = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_metas);
        getSupportActionBar().setTitle("MyTime - Metas");

        //populate ID
        BackendlessUser user = Backendless.UserService.CurrentUser();
        // Stored here because saveMeta stamps it on new goals and cargarMetas filters by it.
        userOBID=user.getObjectId();


        baseDatos = new BaseDatos(this);

        mSaveAC = (Button)findViewById(R.id.btAsignarEvento);
        mtxtDesc = (EditText) findViewById(R.id.txtDescEV);

        mListView = (ListView) findViewById((R.id.lvMetas));



        // A plain tap on a row, not a long press, opens the hide confirmation for that position.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                Log.i("long clicked","pos: " + position);
                eliminarRegistro(position);
            }
        });


        mSaveAC.setOnClickListener(this);

        // Dismissed by cargarTabla once the first load arrives, or by the fault handler in
        // cargarMetas.
        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);


        cargarMetas();


        // Moves focus onto the button at start so the description field does not hold it.
        mSaveAC.setFocusableInTouchMode(true);
        mSaveAC.requestFocus();

    }

    @Override
    public void onClick(View v) {

        // Of the three dialog buttons only "Si" saves; "No" and "Cancel" both just close the
        // dialog.
        if (v == mSaveAC) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("Edición");
            builder.setMessage("¿Quieres Guardar este regitro?");

            builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    Log.e("mtxtHoraInici", "mtxtHoraInici");

                    saveMeta();
                    dialog.dismiss();

                }

            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }

            });

            builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });


            AlertDialog alertDialog = builder.create();
            alertDialog.show();


        }

    }

    /**
     * Asks for confirmation before hiding the goal at pos; only "Si" goes on to eliminarMeta, the
     * other two buttons only close the dialog.
     */
    public void eliminarRegistro(final int pos) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");

        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                 dialog.dismiss();

                 // Shown here and dismissed in the save callbacks of eliminarMeta.
                 mProgress = ProgressDialog.show(MetasAC.this, "Guardando Datos", "Información", true);

                 eliminarMeta(pos);



            }

        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }

        });

        builder.setNeutralButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }


    /**
     * Hides the goal instead of deleting it. A fresh Meta carries only activa=false and the
     * objectId of the row at pos, so the save targets the existing record. Because cargarMetas
     * asks only for activa=true rows, the goal drops out of the reloaded list.
     */
    public void eliminarMeta(final int pos) {


        newMeta = new Meta();

        //variables
        newMeta.setActiva(false);
        newMeta.setObjectId(MetasArray.get(pos).getObjectId());

        // save object asynchronously
        Backendless.Persistence.save(newMeta, new AsyncCallback<Meta>() {
            @Override
            public void handleResponse(Meta response) {

                Log.e("Solicitud Actualizada ", "dsad");
                // The reload runs asynchronously, so this dismiss happens before it answers;
                // cargarTabla dismisses the dialog again when the data arrives.
                cargarMetas();
                mProgress.dismiss();

            }

            public void handleFault(BackendlessFault fault) {
                // an error has occurred, the error code can be retrieved with fault.getCode()

               mProgress.dismiss();

               baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");


            }
        });

    }


    /**
     * Guardar la informacion del registro en Backendless
     */

    public void saveMeta() {

        // Nothing is sent and no progress dialog is shown when the description is empty;
        // comprobarValores has already shown the toast.
        if (comprobarValores() ) {

            mProgress = ProgressDialog.show(this, "Guardando Datos", "Información", true);
            newMeta = new Meta();

            //variables
            newMeta.setActiva(true);
            newMeta.setDesc(mtxtDesc.getText().toString());
            newMeta.setPropietarioId(userOBID);

            guardarMeta(newMeta);
        }
    }
    /**
     * On success it only starts a reload; the progress dialog from saveMeta stays up until
     * cargarTabla dismisses it. On failure it is dismissed here and the server message is shown.
     */
    public void guardarMeta(final Meta meta){

        Log.i("guardarMeta ","inicio");


        // save object asynchronously
        Backendless.Persistence.save(meta, new AsyncCallback<Meta>() {
            @Override
            public void handleResponse(Meta response) {

                Log.i("Actividad ", "guardada");

                cargarMetas();

            }

            public void handleFault(BackendlessFault fault) {

                // an error has occurred, the error code can be retrieved with fault.getCode()

                mProgress.dismiss();

                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");



            }
        });



    }

    public void cargarMetas() {

        // Cleared when the query answers, so a reload replaces the list rather than appending to
        // it, and the rows shown until then keep their list.
        Log.i("CargarActividades ","inicio");

        // Only the first page is requested, so a user with more than 100 active goals sees only
        // 100 of them.
        int PAGESIZE = 100;

        // The user id is spliced into the clause text. For example, a userOBID of abc gives
        // propietarioId = 'abc' and activa=true.
        String whereClause = "propietarioId = '" + userOBID + "' and activa=true";

        Log.i("CargarActividade sWC", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        dataQuery.setPageSize(PAGESIZE);

        Backendless.Data.of( Meta.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<Meta>>(){
                    @Override
                    public void handleResponse( BackendlessCollection<Meta> valors )
                    {

                        Log.i(" Cargar Actividades Total:",String.valueOf(valors.getData().size()));
                        MetasArray.clear();
                        for( Meta order : valors.getData() )
                        {
                            System.out.println( order );

                            MetasArray.add(order);
                        }
                        Log.i(" Cargar Actividades","OK");
                        // The table is rebuilt only after the list is refilled, so the adapter
                        // always gets the fresh rows.
                        cargarTabla();

                    }
                    @Override
                    public void handleFault( BackendlessFault backendlessFault )
                    {
                         // Also closes any dialog left open by saveMeta or eliminarRegistro, since
                         // all of them use this field.
                         mProgress.dismiss();

                        baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");

                    }
                });

    }

    /**
     * Returns true when the description has any text. Whitespace counts as text, so "  " passes
     * because isEmpty does not trim.
     */
    public boolean comprobarValores() {

        boolean vRetorno = false;
        String desc = mtxtDesc.getText().toString();

        if (desc.isEmpty() ) { // vacios

            Log.e("ComporvarValores","empty");
            Toast.makeText(getApplicationContext(), "Campos Obligatorios", Toast.LENGTH_LONG).show();

        } else {
            vRetorno = true;
        }

        return vRetorno;

    }


    /**
     * Builds a new adapter over MetasArray on every reload rather than updating the old one. It
     * also ends the progress dialog and clears the input, so after a successful save the typed
     * text disappears.
     */
    public void cargarTabla(){


        // 1. pass context and data to the custom adapter
        Log.i("CargarTabla","METAS");

        AdaptadorMetasLista adt = new AdaptadorMetasLista(this, MetasArray);

        adt.notifyDataSetChanged();

        // 2. setListAdapter
        mListView.setAdapter(adt);

        mProgress.dismiss();


        limpiarCampos();


    }

    public void limpiarCampos(){

        mtxtDesc.setText("");

    }


    /**
     * Finishes this screen first and then opens NotificacionsAC. Back therefore always leads
     * there, whatever screen opened this one.
     */
    @Override
    public void onBackPressed() {
        MetasAC.this.finish();

        Intent i = new Intent(this, NotificacionsAC.class);

        startActivity(i);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items are told apart by their visible title text, not by id.
        String opcio = item.getTitle().toString();

        Log.e("Opcio_",opcio);

        // "Salir" goes to the exit confirmation; every other title is passed to MenuOpcions with
        // "Metas" as the name of the calling screen.
        if(opcio.equals("Salir")){

            Sortir();

        }else {

            Log.e("MENU_","MENU OPCIONS");


            MenuOpcions nMO = new MenuOpcions();



            nMO.Selecció(opcio,MetasAC.this,MetasAC.this,"Metas");

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so the user must pick
     * one of the two buttons.
     */
    public void Sortir() {
        Log.e("MENU_","SALIR");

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
}
