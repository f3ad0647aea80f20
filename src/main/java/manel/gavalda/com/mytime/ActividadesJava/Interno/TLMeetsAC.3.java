/*
 * Shows which half-hour slots of the date passed in the launching intent are free and which are
 * taken by the current user's activities. onCreate reads the "fecha" and "desc" extras and calls
 * llenarListaSeleccionada. That method works out the weekday column, builds the slot grid with
 * crearHorarioTL and anadirArray, and queries Backendless asynchronously. The callback passes each
 * activity's start and end times to crearTls, which marks the matching slots busy. cargarTabla
 * then binds the slots to the list and closes the progress dialog that llenarListaSeleccionada
 * opened.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorTLMEETSLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Meta;
import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;
import manel.gavalda.com.mytime.R;

/**
 * Clase destinada a mostrar cuales son los base.TiemposLibres Listos para ser utilizados por cualquier
 * base.Actividad.
 */
public class TLMeetsAC extends AppCompatActivity {

    private String descRecibida = "";
    private String fechaRecibida = "";
    /**
     * Slot labels in "HH:mm" form. Index i here and index i in ArraytlsFinal describe the same
     * slot, because anadirArray appends to both together.
     */
    public ArrayList<String> Arraytls = new ArrayList<String>();
    private EditText mtxtDesc;
    private ListView mListView;
    public TiemposLibre tlsFinal = new TiemposLibre();


    /**
     * Slot objects shown by the adapter. Each starts free with description "Libre", and crearTls
     * turns it busy with the activity name.
     */
    public ArrayList<TiemposLibre> ArraytlsFinal = new ArrayList<TiemposLibre>();
    public AdaptadorTLMEETSLista myAdapter;
    private Button mAtras;

