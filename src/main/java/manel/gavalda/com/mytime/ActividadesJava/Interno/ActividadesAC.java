/*
 * Android screen where the logged-in user creates recurring activities and lists them; the
 * activities are stored in Backendless. onCreate wires the form fields, the time and date pickers
 * and the list, shows a progress dialog and starts cargarActividades, whose success path runs
 * cargarTabla to rebuild the list, dismiss the dialog and clear the form. Saving goes through a
 * confirmation dialog, then comprobarValores, then an asynchronous save whose success reloads the
 * list. Deleting a row also saves: it marks the record inactive and reloads. mActivitatsArray and
 * mProgress are shared by all these paths, and list positions index directly into
 * mActivitatsArray.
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
import android.widget.CheckBox;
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

public class ActividadesAC extends AppCompatActivity {

    /**
     * Rows currently shown, in the same order as the ListView positions, so a clicked position is
     * used as an index here; emptied and refilled on every successful fetch.
     */
    private ArrayList<Actividad> mActivitatsArray = new ArrayList<>();
    /**
     * Scratch object rebuilt by each save or delete before it is sent to the server.
     */
    private Actividad mNewActividad;
    private Button mSaveAC;
    private AdaptadorMetasLista adapter;

    private EditText mtxtDesc;
    private EditText mtxtHoraInici;
    private EditText mtxtDataInicio;
    private EditText mtxDataFin;
    private EditText mtxtHoraFi;


    private CheckBox mcbLunes;
    private CheckBox mcbMartes;
    private CheckBox mcbMiercoles;
    private CheckBox mcbJueves;
    private CheckBox mcbViernes;
    private CheckBox mcbSabado;
    private CheckBox mcbDomingo;

    private ListView mListView;


    private BaseDatos baseDatos;
    /**
     * Holds the most recently shown progress dialog; cargarTabla or a fault handler dismisses it.
     */
    private ProgressDialog mProgress;
    /**
     * Helper used for converting the hour text to minutes in validation and the date text to the
     * values stored on save.
     */
    private Fechas fecha;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actividades);
        getSupportActionBar().setTitle("MyTime - Actividades");
        fecha = new Fechas();
        baseDatos = new BaseDatos(this);
        mSaveAC = (Button) findViewById(R.id.btAsignarEvento);
        mtxtDesc = (EditText) findViewById(R.id.txtDescEV);
        mtxtHoraInici = (EditText) findViewById(R.id.txtHoraIniciEV);
        // Turning off long click stops the copy/paste menu, so these four fields only receive text
        // from the pickers.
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
        // Shown before the asynchronous fetch starts; it is dismissed by cargarTabla on success or
        // by handleFault on failure.
        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);

        // The fetch is asynchronous, so the rest of onCreate runs and the listeners are attached
        // before any results arrive.
        cargarActividades();
        // Not focusable, so a tap does not raise the soft keyboard and is delivered as a click
        // that opens a picker.
        mtxtDataInicio.setFocusable(false);
        mtxtDataInicio.setClickable(true);
        mtxDataFin.setFocusable(false);
        mtxDataFin.setClickable(true);

        mtxtHoraInici.setFocusable(false);
        mtxtHoraInici.setClickable(true);
        mtxtHoraFi.setFocusable(false);
        mtxtHoraFi.setClickable(true);

        mSaveAC.setOnClickListener(new View.OnClickListener() {
            @Override
            //------------- GUardar -----------------//
            public void onClick(View v) {
                //Hacer Alert
                AlertDialog.Builder builder2 = new AlertDialog.Builder(ActividadesAC.this);

                builder2.setTitle("Edición");
                builder2.setMessage("¿Quieres Guardar este regitro?");
                // Only "Si" saves; "No" and "Cancelar" both just close the dialog.
                builder2.setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Log.e("mtxtHoraInici", "mtxtHoraInici" );
                        // A ParseException from validation or date conversion is only printed, and
                        // then nothing is sent to the server because the save call comes after
                        // both.
                        try {
                            guardarActividad();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
                builder2.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder2.setNeutralButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = builder2.create();
                alertDialog.show();


            }

        });
        Log.e("creant inci", "AC");
        mtxtHoraFi.setOnClickListener ( new View.OnClickListener() {

                                            public void onClick(View v) {
                                                Log.e("mtxtHoraInici", "mtxtHoraInici" );
                                                // The picker opens preset to the current hour and
                                                // minute, in 24-hour mode.
                                                Calendar mcurrentTime = Calendar.getInstance();
                                                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                                                int minute = mcurrentTime.get(Calendar.MINUTE);
                                                TimePickerDialog mTimePicker = new TimePickerDialog( ActividadesAC.this, new TimePickerDialog.OnTimeSetListener() {
                                                    @Override public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                                                        // Zero padding makes, for example, hour 9 and minute
                                                        // 5 into "09:05", which is the text comprobarValores
                                                        // later passes to fecha.toMins.
                                                        mtxtHoraFi.setText(String.format("%02d:%02d", selectedHour, selectedMinute));

                                                    }
                                                }, hour, minute, true);//Yes 24 hour time
                                                mTimePicker.setTitle("Select Time");
                                                mTimePicker.show();
                                            }
                                        });
        mtxtHoraInici.setOnClickListener ( new View.OnClickListener() {

                                               public void onClick(View v) {
                                                   Log.e("mtxtHoraInici", "mtxtHoraInici" );
                                                   Calendar mcurrentTime = Calendar.getInstance();
                                                   int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                                                   int minute = mcurrentTime.get(Calendar.MINUTE);
                                                   TimePickerDialog mTimePicker = new TimePickerDialog( ActividadesAC.this, new TimePickerDialog.OnTimeSetListener() {
                                                       @Override public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                                                           // Same format as the end-time field, so both strings
                                                           // reach the same conversion in comprobarValores.
                                                           mtxtHoraInici.setText(String.format("%02d:%02d", selectedHour, selectedMinute));

                                                       }
                                                   }, hour, minute, true);//Yes 24 hour time
                                                   mTimePicker.setTitle("Select Time");
                                                   mTimePicker.show();
                                               }
                                           });

        mtxtDataInicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given the tapped view, so one dialog class serves both the
                // start-date and end-date fields.
                DialogFecha dialog = new DialogFecha( v);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                dialog.show(ft, "DatePicker");
            }
        });
        mtxDataFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFecha dialog = new DialogFecha( v);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                dialog.show(ft, "DatePicker");
            }
        });
        // A single tap on a row (not a long press, whatever the log tag says) asks to delete it;
        // the position indexes mActivitatsArray.
        mListView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                Log.i( "long clicked", "pos: " + position );
                eliminarRegistro(position);
            }
        });
        //Éste metodo nos permite que al recargar un fragment, no nos ponga los focus en el EditText
        mSaveAC.setFocusableInTouchMode(true);
        mSaveAC.requestFocus();
    }

    /**
     * Confirmation step before a delete; only "Si" shows the progress dialog and calls
     * eliminarActividad. pos is final so the listener can capture it.
     */
    public void eliminarRegistro(final int pos){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");
        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // This dialog replaces the mProgress reference and is dismissed in
                // eliminarActividad's callbacks.
                mProgress = ProgressDialog.show(ActividadesAC.this, "Guardando Datos", "Información", true);
                eliminarActividad(pos);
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
     * Deletes softly: a fresh object carrying only activa=false and the existing row's objectId is
     * saved. Because cargarActividades asks only for activa=True records, the row drops out of the
     * list after the reload. pos must be within mActivitatsArray's current size.
     */
    public void eliminarActividad(int pos){
        mNewActividad = new Actividad();
        mNewActividad.setActiva(false);
        mNewActividad.setObjectId(mActivitatsArray.get(pos).getObjectId());
        Backendless.Persistence.save( mNewActividad, new AsyncCallback<Actividad>() {
            public void handleResponse( Actividad response )
            {
                Log.i( "Solicitud Actualizada ", "dsad" );
                // The reload is asynchronous, so the dismiss below runs before the new rows
                // arrive.
                cargarActividades();
                mProgress.dismiss();
            }

            public void handleFault( BackendlessFault fault )
            {
                mProgress.dismiss();
                // On failure the list is left unchanged and the server's message is shown through
                // BaseDatos.
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });
    }
    /**
     * Inflates the shared notifications menu and shows the app logo in the action bar.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.menu_notificacions, menu );
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items are told apart by their visible title text, so only an item titled exactly "Salir"
        // exits. Every other title goes to MenuOpcions along with this screen's name,
        // "Actividades".
        String opcio  = item.getTitle().toString();
        Log.i( "Opcio_", opcio);
        if (opcio.equals( "Salir" )){
            Sortir();
        }
        else{
            Log.i( "MENU_", opcio );
            MenuOpcions nMO = new MenuOpcions();
            nMO.Selecció(opcio, this, this, "Actividades");
        }
        return super.onOptionsItemSelected( item );

    }
    /**
     * The exit confirmation cannot be dismissed by tapping outside; "Continuar" ends the whole
     * process with System.exit(0), and "Cancelar" only closes the dialog.
     */
    public void Sortir(){
        Log.e("MENU_", "SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder( this );
        builder.setMessage( "¿Quieres Salir de MyTime?" )
                .setTitle( "Advertencia" )
                .setCancelable( false )
                .setNegativeButton( "Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick( DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        } )
                .setPositiveButton( "Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick( DialogInterface dialog, int id ) {

                                System.exit( 0 );
                            }
                        } );
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Asynchronously fetches the current user's activities. When they arrive, the local list is
     * cleared and refilled and the list view rebuilt, so the rows shown until then keep their list.
     */
    public void cargarActividades(){
        BackendlessUser user = Backendless.UserService.CurrentUser();
        // The query returns only active records whose propietarioId is the logged-in user's
        // objectId. A logged-in user is required, because CurrentUser() is dereferenced directly.
        String whereClause ="propietarioId = '"+ user.getObjectId().toString()+"' and activa=True";

        Log.i("WC ActividadesAC", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause);
        // Only getCurrentPage is read in the callback, so at most the first 100 matching
        // activities are ever listed.
        int PAGESIZE = 100;
        dataQuery.setPageSize( PAGESIZE );
        // for array of objects:
        Backendless.Data.of(Actividad.class).find( dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> valors) {
                System.out.println( valors.getCurrentPage().toString() );
                // Clearing before refilling keeps repeated reloads (after save or delete) from
                // duplicating rows.
                mActivitatsArray.clear();
                for (Actividad order : valors.getCurrentPage()) {
                    Log.i("AC Desc", order.getDesc() );
                    // These logs dereference both dates, so every returned record is expected to
                    // have fechainicio and fechafin set.
                    Log.i("AC fechaniioc, ffin", order.fechainicio.toString()+"-"+ order.getFechafin().toString() );
                    mActivitatsArray.add(order);
                }
                Log.e("Query", "ok");
                cargarTabla();

            }

            @Override
            public void handleFault(BackendlessFault backendlessFault) {

                Log.e("Error", "Toast");
                // The progress dialog is closed on failure too, so the screen does not stay
                // blocked.
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
            }
        });
    }
    /**
     * Builds a new adapter over the shared mActivitatsArray on each load, closes the current
     * progress dialog and clears the form. After a successful save, the entered values are
     * therefore wiped only once the reload has finished.
     */
    public void cargarTabla(){
        Log.i("Cargando tabla", Integer.toString(mActivitatsArray.size()));

        AdaptadorActividadesLista adt = new AdaptadorActividadesLista(ActividadesAC.this, mActivitatsArray);
        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);
        mProgress.dismiss();
        limpiarCampos();



    }
    /**
     * Resets all five text fields to empty and unchecks all seven weekday boxes, leaving the form
     * ready for a new activity.
     */
    public void limpiarCampos(){

        mtxtDataInicio.setText( "" );
        mtxtDesc.setText( "" );
        mtxtHoraFi.setText( "" );
        mtxtHoraInici.setText( "" );
        mtxDataFin.setText( "" );
        mcbLunes.setChecked( false );
        mcbMartes.setChecked( false );
        mcbMiercoles.setChecked( false );
        mcbJueves.setChecked( false );
        mcbViernes.setChecked( false );
        mcbSabado.setChecked( false );
        mcbDomingo.setChecked( false );
    }
    /**
     * Returns true only when all five text fields are non-empty, the end time is strictly after
     * the start time and at least one weekday is checked. Each failing case shows its own toast
     * and returns false. The start and end dates are not compared with each other.
     */
    public boolean comprobarValores() throws ParseException {


        boolean vRetorno = false;
        String dIni  = mtxtDataInicio.getText().toString();
        String desc  = mtxtDesc.getText().toString();
        String dHF  = mtxtHoraFi.getText().toString();
        String dHI  = mtxtHoraInici.getText().toString();
        String dIFin  = mtxDataFin.getText().toString();

        // Any single empty field fails validation before any time conversion runs.
        if(dIni.isEmpty() || desc.isEmpty() || dHI.isEmpty() || dHF.isEmpty() || dIFin.isEmpty()) {
            Log.e("ComporvarValores", "empty");
            Toast.makeText( getApplicationContext(), "Campos Obligatorios ",
                    Toast.LENGTH_LONG).show();
        }
        else {
            // Compares the values returned by fecha.toMins; equal values fail too, so an activity
            // from "10:00" to "10:00" is rejected.
            int dHIN = fecha.toMins(dHI);
            int dHFN = fecha.toMins(dHF);
            if(dHFN <= dHIN) {
                Log.e("ComporvarValores", "mal horas");
                Toast.makeText( getApplicationContext(), "Horario incorrecto ",
                        Toast.LENGTH_LONG ).show();


            } else if (!mcbLunes.isChecked() &&
                    !mcbMartes.isChecked() &&
                    !mcbMiercoles.isChecked() &&
                    !mcbJueves.isChecked() &&
                    !mcbViernes.isChecked() &&
                    !mcbSabado.isChecked() &&
                    !mcbDomingo.isChecked()){
                Log.e("ComporvarValores", "mal horas");
                Toast.makeText( getApplicationContext(), "Debes seleccionar los dias de la semana ",
                        Toast.LENGTH_LONG ).show();

            }
            else {
                vRetorno = true;
            }
        }
        return vRetorno;


    }
    /**
     * Builds and saves a new active activity owned by the current user, taking every value from
     * the form. It carries no objectId, so the save creates a record. Success triggers a reload
     * whose cargarTabla dismisses the progress dialog and clears the form; a fault dismisses the
     * dialog and shows the server message.
     */
    public void guardarActividad() throws ParseException {

        if(comprobarValores()) {
            mProgress = ProgressDialog.show( this, "Cargando Datos", "Información", true );
            Log.i( "Creant Activitat  ", "ff" );
            // Requires a logged-in user, because getObjectId is called on the result without a
            // check.
            BackendlessUser user = Backendless.UserService.CurrentUser();
            mNewActividad = new Actividad();
            mNewActividad.setActiva( true );
            mNewActividad.setDesc( mtxtDesc.getText().toString() );
            // Both dates are converted from the field text through Fechas; a ParseException here
            // propagates to the save button's handler.
            mNewActividad.setFechaFin( fecha.convertirFecha( mtxDataFin.getText().toString() ) );
            mNewActividad.setFechaInicio( fecha.convertirFecha( mtxtDataInicio.getText().toString() ) );
            mNewActividad.setHoraFin( mtxtHoraFi.getText().toString() );
            mNewActividad.setHoraInicio( mtxtHoraInici.getText().toString() );
            mNewActividad.setLunes( mcbLunes.isChecked() );
            mNewActividad.setMartes( mcbMartes.isChecked() );
            mNewActividad.setMiercoles( mcbMiercoles.isChecked() );
            mNewActividad.setJueves( mcbJueves.isChecked() );
            mNewActividad.setViernes( mcbViernes.isChecked() );
            mNewActividad.setSabado( mcbSabado.isChecked() );
            mNewActividad.setDomingo( mcbDomingo.isChecked() );
            // The owner id must match the propietarioId filter in cargarActividades, or the saved
            // activity would not appear in the list.
            mNewActividad.setPropietarioId( user.getObjectId() );
            Log.i( "Objecte creat ", "ok" );
            Backendless.Persistence.save( mNewActividad, new AsyncCallback<Actividad>() {
                public void handleResponse( Actividad response ) {
                    Log.i( "Objecte desat ", "ff" );
                    // The progress dialog stays open until the reload reaches cargarTabla or its
                    // fault handler.
                    cargarActividades();
                }

                public void handleFault( BackendlessFault fault ) {
                    Log.e( "Objecte No desat ", fault.getMessage().toString() );
                    mProgress.dismiss();
                    baseDatos.crearMensage( fault.getMessage(), "Problemas con el servidor" );
                }
            } );
        }
    }
    /**
     * Back closes this screen and opens NotificacionsAC, so it always leads there rather than to
     * whichever screen came before.
     */
    public void onBackPressed() {
        finish();

        Intent i = new Intent(this, NotificacionsAC.class);
        startActivity(i);

    }
}
