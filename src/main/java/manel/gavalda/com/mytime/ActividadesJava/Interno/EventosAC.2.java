/*
 * Android screen for one-day events: it lists the logged-in user's active Actividad records from
 * Backendless, adds new ones from a form, and removes one by saving it back as inactive. onCreate
 * wires the date and time pickers, shows a progress dialog and starts cargarActividades, whose
 * async answer fills ActivitatsArray and hands it to cargarTabla, which builds the list adapter,
 * dismisses the dialog and clears the form. GuardarActividad validates the form through
 * comprobarValores, saves a new record and reloads the list the same way. The progress dialog
 * field is shared: whichever path shows it relies on cargarTabla or a fault handler to dismiss it.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorActividadesLista;
import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.R;

public class EventosAC extends AppCompatActivity {

    /**
     * Rows currently shown, in list order, so a list position is also an index here; filled only
     * by the load callback.
     */
    ArrayList<Actividad> ActivitatsArray;
    /**
     * Indeterminate dialog shown before a load or save; replaced by each new show, so only the
     * latest one is dismissed.
     */
    ProgressDialog mProgress;
    private Button mSaveAC;
    private EditText mtxtDesc;
    EditText mtxtHoraInici;
    private EditText mtxtDataInicio;
    EditText mtxtHoraFi;
    BaseDatos baseDatos;
    private ListView mListView;
    /**
     * Reused by both save and soft delete; each call replaces it with a fresh object before
     * saving.
     */
    private Actividad mNewActividad;
    private String userOBID;
    private AdaptadorMetasLista mAdapter;
    private Fechas fecha;

    /**
     * The list is created once here and never replaced, so every adapter built in cargarTabla
     * wraps this same instance.
     */
    public EventosAC() {

        ActivitatsArray = new ArrayList<Actividad>();
    }

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eventos_ac);
        this.getSupportActionBar().setTitle("MyTime - Eventos");
        fecha = new Fechas();
        mSaveAC = findViewById(R.id.btAsignarEvento);
        baseDatos = new BaseDatos(this);
        mtxtDesc = findViewById(R.id.txtDescEV);
        mtxtHoraInici = findViewById(R.id.txtHoraIniciEV);
        // The three picker fields refuse long-press, so the text selection menu cannot be used to
        // paste a value into them.
        mtxtHoraInici.setLongClickable(false);
        mtxtDataInicio = findViewById(R.id.txtFechaEV);
        mtxtDataInicio.setLongClickable(false);
        mtxtHoraFi = findViewById(R.id.txtHiraEV);
        mtxtHoraFi.setLongClickable(false);
        mListView = findViewById (R.id.lvEventos);
        //Carregant dades
        mProgress = ProgressDialog.show(EventosAC.this, "Cargando Datos", "Información", true);
        cargarActividades();

        //Deshabilito l'edició dels dats i que em surti un clenlador amb el noou valor
        mtxtDataInicio.setFocusable(false);
        mtxtDataInicio.setClickable(true);
        mtxtHoraInici.setFocusable(false);
        mtxtHoraInici.setClickable(true);
        mtxtHoraFi.setFocusable(false);
        mtxtHoraFi.setClickable(true);

        mSaveAC.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ParseException from validation or date conversion is only printed to the log;
                // nothing is saved and the user sees no message.
                try {
                    EventosAC.this.GuardarActividad();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        mtxtHoraFi.setOnClickListener( new OnClickListener(){
            @Override
            public void onClick(View v) {
                int hour = 0;
                int minute = 0;
                Calendar mcurrentTime = Calendar.getInstance();
                // The end-time picker opens at the chosen start time when there is one, else at
                // the current time. Splitting on ':' works because the field only ever holds text
                // written by a picker callback, in "H:MM" form.
                if (TextUtils.isEmpty(mtxtHoraInici.getText().toString())==false){
                    String h = mtxtHoraInici.getText().toString();
                    String[] parts = h.split(":");
                     hour = Integer.parseInt(parts[0]);
                     minute = Integer.parseInt(parts[1]);
                }else{
                    hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                     minute = mcurrentTime.get(Calendar.MINUTE);
                }
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(EventosAC.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // Minutes are padded to two digits but hours are not: 9 h 5 min becomes
                        // "9:05", 14 h 30 min becomes "14:30".
                        if (selectedMinute<10){
                            mtxtHoraFi.setText(selectedHour+":"+"0"+selectedMinute);
                        }else{
                            mtxtHoraFi.setText(selectedHour+":"+selectedMinute);
                        }
                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Hora Fin");
                mTimePicker.show();

            }
        });
        mtxtHoraInici.setOnClickListener( new OnClickListener(){
            @Override
            public void onClick(View v) {
                int hour = 0;
                int minute = 0;
                Calendar mcurrentTime = Calendar.getInstance();

                // Mirror of the end-time logic: the start picker opens at the chosen end time if
                // set, else at the current time.
                if (TextUtils.isEmpty(mtxtHoraFi.getText().toString())==false){
                    String h = mtxtHoraFi.getText().toString();
                    String[] parts = h.split(":");
                     hour = Integer.parseInt(parts[0]);
                     minute = Integer.parseInt(parts[1]);
                }else{
                    hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                     minute = mcurrentTime.get(Calendar.MINUTE);
                }

                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(EventosAC.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        if (selectedMinute<10){
                            mtxtHoraInici.setText(selectedHour+":"+"0"+selectedMinute);
                        }else{
                            mtxtHoraInici.setText(selectedHour+":"+selectedMinute);
                        }

                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Hora Inicio");
                mTimePicker.show();

            }
        });
        mtxtDataInicio.setOnClickListener( new View.OnClickListener() {
            // Kept as fields of the listener, so the calendar remembers the last picked date and
            // the next dialog opens on it instead of on today.
            Calendar cal = Calendar.getInstance(Locale.FRANCE);
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.FRANCE);
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(EventosAC.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        cal.set(Calendar.YEAR, year);
                        // monthOfYear is 0-based, matching Calendar.MONTH, so picking month index
                        // 2, day 7 formats as "03/07/" followed by the year.
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DATE, dayOfMonth);
                        String selectedDateStr = sdf.format(cal.getTime());
                        mtxtDataInicio.setText(selectedDateStr);
                    }

                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
                datePickerDialog.show();
            }
        });
        mListView.setOnItemClickListener( new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            }

        });
        // Moving startup focus to the button stops the description field, the only focusable
        // input, from taking focus when the screen opens.
        mSaveAC.setFocusableInTouchMode(true);
        mSaveAC.requestFocus();

    }

    /**
     * Confirms removal of the row at pos, an index into ActivitatsArray. Only "Yes" acts; "No" and
     * "Cancel" just close the dialog.
     */
    public void eliminarRegistro(final int pos){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición")
                .setMessage("¿Quieres Eliminar este regitro?")
                .setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        eliminarActividad(pos);
                    }
                })
                .setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                })
                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
            }
        });
        // Create the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void eliminarActividad(int pos){
        // Soft delete: the object carries only the existing objectId and activa=false, so
        // Backendless updates that record instead of creating one, and the activa=True filter in
        // cargarActividades then leaves it out.
        mNewActividad = new Actividad();
        mNewActividad.setActiva(false);
        // pos must be a valid index into the current ActivitatsArray, or get throws before
        // anything is sent.
        mNewActividad.setObjectId(ActivitatsArray.get(pos).getObjectId());
        Backendless.Persistence.save( mNewActividad, new AsyncCallback<Actividad>() {
            public void handleResponse( Actividad response )
            {
                Log.i("Metas", "Se ha Eliminado correctamente");
                // The reload rebuilds the list without the removed record.
                cargarActividades();
                mtxtDataInicio.setText("");
                mtxtDesc.setText("");
                mtxtHoraFi.setText("");
                mtxtHoraInici.setText("");
            }
            public void handleFault( BackendlessFault fault )
            {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        this.getSupportActionBar().setDisplayUseLogoEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        String opcio;
        // The choice is made by item title, not id, so "Salir" must match the menu title exactly.
        opcio = item.getTitle().toString();
        Log.e("Opcio_", opcio);
        if(opcio.equals("Salir")) {
            Sortir();
        }else {
            Log.i("MENU_",opcio);
            MenuOpcions nMO = new MenuOpcions();
            // Any other title is passed to MenuOpcions together with this activity and the
            // "Eventos" tag.
            nMO.Selecció( opcio,this,this,"Eventos");
        }

        return super.onOptionsItemSelected(item);
    }
    public void Sortir() {
        Log.e("MENU_","SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed by tapping outside or back; the user must pick one of the
        // two buttons.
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

                                // Continuing closes this screen and opens the Login activity.
                                finish();
                                Intent i = new Intent(EventosAC.this, Login.class);
                                startActivity(i);
                                dialog.cancel();


                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    public void cargarActividades(){
        // The list is cleared when the query answers, so a reload does not append duplicates and
        // the shown rows keep their list until then.
        BackendlessUser user = Backendless.UserService.CurrentUser();
        // Only active records whose propietarioId is the logged-in user's objectId are fetched. This
        // needs a current user.
        String whereClause = "propietarioId = '" + user.getObjectId().toString() + "' and activa=True";
        Log.e("WC ActividadesAC",whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        // Only the first page of the answer is read below, so at most 100 records are listed.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> acs) {
                Log.e("AVTIVIDADES", "CARGADA");
                ActivitatsArray.clear();
                Iterator<Actividad> it = acs.getCurrentPage().iterator();
                while (it.hasNext()) {
                    Actividad actividad = it.next();
                    ActivitatsArray.add(actividad);
                }
                cargarTabla();
            }

            @Override
            public void handleFault(BackendlessFault fault) {
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });
    }

public void cargarTabla(){
    Log.i("Cargando tabla", Integer.toString(ActivitatsArray.size()));
    // A new adapter is built on every load over the same ActivitatsArray.
    AdaptadorActividadesLista adt = new AdaptadorActividadesLista(this, ActivitatsArray);
    adt.notifyDataSetChanged();
    mListView.setAdapter(adt);
    // Closes whichever progress dialog the load or save showed, then empties the form.
    mProgress.dismiss();
    limpiarCampos();
}
//Borro los datos de los campos de texto
    public void limpiarCampos(){
    mtxtDataInicio.setText("");
    mtxtDesc.setText("");
    mtxtHoraFi.setText("");
    mtxtHoraInici.setText("");
}

//Coprueba que los datos introducidos no estén vacios
    public boolean comprobarValores() throws ParseException {
        // Stays false unless all four fields are filled and the end time is later than the start
        // time; each failure shows its own toast.
        boolean vRetorno = false;
        String dIni = mtxtDataInicio.getText().toString();
        String desc = mtxtDesc.getText().toString();
        String dHF = mtxtHoraFi.getText().toString();
        String dHI = mtxtHoraInici.getText().toString();
        new Fechas();
        if (!dIni.isEmpty() && !desc.isEmpty() && !dHI.isEmpty() && !dHF.isEmpty()) {
            // Both times go through fecha.toMins and are compared as ints; an end equal to the
            // start counts as wrong too, so "9:00" to "9:00" is rejected.
            int dHIN = fecha.toMins(dHI);
            int dHFN = fecha.toMins(dHF);
//Comprovar horas inici- fi
            if (dHFN <= dHIN){
                vRetorno = false;
                Log.e("ComporvarValores", "mal horas");
                Toast.makeText(getApplicationContext(),"Horario incorrecto ", Toast.LENGTH_LONG).show();

            }else {
                vRetorno = true;
            }

        }else{
            Log.e("ComporvarValores", "empty");
            Toast.makeText(getApplicationContext(),"Campos Obligatorios ", Toast.LENGTH_LONG).show();
        }
        return vRetorno;
    }
//Guarda la activitat, amb cada dia de la setmana a true
    public void GuardarActividad() throws ParseException {
        //Comprovo
        if(comprobarValores()){
            // Dismissed by cargarTabla after the reload that follows a successful save, or by
            // handleFault.
            mProgress = ProgressDialog.show(EventosAC.this, "Cargando Datos", "Información", true);
            Log.i("Creant Activitat  ", "ff");
            BackendlessUser user = Backendless.UserService.CurrentUser();
            mNewActividad = new Actividad();
            mNewActividad.setActiva(true);
            // The description is stored with a prefix, so "Gym" is saved as "Evento:Gym".
            mNewActividad.setDesc("Evento:" + mtxtDesc.getText().toString());
            // Start and end date both come from the single date field, so each event spans one
            // day.
            mNewActividad.setFechaFin(fecha.convertirFecha(mtxtDataInicio.getText().toString()));
            mNewActividad.setFechaInicio(fecha.convertirFecha(mtxtDataInicio.getText().toString()));
            mNewActividad.setHoraFin(mtxtHoraFi.getText().toString());
            mNewActividad.setHoraInicio(mtxtHoraInici.getText().toString());
            mNewActividad.setLunes(true);
            mNewActividad.setMartes(true);
            mNewActividad.setMiercoles(true);
            mNewActividad.setJueves(true);
            mNewActividad.setViernes(true);
            mNewActividad.setSabado(true);
            mNewActividad.setDomingo(true);
            // The owner id is what cargarActividades filters on, so the new record shows up in
            // this user's reload.
            mNewActividad.setPropietarioId(user.getObjectId());
            Log.i("Objecte creat ", "ok");
            Backendless.Persistence.save(mNewActividad, new AsyncCallback<Actividad>() {
                public void handleResponse(Actividad response) {
                    Log.i("Actividades", "Se ha guardado correctamente");
                    // Form cleared and list reloaded only after the server confirms; on failure
                    // the typed values stay for another try.
                    limpiarCampos();
                    cargarActividades();
                }

                public void handleFault(BackendlessFault fault) {
                    Log.i("Contestacion","");
                    // The server's fault message is shown through baseDatos.crearMensage with a
                    // fixed title.
                    mProgress.dismiss();
                    baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
                }

            });

        }
    }
    @Override
    public void onBackPressed() {
        //Metodo que controla el boton "atras/anterior" (back)
        finish();
        // Back closes this screen and opens NotificacionsAC instead of returning to whatever came
        // before.
        Intent i = new Intent(EventosAC.this, NotificacionsAC.class);
        startActivity(i);
    }
}
