package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

import java.util.ArrayList;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Meta;
import manel.gavalda.com.mytime.R;

/**
 * Registration step for entering the user's goals. Each goal is saved, or deactivated, on the
 * server, and the list is reloaded after each change.
 */
public class Reg3AC extends AppCompatActivity implements View.OnClickListener {

    private BaseDatos baseDatos;
    private AdaptadorMetasLista adaptador;
    private EditText mtxtDesc,mtxtLVMEta;

    private Button mSaveAC, mBotoNext;
    private ListView mListView;
    private Meta newMeta;
    private ArrayList<Meta> MetasArray = new ArrayList<>();//almacena las metas activas del usuario
    private ProgressDialog mProgress;
    String userOBID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg3);
        Intent intent = getIntent();
        // Owner id of the user being registered. It is null if the extra is missing.
        userOBID = intent.getStringExtra("user");
        baseDatos = new BaseDatos(this);

        //Inicializamos las vistas de los widgets
        mBotoNext= (Button)findViewById(R.id.btSavePerfil);
        mSaveAC= (Button)findViewById(R.id.btAsignarEvento);
        mtxtDesc=(EditText)findViewById(R.id.txtDescEV);
        mListView=(ListView)findViewById(R.id.lvMetas);

        //Declaramos el evento de hacer click sobre una meta
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.i("long clicked","pos: " + position);
                eliminarRegistro(position);

            }
        });


      //Asociamos los botones a lalistener
        mBotoNext.setOnClickListener(this);
        mSaveAC.setOnClickListener(this);
        //Mensaje al usuario

        String mensEntrada="Segundo paso Guardado\nAhora puedes introducir tus Metas:\n" +
                "Leer un libro, estudiar un idioma, quedar con...";
        baseDatos.crearMensage(mensEntrada,"Información");

        //Ponemos el foco al botton para evitar el redirigido
        mBotoNext.setFocusableInTouchMode(true);
        mBotoNext.requestFocus();

    }//onCreate

