/*
 * Shows, for the date passed in the launching intent, the day's half-hour slots, each marked free
 * or taken by one of the current user's activities. onCreate reads the date and description extras
 * and calls llenarListaSeleccionada. That method builds the free slots, then asks Backendless
 * asynchronously for the user's active activities whose dActual column is true and whose end date
 * is not before the date. Each returned activity that starts on that exact date marks its time
 * range through crearTls. cargarTabla then binds the slots to the list and closes the progress
 * dialog; it also runs after a server fault, when every slot stays free.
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
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorTLMEETSLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Meta;
import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;
import manel.gavalda.com.mytime.R;

/**
 * Pantalla para mostrar las citas que ya estan programadas.
 */



public class TLMeetsAC extends AppCompatActivity {

    ProgressDialog mProgress;
    private EditText mtxtDesc;
    private Button mAtras;
    private String fechaRecibida = "";
    private String dActual;
    private String descRecibida = "";
    private Fechas fecha;
    /**
     * Time labels of the slots, in the same order as ArraytlsFinal; crearTls reads a time here and
     * updates the slot at the same index there.
     */
    public ArrayList<String> Arraytls = new ArrayList<>();
    public TiemposLibre tlsFinal = new TiemposLibre();
    /**
     * Slot objects shown in the list; each starts free with the description Libre and may be
     * marked busy by crearTls.
     */
    public ArrayList<TiemposLibre> ArraytlsFinal = new ArrayList<>();
    public AdaptadorTLMEETSLista myAdapter;
    private Meta newMeta;
    private ListView mListView;
    BaseDatos baseDatos;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlmeets_ac);
        getSupportActionBar().setTitle("MyTime - ¿Libre?");
        fecha = new Fechas();
        mAtras = (Button)findViewById(R.id.btVolverTLMEETS);
        baseDatos = new BaseDatos(this);

        Intent intent = getIntent();
        // The date string is used both in the query and in the exact equals check against each
        // activity's start date, so it has to match the stored start dates' format.
        fechaRecibida = intent.getStringExtra("fecha");
        descRecibida = intent.getStringExtra("desc");

        mtxtDesc = (EditText)findViewById(R.id.txtDescTLMMETs);
        mtxtDesc.setText(descRecibida);
        mListView = (ListView)findViewById(R.id.lvTLMEETS);

        baseDatos = new BaseDatos(this);
        // Not focusable, so the received description is shown but cannot be typed into.
        mtxtDesc.setFocusable(false);
        mtxtDesc.setClickable(true);

        /**
         * Botón para volver.
         */
        mAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llenarListaSeleccionada();

    }


    /**
     * Función que llena la tabla de las citas programadas, es decir las citas del usuario que ya tiene programadas.
     */

    public void llenarListaSeleccionada(){

        // Indeterminate dialog that stays up until cargarTabla dismisses it from either query
        // callback.
        mProgress = ProgressDialog.show(
                this, "Cargando Datos", "Información", true);
        try {
            // Converts the received date and asks Fechas for the name of the column to test; on a
            // parse failure the trace is printed and dActual keeps its previous value.
            dActual = fecha.obtenerDiaActualbyvar( fecha.convertirFecha(fechaRecibida) );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        BackendlessUser Usuario = Backendless.UserService.CurrentUser();
        // Matches activities owned by the current user that are active, have the dActual column
        // true, and end on or after the received date; only the date goes through escaparLiteral.
        String whereClause = "propietarioId = '" + Usuario.getObjectId().toString() + "' and activa=True  and "+ dActual +"=True and fechafin >='" + escaparLiteral(fechaRecibida) + "'";
        Log.e("LIstaSeleccionada WC ", whereClause );
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);

        // Slots are built before the request so they exist when handleResponse marks them; each
        // call appends 49 more, so this runs once per screen.
        crearHorarioTL();

        Backendless.Data.of( Actividad.class ).find(dataQuery, new AsyncCallback<List<Actividad>>() {
            @Override
            public void handleResponse(List<Actividad> acList) {

                for (Actividad ac:acList ) {
                    // The server filter keeps activities still running on that date, but only
                    // those that start exactly on it are drawn here.
                    if(ac.getFechaIni().equals(fechaRecibida)){

                        crearTls(ac.getHoraIni(),ac.getHoraFin(),ac.getNombre());

                    }

                }
                cargarTabla();
            }

            @Override
            public void handleFault(BackendlessFault backendlessFault) {

                    Log.e("MYTIME", "Server reported an error: " + backendlessFault.getMessage());
                    // On a fault the list is still shown, with every slot free, and the progress
                    // dialog is closed.
                    cargarTabla();

            }
        });

    }


    /**
     * Duplica las comillas simples para usar el texto dentro de un literal de la consulta.
     */
    private static String escaparLiteral(String valor) {
        // Example: a date containing d'x becomes d''x; null passes through as null.
        return valor == null ? null : valor.replace("'", "''");
    }


    /**
     * Función para cargar la tabla con todas las citas programadas.
     */

    public void cargarTabla(){

        Log.i("Cargando tabla",Integer.toString(ArraytlsFinal.size()));
        mListView.setItemsCanFocus(false);
        // A new adapter over the whole slot list, built once per query after all marking is done.
        myAdapter = new AdaptadorTLMEETSLista(TLMeetsAC.this, ArraytlsFinal);
        mListView.setAdapter(myAdapter);
        mProgress.dismiss();

    }


    /**
     * Convierte hh:mm a minutos.
     */

    public int toMins( String s) {
        // Expects hh:mm digits: 09:30 gives 9*60+30 = 570 and 23:59 gives 1439; a string without a
        // colon or with non-digits throws.
        String[] hourMin = s.split(":");
        int hour = Integer.parseInt(hourMin[0]);
        int mins = Integer.parseInt(hourMin[1]);
        return hour * 60 + mins;

    }


    /**
     * Marca como ocupadas, con el nombre de la actividad, las franjas entre la hora de inicio y la de fin.
     */
    public void crearTls(String HoraIni, String HoraFin,String acNombre){

        Log.e("Inici TiemposLibresAC calculate ", HoraIni + "-" + HoraFin );

        // An end time of 00:00 is treated as the end of the day, 23:59, before the overnight check,
        // so an activity that ends at midnight marks only its own evening.
        if(toMins(HoraFin) == 00){
            HoraFin = "23:59";
        }

        // Start after end means the activity crosses midnight. Example 22:00 to 01:00: this branch
        // marks 22:00, 22:30, 23:00, 23:30 and 23:59, then HoraIni becomes 00:00 so the loop below
        // marks 00:00, 00:30 and 01:00.
        if ( toMins(HoraIni) > toMins(HoraFin)) //Significa que se pasa al dia siguiente.
        {
            // A copy is compared here because HoraIni itself is overwritten with 00:00 inside the
            // loop.
            String horaInic = HoraIni;
            String horaFin = "23:59";
            for (int i=0; i != Arraytls.size(); i++) {
                // Together the three tests mark every slot from start to end inclusive; a later
                // activity overwrites the name on slots it shares with an earlier one.
                if ((toMins(Arraytls.get(i)) > toMins(horaInic)) && (toMins(Arraytls.get(i)) < toMins(horaFin))) {
                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ",Arraytls.get(i));
                }

                if (toMins(Arraytls.get(i)) == toMins(horaInic)) {
                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ",Arraytls.get(i));
                }

                if (toMins(Arraytls.get(i)) == toMins(horaFin)) {
                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ",Arraytls.get(i));
                }

                HoraIni="00:00";
            }
        }

            // Runs for every activity: the whole range for a same-day one, or the after-midnight
            // part for an overnight one. Example 10:00 to 11:00 marks 10:00, 10:30 and 11:00;
            // 10:15 to 10:20 marks nothing because no slot time falls inside.
            for (int i = 0; i != Arraytls.size(); i++) {

                if ((toMins(Arraytls.get(i)) > toMins(HoraIni)) && (toMins(Arraytls.get(i)) < toMins(HoraFin))) {

                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ", Arraytls.get(i));
                }

                if (toMins(Arraytls.get(i)) == toMins(HoraIni)) {

                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ", Arraytls.get(i));
                }

                if (toMins(Arraytls.get(i)) == toMins(HoraFin)) {
                    ArraytlsFinal.get(i).setLibre(false);
                    ArraytlsFinal.get(i).setDesc(acNombre);
                    Log.i("Canviats ", Arraytls.get(i));

                }
            }

    }


    /**
     * Añade una franja horaria libre.
     */
    public void anadirArray(String hora){

        // A fresh object per slot, so marking one slot never changes another; this local hides the
        // field of the same name.
        TiemposLibre tlsFinal = new TiemposLibre();
        // Both lists grow together, keeping each time at the same index as its slot.
        Arraytls.add(hora);
        tlsFinal.setHoraLibre(hora);
        tlsFinal.setLibre(true);
        tlsFinal.setDesc("Libre");
        ArraytlsFinal.add(tlsFinal);

    }


    /**
     * Crea las franjas del día cada media hora.
     */
    public void crearHorarioTL(){

        // Adds 48 half-hour slots from 00:00 to 23:30 plus a final 23:59 slot, which crearTls
        // reaches when an end time of 00:00 becomes 23:59 or when an overnight activity is split.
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
        anadirArray("23:59");

    }


    @Override
    public void onBackPressed() {
        // Closes the screen, as the layout's back button does.
        finish();
    }
}
