/*
 * Lets the logged-in user create one-day events, stored as Actividad records in Backendless, and
 * lists that user's active records with a tap-to-deactivate option. At start, onCreate shows a
 * progress dialog and calls cargarActividades. That method pages the query results into
 * ActivitatsArray, then cargarTabla binds them to the list, dismisses the dialog and clears the
 * form. Saving runs comprobarValores, then GuardarActividad. Deactivating runs eliminarRegistro,
 * then eliminarActividad. A successful save or deactivation ends by calling cargarActividades
 * again, so ActivitatsArray is the shared state behind every list position.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import manel.gavalda.com.mytime.R;
import manel.gavalda.com.mytime.Adaptadores.AdaptadorActividadesLista;
import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;


public class EventosAC extends AppCompatActivity {
/**
 * Reused for both the event being created and the partial record sent to deactivate one, and
 * overwritten on each such call.
 */
private Actividad mNewActividad;
BaseDatos baseDatos;
/**
 * Holds the rows shown in mListView, so a list position is also an index into this list, which
 * eliminarActividad relies on. It is cleared and refilled on every load.
 */
ArrayList<Actividad>ActivitatsArray=new ArrayList<>();
EditText mtxtHoraFi;
EditText mtxtHoraInici;
private Button mSaveAC;
private EditText mtxtDataInicio;
/**
 * Shown in onCreate and again in GuardarActividad. It is dismissed by cargarTabla after a load, or
 * by the fault handlers of the load and of the save.
 */
