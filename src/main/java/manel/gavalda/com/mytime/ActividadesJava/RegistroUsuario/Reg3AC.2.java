/*
 * Lets the user add goals (Meta records) for the user whose id arrives in the "user" intent extra,
 * and shows that user's active goals in a list. Saving goes from a confirmation dialog through
 * comprobarValores to guardarMeta, and a successful Backendless save triggers cargarMetas, which
 * queries the server and hands the results to cargarTabla. eliminarRegistro confirms and then
 * calls eliminarMeta, which marks a goal inactive and reloads the same way. MetasArray and
 * mProgress are shared by these callbacks, so every reload path needs mProgress already showing
 * before cargarTabla or the query's fault handler dismisses it.
 */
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
import java.util.Iterator;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Meta;
import manel.gavalda.com.mytime.R;

public class Reg3AC extends AppCompatActivity implements View.OnClickListener {

    EditText mtxtDesc;
    /**
     * Created by the save callbacks just before a reload and dismissed by cargarTabla or by
     * cargarMetas' fault handler; it stays null until the first successful save.
     */
    ProgressDialog mProgress;
    /**
     * Overwritten by each save or deactivation; it only carries the object being sent in that
     * call.
     */
    Meta newMeta;
    /**
     * Backs the list view, and positions passed to eliminarMeta index into it; each reload empties
     * and refills it with the server's current page.
     */
    ArrayList<Meta> MetasArray = new ArrayList<Meta>();
    private Button mBotoNext;
    private Button mSaveAC;
    /**
     * Null if the intent has no "user" extra, since getStringExtra returns null then; used as the
     * owner id of new goals and in the reload's where clause.
     */
    public String userOBID = "";
    private ListView mListView;
    private AdaptadorMetasLista adaptador;
    BaseDatos baseDatos;
    private EditText mtxtLVMEta;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg3);
        Intent intent = getIntent();
        // The extra is read once here, so later saves and queries all use this value.
        userOBID = intent.getStringExtra("user");

        baseDatos = new BaseDatos(this);
        mBotoNext = (Button) findViewById(R.id.btSavePerfil);
        mSaveAC = (Button) findViewById(R.id.btAsignarEvento);
        mtxtDesc = (EditText) findViewById(R.id.txtDescEV);
        mListView = (ListView) findViewById(R.id.lvMetas);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
            }
        });

        mBotoNext.setOnClickListener(this);
        mSaveAC.setOnClickListener(this);

        String mensEntrada = "Segundo paso Guardado\n" +
                "Ahora puedes introducir tus Metas:\n" +
                "Leer un libro, estudiar un idioma, quedar con...";
        // Passes an introductory text and a title to baseDatos when the activity is created.
        baseDatos.crearMensage(mensEntrada, "Información");

        // Focus goes to the next button rather than the description field.
        mBotoNext.setFocusableInTouchMode(true);
        mBotoNext.requestFocus();
    }

    @Override
    public void onClick(View v) {

        // The two checks are independent; the next button closes the activity without saving
        // whatever text is still in the field.
        if (v == mBotoNext) {
            finish();
        }
        if (v == mSaveAC) {
            saveMeta();
        }
    }


    /**
     * Only "Si" deactivates the goal; "No" and "Cancelar" both just close the dialog. pos must be
     * a valid index into MetasArray.
     */
    public void eliminarRegistro(final int pos) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");
        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                eliminarMeta(pos);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.setNeutralButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void eliminarMeta(final int pos) {

        // A fresh Meta carrying only the existing objectId and activa=false is saved, so the
        // server record is updated rather than removed; it disappears from the list because the
        // reload query requires activa=true.
        newMeta = new Meta();
        newMeta.setActiva(false);
        newMeta.setObjectId(MetasArray.get(pos).getObjectId());

        Backendless.Persistence.save(newMeta, new AsyncCallback<Meta>() {
            @Override
            public void handleResponse(Meta response) {
                // The dialog must be shown before cargarMetas, because cargarTabla dismisses
                // mProgress when the reload finishes.
                mProgress = ProgressDialog.show(Reg3AC.this, "Cargando..", "Espere un momento");
                MetasArray.clear();
                cargarMetas();
            }

            // On failure nothing is shown and the list is left as it was.
            @Override
            public void handleFault(BackendlessFault fault) {

            }
        });
    }

    /**
     * Validation runs only after the user confirms, so an empty field produces the "Campos
     * Obligatorios" toast after pressing "Si".
     */
    public void saveMeta() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Guardar este regitro?");
        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (comprobarValores()) {
                    newMeta = new Meta();
                    newMeta.setNombre(mtxtDesc.getText().toString());
                    // Active and owned by this user, as the reload's query asks.
                    newMeta.setActiva(true);
                    newMeta.setPropietarioId(userOBID);
                    guardarMeta(newMeta);
                }
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.setNeutralButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * On success the list is reloaded and the field cleared; on failure the error is logged,
     * recorded through baseDatos and shown in a toast, and the typed text stays in the field.
     */
    public void guardarMeta(final Meta meta) {
        Log.i("guardarMeta ", "inicio");

        Backendless.Persistence.save(meta, new AsyncCallback<Meta>() {
            @Override
            public void handleResponse(Meta response) {
                // This message is built from the Meta the server returns, not from meta.
                Toast.makeText(getApplicationContext(), "La meta se guardo " + response.getFechaActividad().toString(), Toast.LENGTH_SHORT).show();

                // The dialog is shown before reloading for the same reason as in
                // eliminarMeta: cargarTabla dismisses it.
                mProgress = ProgressDialog.show(Reg3AC.this, "Cargando..", "Espere un momento");
                MetasArray.clear();
                cargarMetas();
            }

            @Override
            public void handleFault(BackendlessFault fault) {
                Log.e("guardarAC_handleFault", fault.getMessage());
                baseDatos.crearError("Reg3AC_guardarAC_handleFault", fault.getMessage());
                Toast.makeText(getApplicationContext(), fault.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void cargarMetas() {
        // Emptying the list first makes the reload replace the contents instead of appending to
        // them.
        MetasArray.clear();
        Log.i("CargarActividades ", "inicio");
        Backendless.UserService.CurrentUser();
        // Quotes are doubled so the user id cannot break out of the where clause literal
        String userLiteral = userOBID == null ? null : userOBID.replace("'", "''");
        // For example, userOBID "ab'c" gives "propietarioId = 'ab''c' and activa=true"; a null id
        // becomes the text "propietarioId = 'null' and activa=true", which matches only an owner
        // literally named null.
        final String sWC = "propietarioId = '" + userLiteral + "' and activa=true";

        Log.e("CargarActividade sWC", sWC);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(sWC);
        // Only the first page is read, so a user with more than 100 active goals sees just 100 of
        // them.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        Backendless.Data.of(Meta.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<Meta>>() {
                    @Override
                    public void handleResponse(BackendlessCollection<Meta> mymetas) {
                        // Results are appended in the order the server returns them.
                        Iterator<Meta> it = mymetas.getCurrentPage().iterator();

                        while (it.hasNext()) {
                            Meta m = it.next();
                            MetasArray.add(m);
                        }

                        cargarTabla();
                    }

                    @Override
                    public void handleFault(BackendlessFault fault) {
                        Log.e("cargarMetas:", fault.getDetail());
                        // cargarTabla does not run on a fault, so the progress dialog has to be
                        // dismissed here.
                        mProgress.dismiss();
                        baseDatos.crearError("Reg3AC_cargarActividades_handleFault", fault.getMessage());
                        Toast.makeText(getApplicationContext(), fault.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

    }

    public boolean comprobarValores() {
        boolean vRetorno = false;

        String desc = mtxtDesc.getText().toString();

        // Only a completely empty field is rejected; text made of spaces passes.
        if (desc.isEmpty()) {
            Log.e("ComporvarValores", "empty");
            Toast toast = Toast.makeText(getApplicationContext(), "Campos Obligatorios", Toast.LENGTH_LONG);
            toast.show();
        } else {
            vRetorno = true;
        }
        return vRetorno;
    }

    public void cargarTabla() {
        Log.i("CargarTabla", "REG2AC");
        // A new adapter over the same MetasArray is created on every reload and replaces the
        // previous one.
        AdaptadorMetasLista adt = new AdaptadorMetasLista(this, MetasArray);
        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);
        // Requires mProgress to have been shown; every shown caller sets it in the save callbacks
        // before starting the query.
        mProgress.dismiss();
        // Runs after deactivations too, so any text typed meanwhile is also cleared.
        limpiarCampos();
    }

    public void limpiarCampos() {
        mtxtDesc.setText("");
    }


    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed by touching outside it, and back never closes the
        // activity directly; only "Continuar" finishes it.
        builder.setMessage("¿Quieres Salir del Asistente?")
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
                                finish();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
