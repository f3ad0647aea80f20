/*
 * Screen for creating and soft-deleting the current user's one-day "Evento" activities, stored as
 * Actividad records in Backendless. On start it shows a progress dialog and runs
 * cargarActividades, whose async query fills ActivitatsArray and hands off to cargarTabla, which
 * rebuilds the list adapter, dismisses the dialog and clears the form. Saving goes from a confirm
 * dialog through GuardarActividad, which validates with comprobarValores, and tapping a row goes
 * from eliminarRegistro to eliminarActividad. Both paths reload through cargarActividades. The
 * shared mProgress field is replaced each time a dialog is shown, and every success path ends in
 * cargarTabla, while every failure path dismisses it directly.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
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
import manel.gavalda.com.mytime.Extras.DialogFecha;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.R;

public class EventosAC  extends AppCompatActivity {
    /**
     * Scratch record rebuilt from scratch by both GuardarActividad and eliminarActividad before
     * each save, so it never carries state from a previous operation.
     */
    private Actividad mNewActividad;
    private EditText mtxtDesc, mtxtHoraInici, mtxtDataInicio, mtxtHoraFi;
    private String userOBID;
    private Button mSaveAC;
    private AdaptadorMetasLista mAdapter;
    private ListView mListView;
    private BaseDatos baseDatos;
    /**
     * Current progress dialog; each show replaces the reference, and either cargarTabla or a fault
     * handler dismisses it.
     */
    private ProgressDialog mProgress;
    /**
     * Rows backing the list view; a tapped position indexes straight into it, so it must stay in
     * the same order as the adapter built over it in cargarTabla.
     */
    private ArrayList<Actividad> ActivitatsArray = new ArrayList<Actividad>();
    /**
     * Helper used both to turn time text into comparable numbers and to convert the date text
     * before saving.
     */
    private Fechas fecha;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eventos_ac);
        this.getSupportActionBar().setTitle("MyTime - Eventos");
        fecha = new Fechas();
        mSaveAC = (Button)findViewById(R.id.btAsignarEvento);
        baseDatos = new BaseDatos(this);
        mtxtDesc = (EditText) findViewById(R.id.txtDescEV);
        mtxtHoraInici = (EditText) findViewById(R.id.txtHoraIniciEV);
        // Long press is disabled on the picker-driven fields so the text selection menu cannot be
        // used to type or paste into them.
        mtxtHoraInici.setLongClickable(false);
        mtxtDataInicio = (EditText) findViewById(R.id.txtFechaEV);
        mtxtDataInicio.setLongClickable(false);
        mtxtHoraFi  = (EditText) findViewById(R.id.txtHiraEV);
        mtxtHoraFi.setLongClickable(false);
        mListView = (ListView) findViewById(R.id.lvEventos);
        // Blocking dialog stays up until the first load reaches cargarTabla or fails.
        mProgress = ProgressDialog.show(this, "Cargando Datos","Información", true);
        cargarActividades();
        // Non-focusable but clickable, so a tap fires the click listeners below and opens a picker
        // instead of the keyboard.
        mtxtDataInicio.setFocusable(false);
        mtxtDataInicio.setClickable(true);
        mtxtHoraInici.setFocusable(false);
        mtxtHoraInici.setClickable(true);
        mtxtHoraFi.setFocusable(false);
        mtxtHoraFi.setClickable(true);
        // Save asks for confirmation first; only "Yes" reaches GuardarActividad, while "No" and
        // "Cancel" just close the dialog.
        mSaveAC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(EventosAC.this);
                builder.setTitle("Edición");
                builder.setMessage("¿Quieres Guardar este regitro?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.e("mtxtHoraInici", "mtxtHoraInici");
                        try {
                            // A ParseException raised during validation or date conversion is
                            // printed and swallowed, so nothing is saved and the dialog still
                            // closes.
                            GuardarActividad();

                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        // The end-time picker opens preset to the current time in 24-hour mode.
        mtxtHoraFi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(EventosAC.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Zero-padded text, e.g. hour 9 and minute 5 become "09:05", the form
                        // later read back by comprobarValores.
                        mtxtHoraFi.setText(String.format("%02d:%02d",selectedHour, selectedMinute));
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();

            }
        });


        // Same picker flow as the end time, but writing into the start-time field.
        mtxtHoraInici.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("mtxtHoraInici", "mtxtHoraInici");
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;

                mTimePicker = new TimePickerDialog(EventosAC.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        mtxtHoraInici.setText(String.format("%02d:%02d",selectedHour, selectedMinute));
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();

            }
        });


        mtxtDataInicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped field view is handed to the date dialog fragment, shown under the tag
                // "DatePicker".
                DialogFecha dialog = new DialogFecha(v);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                dialog.show(ft, "DatePicker");
            }
        });

        // A plain tap on a row (not a long press, despite the log text) starts the delete
        // confirmation for that position.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Log.v("long clicked", "pos: " + pos);
                eliminarRegistro(pos);
            }
        });

        // Moves initial focus to the save button rather than to the description field.
        mSaveAC.setFocusableInTouchMode(true);
        mSaveAC.requestFocus();

    }

    /**
     * Confirmation step before deleting; only "Yes" shows the progress dialog and calls
     * eliminarActividad with the same position.
     */
    public void eliminarRegistro(final int pos){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mProgress = ProgressDialog.show(EventosAC.this, "Guardando Datos", "Información", true);
                eliminarActividad(pos);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Soft delete: a fresh Actividad carrying only the row's objectId and activa=false is saved,
     * which updates the existing Backendless record instead of creating one.
     */
    public void eliminarActividad(int pos) {
        mNewActividad= new Actividad();
        mNewActividad.setActiva(false);
        mNewActividad.setObjectId(ActivitatsArray.get(pos).getObjectId());
        // Once activa is false, the activa=True filter in cargarActividades leaves the record out,
        // so the reload removes the row.
        Backendless.Persistence.save( mNewActividad, new AsyncCallback<Actividad>() {
            @Override
            public void handleResponse( Actividad response )
            {
                Log.i("Solicitud Actualizada ", "dsad");
                // Reload runs before the dismiss; cargarTabla dismisses the same mProgress later,
                // after the query answers.
                cargarActividades();
                mProgress.dismiss();
            }

            public void handleFault( BackendlessFault fault )
            {
                // an error has occurred, the error code can be retrieved with fault.getCode()
                mProgress.dismiss();
                // Server error text is shown to the user through BaseDatos, and the list is left
                // unchanged.
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        // Logo and home display are enabled on the action bar after the menu is inflated.
        this.getSupportActionBar().setDisplayUseLogoEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Menu items are dispatched by their visible title text, so renaming "Salir" in the menu
        // resource would send it to MenuOpcions instead.
        String opcio= item.getTitle().toString();
        Log.e("Opcio_", opcio);
        if (opcio.equals("Salir")) {
            Sortir();
        } else {
            Log.i("MENU_", opcio);
            MenuOpcions nMO = new MenuOpcions();
            // Every other title goes to MenuOpcions along with this activity and the "Eventos"
            // screen name.
            nMO.Selecció(opcio, this, this, "Eventos");

        }

        // The superclass result is returned whichever branch ran.
        return super.onOptionsItemSelected(item);
    }

    public void Sortir() {
        Log.e("MENU_", "SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back or an outside tap cannot close it; the user must pick one of the
        // two buttons.
        builder.setMessage("¿Quieres Salir de MyTime?").setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Ends the whole process, not just this activity.
                                System.exit(0);
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    public void cargarActividades() {

        // The list is emptied and refilled only when the query answers, so the rows shown until
        // then keep their list. If the query fails, they stay.
        BackendlessUser user = Backendless.UserService.CurrentUser();
        // Only records owned by the current user with activa true are matched; GuardarActividad
        // sets both of these fields so new events pass the filter.
        String whereClause = "propietarioId = '"+user.getObjectId().toString()+"' and activa=True";
        Log.e("WC EventosAC", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        // Only getCurrentPage is read below, so at most 100 matching records reach the list.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>(){
            @Override
            public void handleResponse(BackendlessCollection<Actividad> valors)
            {
                System.out.println(valors.getCurrentPage().toString());
                ActivitatsArray.clear();
                for (Actividad order : valors.getCurrentPage()) {
                    Log.i("AC Desc", order.getDesc());
                    Log.i("AC fechaniioc, ffin",order.fechainicio.toString()+"-"+order.getFechafin().toString() );
                    ActivitatsArray.add(order);
                }
                Log.e("Query","ok") ;
                // Rebuilds the list and, through cargarTabla, dismisses the progress dialog and
                // resets the form.
                cargarTabla();
            }
            @Override
            public void handleFault(BackendlessFault backendlessFault)
            {
                Log.e("Error","Toast");
                mProgress.dismiss();
                // an error has occurred, the error code can be retrieved with fault.getCode()
                baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");

            }
        });
    }
    /**
     * Common end point of every successful load, save and delete.
     */
    public void cargarTabla(){
        Log.i("Cargando tabla",Integer.toString(ActivitatsArray.size()));
        // A new adapter is built over the same ActivitatsArray on every call, so the list
        // positions always match the array indexes.
        AdaptadorActividadesLista adt= new AdaptadorActividadesLista(this, ActivitatsArray);
        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);
        // Dismisses whichever progress dialog is current: the initial load, a save or a delete.
        mProgress.dismiss();
        // Clearing here means the form is only reset after a successful reload, not when the save
        // fails.
        limpiarCampos();
    }
    public void limpiarCampos(){
        mtxtDataInicio.setText("");
        mtxtDesc.setText("");
        mtxtHoraFi.setText("");
        mtxtHoraInici.setText("");
    }
    /**
     * Returns true only when all four fields are filled and the end time is strictly after the
     * start; each failure shows its own Toast and returns false.
     */
    public  boolean comprobarValores()throws ParseException{
        boolean vRetorno = false;
        String dIni = mtxtDataInicio.getText().toString();
        String desc = mtxtDesc.getText().toString();
        String dHF = mtxtHoraFi.getText().toString();
        String dHI = mtxtHoraInici.getText().toString();
        // An empty field short-circuits before any time conversion, so toMins never sees empty
        // text.
        if(dIni.isEmpty()||desc.isEmpty()||dHI.isEmpty()||dHF.isEmpty()){
            Log.e("ComporvarValores", "empty");
            Toast.makeText(getApplicationContext(), "Campos Obligatorios ", Toast.LENGTH_LONG).show();
        }else{
            //Preparar para compavar data horas
            int dHIN=fecha.toMins(dHI);
            int dHFN=fecha.toMins(dHF);
            // Equal start and end values fail the check as well, so an event cannot have zero
            // length.
            if(dHFN<=dHIN){
                Log.e("ComporvarValores", "mal horas");
                Toast.makeText(getApplicationContext(), "Horario incorrecto ", Toast.LENGTH_LONG).show();
            }else{
                vRetorno=true;
            }
        }
        return vRetorno;
    }

    /**
     * Does nothing beyond the Toasts shown by comprobarValores when validation fails.
     */
    public void GuardarActividad()throws ParseException {
        if (comprobarValores()){
            // Shown only after validation passes; on success cargarTabla dismisses it, on fault
            // the handler below does.
            mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);
            Log.i("Creant Activitat  ", "ff");
            BackendlessUser user = Backendless.UserService.CurrentUser();
            mNewActividad = new Actividad();
            mNewActividad.setActiva(true);
            // Text is stored with a fixed prefix, e.g. "Reunión" becomes "Evento:Reunión".
            mNewActividad.setDesc("Evento:" + mtxtDesc.getText().toString());
            // Start and end dates both come from the single date field, so each event begins and
            // ends on the same day.
            mNewActividad.setFechaFin(fecha.convertirFecha(mtxtDataInicio.getText().toString()));
            mNewActividad.setFechaInicio(fecha.convertirFecha(mtxtDataInicio.getText().toString()));
            mNewActividad.setHoraFin(mtxtHoraFi.getText().toString());
            mNewActividad.setHoraInicio(mtxtHoraInici.getText().toString());
            // All seven weekday flags are set to true, so the event is not limited to particular
            // days of the week.
            mNewActividad.setLunes(true);
            mNewActividad.setMartes(true);
            mNewActividad.setMiercoles(true);
            mNewActividad.setJueves(true);
            mNewActividad.setViernes(true);
            mNewActividad.setSabado(true);
            mNewActividad.setDomingo(true);
            // The owner id is the current user's objectId, the same value cargarActividades
            // filters on.
            mNewActividad.setPropietarioId(user.getObjectId());
            Log.i("Objecte creat ", "ok");
            Backendless.Persistence.save(mNewActividad, new AsyncCallback<Actividad>() {
                public void handleResponse(Actividad response) {
                    Log.i("Objecte desat ", "ff");
                    // On success the list is reloaded, and cargarTabla then dismisses the progress
                    // dialog and clears the form.
                    cargarActividades();
                }

                public void handleFault(BackendlessFault fault) {
                    Log.e("Objecte No desat ", fault.getMessage().toString());
                    // On failure the form keeps its values so the user can retry.
                    mProgress.dismiss();

                    baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen and explicitly starts NotificacionsAC rather than returning to
        // whatever screen was underneath.
        finish();
        Intent i = new Intent(this, NotificacionsAC.class);
        startActivity(i);
    }


}
