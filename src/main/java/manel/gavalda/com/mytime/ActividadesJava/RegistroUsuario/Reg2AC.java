/*
 * Collects a user's recurring activities during registration (description, start and end dates,
 * start and end times, weekdays), saves them to Backendless and lists the ones still active. A
 * confirmed save runs saveActividad, then comprobarValores, then guardarActividad, whose success
 * calls cargarActividades; that refills ActivitatsArray and calls cargarTabla, which rebinds the
 * list, dismisses the progress dialog and clears the form. Tapping a listed row goes through
 * eliminarRegistro to eliminarActividad, which marks the record inactive and reloads the same way.
 * mProgress is shown before each server call, and every callback path ends by dismissing it. The
 * next button forwards the user id to Reg3AC.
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
 * Handles every click itself: onClick compares the clicked view against the stored widget fields,
 * so each listener registered in onCreate must point at this activity.
 */
public class Reg2AC extends AppCompatActivity implements View.OnClickListener {

    private Button mSaveAC;
    private Button mBotoNext;
    /**
     * Used here only to show message dialogs through crearMensage, for the welcome text and for
     * server faults.
     */
    private BaseDatos baseDatos;
    /**
     * Turns the date field text into Date values for saving, and time text into values that
     * comprobarValores compares.
     */
    private Fechas fechas = new Fechas();

    /**
     * Holds the rows from the latest successful load; the adapter is built on it, so a list
     * position is also an index here, which eliminarActividad relies on to find the objectId.
     */
    private ArrayList<Actividad> ActivitatsArray = new ArrayList<Actividad>();
    /**
     * Rebuilt from scratch by each save or delete, so no values carry over from one request to the
     * next.
     */
    private Actividad newActividad;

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

    /**
     * Object id taken from the "user" extra; it filters the query, becomes propietarioId on saved
     * rows and is passed on to Reg3AC.
     */
    private String userOBID;

