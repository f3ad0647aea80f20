/*
 * Shows the signed-in user's active activities from Backendless in a list, and lets the user add
 * one through a form or deactivate one by tapping its row. Every path ends in cargarActividades:
 * its query callback replaces mActivitatsArray, then cargarTabla rebuilds the adapter, dismisses
 * the progress dialog and empties the form. Adding goes guardarActividad, then comprobarValores,
 * then a save that reloads on success. Removal goes eliminarRegistro, then eliminarActividad,
 * which saves the record with activa set to false so the next query skips it. mProgress is shared:
 * onCreate and guardarActividad show it, and the load and fault callbacks dismiss it.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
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
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorActividadesLista;
import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.R;

public class ActividadesAC extends AppCompatActivity {
    private Button mSaveAC;

    /**
     * Date and time helper: comprobarValores turns the hour fields into minutes with toMins, and
     * guardarActividad parses the date fields with convertirFecha.
     */
    private Fechas fecha;
    /**
     * Backing data for the list, so list positions are indices into it; eliminarActividad relies
     * on this to find the objectId of the tapped row.
     */
    ArrayList<Actividad> mActivitatsArray = new ArrayList<>();
    /**
     * Reassigned each time a save starts, so dismiss calls always act on the most recently shown
     * dialog.
     */
    ProgressDialog mProgress;
    private ListView mListView;
    private CheckBox mcbLunes, mcbMartes, mcbMiercoles, mcbJueves, mcbViernes, mcbSabado, mcbDomingo;
    private EditText mtxtDesc, mtxtHoraFi, mtxtHoraInici, mtxtDataInicio, mtxDataFin;
    BaseDatos baseDatos;
    private AdaptadorMetasLista adapter;
    /**
     * Scratch object for the next server write; both the save and the deactivation overwrite it
     * with a fresh Actividad.
     */
    private Actividad mNewActividad;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actividades);
        getSupportActionBar().setTitle("MyTime - Actividades");
        fecha = new Fechas();

        baseDatos = new BaseDatos(this);
        mSaveAC = (Button) findViewById(R.id.btnGuardaInsertaActividades);
        mtxtDesc = (EditText) findViewById(R.id.txtDescAC);
        mtxtHoraInici = (EditText) findViewById(R.id.txtHoraIniAC);
        // Long press is turned off so the text-selection menu can't open on a field whose value
        // comes only from a picker.
        mtxtHoraInici.setLongClickable(false);

        mtxtDataInicio = (EditText) findViewById(R.id.txtDataInici);
        mtxtDataInicio.setLongClickable(false);


        mtxDataFin = (EditText) findViewById(R.id.txtDataFin);
        mtxDataFin.setLongClickable(false);

        mtxtHoraFi = (EditText) findViewById(R.id.txtHoraFiAC);
        mtxtHoraFi.setLongClickable(false);

        mcbLunes = (CheckBox) findViewById(R.id.cbLunesAC);
        mcbMartes = (CheckBox) findViewById(R.id.cbMartesAC);
        mcbMiercoles = (CheckBox) findViewById(R.id.cbMiercolesAC);
        mcbJueves = (CheckBox) findViewById(R.id.cbJuevesAC);
        mcbViernes = (CheckBox) findViewById(R.id.cbViernesAC);
        mcbSabado = (CheckBox) findViewById(R.id.cbSabadoAC);
        mcbDomingo = (CheckBox) findViewById(R.id.cbDomingoAC);
        mListView = (ListView) findViewById(R.id.lsitviewAC);

        // Indeterminate dialog that stays up until the first load reaches cargarTabla or its fault
        // handler.
        mProgress = ProgressDialog.show(ActividadesAC.this, "Cargando Datos", "Información", true);


        cargarActividades();
        // The text fields only open pickers, they are not typed into
        mtxtDataInicio.setFocusable(false);
        mtxtDataInicio.setClickable(true);

        mtxDataFin.setFocusable(false);
        mtxDataFin.setClickable(true);

        mtxtHoraInici.setFocusable(false);
        mtxtHoraInici.setClickable(true);

        mtxtHoraFi.setFocusable(false);
        mtxtHoraFi.setClickable(true);

        // A ParseException from the date conversion is only printed to the log, and the user gets
        // no message for it.
        mSaveAC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    guardarActividad();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        Log.e("creant inci", "AC");
        mtxtHoraFi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at 0:00 in 24-hour mode and writes hour and minute without
                // padding, so 9:05 appears as "9:5"; comprobarValores reads that text back through
                // fecha.toMins.
                new TimePickerDialog(ActividadesAC.this,new TimePickerDialog.OnTimeSetListener()
                {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute)
                    {
                        mtxtHoraFi.setText(hourOfDay + ":" + minute);
                    }
                },0,0,true).show();
            }
        });
        mtxtHoraInici.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(ActividadesAC.this,new TimePickerDialog.OnTimeSetListener()
                {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute)
                    {
                        mtxtHoraInici.setText(hourOfDay + ":" + minute);
                    }
                },0,0,true).show();
            }
        });

        mtxtDataInicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // Opens on today's date. The picker's month is zero-based, hence the +1, so
                // January (month 0) is written as day/1/year.
                android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(ActividadesAC.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                mtxtDataInicio.setText(day + "/" + (month+1) + "/" + year);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dpd.show();
            }
        });

        mtxDataFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(ActividadesAC.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                mtxDataFin.setText(day + "/" + (month+1) + "/" + year);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dpd.show();
            }
        });

        // Tapping a row never edits it; it only asks for confirmation and then deactivates the
        // record.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                eliminarRegistro(position);
            }
        });

        // Focus goes to the save button so that no field takes focus or raises the keyboard when
        // the screen opens.
        mSaveAC.setFocusableInTouchMode(true);
        mSaveAC.requestFocus();

    }
    /**
     * Only "Si" acts on the record; "No" and "Cancelar" just close the dialog. pos is final so the
     * button listener can capture it.
     */
    public void eliminarRegistro(final int pos){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");

        builder.setPositiveButton("Si",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                eliminarActividad(pos);
            }
        });
        builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setNeutralButton("Cancelar",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    // Deactivates the activity on the server instead of deleting it
    public void eliminarActividad(int pos) {

        // Only activa and objectId are set here, and the existing objectId makes the save target
        // the tapped record. If a reload has run between the tap and the confirmation, pos refers
        // to the reloaded array.
        mNewActividad = new Actividad();

        mNewActividad.setActiva(false);
        mNewActividad.setObjectId(mActivitatsArray.get(pos).getObjectId());
        Backendless.Persistence.save(mNewActividad, new AsyncCallback<Actividad>() {
            @Override
            public void handleResponse(Actividad response)
            {
                // The list reloads after success and after a fault, so it always shows what the
                // server holds. The reload also clears any half-filled form.
                cargarActividades();
            }

            @Override
            public void handleFault(BackendlessFault fault)
            {
                cargarActividades();
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_opcions, menu);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Menu items are dispatched by their title text. "Salir" opens the exit dialog, and any
        // other title goes to MenuOpcions together with "Actividades" as the current screen.
        String opcio = item.getTitle().toString();
        Log.i("Opcio_", opcio);
        if (opcio.equals("Salir")) {
            Sortir();
        } else {
            Log.i("MENU_", opcio);
            MenuOpcions nMO = new MenuOpcions();
            Context context = ActividadesAC.this;
            nMO.Selecció(opcio, context, ActividadesAC.this, "Actividades");
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog cannot be cancelled with back or an outside tap, so only its buttons close it.
     * "Continuar" finishes this activity.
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
                                finish();

                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    public void cargarActividades() {

        BackendlessUser user = Backendless.UserService.CurrentUser();

        // The objectId is wrapped in single quotes to form a string literal, so an id abc yields
        // the clause propietarioId = 'abc' and activa=True.
        String propietari = "'" + user.getObjectId().toString() + "'";
        String whereClause = "propietarioId = "+ propietari + " and activa=True";

        Log.i("WC ActividadesAC", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();

        dataQuery.setWhereClause(whereClause);
        // Only the first page is read (getCurrentPage), so at most 100 matching activities are
        // shown and no further pages are fetched.
        int PAGESIZE=100;
        dataQuery.setPageSize(PAGESIZE);

        Backendless.Data.of( Actividad.class).find( dataQuery ,new AsyncCallback<BackendlessCollection<Actividad>>()
        {
            @Override
            public void handleResponse( BackendlessCollection<Actividad> response )
            {
                // The array is cleared here, not before the query, because loads can overlap, for
                // example after two quick saves, and the shown adapter holds it until cargarTabla.
                // Clearing inside the callback makes the last response replace the list instead of
                // adding to it.
                mActivitatsArray.clear();
                mActivitatsArray.addAll(response.getCurrentPage());
                Log.i("TAMANY", Integer.toString(mActivitatsArray.size()));
                cargarTabla();
            }
            @Override
            public void handleFault( BackendlessFault fault )
            {
                // The list keeps its previous contents. The progress dialog is closed, and the
                // fault text is passed to baseDatos.crearMensage under a server-problem title.
                Log.e("Error de cargar Datos o ",fault.getMessage());
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });

    }

    /**
     * Builds a new adapter over the same array on every load. Because it also clears the form, a
     * successful save empties the fields only after the reload returns.
     */
    public void cargarTabla(){
        Log.i("Cargando tabla", Integer.toString(mActivitatsArray.size()));
        AdaptadorActividadesLista adt = new AdaptadorActividadesLista(ActividadesAC.this, mActivitatsArray);
        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);
        mProgress.dismiss();
        limpiarCampos();
    }

    public void limpiarCampos() {
        mtxtDataInicio.setText("");
        mtxtDesc.setText("");
        mtxtHoraFi.setText("");
        mtxtHoraInici.setText("");
        mtxDataFin.setText("");
        mcbLunes.setChecked(false);
        mcbMartes.setChecked(false);
        mcbMiercoles.setChecked(false);
        mcbJueves.setChecked(false);
        mcbViernes.setChecked(false);
        mcbSabado.setChecked(false);
        mcbDomingo.setChecked(false);

    }

    /**
     * Checks run in a fixed order, and the first failure shows a Toast and returns false. All five
     * text fields must be non-empty, the end time must be strictly after the start (equal times
     * such as 9:30 and 9:30 fail), and at least one weekday must be checked. The two dates are not
     * compared with each other.
     */
    public boolean comprobarValores() throws ParseException {
        boolean vRetorno = false;
        String dIni = mtxtDataInicio.getText().toString();
        String desc = mtxtDesc.getText().toString();
        String dHF = mtxtHoraFi.getText().toString();
        String dHI = mtxtHoraInici.getText().toString();
        String dIFin = mtxDataFin.getText().toString();
        new Fechas();
        if(!dIni.isEmpty() && !desc.isEmpty() && !dHI.isEmpty() && !dHF.isEmpty() &&  !dIFin.isEmpty() ){

            // Both times are compared as the minute counts returned by fecha.toMins, not as text.
            int dHIN= fecha.toMins(dHI);
            int dHFN = fecha.toMins(dHF);
                if(dHFN <= dHIN){
                Log.e("ComporvarValores", "mal horas");
                Toast.makeText(getApplicationContext(), "Horario incorrecto ", Toast.LENGTH_LONG).show();

            } else if (!mcbLunes.isChecked() == true && !mcbMartes.isChecked() == true &&
                    !mcbMiercoles.isChecked() == true && !mcbJueves.isChecked() == true &&
                    !mcbViernes.isChecked() == true && !mcbSabado.isChecked() == true &&
                    !mcbDomingo.isChecked() == true) {
                // This branch runs only when all seven weekday boxes are unchecked.
                Log.e("ComporvarValores", "mal horas");
                Toast.makeText(getApplicationContext(), "Debes seleccionar los dias de la semana ", Toast.LENGTH_LONG).show();
             }else {
                vRetorno = true;
            }
        }else{
            Log.e("ComporvarValores", "empty");
            Toast.makeText(getApplicationContext(), "Campos Obligatorios ", Toast.LENGTH_LONG).show();
        }
        return vRetorno;
    }


    /**
     * Builds the record from the form only after comprobarValores passes. A ParseException from
     * convertirFecha on either date stops the method before any dialog or save and goes back to
     * the button listener.
     */
    public void guardarActividad() throws ParseException {

        if (comprobarValores() == true) {

            // A new progress dialog replaces the reference; cargarTabla dismisses it after the
            // reload, or the fault handler does.
            mProgress = ProgressDialog.show(ActividadesAC.this, "Cargando Datos", "Información", true);

            Log.i("Creant Activitat  ", "ff");
            BackendlessUser user = Backendless.UserService.CurrentUser();
            mNewActividad = new Actividad();

            mNewActividad.setActiva(true);
            mNewActividad.setDesc(mtxtDesc.getText().toString());

            mNewActividad.setFechaFin(fecha.convertirFecha(mtxDataFin.getText().toString()));
            mNewActividad.setFechaInicio(fecha.convertirFecha(mtxtDataInicio.getText().toString()));

            // The times are stored as the raw picker text, for example "9:5", and are not
            // converted.
            mNewActividad.setHoraFin(mtxtHoraFi.getText().toString());
            mNewActividad.setHoraInicio(mtxtHoraInici.getText().toString());

            mNewActividad.setLunes(mcbLunes.isChecked() == true);
            mNewActividad.setMartes(mcbMartes.isChecked() == true);
            mNewActividad.setMiercoles(mcbMiercoles.isChecked() == true);
            mNewActividad.setJueves(mcbJueves.isChecked() == true);
            mNewActividad.setViernes(mcbViernes.isChecked() == true);
            mNewActividad.setSabado(mcbSabado.isChecked() == true);
            mNewActividad.setDomingo(mcbDomingo.isChecked() == true);
            // The owner is set to the current user's objectId, the same value the query in
            // cargarActividades filters on, so the new record appears after the reload.
            mNewActividad.setPropietarioId(user.getObjectId());
            Log.i("Objecte creat ", "ok");

            // The list is reloaded only when the save succeeded. A fault keeps the form.
            Backendless.Persistence.save(mNewActividad, new AsyncCallback<Actividad>() {
                @Override
                public void handleResponse(Actividad response) {
                    cargarActividades();
                }

                @Override
                public void handleFault(BackendlessFault fault) {
                    // On a failed save the form keeps its values, so the user can retry without
                    // re-entering them.
                    mProgress.dismiss();
                    baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen: this activity finishes and NotificacionsAC
        // is started in its place.
        finish();
        Intent i = new Intent(ActividadesAC.this, NotificacionsAC.class);
        startActivity(i);
    }

}