    /**
     * Opened at the start of llenarListaSeleccionada and dismissed by cargarTabla on success or by
     * handleFault on error.
     */
    ProgressDialog mProgress;
    private Meta newMeta;
    private Fechas fecha;
    /**
     * Name of the boolean column that the where clause requires to be True, derived from
     * fechaRecibida.
     */
    private String dActual;
    BaseDatos baseDatos;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_timesmeets_layout);
        android.support.v7.app.ActionBar mActionBar = getSupportActionBar();
        mActionBar.setTitle("MyTime - ¿Libre?");
        fecha = new Fechas();
        mAtras = (Button) findViewById(R.id.txtbackTM);
        baseDatos = new BaseDatos(this);

        Intent miIntent = getIntent();
        // The same date string gives the weekday and is the lower bound for fechafin in the query.
        fechaRecibida = miIntent.getStringExtra("fecha");
        descRecibida = miIntent.getStringExtra("desc");

        mtxtDesc = (EditText) findViewById(R.id.txtDescTM);
        mtxtDesc.setText(descRecibida);
        mListView = (ListView) findViewById(R.id.ListWrokingDaysMeet);
        baseDatos = new BaseDatos(this);

        // The description shows the received text but cannot take focus for editing.
        mtxtDesc.setFocusable(false);
        mtxtDesc.setClickable(true);

        mAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llenarListaSeleccionada();


    }

    /**
     * Metodo con el que obtenemos los TLs
     */

    public void llenarListaSeleccionada() {

        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);
        try {

            // On a ParseException the stack trace is printed and dActual is left unchanged.
            dActual = fecha.obtenerDiaActualbyvar(fecha.convertirFecha(fechaRecibida));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        BackendlessUser copiaUsuario = Backendless.UserService.CurrentUser();
        // Se duplican las comillas simples para que la fecha no altere la consulta
        String fechaEscapada = fechaRecibida == null ? null : fechaRecibida.replace("'", "''");
        // Selects activities owned by the current user that are active, are flagged True in the
        // weekday column named by dActual, and have fechafin on or after the received date.
        String WC = "propietarioId = \'" + copiaUsuario.getObjectId().toString() + " \' and activa=True  and " + dActual + "=True and fechafin >=\'" + fechaEscapada + "\'";
        Log.e("LIstaSeleccionada WC ", WC);

        BackendlessDataQuery query = new BackendlessDataQuery();
        query.setWhereClause(WC);
        // The grid is built before the asynchronous find starts, so every slot exists by the time
        // the callback marks them.
        crearHorarioTL();
        Backendless.Data.of(Actividad.class).find(query,new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> foundContacts) {

                // Only the current page of the returned collection is walked.
                Iterator<Actividad> iterator = foundContacts.getCurrentPage().iterator();

                while (iterator.hasNext()) {

                    Actividad actividad = iterator.next();

                    // Start and end are split at the space, and element 1 must be the "HH:mm" time
                    // that toMins expects. A value with no space throws
                    // ArrayIndexOutOfBoundsException here.
                    String[] inicioTemp = actividad.getFechainicio().split(" ");
                    String[] finTemp = actividad.getFechafin().split(" ");
                    crearTls(inicioTemp[1], finTemp[1], actividad.getNombre().toString());


                }
                // Runs once every activity has been applied, so the list shows the final free and
                // busy state.
                cargarTabla();
            }

                @Override
            public void handleFault(BackendlessFault fault) {
                mProgress.dismiss();
                // The server's message is shown to the user, and no slots are displayed.
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });





    }

    public void cargarTabla(){
        Log.i("Cargando tabla", Integer.toString(ArraytlsFinal.size()));
        mListView.setItemsCanFocus(false);
        // A new adapter is built over the shared ArraytlsFinal list on each call.
        myAdapter = new AdaptadorTLMEETSLista(this, ArraytlsFinal);
        mListView.setAdapter(myAdapter);
        mProgress.dismiss();
    }


    /**
     * Converts "HH:mm" to minutes since midnight, so "08:30" gives 8*60+30 = 510. Text without a
     * colon throws an index exception, and non-digits throw NumberFormatException.
     */
    public int toMins(String s) {
        String[] hourMin = s.split(":");
        int hour = Integer.parseInt(hourMin[0]);
        int mins = Integer.parseInt(hourMin[1]);
        return hour * 60 + mins;
    }

    /**
     * Marks as busy every slot whose time falls within horaInicio to horaFin, both ends included,
     * and puts acNombre on it. A later activity that overlaps overwrites the description of an
     * earlier one.
     */
    public void crearTls(String horaInicio, String horaFin, String acNombre) {
        Log.e("Inici TiemposLibresAC calculate ", horaInicio + "-" + horaFin);
        // An end of 00:00 is read as 23:59, the last slot of the day, before the overnight check,
        // so an activity that ends at midnight marks only its own evening.
        if ((toMins(horaFin) == 0)) {
            horaFin = "23:59";
        }

        // Si la actividad pasa de medianoche, se marca hasta las 23:59 y se sigue desde las 00:00
        if ((toMins(horaInicio) > toMins(horaFin))) {
            // For 22:00–01:00, this pass marks 22:00, 22:30, 23:00, 23:30 and 23:59. Resetting
            // horaInicio then lets the common loop mark 00:00, 00:30 and 01:00.
            String horainicitmp = horaInicio;
            String horafintmp = "23:59";
            for (int i = 0; i < Arraytls.size(); i++) {


                if (toMins(Arraytls.get(i)) > toMins(horainicitmp) && toMins(Arraytls.get(i)) < toMins(horafintmp)) {

                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ", Arraytls.get(i));

                }

                if (toMins(Arraytls.get(i)) == toMins(horainicitmp)) {

                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ", Arraytls.get(i));

                }

                if (toMins(Arraytls.get(i)) == toMins(horafintmp)) {
                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ", Arraytls.get(i));

                }
                // The comparisons in this loop use horainicitmp, so resetting horaInicio here does
                // not change this pass. It only moves the start of the loop below to midnight.
                horaInicio = "00:00";

            }
        }


        // For 09:00–10:15 (540 to 615), slots 09:00 (equal start), 09:30 and 10:00 are marked, and
        // 10:30 (630) is not.
        for (int i = 0; i < Arraytls.size(); i++) {
            String textoInicio = toMins(Arraytls.get(i)) + ">" + toMins(horaInicio) + "-";
            String textoFin = toMins(Arraytls.get(i)) + "<" + toMins(horaFin);

            if (toMins(Arraytls.get(i)) > toMins(horaInicio) && toMins(Arraytls.get(i)) < toMins(horaFin)) {
                ArraytlsFinal.get(i).setLibre(false);
                ArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ", Arraytls.get(i));

            }

            if (toMins(Arraytls.get(i)) == toMins(horaInicio)) {
                ArraytlsFinal.get(i).setLibre(false);
                ArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ", Arraytls.get(i));

            }
            if (toMins(Arraytls.get(i)) == toMins(horaFin)) {
                ArraytlsFinal.get(i).setLibre(false);
                ArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ", Arraytls.get(i));

            }
        }


    }

    /**
     * Appends the label and a free TiemposLibre in one step, keeping Arraytls and ArraytlsFinal
     * the same length and order.
     */
    public void anadirArray(String hora) {

        TiemposLibre tlsFinalTemp = new TiemposLibre();

        Arraytls.add(hora);
        tlsFinalTemp.setHoraLibre(hora);

        tlsFinalTemp.setLibre(true);
        tlsFinalTemp.setDesc("Libre");
        ArraytlsFinal.add(tlsFinalTemp);

    }


    /**
     * Builds 48 half-hour slots plus 23:59, giving 49 entries. Each call appends to the existing
     * lists without clearing them.
     */
    public void crearHorarioTL() {

        anadirArray("00:00");
        anadirArray("00:30");
        anadirArray("01:00");
        anadirArray("01:30");
        anadirArray("02:00");
        anadirArray("02:30");
        anadirArray("03:00");
        anadirArray("03:30");
        anadirArray("04:00");
        anadirArray("04:30");
        anadirArray("05:00");
        anadirArray("05:30");
        anadirArray("06:00");
        anadirArray("06:30");
        anadirArray("07:00");
        anadirArray("07:30");
        anadirArray("08:00");
        anadirArray("08:30");
        anadirArray("09:00");
        anadirArray("09:30");
        anadirArray("10:00");
        anadirArray("10:30");
        anadirArray("11:00");
        anadirArray("11:30");
        anadirArray("12:00");
        anadirArray("12:30");
        anadirArray("13:00");
        anadirArray("13:30");
        anadirArray("14:00");
        anadirArray("14:30");
        anadirArray("15:00");
        anadirArray("15:30");
        anadirArray("16:00");
        anadirArray("16:30");
        anadirArray("17:00");
        anadirArray("17:30");
        anadirArray("18:00");
        anadirArray("18:30");
        anadirArray("19:00");
        anadirArray("19:30");
        anadirArray("20:00");
        anadirArray("20:30");
        anadirArray("21:00");
        anadirArray("21:30");
        anadirArray("22:00");
        anadirArray("22:30");
        anadirArray("23:00");
        anadirArray("23:30");
        // The last slot is 23:59 rather than 24:00, matching the 23:59 that crearTls uses for
        // midnight ends and overnight activities.
        anadirArray("23:59");


    }

    @Override
    public void onBackPressed() {
        // The system back key closes the screen the same way as the mAtras button.
        this.finish();
    }
}