    /**
     * Shared by the save and delete flows; it is created just before the server call and dismissed
     * by whichever callback ends the flow.
     */
    private ProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg2);

        baseDatos = new BaseDatos(this);

        mBotoNext = (Button) findViewById(R.id.btSavePerfil);
        mSaveAC = (Button) findViewById(R.id.btAsignarEvento);

        mtxtDesc = (EditText) findViewById(R.id.txtDescEV);
        mtxtHoraInici = (EditText) findViewById(R.id.txtHoraIniciEV);
        // Long click is turned off on the four picker fields so no text selection or paste menu
        // can put typed text in them; their values come only from the dialogs.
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

        mListView = (ListView) findViewById(R.id.lvActividades);

        // A tap on a row asks to delete it; the position indexes ActivitatsArray because
        // cargarTabla builds the adapter from that array.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                Log.v("long clicked", "pos: " + position);
                eliminarRegistro(position);
            }
        });


        Intent intent = getIntent();
        userOBID = intent.getStringExtra("user");
        Log.i("UserRecibido", userOBID);

        mBotoNext.setOnClickListener(this);
        mSaveAC.setOnClickListener(this);

        mtxtDataInicio.setOnClickListener(this);
        mtxDataFin.setOnClickListener(this);

        mtxtHoraInici.setOnClickListener(this);
        mtxtHoraFi.setOnClickListener(this);

        String mensEntrada = "Primer passo Guardado\nRecibirás un correo de confirmación.\nAhora puedes introducir tus actividades:\nHoras de sueño, trabajo, clases de...";
        // Shown once on entry, telling the user the first step is saved and activities can now be
        // entered.
        baseDatos.crearMensage(mensEntrada, "Información");

        // Making the date and time fields non-focusable keeps the keyboard away, so a tap goes
        // straight to onClick and opens the matching picker.
        mtxtDataInicio.setFocusable(false);
        mtxtDataInicio.setClickable(true);
        mtxDataFin.setFocusable(false);
        mtxDataFin.setClickable(true);
        mtxtHoraInici.setFocusable(false);
        mtxtHoraInici.setClickable(true);
        mtxtHoraFi.setFocusable(false);
        mtxtHoraFi.setClickable(true);

        // Giving focus to the next button means no input field holds focus when the screen opens.
        mBotoNext.setFocusableInTouchMode(true);
        mBotoNext.requestFocus();
    }

    @Override
    public void onClick(View v) {
        Log.e("To", v.toString());
        // Separate ifs rather than else-if; this works because a clicked view matches at most one
        // of the stored widgets.
        if (v == mBotoNext) {
            Intent i = new Intent(this, Reg3AC.class);
            i.putExtra("user", userOBID);
            startActivity(i);
            // finish drops this screen, so going back from Reg3AC does not return here.
            finish();
        }
        if (v == mSaveAC) {
            // Only "Si" calls saveActividad; "No" and "Cancelar" both just close the dialog and
            // keep the form as it is.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("Edición");
            builder.setMessage("¿Quieres Guardar este regitro?");

            builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    saveActividad();
                    dialog.dismiss();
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
        if (v == mtxtDataInicio) {

            // The tapped field is handed to DialogFecha; whatever text ends up in it is what
            // saveActividad later parses with convertirFecha.
            DialogFecha dialog = new DialogFecha(v);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            dialog.show(ft, "DatePicker");
        }
        if (v == mtxDataFin) {

            DialogFecha dialog = new DialogFecha(v);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            dialog.show(ft, "DatePicker");
        }
        if (v == mtxtHoraInici) { // Implementació de la selecció del temps
            Log.e("mtxtHoraInici", "mtxtHoraInici");
            // The picker opens at the current hour and minute, in 24-hour mode because of the
            // final true argument.
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    // Zero-padded so picking hour 7 and minute 5 writes "07:05", giving both time
                    // fields the same shape for toMins in comprobarValores.
                    mtxtHoraInici.setText(String.format("%02d:%02d", selectedHour, selectedMinute));

                }
            }, hour, minute, true);
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        }
        if (v == mtxtHoraFi) { // Implementació de la selecció del temps

            // Same picker as for the start time, but the result goes into the end-time field.
            Log.e("mtxtHoraInici", "mtxtHoraInici");
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    mtxtHoraFi.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
                }
            }, hour, minute, true);
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        }
    }

    /**
     * pos is final so the "Si" listener can pass it to eliminarActividad after the dialog closes.
     */
    public void eliminarRegistro(final int pos){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Edición");
        builder.setMessage("¿Quieres Eliminar este regitro?");

        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The progress dialog is opened before the request; eliminarActividad's success
                // and fault callbacks both dismiss it.
                mProgress = ProgressDialog.show(Reg2AC.this, "Guardando Datos","Información", true);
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
    public void eliminarActividad(final int pos){//Marcamos la actividad como inactiva en el backend y recargamos la lista.
        // A soft delete: the new object carries only activa=false and the existing objectId, so
        // the save targets the stored row, and cargarActividades' activa=true filter then leaves
        // it out of the reload.
        newActividad = new Actividad();
        newActividad.setActiva(false);
        newActividad.setObjectId(ActivitatsArray.get(pos).getObjectId());

        Backendless.Persistence.save(newActividad, new AsyncCallback<Actividad>() {
            @Override
            public void handleResponse(Actividad response) {
                Log.e("Solicitud Actualizada ",  "dsad");

                // The reload is asynchronous, so the dismiss on the next line runs before the new
                // rows arrive; cargarTabla dismisses again when they do.
                cargarActividades();
                mProgress.dismiss();

            }
            public void handleFault(BackendlessFault fault) {
                mProgress.dismiss();
                // On failure the array and list stay as they were and the server message is shown
                // in a dialog.
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });
    }



    public void saveActividad() {//Guardamos la actividad y recargamos la lista.
        try {
            // When validation fails comprobarValores has already shown a toast, and nothing is
            // sent and no progress dialog is opened.
            if (comprobarValores()) {
                mProgress = ProgressDialog.show(this, "Guardando Datos", "Información", true);
                newActividad = new Actividad();

                // Marked active so the saved row passes the activa=true filter and appears in the
                // reload that follows.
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
                newActividad.setPropietarioId(userOBID);

                // A ParseException from either date conversion skips the rest of the block, so
                // guardarActividad is never called.
                Date fechainicio = fechas.convertirFecha(mtxtDataInicio.getText().toString());
                Date fechaFin = fechas.convertirFecha(mtxDataFin.getText().toString());

                newActividad.setFechaInicio(fechainicio);
                newActividad.setFechaFin(fechaFin);

                guardarActividad(newActividad);
            }

        } catch (ParseException e) {

            // The failure is only logged; the user sees no message.
            e.printStackTrace();
        }
    }


    public void guardarActividad(Actividad newActividad) {//Carreguem al backend les dades de encara que hem posat i limpieza los campos.
        Log.i("guardarActividad ", "inicio");
        // Success does not dismiss the progress dialog or clear the form itself; it reloads, and
        // cargarTabla does both. A fault dismisses the dialog but keeps the typed values so the
        // user can retry.
        Backendless.Persistence.save(newActividad, new AsyncCallback<Actividad>() {
            @Override
            public void handleResponse(Actividad response) {
                Log.i("Actividad ", "guardad");
                cargarActividades();
            }

            public void handleFault(BackendlessFault fault) {
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });
    }

    public void cargarActividades() {//Cargamos las actividades del backend en una array. i llamamos al adaptador.
        // Emptied when the query answers, so the array holds only this load's results, repeated
        // loads do not duplicate rows, and the rows shown until then keep their list.
        Log.i("CargarActividades ", "inicio");
        // Las comillas simples se duplican para no romper la cláusula where
        String whereClause = "propietarioId = '" + String.valueOf(userOBID).replace("'", "''") + "' and activa=true";
        Log.i("CargarActividade sWC", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        // Only the current page of the result is read, so the list shows at most 100 active
        // activities.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        Backendless.Data.of(Actividad.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<Actividad>>() {
                    @Override
                    public void handleResponse(BackendlessCollection<Actividad> valors) {
                        Log.i(" Cargar Actividades Total:", String.valueOf(valors.getCurrentPage().size()));
                        ActivitatsArray.clear();
                        for (Actividad order : valors.getCurrentPage()) {
                            ActivitatsArray.add(order);
                        }
                        Log.i(" Cargar Actividades", "OK");
                        cargarTabla();
                    }

                    @Override
                    public void handleFault(BackendlessFault backendlessFault) {

                        Log.e("Error", "Toast");
                        // On failure ActivitatsArray and the list keep their previous contents.
                        mProgress.dismiss();
                        baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
                    }
                });
    }

    public boolean comprobarValores() throws ParseException {//Miramos que los campossean coorrectos.
        // Stays false unless every check passes; checks run in order (empty fields, then times,
        // then weekdays) and only the first failure shows a toast.
        boolean vRetorno = false;

        String dIni = mtxtDataInicio.getText().toString();
        String desc = mtxtDesc.getText().toString();
        String dHFinal = mtxtHoraFi.getText().toString();
        String dHInici = mtxtHoraInici.getText().toString();
        String dIFin = mtxDataFin.getText().toString();

        if (dIni.isEmpty() ||
                desc.isEmpty() ||
                dHInici.isEmpty() ||
                dHFinal.isEmpty() ||
                dIFin.isEmpty() ) {

            Log.e("ComporvarValores", "empty");
            Toast.makeText(getApplicationContext(), "Campos Obligatorios ", Toast.LENGTH_LONG).show();
        } else {
            // The end must come strictly after the start: equal times such as 10:00 and 10:00 fail
            // the <= test below and show "Horario incorrecto".
            int dHIinci = fechas.toMins(dHInici);
            int dHFin = fechas.toMins(dHFinal);

            if (dHFin <= dHIinci) {
                Log.e("ComporvarValores", "mal horas");
                Toast.makeText(getApplicationContext(), "Horario incorrecto ", Toast.LENGTH_LONG).show();
            }else if(!mcbLunes.isChecked() &&
                    !mcbMartes.isChecked() &&
                    !mcbMiercoles.isChecked()&&
                    !mcbJueves.isChecked()&&
                    !mcbViernes.isChecked()&&
                    !mcbSabado.isChecked()&&
                    !mcbDomingo.isChecked()){
                // At least one weekday box must be ticked; a fully unticked week is rejected with
                // its own toast.
                Log.e("ComporvarValores", "mal horas");
                Toast.makeText(getApplicationContext(), "Debes seleccionar los dias de la semana ", Toast.LENGTH_LONG).show();
            } else {

                vRetorno = true;
            }
        }
        return vRetorno;
    }


    public void cargarTabla() {//Mostramos todas las actividades registradas
        Log.i("CargarTabla", "REG2AC");

        // A new adapter is built on each load over the same ActivitatsArray, replacing the list's
        // previous adapter.
        AdaptadorActividadesLista adt = new AdaptadorActividadesLista(this, ActivitatsArray);
        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);

        // Runs after every successful load, so the form is cleared after a deletion reload as well
        // as after a save.
        mProgress.dismiss();
        limpiarCampos();
    }

    public void limpiarCampos() {// Se limpian los campos
        // Resets all five text fields and all seven weekday boxes, leaving the form empty for the
        // next entry.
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
    @Override
    public void onBackPressed(){//Avisem que tancarem l'activity i si ho volem fer tb:
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so only a button closes it: "Continuar" finishes this screen without
        // opening Reg3AC, and "Cancelar" keeps the user here.
        builder.setMessage("¿Quieres Salir del Asistente?").setTitle("Advertencia").setCancelable(false)
                .setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id)  {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id)  {
                        Reg2AC.this.finish();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

}
