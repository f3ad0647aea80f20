/*
 * Second step of a sign-up wizard, where the user builds a list of recurring activities before
 * moving on. Each activity has a description, start and end dates, start and end times and
 * weekdays, and is tied to the user id passed in the "user" intent extra. Saving runs in a fixed
 * order: confirm dialog, saveActividad, comprobarValores, guardarActividad, cargarActividades,
 * cargarTabla, limpiarCampos. Tapping a listed row deactivates that activity on Backendless and
 * reloads the list the same way. ActivitatsArray, mProgress and userOBID are shared by the async
 * callbacks, and the next button forwards the user id to Reg3AC.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorActividadesLista;
import manel.gavalda.com.mytime.Extras.DialogFecha;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.R;

/**
 * One listener serves both buttons and all four picker fields, and onClick tells them apart by
 * comparing view references.
 */
public class Reg2AC extends AppCompatActivity implements View.OnClickListener
{

    private ListView mListView;
    private EditText mtxtDesc;
    EditText mtxtHoraInici;
    private EditText mtxtDataInicio;
    private EditText mtxDataFin;
    EditText mtxtHoraFi;
    private Button mBotoNext,mSaveAC;
    private CheckBox mcbLunes,mcbMartes,mcbMiercoles,mcbJueves,mcbViernes,mcbSabado,mcbDomingo;
    /**
     * Used by saveActividad to turn the date field text into Date values.
     */
    private Fechas fechas=new Fechas();
    BaseDatos baseDatos;
    /**
     * Shared by the save and the delete paths and replaced with a fresh object each time.
     */
    private Actividad newActividad;
    /**
     * Backs the list adapter, so a row position is an index into this list. It is emptied and
     * refilled on every reload.
     */
    ArrayList<Actividad> ActivitatsArray=new ArrayList<>();
    /**
     * Owner id written into each new activity and used to filter the query. It is also passed on
     * to Reg3AC.
     */
    private String userOBID;
    /**
     * Created in saveActividad and dismissed in cargarTabla or in a fault handler.
     */
    ProgressDialog mProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg2);
        // In this class BaseDatos is only used to show the welcome message below.
        baseDatos=new BaseDatos(this);
        mBotoNext=(Button)findViewById(R.id.btSavePerfil);
        mSaveAC=(Button)findViewById(R.id.btAsignarEvento);
        mtxtDesc=(EditText) findViewById(R.id.txtDescEV);
        mtxtHoraInici=(EditText)findViewById(R.id.txtHoraIniciEV);
        // Long click is turned off on the four picker fields, and later they are made
        // non-focusable. Together this means their text comes only from the date and time pickers,
        // never from typing or pasting.
        mtxtHoraInici.setLongClickable(false);
        mtxtDataInicio=(EditText)findViewById(R.id.txtFechaEV);
        mtxtDataInicio.setLongClickable(false);
        mtxDataFin=(EditText)findViewById(R.id.txtFFinR2);
        mtxDataFin.setLongClickable(false);
        mtxtHoraFi=(EditText)findViewById(R.id.txtHiraEV);
        mtxtHoraFi.setLongClickable(false);
        mcbLunes=(CheckBox)findViewById(R.id.cbLunes);
        mcbMartes=(CheckBox)findViewById(R.id.cbMartes);
        mcbMiercoles=(CheckBox)findViewById(R.id.cbMiercoles);
        mcbJueves=(CheckBox)findViewById(R.id.cbJueves);
        mcbViernes=(CheckBox)findViewById(R.id.cbViernes);
        mcbSabado=(CheckBox)findViewById(R.id.cbSabado);
        mcbDomingo=(CheckBox)findViewById(R.id.cbDomingo);
        mListView = (ListView) findViewById(R.id.lvActividades);

        mListView.setOnItemClickListener
        (
                new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        // The tapped row's position indexes ActivitatsArray, as the adapter lists it.
                        eliminarRegistro(position);
                    }
                }
        );

        Intent intent = getIntent();
        userOBID=intent.getStringExtra("user");
        Log.i("UserRecibido",userOBID);



        mBotoNext.setOnClickListener(this);
        mSaveAC.setOnClickListener(this);
        mtxtDataInicio.setOnClickListener(this);
        mtxDataFin.setOnClickListener(this);
        mtxtHoraInici.setOnClickListener(this);
        mtxtHoraFi.setOnClickListener(this);

        // Shown once on entry with the title "Información".
        String mensEntrada="Primer passo Guardado"+ "\n"
                +"Recibirás un correo de confirmación."+"\n"
                + "Ahora puedes introducir tus actividades:" +"\n"
                + "Horas de sueño, trabajo, clases de..." ;
        baseDatos.crearMensage(mensEntrada,"Información");
        // A non-focusable but clickable field sends the first tap straight to onClick instead of
        // first taking focus.
        mtxtDataInicio.setFocusable(false);
        mtxtDataInicio.setClickable(true);
        mtxDataFin.setFocusable(false);
        mtxDataFin.setClickable(true);

        mtxtHoraInici.setFocusable(false);
        mtxtHoraInici.setClickable(true);
        mtxtHoraFi.setFocusable(false);
        mtxtHoraFi.setClickable(true);

        // Gives initial focus to the next button rather than to the description field.
        mBotoNext.setFocusableInTouchMode(true);
        mBotoNext.requestFocus();
    }

    @Override
    public  void onClick(View v)
    {
        Log.e("To",v.toString());
        // Passes the user id on, then finishes so that going back from the next step does not
        // return here.
        if ( v == mBotoNext )
        {
            Intent i = new Intent(this, Reg3AC.class);
            i.putExtra("user",userOBID);
            startActivity(i);
            finish();
        }

        // Only "Si" saves. "No" and "Cancelar" just close the dialog.
        if ( v == mSaveAC )
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Edición");
            builder.setMessage("¿Quieres Guardar este regitro?");

            builder.setPositiveButton("Si",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which)
                {
                    saveActividad();
                }
            });

            builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which)
                {
                }
            });

            builder.setNeutralButton("Cancelar",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        if(v == mtxtDataInicio )
        {
            // DialogFecha receives the tapped field. Both date fields use the same fragment tag
            // "DatePicker".
            DialogFecha dialog = new DialogFecha(v);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            dialog.show(ft, "DatePicker");
        }
        if(v == mtxDataFin)
        {
            DialogFecha dialog = new DialogFecha(v);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            dialog.show(ft, "DatePicker");
        }

        if(v == mtxtHoraInici)
        {
            Log.e("mtxtHoraInici","mtxtHoraInici");
            // The picker opens at the current hour and minute in 24-hour mode.
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener()
            {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute)
                {
                    // Hour and minute are joined without padding, so 9:05 becomes the text "9:5".
                    // comprobarValores later reads this text back through Fechas.toMins.
                    mtxtHoraInici.setText(selectedHour + ":" + selectedMinute);
                }
            }, hour, minute, true);//Yes 24 hour time
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        }

        if(v == mtxtHoraFi)
        {
            Log.e("mtxtHoraInici","mtxtHoraInici");
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener()
            {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute)
                {
                    // Same unpadded "H:M" format as the start time.
                    mtxtHoraFi.setText(selectedHour + ":" + selectedMinute);
                }
            }, hour, minute, true);//Yes 24 hour time
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        }

    }

    /**
     * Asks for confirmation before deactivating the activity at the tapped row position.
     */
    public void eliminarRegistro(int pos)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");

        // Copied into a final local so the anonymous listener can capture it.
        final int pos2=pos;
        builder.setPositiveButton("Si",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                eliminarActividad(pos2);
            }
        });

        builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });

        builder.setNeutralButton("Cancelar",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Builds an Actividad that carries only activa=false and the objectId of the row's record, so
     * Backendless saves it over that record. On success the list reloads, and the row vanishes
     * because the query keeps only activa=true.
     */
    public void eliminarActividad(int pos)
    {
        // Only the objectId is needed: the activity is marked inactive instead of deleted
        newActividad =new Actividad();
        newActividad.setActiva(false);
        // pos must still match ActivitatsArray, which only changes when cargarActividades refills
        // it.
        newActividad.setObjectId(ActivitatsArray.get(pos).getObjectId());
        Backendless.Persistence.save(newActividad, new AsyncCallback<Actividad>()
        {
            public void handleResponse(Actividad account)
            {
                cargarActividades();

            }

            public void handleFault(BackendlessFault fault)
            {
                Toast.makeText(getApplicationContext(), "ERROR",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Nothing is built or saved unless comprobarValores passes. A ParseException from validation
     * or date conversion is only printed, and nothing is sent.
     */
    public void saveActividad()
    {
        try
        {
            if(comprobarValores()==true)
            {
                // Shown before the async save and left open until the reload finishes or a fault
                // arrives.
                mProgress = ProgressDialog.show(this, "Guardando Datos", "Información", true);

                newActividad = new Actividad();
                newActividad.setActiva(true);
                newActividad.setDesc(mtxtDesc.getText().toString());
                newActividad.setHoraFin(mtxtHoraFi.getText().toString());
                newActividad.setHoraInicio(mtxtHoraInici.getText().toString());
                newActividad.setLunes(mcbLunes.isChecked());
                newActividad.setMartes(mcbMartes.isChecked());
                newActividad.setMiercoles(mcbMiercoles.isChecked());
                newActividad.setJueves(mcbJueves.isChecked());
                newActividad.setViernes(mcbViernes.isChecked());
                newActividad.setSabado(mcbSabado.isChecked());
                newActividad.setDomingo(mcbDomingo.isChecked());

                // Ties the record to this user, which is what the where clause in
                // cargarActividades filters on.
                newActividad.setPropietarioId(userOBID);
                // Fechas.convertirFecha parses the picker text and may throw ParseException.
                Date fechainicio = fechas.convertirFecha(mtxtDataInicio.getText().toString());
                Date fechaFin = fechas.convertirFecha(mtxDataFin.getText().toString());
                newActividad.setFechaInicio(fechainicio);
                newActividad.setFechaFin(fechaFin);

                guardarActividad(newActividad);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field of the same name. On success the list reloads, and
     * cargarTabla then dismisses the progress dialog and clears the form. On failure the
     * Backendless message is toasted and the dialog is dismissed here.
     */
    public void guardarActividad(Actividad newActividad)
    {
        Log.i("guardarActividad ", "inicio");
        Backendless.Persistence.save(newActividad, new AsyncCallback<Actividad>() {

            @Override
            public void handleResponse(Actividad actividad) {
                cargarActividades();

                Toast.makeText(getApplicationContext(), "Guardado", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                Log.i("Error", backendlessFault.getMessage());
                Toast.makeText(getApplicationContext(), backendlessFault.getMessage(), Toast.LENGTH_SHORT).show();
                mProgress.dismiss();
            }
        });

    }

    /**
     * Reloads every active activity of this user from Backendless into ActivitatsArray and then
     * redraws the table.
     */
    public void cargarActividades()
    {
        // Cleared before the query so a reload does not append duplicates.
        ActivitatsArray.clear();
        Log.i("CargarActividades ", "inicio");
        Backendless.UserService.CurrentUser();
        // Quotes in the id are doubled so it cannot break out of the where clause
        String propietario = userOBID == null ? null : userOBID.replace("'", "''");
        // For the id abc this gives "propietarioId = 'abc' and activa=true".
        String sWC = "propietarioId = '" + propietario+"' and activa=true";
        Log.i("CargarActividade sWC", sWC);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(sWC);
        // Only the first page of up to 100 records is copied below, so at most 100 rows are shown.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>()
        {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> foundContacts)
            {
                // Runs on the callback, copying the page into the shared list before cargarTabla
                // builds the adapter from it.
                int size = foundContacts.getCurrentPage().size();
                for (int i = 0; i < size; i++) {
                    ActivitatsArray.add(foundContacts.getCurrentPage().get(i));
                }
                cargarTabla();
            }
            @Override
            public void handleFault(BackendlessFault fault)
            {
                mProgress.dismiss();
                Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Three checks run in order, and only the first one that fails is reported with a toast. The
     * result is true only if all three pass.
     */
    public boolean comprobarValores() throws ParseException
    {
        boolean vRetorno=false;
        String dIni=mtxtDataInicio.getText().toString();
        String desc=mtxtDesc.getText().toString();
        String dHFinal=mtxtHoraFi.getText().toString();
        String dHInici=mtxtHoraInici.getText().toString();
        String dIFin=mtxDataFin.getText().toString();


        Fechas fc=new Fechas();
        // All five text fields are required. The weekday boxes are checked separately below.
        if ( dIni.isEmpty() || desc.isEmpty() || dHInici.isEmpty()|| dHFinal.isEmpty()|| dIFin.isEmpty()) {
            Log.e("ComporvarValores","empty");
            Toast.makeText(getApplicationContext(),"Campos Obligatorios ",Toast.LENGTH_LONG).show();
        }else
        {
            int dHIinci=fc.toMins(dHInici);
            int dHFin=fc.toMins(dHFinal);
            // The end time must be strictly later than the start. Equal times such as "8:0" and
            // "8:0" fail, as do ranges that cross midnight.
            if(dHFin <= dHIinci)
            {
                Log.e("ComporvarValores","mal horas");
                Toast.makeText(getApplicationContext(),"Horario incorrecto ",Toast.LENGTH_LONG).show();

            }else
            {
                // Each term is true when its box is unchecked, so this branch runs only when all
                // seven days are unchecked. In other words, at least one day is required.
                if (   (mcbLunes.isChecked()?false:true)==true
                        && (mcbMartes.isChecked()?false:true)==true
                        && (mcbMiercoles.isChecked()?false:true)==true
                        && (mcbJueves.isChecked()?false:true)==true
                        && (mcbViernes.isChecked()?false:true)==true
                        && (mcbSabado.isChecked()?false:true)==true
                        && (mcbDomingo.isChecked()?false:true)==true)
                {
                        Log.e("ComporvarValores","mal horas");
                        Toast.makeText(getApplicationContext(),"Debes seleccionar los dias de la semana ",Toast.LENGTH_LONG).show();
                }else
                {
                    vRetorno=true;
                }
            }
        }

        // Stays false after any failed check.
        return vRetorno;
    }

    /**
     * Builds a new adapter over the shared list on every reload. It then dismisses the progress
     * dialog and clears the form, even when the reload followed a delete.
     */
    public void cargarTabla()
    {
        Log.i("CargarTabla","REG2AC");
        AdaptadorActividadesLista adt=new AdaptadorActividadesLista(Reg2AC.this,ActivitatsArray);
        // Called before the adapter is attached to the ListView.
        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);
        mProgress.dismiss();
        this.limpiarCampos();
    }

    /**
     * Resets the five text fields and all seven weekday boxes so the next activity starts from a
     * blank form.
     */
    public void limpiarCampos()
    {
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
     * Back asks before leaving. Because of setCancelable(false) the dialog closes only through its
     * buttons, and "Continuar" finishes this step without opening Reg3AC.
     */
    @Override
    public void onBackPressed()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("¿Quieres Salir del Asistente?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // nothing here, alert does the work
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                finish();
                            }
                        });
        final AlertDialog alert = builder.create();
        alert.show();

    }
}
