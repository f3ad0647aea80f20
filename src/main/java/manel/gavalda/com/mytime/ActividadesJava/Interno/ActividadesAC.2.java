/*
 * Screen where the signed-in user creates recurring activities (description, start and end date,
 * start and end time, weekdays) and manages the list of their active ones stored in Backendless.
 * onCreate wires the pickers and buttons and starts the first load. cargarActividades queries the
 * server, and cargarTabla rebuilds the list adapter, dismisses the progress dialog and clears the
 * form. guardarActividad validates through comprobarValores, saves a new row and reloads, while
 * eliminarActividad marks a row inactive and reloads. mProgress and mActivitatsArray are shared
 * across these async callbacks: each load path shows a progress dialog first and relies on
 * cargarTabla or a fault handler to dismiss it, and list positions index into the array from the
 * last load.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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



    /**
     * Scratch object reused by both the save path and the deactivate path; each path builds a
     * fresh Actividad into it before calling Backendless.
     */
    private Actividad mNewActividad;
    private EditText mtxtDesc;
    /**
     * The four date and time fields are filled only by pickers, never by typing, so their text
     * always has the shapes the picker callbacks write.
     */
    private EditText mtxtDataInicio;
    EditText mtxtHoraFi;
    EditText mtxtHoraInici;
    private  EditText mtxDataFin;
    private CheckBox mcbLunes;
    private CheckBox mcbMartes;
    private CheckBox mcbMiercoles;
    private CheckBox mcbJueves;
    private CheckBox mcbViernes;
    private CheckBox mcbSabado;
    private CheckBox mcbDomingo;
    private Button mSaveAC;
    private ListView mListView;
    private AdaptadorMetasLista adapter;
    /**
     * Rows from the last successful load, in list order; a list position is used directly as an
     * index here, so it must be reloaded whenever the adapter is rebuilt.
     */
    ArrayList<Actividad> mActivitatsArray = new ArrayList<Actividad>();
    /**
     * Holds the most recently shown loading dialog; whichever path shows one expects cargarTabla
     * or a fault handler to dismiss it.
     */
    ProgressDialog mProgress;
    BaseDatos baseDatos;
    /**
     * Shared helper used to turn the time text into minutes and the date text into stored dates.
     */
    private Fechas fecha;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actividades);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setTitle("MyTime - Actividades");
        fecha = new Fechas();
        // BaseDatos is used here only to show server error messages from the fault handlers.
        baseDatos = new BaseDatos(this);
        /**
         * Cargem tots els elements de la pagina
         */
        mSaveAC = (Button) findViewById(R.id.btAsignarEvento);

        mtxtDesc = (EditText) findViewById(R.id.txtDescEV);
        mtxtHoraInici = (EditText) findViewById(R.id.txtHoraIniciEV);
        // Disabling long click keeps the copy and paste menu from opening on the picker-only
        // fields.
        mtxtHoraInici.setLongClickable(false);
        mtxtDataInicio = (EditText) findViewById(R.id.txtFechaEV);
        mtxtDataInicio.setLongClickable(false);
        mtxDataFin = (EditText) findViewById(R.id.txtFFinR2);
        mtxDataFin.setLongClickable(false);
        mtxtHoraFi = (EditText) findViewById(R.id.txtHiraEV);
        mtxtHoraFi.setLongClickable(false);
        mcbLunes = (CheckBox) findViewById(R.id.cbLunes);
        mcbMartes = (CheckBox) findViewById(R.id.cbMartes);
        mcbMiercoles = (CheckBox) findViewById(R.id.cbMiercoles);
        mcbJueves = (CheckBox) findViewById(R.id.cbJueves);
        mcbViernes = (CheckBox) findViewById(R.id.cbViernes);
        mcbSabado = (CheckBox) findViewById(R.id.cbSabado);
        mcbDomingo = (CheckBox) findViewById(R.id.cbDomingo);

        mListView = (ListView) findViewById(R.id.lvEventos);

        // The dialog is shown before the async load starts; it is closed in cargarTabla on success
        // or in handleFault on error.
        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);
        cargarActividades();

        /**
         * Ajustem els text
         */
        mtxtDataInicio.setFocusable(false);
        // Non-focusable but clickable means a tap runs the click listener and opens a picker
        // instead of the soft keyboard.
        mtxtDataInicio.setClickable(true);
        mtxDataFin.setFocusable(false);
        mtxDataFin.setClickable(true);
        mtxtHoraInici.setFocusable(false);
        mtxtHoraInici.setClickable(true);
        mtxtHoraFi.setFocusable(false);
        mtxtHoraFi.setClickable(true);


        mSaveAC.setOnClickListener(new View.OnClickListener() {
            /**
             * Guardem valors de la actividad
             * @param view
             */


            @Override
            public void onClick(View view) {
                // A ParseException from validation or date conversion stops the save here and is
                // only printed, with no message to the user.
                try {
                    guardarActividad();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        Log.e("creant inci", "AC");

        mtxtHoraFi.setOnClickListener(new View.OnClickListener() {
            /**
             * Recollim l'hora per a el fi de la activitat
             * @param view
             */


            @Override
            public void onClick(View view) {

                // The picker opens at the current hour and minute; the final true selects 24-hour
                // mode.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(ActividadesAC.this, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker timePicker, int hora, int minute) {
                        // Hour and minute are joined without zero padding, so 9 and 5 give "9:5";
                        // comprobarValores reads this text back through fecha.toMins.
                        mtxtHoraFi.setText(hora + ":" + minute);
                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();

            }
        });
        mtxtHoraInici.setOnClickListener(new View.OnClickListener() {
            /**
             * Recollim l'hora inici del event
             * @param view
             */

            @Override
            public void onClick(View view) {

                // Same picker setup as the end-time field, but writes into the start-time field.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(ActividadesAC.this, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        mtxtHoraInici.setText(selectedHour + ":" + selectedMinute);
                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });
        mtxtDataInicio.setOnClickListener(new View.OnClickListener() {
            /**
             * Recollim la data per a inici de la activitat
             * @param view
             */


            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONDAY);
                int mDay = c.get(Calendar.DATE);
                // The picker opens on today's year and day; the chosen value comes back through
                // onDateSet.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(ActividadesAC.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // The callback's month is zero-based, so it is shifted by one
                                // before printing, and monthOfYear < 9 means the printed month is
                                // 1 to 9 and needs a leading zero.
                                String a = "-";
                                // The four branches pad month and day to two digits and write
                                // year-month-day; for example month index 2 and day 5 print as
                                // "-03-05" after the year.
                                if (monthOfYear < 9 && dayOfMonth < 10) {
                                    mtxtDataInicio.setText(year + a + "0" + (monthOfYear + 1) + a + "0" +dayOfMonth);
                                }else if( dayOfMonth < 10){
                                    mtxtDataInicio.setText(year + a + (monthOfYear + 1) +a+"0"+ dayOfMonth);
                                }else if(monthOfYear<9){
                                    mtxtDataInicio.setText(year + a +"0"+ (monthOfYear + 1) +a+ dayOfMonth);

                                }else {
                                    mtxtDataInicio.setText(year + a + (monthOfYear + 1) + a + dayOfMonth);
                                }
                            }

                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Same picker and formatting as the start date, written into the end-date field that
        // guardarActividad also passes to convertirFecha.
        mtxDataFin.setOnClickListener(new View.OnClickListener() {
            /**
             * Recollim la data per al final de la activitat
             * @param view
             */


            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONDAY);
                int mDay = c.get(Calendar.DATE);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(ActividadesAC.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                String a = "-";
                                if (monthOfYear < 9 && dayOfMonth < 10) {
                                    mtxDataFin.setText(year + a + "0" + (monthOfYear + 1) + a + "0" +dayOfMonth);
                                }else if( dayOfMonth < 10){
                                    mtxDataFin.setText(year + a + (monthOfYear + 1) +a+"0"+ dayOfMonth);
                                }else if(monthOfYear<9){
                                    mtxDataFin.setText(year + a +"0"+ (monthOfYear + 1) +a+ dayOfMonth);

                                }else {
                                    mtxDataFin.setText(year + a + (monthOfYear + 1) + a + dayOfMonth);
                                }
                            }

                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * Creem un listener per a la lista
             * depenen que fem click farem una acció diferent
             *
             */

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Each tap opens a three-choice dialog; position is captured final so the button
                // handlers can use it after this method returns.
                AlertDialog.Builder builder = new AlertDialog.Builder(ActividadesAC.this);
                builder.setTitle("Selección Activitat Reunión");
                builder.setMessage("Elegir Acción");
                builder.setCancelable(true);
                // Eliminar deactivates the tapped row on the server instead of deleting it.
                builder.setPositiveButton("Eliminar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // eliminarActividad's callback reloads the list once the save completes,
                        // with its own progress dialog.
                        eliminarActividad(position);
                    }
                });
                builder.setNeutralButton("Reunión", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the confirmation dialog for this position, then shows a loading
                        // dialog and reloads straight away without waiting for the user's answer.
                        eliminarRegistro(position);
                        mProgress = ProgressDialog.show(ActividadesAC.this, "Cargando Datos", "Información", true);
                        cargarActividades();
                    }
                });
                builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelar only closes the choice dialog; nothing is changed or reloaded.
                        dialog.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        // Giving focus to the save button keeps the description field from taking focus when the
        // screen opens.
        mSaveAC.setFocusableInTouchMode(true);
        mSaveAC.requestFocus();
    }

    /**
     * Builds and shows a Si, No, Cancelar confirmation; the index argument is captured but no
     * button handler here acts on it.
     */
    public void eliminarRegistro(final int i){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");
        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i2) {

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setNeutralButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Nothing
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Precondition: i must be a valid index into mActivitatsArray from the last load, or get
     * throws.
     */
    public void eliminarActividad(int i){
        /**
         * Eliminar evento
         */
        mNewActividad = new Actividad();
        // Only activa and objectId are set, so the save targets the existing row by its id and
        // flips it to inactive; cargarActividades filters on activa=True, so the row drops out of
        // the next list.
        mNewActividad.setActiva(false);
        mNewActividad.setObjectId(mActivitatsArray.get(i).getObjectId());
        Backendless.Persistence.save(mNewActividad, new AsyncCallback<Actividad>() {
            @Override
            public void handleResponse(Actividad response) {
                // A new loading dialog is shown only after the save succeeds, and cargarTabla
                // closes it when the reload finishes.
                mProgress = ProgressDialog.show(ActividadesAC.this, "Cargando Datos", "Información", true);
                cargarActividades();
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                // On failure nothing is reloaded and no message is shown; the list keeps the row.
                Log.i("Error EV", fault.toString());
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu items come from the shared menu resource; onOptionsItemSelected tells them
        // apart by their titles.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by their visible title text, so renaming a menu title in the resource
        // changes which branch runs.
        String opcio = item.getTitle().toString();

        Log.i("Opcio_", opcio);

        // "Salir" asks for confirmation before quitting; any other title goes to MenuOpcions.
        if (opcio.equals("Salir")) {
            Sortir();
        }
        else {
            Log.i("MENU_",opcio);
            // The activity is passed both as the context and as the current screen, along with
            // this screen's name.
            MenuOpcions nMO = new MenuOpcions();
            nMO.Selecció(opcio, this, this,"Actividades");

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Shows a non-cancelable dialog, so only one of the two buttons can close it.
     */
    public void Sortir() {
        /**
         * Sortim de la aplicació
         */
        Log.e("MENU_", "SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int id){
                        return;
                    }
                })
                .setPositiveButton("Continuar", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog,int id){
                        // System.exit ends the whole app process, not just this activity.
                        System.exit(0);
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Reloads the list from Backendless. Only active rows whose propietarioId equals the current user's
     * objectId are fetched, the same id that guardarActividad stores. The callback runs later, so
     * the array keeps the shown rows until the response arrives.
     */
    public void cargarActividades(){
        /**
         * Carguem totes les activitats
         */

        BackendlessUser user = Backendless.UserService.CurrentUser();
        // Two conditions are joined with and: rows owned by the current user's objectId and
        // flagged active.
        String whereClause = "propietarioId = '" + user.getObjectId().toString() +"' and activa=True";
        Log.i("WC ActividadesAC",whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        // A single query page of at most 100 rows is requested; rows past the first page are not
        // loaded.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);
        // find runs asynchronously; until a callback runs the list keeps showing the previous
        // adapter.
        Backendless.Data.of(Actividad.class ).find(dataQuery,new AsyncCallback<BackendlessCollection<Actividad>>(){
                    @Override
                    public void handleResponse( BackendlessCollection<Actividad> foundContacts )
                    {
                        // The array is replaced by the response, not merged. Positions passed to
                        // eliminarActividad index into this array, and the adapter is built from
                        // it in the same order. The old list, which the shown adapter holds, is
                        // emptied only now, right before cargarTabla replaces that adapter.
                        mActivitatsArray.clear();
                        // The array now points to the collection's data list cast to ArrayList, so
                        // it is a new list object rather than the cleared one.
                        mActivitatsArray = (ArrayList<Actividad>) foundContacts.getData();
                        Log.i("Load Events", "");
                        cargarTabla();
                    }

                    @Override
                    public void handleFault( BackendlessFault fault )
                    {
                        // On failure the array was not touched, so positions still match the shown
                        // rows; the dialog is dismissed and the server message is shown.
                        Log.i("Error load A", fault.toString());
                        mProgress.dismiss();
                        baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
                    }

        });
    }
    /**
     * Called only from the load success callback, so it always works on freshly loaded data.
     */
    public void cargarTabla(){
        /**
         * Carguem la lista de les activitats
         */
        Log.i("Cargando tabla", Integer.toString(mActivitatsArray.size()));
        // A new adapter is built each time over the current array, keeping list positions equal to
        // array indexes.
        AdaptadorActividadesLista adt = new AdaptadorActividadesLista(this,mActivitatsArray);
        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);
        // Dismisses whichever loading dialog was last stored in mProgress.
        mProgress.dismiss();
        // Clearing the form after every load resets it after a successful save as well as after
        // the first load.
        limpiarCampos();
    }


    /**
     * Resets all five text fields to empty and unchecks all seven weekday boxes, which is also the
     * state comprobarValores rejects.
     */
    public void limpiarCampos(){
        /**
         * Buidem tots els valors de la activitat
         */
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
     * Returns true only if all three checks pass; each failing check shows its own toast and
     * leaves the result false.
     */
    public boolean comprobarValores() throws ParseException {
        /**
         * Comporvem que els valors seran correctes
         *
         * @return
         * @throws ParseException
         */

        boolean vRetorno = false;
        // The text is read as shown; no trimming is done, so a description of only spaces counts
        // as filled.
        String dIni = mtxtDataInicio.getText().toString();
        String desc = mtxtDesc.getText().toString();
        String dHF = mtxtHoraFi.getText().toString();
        String dHI = mtxtHoraInici.getText().toString();
        String dIFin = mtxDataFin.getText().toString();
        new Fechas();
        // All five text fields must be non-empty; the weekday boxes are checked later.
        if (!dIni.isEmpty() && !desc.isEmpty() && !dHI.isEmpty() && !dHF.isEmpty() && !dIFin.isEmpty()) {
            // Both times are turned into minutes so they can be compared as numbers; toMins may
            // throw ParseException, which reaches the save button listener.
            int dHIN = fecha.toMins(dHI);
            int dHFN = fecha.toMins(dHF);

            // The end time must be strictly after the start time, so equal times are rejected;
            // only the times are compared, not the start and end dates.
            if(dHFN>dHIN){
                // This condition is true only when none of the seven weekday boxes is ticked.
                if(
                        (!mcbLunes.isChecked()==true) && (!mcbMartes.isChecked()==true) && (!mcbMiercoles.isChecked()==true) && (!mcbJueves.isChecked()==true) && (!mcbViernes.isChecked()==true)
                                && (!mcbSabado.isChecked()==true) && (!mcbDomingo.isChecked()==true)
                        ){
                    Log.e("ComporvarValores", "mal horas");
                    Toast.makeText(getApplicationContext(), "Debes seleccionar los dias de la semana ", Toast.LENGTH_LONG).show();
                }else {
                    // Reached only with all fields filled, end time after start time and at least
                    // one weekday chosen.
                    vRetorno = true;
                }
            }else{
                Log.e("ComporvarValores", "mal horas");
                Toast.makeText(getApplicationContext(), "Horario incorrecto ", Toast.LENGTH_LONG).show();
            }
        } else {
            Log.e("ComporvarValores", "empty");
            Toast.makeText(getApplicationContext(), "Campos Obligatorios ", Toast.LENGTH_LONG).show();
        }
        // false means a toast has already told the user which check failed.
        return vRetorno;
    }

    /**
     * Saves a new active activity built from the form; nothing is sent if comprobarValores fails.
     */
    public void guardarActividad() throws ParseException {
        /**
         * Guardem la informació correctament
         */
        if(comprobarValores()){
            // The dialog is shown only after validation passes, so a rejected form leaves no
            // dialog to dismiss.
            mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);
            Log.i("Creant Activitat  ", "ff");
            // The signed-in user is read again at save time and its objectId becomes the owner
            // that cargarActividades filters on.
            BackendlessUser user = Backendless.UserService.CurrentUser();
            mNewActividad = new Actividad();
            mNewActividad.setActiva(true);
            mNewActividad.setDesc(mtxtDesc.getText().toString());
            // Dates go through convertirFecha, while times are stored as the raw picker text.
            mNewActividad.setFechaFin(fecha.convertirFecha(mtxDataFin.getText().toString()));
            mNewActividad.setFechaInicio(fecha.convertirFecha(mtxtDataInicio.getText().toString()));
            mNewActividad.setHoraFin(mtxtHoraFi.getText().toString());
            mNewActividad.setHoraInicio(mtxtHoraInici.getText().toString());
            mNewActividad.setLunes(mcbLunes.isChecked());
            mNewActividad.setMartes(mcbMartes.isChecked());
            mNewActividad.setMiercoles(mcbMiercoles.isChecked());
            mNewActividad.setJueves(mcbJueves.isChecked());
            mNewActividad.setViernes(mcbViernes.isChecked());
            mNewActividad.setSabado(mcbSabado.isChecked());
            mNewActividad.setDomingo(mcbDomingo.isChecked());
            // Without this owner id the saved row would not match the where clause in
            // cargarActividades and would not appear in the list.
            mNewActividad.setPropietarioId(user.getObjectId());
            Log.i("Objecte creat ", "ok");

            // No objectId is set on this new object, so the save creates a new row rather than
            // updating one.
            Backendless.Persistence.save(mNewActividad, new AsyncCallback<Actividad>() {
                @Override
                public void handleResponse(Actividad response) {
                    // The dialog shown above stays until the reload's cargarTabla dismisses it.
                    cargarActividades();
                }
                @Override
                public void handleFault(BackendlessFault fault) {
                    // On failure the dialog is closed and the form is left filled, so the user can
                    // retry without retyping.
                    mProgress.dismiss();
                    baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
                }
            });
        }


    }
    /**
     * Back closes this screen and opens NotificacionsAC instead of returning to whatever screen
     * came before.
     */
    @Override
    public void onBackPressed() {
        // finish only schedules this activity to close, so the following startActivity still runs.
        finish();
        Intent i = new Intent(this, NotificacionsAC.class);
        startActivity(i);
    }
}