//Asignamos las acciones a los botones
    @Override
    public void onClick(View v) {
        if(v==mBotoNext){
            // Goals are saved one by one as they are confirmed, so leaving needs no extra save.
            finish();
        }
        if(v==mSaveAC){
            saveMeta();
        }
    }

    //Mostrar Dialogo alerta para Eliminar Meta
    public void eliminarRegistro(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");
        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Shown before the server call and dismissed in the callbacks, which keeps the
                // list from being tapped during the update.
                mProgress = ProgressDialog.show(Reg3AC.this, "Guardando Datos", "Información", true);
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
        alertDialog.show();//Mostramos el mensaje
    }//eliminarRegistro

    //Establecemos el Estado de la Meta a False em Backendless
    public void eliminarMeta(final int pos) {
        newMeta = new Meta();
        newMeta.setActiva(false);
        // Only objectId and activa are set, so the save targets the existing record by its id and
        // marks it inactive instead of deleting it. pos must still index MetasArray as it was when
        // the list was drawn.
        newMeta.setObjectId(MetasArray.get(pos).getObjectId());
        Backendless.Persistence.save(newMeta, new AsyncCallback<Meta>() {
            @Override
            public void handleResponse(Meta response) {
                Log.i("Solicitud Actualizada ", "dsad");

                cargarMetas(); //cargamos las metas
                // cargarMetas only starts the reload here, so this dismiss runs before the
                // new list arrives. cargarTabla dismisses the dialog again later.
                mProgress.dismiss();
            }

            public void handleFault(BackendlessFault fault) {
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");

            }
        });
    }//eliminarMeta


    public void saveMeta() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Guardar este regitro?");
        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Validation runs only after the user confirms. An empty description shows a
                // toast, and no progress dialog or save follows.
                if (comprobarValores()) {
                    mProgress = ProgressDialog.show(Reg3AC.this, "Guardando Datos", "Información", true);
                    newMeta = new Meta();
                    newMeta.setActiva(true); //La meta será activa
                    newMeta.setDesc(mtxtDesc.getText().toString());
                    // Without this owner id the goal would not match the query in
                    // cargarMetas and would never be listed.
                    newMeta.setPropietarioId(userOBID); //realacionamos la meta con el usuario su OBID

                    guardarMeta(newMeta);//Guardamos la meta

                }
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
        alertDialog.show();//Mostramos el mensaje
    }//saveMeta


    public void guardarMeta(Meta meta) {
        Log.i("guardarMeta ", "inicio");
        Backendless.Persistence.save(meta, new AsyncCallback<Meta>() {
            @Override
            public void handleResponse(Meta response) {
                Log.i("Actividad ", "guardada");

                // The progress dialog is not dismissed here; cargarTabla dismisses it once the
                // reload finishes.
                cargarMetas();//actualizamos el listado

            }

            public void handleFault(BackendlessFault fault) {
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");

            }
        });

    }//guardarMeta

    //Cargamos todas las Metas en @MetasArray
    public void cargarMetas() {
        // Cleared when the query answers, so the results replace the old list instead of appending
        // to it. Until then, and on a fault, the rows shown keep their list.
        Log.i("CargarActividades ", "inicio");
        //Escapamos las comillas del id para no romper la clausula
        String idSeguro = userOBID == null ? null : userOBID.replace("'", "''");
        String sWC = "propietarioId = '" + idSeguro + "' and activa=true";  //Sacamos las activades de Backendless del usuario y activas

        Log.e("CargarActividade sWC", sWC);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(sWC); //asignamos la clausula
        // Only one page is requested, so an owner with more than 100 active goals sees just the
        // first 100.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE); //damos el limite de resultados

        //Sacamos las Metas de Backendless en un Array de Metas asincronicamente
        Backendless.Data.of(Meta.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Meta>>() {

            @Override
            public void handleResponse(final BackendlessCollection<Meta> valors) {
                Log.i(" Cargar Actividades Total:", String.valueOf(valors.getCurrentPage().size()));
                MetasArray.clear();//Limpiamos la lista de metas
                // Only the current page is read; later pages are never fetched.
                for (Meta order : valors.getCurrentPage()) {
                    System.out.println(order);
                    MetasArray.add(order); //Asignamos cada Meta al Array correspondiente
                }
                Log.i(" Cargar Actividades", "OK");
                cargarTabla(); //Cargamos la tablas con las Metas de lalista Array
            }//handleResponse

            @Override
            public void handleFault(final BackendlessFault backendlessFault) {
                Log.e("Error", "Toast");
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");

            }//handleFault

        });

    }//cargarMetas


    //Comprobamos los valores de la interface
    public boolean comprobarValores() {
        boolean vRetorno = false;
        String desc = mtxtDesc.getText().toString();
        // isEmpty only checks for length zero, so a description of only spaces is accepted.
        if (desc.isEmpty()) {
            Log.e("ComporvarValores", "empty");
            Toast.makeText(getApplicationContext(), "Campos Obligatorios", Toast.LENGTH_LONG).show();
        } else {
            vRetorno = true;
        }//else
        return vRetorno;
    }//comprobarValores

    //Cargamos los eventos de @MetasArray en la tabla que está dentro del ListView
    public void cargarTabla() {
        Log.i("CargarTabla", "REG2AC");
        AdaptadorMetasLista adt = new AdaptadorMetasLista(Reg3AC.this, MetasArray);
        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);
        mProgress.dismiss();
        // Runs after every reload, including after a delete, so any text being typed is cleared.
        limpiarCampos();
    }//cargarTabla

    public void limpiarCampos() {
        mtxtDesc.setText("");
    }//limpiarCampos

    @Override
    public void onBackPressed() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("¿Quieres Salir del Asistente?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                Reg3AC.this.finish();
                            }
                        });
        final AlertDialog alert = builder.create();
        alert.show();
    }//onBackPressed
}