ProgressDialog mProgress;
private String userOBID;
private EditText mtxtDesc;

    private ListView mListView;
    private AdaptadorMetasLista mAdapter;
   /**
    * Shared helper used by comprobarValores and GuardarActividad to turn the picked time and date
    * text into values.
    */
   private Fechas fecha;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_eventos_ac);
        getSupportActionBar().setTitle("MyTime - Eventos");


      fecha= new Fechas();
        mSaveAC = (Button) findViewById(R.id.mSaveAC);



        baseDatos = new BaseDatos(this);


        mtxtDesc = (EditText)findViewById(R.id.mtxtDesc);


        mtxtHoraInici = (EditText)findViewById(R.id.mtxtHoraInici);
        // Together with the non-focusable settings below, this leaves the pickers as the way these
        // fields receive their text.
        mtxtHoraInici.setLongClickable(false);

        mtxtDataInicio = (EditText)findViewById(R.id.mtxtDataInicio);
        mtxtDataInicio.setLongClickable(false);

        mtxtHoraFi = (EditText)findViewById(R.id.mtxtHoraFi);
        mtxtHoraFi.setLongClickable(false);


        mListView = (ListView)findViewById(R.id.mListView);
        // Dismissed only when cargarTabla runs or the query fails, so the screen stays blocked
        // until the first load finishes.
        mProgress =  ProgressDialog.show(this,"Cargando Datos","Información", true);
        cargarActividades();


        // Non-focusable but clickable fields open their picker on a tap instead of the keyboard.
        mtxtDataInicio.setFocusable(false);
        mtxtDataInicio.setClickable(true);

        mtxtHoraInici.setFocusable(false);
        mtxtHoraInici.setClickable(true);

        mtxtHoraFi.setFocusable(false);
        mtxtHoraFi.setClickable(true);


        mSaveAC.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

               // A ParseException from GuardarActividad is only printed; in that case nothing is
               // saved and the form keeps its values.
               try {
                    GuardarActividad();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });



        mtxtHoraFi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker opens at the current time, and the final true argument selects
                // 24-hour mode.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(EventosAC.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            String  mHora,mMinutos;
                            // Formato HH:mm con ceros a la izquierda
                            if (selectedHour<10)
                                mHora="0"+selectedHour;
                            else mHora=""+selectedHour;
                            if (selectedMinute<10)
                                mMinutos="0"+selectedMinute;
                            else mMinutos=""+selectedMinute;
                            // For example, hour 9 and minute 5 become "09:05", while 14 and 30
                            // stay "14:30".
                            mtxtHoraFi.setText(mHora + ":" + mMinutos);
                        }

                }, hour, minute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });

        mtxtHoraInici.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(EventosAC.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        String  mHora,mMinutos;
                        // Formato HH:mm con ceros a la izquierda
                        if (selectedHour<10)
                            mHora="0"+selectedHour;
                        else mHora=""+selectedHour;
                        if (selectedMinute<10)
                            mMinutos="0"+selectedMinute;
                        else mMinutos=""+selectedMinute;
                        // Same padding as the end-time picker, so both fields share the format
                        // that comprobarValores passes to toMins.
                        mtxtHoraInici.setText(mHora + ":" + mMinutos);
                    }

                }, hour, minute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
            }
        });


        mtxtDataInicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar ahora = Calendar.getInstance();
                // monthOfYear is zero-based, hence the +1. Month and day are not zero-padded, so
                // month index 2 and day 7 become year/3/7. convertirFecha later parses this text.
                final DatePickerDialog  dpd = DatePickerDialog.newInstance(
                        (abc,year,monthOfYear,dayOfMonth) ->
                                mtxtDataInicio.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth),
                        ahora.get(Calendar.YEAR),
                        ahora.get(Calendar.MONTH),
                        ahora.get(Calendar.DAY_OF_MONTH)
                );
                // No se permiten fechas pasadas
                dpd.setMinDate(ahora);

                // Selects the dialog style offered by the picker library.
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);
                dpd.show(EventosAC.this.getFragmentManager(), "datePickerDialog");

            }
                });


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Any tapped row leads to the confirmation dialog. Nothing changes until the user
                // answers Yes.
                eliminarRegistro(position);

            }

        });



        mSaveAC.setFocusableInTouchMode(true);
        // Focus goes to the save button, so none of the input fields starts focused.
        mSaveAC.requestFocus();

    }


    public void eliminarRegistro(final int pos){

        // Only the positive button acts; "No" and "Cancel" just close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                eliminarActividad(pos);

            }
        });

        builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setNeutralButton("Cancel",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
    public void eliminarActividad(int pos){
        // Se marca como inactiva en lugar de borrarla
        mNewActividad= new Actividad();
        mNewActividad.setActiva(false);
        // Only activa and objectId are set. The objectId of the row at the tapped position
        // identifies which stored record this save applies to.
        mNewActividad.setObjectId(ActivitatsArray.get(pos).getObjectId());

        Backendless.Persistence.save(mNewActividad, new AsyncCallback<Actividad>() {
            public void handleResponse(Actividad response) {

                // Reloading runs the active-only query again, so the deactivated row drops out of
                // the rebuilt list.
                cargarActividades();
                Toast.makeText(getApplicationContext(), "Eliminar Evento ", Toast.LENGTH_LONG).show();

            }

            public void handleFault(BackendlessFault fault) {

            }
        });

    }

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // The shared main menu is inflated, and the action bar is set to show the logo.
    getMenuInflater().inflate(R.menu.main, menu);
    getSupportActionBar().setDisplayUseLogoEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    return true;
}

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {

    // Items are told apart by their title text. "Salir" is handled here, and any other title goes
    // to MenuOpcions together with the screen name "Eventos".
    String Opcio= item.getTitle().toString();
    Log.e("Opcio_", Opcio);
    if(Opcio.equals("Salir"))
        Sortir();
    else {
        Log.i("MENU_", Opcio);
        MenuOpcions nMO = new MenuOpcions();
        nMO.Selecció(Opcio, this, this, "Eventos");
    }

       return super.onOptionsItemSelected(item);
}

    public void Sortir(){

       Log.e("MENU_", "SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through its two buttons.
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                            }
                        }).setPositiveButton("Continuar",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Ends only this activity.
                        finish();
                    }
                });

        AlertDialog  alert = builder.create();
        alert.show();
    }


    public void cargarActividades(){

        // Cleared first so that a reload after a save or deactivation does not duplicate rows.
        ActivitatsArray.clear();
        BackendlessUser user =Backendless.UserService.CurrentUser();
        // Only the current user's active activities are listed. A user must be logged in, since
        // getObjectId is called on the result.
        String whereClause ="propietarioId = '" +user.getObjectId().toString()+"' and activa=True";
        Log.e("WC ActividadesAC",whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
         // Records are fetched in pages of this size, and the size is also used below to detect
         // the last page.
         final int PAGESIZE=100;
        dataQuery.setPageSize( PAGESIZE);

        Backendless.Data.of( Actividad.class ).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> response) {
                // every loaded page goes here
                ActivitatsArray.addAll( response.getData());
                // nextPage(this) reuses this same callback, so the pages accumulate in
                // ActivitatsArray. With 230 records the pages hold 100, 100 and 30, and the 30
                // ends the loop. With exactly 100, one more page is requested, comes back with 0
                // rows, and then the table is built.
                if( response.getCurrentPage().size() == PAGESIZE )
                    response.nextPage( this );//Recursivamente
                else
                    cargarTabla();
            }

            @Override
            public void handleFault(BackendlessFault fault) {
                mProgress.dismiss();
                // On failure the dialog is dismissed and no adapter is set, so the list keeps
                // whatever it showed before.
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });

    }
    public void cargarTabla() {

        Log.i("Cargando tabla",Integer.toString(ActivitatsArray.size()));
        // A new adapter is built on every load, from the fully collected array.
        AdaptadorActividadesLista adt = new AdaptadorActividadesLista(EventosAC.this, ActivitatsArray);

        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);
        mProgress.dismiss();
        // Clearing here means a successful save also resets the form, since the save ends in a
        // reload.
        limpiarCampos();
    }

   public  void limpiarCampos(){

        mtxtDataInicio.setText("");
        mtxtDesc.setText("");
        mtxtHoraFi.setText("");
        mtxtHoraInici.setText("");
    }

    /**
     * Returns true only when all four fields are non-empty and the end time comes after the start
     * time. Each failing case shows its own toast.
     */
    public boolean comprobarValores() throws ParseException {

       boolean vRetorno =false;
        String dIni =mtxtDataInicio.getText().toString();
    String desc=mtxtDesc.getText().toString();
    String dHF=mtxtHoraFi.getText().toString();
    String dHI=mtxtHoraInici.getText().toString();

    Fechas f= new Fechas();


        if (dIni.isEmpty()|| desc.isEmpty()|| dHI.isEmpty()|| dHF.isEmpty()){
            vRetorno =false;
            Log.e("ComporvarValores","empty");
            Toast.makeText(getApplicationContext(), "Campos Obligatorios ", Toast.LENGTH_LONG).show();
        }
        else {
            // The two toMins results are compared. Equal times fail the check as well, so an event
            // with no length is rejected.
            int dHIN=fecha.toMins(dHI);
            int dHFN=fecha.toMins(dHF);
              if (dHFN<=dHIN){
                vRetorno =false;
                Log.e("ComporvarValores","mal horas");
                Toast.makeText(getApplicationContext(), "Horario incorrecto ", Toast.LENGTH_LONG).show();
            }
            else  vRetorno =true;
        }


        return vRetorno;
    }

    /**
     * Does nothing unless comprobarValores passes. After a successful save it reloads the list,
     * which dismisses the progress dialog and clears the form.
     */
    public void GuardarActividad() throws ParseException {

        if (comprobarValores()) {
            // Dismissed by cargarTabla after the reload, or by handleFault below.
            mProgress =  ProgressDialog.show(this,"Cargando Datos","Información", true);
            Log.i("Creant Activitat  ", "ff");
            BackendlessUser user =Backendless.UserService.CurrentUser();
            mNewActividad = new Actividad();
            mNewActividad.setActiva(true);
            // The "Evento:" prefix is stored in front of the typed description.
            mNewActividad.setDesc("Evento:"+mtxtDesc.getText().toString());
            // Un evento empieza y acaba el mismo día
            mNewActividad.setFechaFin(fecha.convertirFecha(mtxtDataInicio.getText().toString()));
            mNewActividad.setFechaInicio(fecha.convertirFecha(mtxtDataInicio.getText().toString()));
            mNewActividad.setHoraFin(mtxtHoraFi.getText().toString());
            mNewActividad.setHoraInicio(mtxtHoraInici.getText().toString());

            // All seven weekday flags are set to true for every event created here.
            mNewActividad.setLunes(true);
            mNewActividad.setMartes(true);
            mNewActividad.setMiercoles(true);
            mNewActividad.setJueves(true);
            mNewActividad.setViernes(true);
            mNewActividad.setSabado(true);
            mNewActividad.setDomingo(true);

            // Matches the propietarioId condition in cargarActividades, so the new event appears
            // in the list after the reload.
            mNewActividad.setPropietarioId(user.getObjectId());
            Log.i("Objecte creat ", "ok");
            Backendless.Persistence.save(mNewActividad, new AsyncCallback<Actividad>() {
                public void handleResponse(Actividad response) {
                    Log.i("Backendless", "Creada");
                   cargarActividades();
                    Toast.makeText(getApplicationContext(), "Evento Guardado ", Toast.LENGTH_LONG).show();

                }

                public void handleFault(BackendlessFault fault) {
                    mProgress.dismiss();
                    baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
                }
            });
        }

    }


    @Override
    public void onBackPressed() {

        // Back closes this screen and then opens NotificacionsAC, instead of returning to whatever
        // screen came before.
        finish();
        Intent i = new Intent(this, NotificacionsAC.class);
        startActivity(i);
    }

}
