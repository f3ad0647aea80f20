/*
 * Shows, for a date passed in through the Intent, the current user's day as half-hour slots, each
 * marked free or taken by one of their activities. onCreate reads the "fecha" and "desc" extras
 * and calls llenarListaSeleccionada. That method builds 49 free slots and asks Backendless for the
 * user's active Actividad records that match that day and whose fechafin is not before the date.
 * Each returned activity goes through crearTls, which marks the slots it covers as busy.
 * cargarTabla then binds the slots to the ListView. Arraytls and ArraytlsFinal are the state these
 * methods share.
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

import manel.gavalda.com.mytime.Adaptadores.AdaptadorTLMEETSLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Meta;
import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;
import manel.gavalda.com.mytime.R;

public class TLMeetsAC extends AppCompatActivity{

    private String descRecibida = "";
    /**
     * Both come from the starting Intent; the date sets the day column and the lower bound for
     * fechafin.
     */
    private String fechaRecibida = "";
    /**
     * Name of the boolean column for the chosen day; it goes into the where clause unquoted, as a
     * column name rather than a value.
     */
    private String dActual;
    /**
     * Slot times as "HH:MM" strings, which crearTls converts with toMins before comparing.
     */
    ArrayList<String> Arraytls = new ArrayList<String>();
    public TiemposLibre tlsFinal = new TiemposLibre();

    /**
     * Entries the adapter displays; each starts free, labelled "Libre", until crearTls marks it.
     */
    ArrayList<TiemposLibre> ArraytlsFinal = new ArrayList<TiemposLibre>();

    private ListView mListView;
    AdaptadorTLMEETSLista myAdapter;

    private Fechas fecha;
    private Button mAtras;
    private EditText mtxtDesc;
    private Meta newMeta;
    /**
     * Opened in llenarListaSeleccionada and dismissed either by cargarTabla or by the query's
     * fault handler.
     */
    private ProgressDialog mProgress;

    private BaseDatos baseDatos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlmeets_ac);
        getSupportActionBar().setTitle("MyTime - ¿Libre?");

        fecha = new Fechas();

        mAtras = (Button) findViewById(R.id.btVolverTLMEETS);
        baseDatos = new BaseDatos(this);
        Intent intent = getIntent();
        fechaRecibida = intent.getStringExtra("fecha");
        descRecibida = intent.getStringExtra("desc");
        mtxtDesc = (EditText) findViewById(R.id.txtDescTLMMETs);
        mtxtDesc.setText(descRecibida);
        mListView = (ListView) findViewById(R.id.lvTLMEETS);
        // Keeps the received description read-only, since the field cannot take focus for typing.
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

    public void llenarListaSeleccionada(){
        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);
        try {
            dActual = fecha.obtenerDiaActualbyvar(fecha.convertirFecha(fechaRecibida));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        BackendlessUser user = Backendless.UserService.CurrentUser();

        // Matches the user's own active activities that are flagged for the day column and end on
        // or after the received date. Only the date is quoted, with its single quotes doubled by
        // literalTexto.
        String whereClause = "propietarioId = '" + user.getObjectId().toString() + "' and activa=True  and " + dActual + "=True and fechafin >='" + literalTexto(fechaRecibida) + "'";
        Log.e("LIstaSeleccionada WC ", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        int PAGESIZE = 100;
        // Only getCurrentPage is read in the callback, so at most 100 activities can mark slots.
        dataQuery.setPageSize(PAGESIZE);
        // The slots must exist before the asynchronous callback marks them. The method appends
        // without clearing, so calling it a second time would duplicate all 49 slots.
        crearHorarioTL();
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
                Log.i("Cargando tabla Total AC", String.valueOf(valorsAc.getCurrentPage().size()));
                if (valorsAc.getTotalObjects() >= 1) {
                    for (Actividad order : valorsAc.getCurrentPage()) {
                        Log.i("AC Passant", order.getDesc());
                        crearTls(order.getHorainicio().toString(),order.getHorafin().toString(),order.getDesc());
                    }
                }
                // Runs even when nothing matched, so the list then shows every slot as free.
                cargarTabla();
            }
            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                // an error has occurred, the error code can be retrieved with fault.getCode()
                mProgress.dismiss();
                // The dialog is dismissed first, so the error message is not left under a spinner
                // that never closes.
                baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
            }
        });

    }

    /**
     * Doubles each single quote so the value stays one quoted literal: "l'any" becomes "l''any". A
     * null input returns null.
     */
    private static String literalTexto(String valor) {
        if (valor == null) {
            return null;
        }
        return valor.replace("'", "''");
    }

    /**
     * Must run after every crearTls call for this query, because the adapter gets the list in its
     * marked state.
     */
    public void cargarTabla(){
        Log.i("Cargando tabla", Integer.toString(ArraytlsFinal.size()));
        mListView.setItemsCanFocus(false);
        myAdapter = new AdaptadorTLMEETSLista(this,ArraytlsFinal);
        mListView.setAdapter(myAdapter);

        mProgress.dismiss();
    }


    /**
     * Converts "HH:MM" to minutes since midnight, e.g. "10:30" gives 630 and "23:59" gives 1439.
     * Input without a colon or with non-digits throws.
     */
    public int toMins(String hora){
        String[] trozos = hora.split(":");
        int hor = Integer.parseInt(trozos[0]);
        int min = Integer.parseInt(trozos[1]);
        return hor * 60 + min;
    }

    /**
     * Marks as busy every slot from horaInicio to horaFin, both ends included, and labels it with
     * acNombre. For example, 09:00-10:30 marks 09:00, 09:30, 10:00 and 10:30. Overlapping
     * activities overwrite the label, so the last one processed wins.
     */
    public void crearTls(String horaInicio, String horaFin,String acNombre){
        Log.e("Inici TiemposLibresAC calculate ",horaInicio + "-" + horaFin);

        // An end of 00:00 is the last slot, 23:59, before the overnight check, so an activity that
        // ends at midnight marks only its own evening.
        if (toMins(horaFin)==0){
            horaFin = "23:59";
        }
        //Llafors cap al final del dia hago todo cambiado internamente la AC

        if (toMins(horaInicio)>toMins(horaFin)){
            String horafintmp = "23:59";
            String horainicitmp = horaInicio;
            for (int i = 0;i<Arraytls.size();i++) {
                // Together, the three checks mark every slot from the start through 23:59, both
                // ends included.
                if (toMins(Arraytls.get(i)) > toMins(horainicitmp) && toMins(Arraytls.get(i)) < toMins(horafintmp)) {
                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ", Arraytls.get(i));
                }
                if(toMins(Arraytls.get(i)) == toMins(horainicitmp)){
                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ", Arraytls.get(i));
                }
                if(toMins(Arraytls.get(i)) == toMins(horafintmp)){
                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ", Arraytls.get(i));
                }
                // Sits inside the loop, so the reset only happens when slots exist, which
                // crearHorarioTL ensures. The loop itself compares against the copy horainicitmp,
                // so this reset does not affect it.
                horaInicio = "00:00";
            }
        }


        //Hago cosas como siempre
        // Arraytls and ArraytlsFinal are parallel lists. Index i in one is the same slot in the
        // other, so both must be built only through anadirArray.
        for (int i = 0;i<Arraytls.size();i++){
            // Slots strictly between the times are marked here, and exact matches are marked
            // below. So 09:15-10:15 marks 09:30 and 10:00 but not 09:00, and 10:00-10:00 marks
            // only 10:00.
            if (toMins(Arraytls.get(i))>toMins(horaInicio)&&toMins(Arraytls.get(i))<toMins(horaFin)) {
                ArraytlsFinal.get(i).setLibre(false);
                ArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ", Arraytls.get(i));
            }
            if(toMins(Arraytls.get(i)) == toMins(horaInicio)){
                ArraytlsFinal.get(i).setLibre(false);
                ArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ", Arraytls.get(i));
            }
            if(toMins(Arraytls.get(i)) == toMins(horaFin)){
                ArraytlsFinal.get(i).setLibre(false);
                ArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ", Arraytls.get(i));
            }

        }
    }

    /**
     * Appends to both lists in one call so that index i names the same slot in each. The local
     * TiemposLibre is a fresh object for each slot.
     */
    public void anadirArray(String hora){
        TiemposLibre tlsFinal = new TiemposLibre();
        Arraytls.add(hora);
        tlsFinal.setHoraLibre(hora);
        tlsFinal.setLibre(true);
        tlsFinal.setDesc("Libre");
        ArraytlsFinal.add(tlsFinal);
    }

    /**
     * Builds 49 slots: every half hour from 00:00 to 23:30, plus 23:59.
     */
    public void crearHorarioTL(){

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
        // A closing slot of 23:59 gives the midnight end mapped in crearTls an exact slot to hit.
        anadirArray("23:59");


    }

    /**
     * Closes the screen just as the mAtras button does.
     */
    public void onBackPressed(){
        finish();
    }







}
