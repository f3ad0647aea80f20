/*
 * Shows, for one date, which half-hour slots of the signed-in user's day are taken by their active
 * activities and which are free, and can pass that schedule on to MeetsAC. Each load queries
 * Backendless for the user's activities for the date. It builds a 49-slot grid (crearHorarioTL),
 * marks the slots each activity covers (crearTls) and collapses the grid into free and busy runs
 * (crearArrayOrdenado). It then either shows the runs in the list or sends them to MeetsAC. The
 * two lists mArraytls and mArraytlsFinal are shared by these steps, which must run in that order
 * on freshly emptied lists. Loads happen on creation for today, when the date field is tapped, and
 * when the user confirms the date.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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

import android.support.v7.app.AppCompatActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import manel.gavalda.com.mytime.R;
import manel.gavalda.com.mytime.Adaptadores.AdaptadorTLChecable;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;

public class TiemposLibresAC extends AppCompatActivity {

    /**
     * Helper used for every date conversion here and for the weekday column name that goes into
     * the queries.
     */
    private Fechas fecha;
    /**
     * Its text is the date that each reload and the hand-off to MeetsAC read.
     */
    EditText mtxtDesc; // declaracio EditText
    /**
     * Used as a boolean column name in each where clause and set from the chosen or current date
     * before each query.
     */
    private String dActual;
    private Button mSelectTime, mtoMeet;
    /**
     * Indeterminate dialog opened only by llenarLista and dismissed by cargarTabla and the load
     * callbacks.
     */
    ProgressDialog mProgress;

    /**
     * Hour labels ("HH:MM") kept index for index with mArraytlsFinal while the grid is being
     * marked; crearTls compares these labels, not the objects.
     */
    public ArrayList <String> mArraytls = new ArrayList<>();
    /**
     * Holds one TiemposLibre per slot after crearHorarioTL, then the collapsed runs after
     * crearArrayOrdenado; it is the list the adapter shows and the one sent to MeetsAC.
     */
    public ArrayList <TiemposLibre> mArraytlsFinal = new ArrayList<>();

    /**
     * Replaced by a new adapter on each cargarTabla call.
     */
    public AdaptadorTLChecable myAdapter;
    ListView mListView;
    BaseDatos baseDatos;



    public ArrayList<TiemposLibre> mTLSeleccionados = new ArrayList<TiemposLibre>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timefree_main);

        fecha = new Fechas();

        getSupportActionBar().setTitle("MyTime - Tiempos Libres");

        ///////////////  CALENDARI ///////////////////////////////////////////
        mtxtDesc = (EditText) findViewById(R.id.editText1);

        // Removing the key listener keeps typed input out of the date field.
        mtxtDesc.setKeyListener(null);

        Date fechaActual = null;
        // If getting the current date fails, the error is only printed and fechaActual stays null
        // for the conversion below.
        try {
            fechaActual = fecha.obtenerFechaActual();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            mtxtDesc.setText(fecha.convertirDataBD(fechaActual));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ///////////////  CALENDARI ///////////////////////////////////////////

        //listView:
        mListView = (ListView) findViewById(R.id.listSelection);
        // Multiple choice lets rows be checked, though crearArraySeleccion is given the whole run
        // list rather than the checked rows.
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // llenarLista replaces this value before its query, and keeps it if its own weekday lookup
        // fails.
        dActual = "";

        baseDatos = new BaseDatos(this);
        // Runs after mListView is found because its callback attaches the adapter to that view.
        llenarLista();
        mSelectTime = (Button) findViewById(R.id.signUpButton);
        mtoMeet = (Button) findViewById(R.id.toMeets);

        mSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks the user to confirm the date before the schedule is built and sent on; the
                // dialog is not cancelable, so only its two buttons close it.
                AlertDialog.Builder builder = new AlertDialog.Builder(TiemposLibresAC.this);
                // 1. Chain together various setter methods to set the dialog characteristics
                builder.setMessage("¡Mira bien el dia! ¿Está correcto?")
                        .setTitle("Advertencia")
                        .setCancelable(false)
                        .setNegativeButton("Cancelar",
                                new DialogInterface.OnClickListener() {
                                    // Cancelar only closes the dialog.
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                })
                        .setPositiveButton("Continuar",
                                new DialogInterface.OnClickListener() {
                                    // Continuar reloads the activities for the date in the field
                                    // and, once they arrive, moves on to MeetsAC.
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Obtenir array  mapa ordenat
                                        llenarListaSeleccionada();
                                    }
                                });

                // 3. Get the AlertDialog from create()
                AlertDialog alert = builder.create();

                alert.show();

            }
        });

        // Tapping the date field reloads the list for the date it holds: both lists are emptied,
        // the grid is rebuilt, and the server answer is marked, collapsed and shown.
        mtxtDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                limpiarListView();

                String fSeleccionada = mtxtDesc.getText().toString();

                Date f = new Date();;

                // This Date goes into the where clause through its toString form.
                f = fecha.convertirFecha(fSeleccionada);

                try {
                    // On a parse error dActual keeps its previous value, so the query uses the
                    // last weekday column.
                    dActual = fecha.obtenerDiaActualbyvar( fecha.convertirFecha(fSeleccionada));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                BackendlessUser user = Backendless.UserService.CurrentUser();

                // Matches activities owned by the current user and marked active, whose dActual
                // column is true and whose fechainicio to fechafin range contains f.
                String whereClause = "propietarioId = '"+ user.getObjectId().toString() + "' and activa=True " + " and "+ dActual + "=True" + " and fechafin >=" + "'" +f+ "'" + " and fechainicio <=" + "'"+f+"'" ;

                Log.e("LIstaSeleccionada WC ", whereClause);

                BackendlessDataQuery dataQuery = new BackendlessDataQuery();

                // No page size is set here, so the library default applies; only getCurrentPage is
                // read below.
                dataQuery.setWhereClause(whereClause);

                // The grid is built before the asynchronous find so it already exists when the
                // callback marks it.
                crearHorarioTL();

                Backendless.Data.of(Actividad.class).find(dataQuery,

                        new AsyncCallback<BackendlessCollection<Actividad>>() {

                            @Override

                            public void handleResponse(BackendlessCollection<Actividad> foundContacts) {

                                Actividad actual;

                                String inicioActual, finActual, nomActual;

                                // Each activity marks its slots in turn. Where activities overlap,
                                // the later one's name replaces the earlier one in the main range.
                                for (int i = 0; i < foundContacts.getCurrentPage().size(); i++) {

                                    actual = foundContacts.getCurrentPage().get(i);
                                    inicioActual = actual.getInicio();
                                    finActual = actual.getFinal();
                                    nomActual = actual.getNombre();

                                    Log.i("TLACADAPTER MAIN", "Inicio: "+ inicioActual + " Fin: " + finActual + " "+ nomActual);

                                    crearTls(inicioActual, finActual, nomActual);

                                }

                                // Collapses the grid into runs before cargarTabla builds the
                                // adapter over them.
                                crearArrayOrdenado();

                                cargarTabla();

                                // Closes the dialog opened by llenarLista; this path opens none of
                                // its own.
                                mProgress.dismiss();

                            }
                            @Override
                            public void handleFault(BackendlessFault backendlessFault) {
                                // Only closes the dialog and logs; no table is rebuilt.
                                mProgress.dismiss();
                                Log.i("Error", "Server reported an error " + backendlessFault.getMessage());

                            }

                        });

            }


        });

        // Leaves for MeetsAC without the schedule or date extras.
        mtoMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                Intent i = new Intent(TiemposLibresAC.this, MeetsAC.class);
                startActivity(i);

            }
        });

        mSelectTime.requestFocus();


    }

    /**
     * Empties both lists together so their indexes stay aligned. The adapter shares
     * mArraytlsFinal, so the notify empties the shown list at once.
     */
    public void limpiarListView() {
        mArraytlsFinal.clear();
        mArraytls.clear();
        // There is no adapter yet when the first load failed.
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items are told apart by their title text, so changing a title in the menu resource
        // changes which branch runs.
        String opcio=item.getTitle().toString();
        Log.i("Opcio_",opcio);
        if (opcio.equals("Salir")){
            // a cridar a sortir de veritat ya
            Sortir();
        }
        else{
            Log.i("MENU_","MENU OPCIONS");
            MenuOpcions nMO= new MenuOpcions();
            // Any other title goes to MenuOpcions, with this activity passed as both arguments and
            // the screen name.
            nMO.Selecció(opcio,this,this, "Tiempos Libres");
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks before leaving; Continuar finishes this activity only.
     */
    public void Sortir(){
        Log.e("MENU_","SALIR");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 1. Chain together various setter methods to set the dialog characteristics
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            // Cancelar only closes the dialog.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        });

        // 3. Get the AlertDialog from create()
        AlertDialog alert = builder.create();

        alert.show();

    }



    /**
     * Ends this screen and opens MeetsAC with the run list under "horario" and the date text under
     * "fecha". The list travels as a Serializable extra, so its TiemposLibre elements must be
     * serializable.
     */
    public void crearArraySeleccion( ArrayList<TiemposLibre> selectedTeams) {


        finish();
        Intent i = new Intent(TiemposLibresAC.this, MeetsAC.class);
        i.putExtra("horario", (ArrayList) selectedTeams);
        i.putExtra("fecha", mtxtDesc.getText().toString());
        startActivity(i);


    }


    /**
     * Runs the same query as a date tap but ends by passing the collapsed schedule to
     * crearArraySeleccion instead of showing it. No progress dialog is opened or closed here.
     */
    public void llenarListaSeleccionada() {

        String fSeleccionada = mtxtDesc.getText().toString();

        Date f = new Date();;

        f = fecha.convertirFecha(fSeleccionada);

        try {
            dActual = fecha.obtenerDiaActualbyvar( fecha.convertirFecha(fSeleccionada));
        } catch (ParseException e) {
            e.printStackTrace();
        }



        BackendlessUser user = Backendless.UserService.CurrentUser();

        // Same filter as the date-tap query, for the date in the field.
        String whereClause = "propietarioId = '"+ user.getObjectId().toString() + "' and activa=True " + " and "+ dActual + "=True" + " and fechafin >=" + "'" +f+ "'" + " and fechainicio <=" + "'"+f+"'" ;

        Log.e("LIstaSeleccionada WC ", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();

        dataQuery.setWhereClause(whereClause);

        // Both parallel lists are emptied before crearHorarioTL rebuilds them, as on a date tap.
        limpiarListView();
        crearHorarioTL();

        Backendless.Data.of(Actividad.class).find(dataQuery,

                new AsyncCallback<BackendlessCollection<Actividad>>() {

                    @Override

                    public void handleResponse(BackendlessCollection<Actividad> foundContacts) {

                        Actividad actual;

                        String inicioActual, finActual, nomActual;

                        for (int i = 0; i < foundContacts.getCurrentPage().size(); i++) {

                            actual = foundContacts.getCurrentPage().get(i);
                            inicioActual = actual.getInicio();
                            finActual = actual.getFinal();
                            nomActual = actual.getNombre();

                            Log.i("LIstaSeleccionada MAIN", "Inicio: "+ inicioActual + " Fin: " + finActual + " "+ nomActual);

                            crearTls(inicioActual, finActual, nomActual);


                        }

                        // crearArraySeleccion finishes this activity, so nothing after this runs
                        // on the current screen.
                        crearArrayOrdenado();
                        crearArraySeleccion(mArraytlsFinal);

                    }

                    @Override
                    public void handleFault(BackendlessFault backendlessFault) {

                        // On failure the user stays on this screen and only the log records it.
                        Log.i("Error", "Server reported an error " + backendlessFault.getMessage());

                    }

                });

    }


    /**
     * Loads today's schedule when the screen opens.
     */
    public void llenarLista()
    {


        // Kept in mProgress so cargarTabla and either callback branch can close it.
        mProgress = ProgressDialog.show(this, "Cargando Datos",
                "Información", true);

        Date fechaActual = null;
        try {
            fechaActual = fecha.obtenerFechaActual();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // Today's weekday column; if this fails, dActual stays "" from onCreate.
            dActual = fecha.obtenerDiaActual();
        } catch (ParseException e) {
            e.printStackTrace();
        }


        BackendlessUser user = Backendless.UserService.CurrentUser();

        // Same filter as the other two queries, with today's date.
        String whereClause = "propietarioId = '"+ user.getObjectId().toString() + "' and activa=True " + " and "+ dActual + "=True" + " and fechafin >=" + "'" +fechaActual+ "'" + " and fechainicio <=" + "'"+fechaActual+"'" ;

        Log.e("ActividadesAC WC ", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();

        dataQuery.setWhereClause(whereClause);

        // Asks for up to 100 activities per page; only the returned page is read below.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        // The only call, from onCreate, comes while both lists are still empty, so nothing is
        // cleared first.
        crearHorarioTL();

        Backendless.Data.of(Actividad.class).find(dataQuery,

                new AsyncCallback<BackendlessCollection<Actividad>>() {

                    @Override

                    public void handleResponse(BackendlessCollection<Actividad> foundContacts) {

                        Actividad actual;

                        String inicioActual, finActual, nomActual;

                        for (int i = 0; i < foundContacts.getCurrentPage().size(); i++) {

                            actual = foundContacts.getCurrentPage().get(i);

                            inicioActual = actual.getInicio();
                            finActual = actual.getFinal();
                            nomActual = actual.getNombre();

                            Log.i("TLACADAPTER MAIN", "Inicio: "+ inicioActual + " Fin: " + finActual + " "+ nomActual);

                            crearTls(inicioActual, finActual, nomActual);

                        }


                        crearArrayOrdenado();

                        cargarTabla();

                        mProgress.dismiss();

                    }

                    @Override
                    public void handleFault(BackendlessFault backendlessFault) {
                        mProgress.dismiss();
                        Log.i("Error", "Server reported an error " + backendlessFault.getMessage());

                    }

                });

    }

    /**
     * Builds a fresh adapter over mArraytlsFinal with the tl_item row layout and attaches it.
     * setItemsCanFocus(false) sends row taps to the list's multiple-choice checking.
     */
    public void cargarTabla(){

        Log.i("Cargando tabla",Integer.toString(mArraytlsFinal.size()));
        mListView.setItemsCanFocus(false);
        myAdapter = new AdaptadorTLChecable(this,R.layout.tl_item,mArraytlsFinal);
        mListView.setAdapter(myAdapter);
        // The success callbacks call dismiss again after this, so the dialog closes as soon as the
        // table is set.
        mProgress.dismiss();

    }

    /**
     * Converts "HH:MM" to minutes since midnight. For example, "09:30" gives 9*60+30 = 570 and
     * "23:59" gives 1439. Input without a colon or with non-digits throws, and nothing here
     * catches it.
     */
    public int toMins (String s) {
        String[] hourMin = s.split(":");
        int hour = Integer.parseInt(hourMin[0]);
        int mins = Integer.parseInt(hourMin[1]);
        return hour * 60 + mins;
    }


    /**
     * Marks busy every slot whose minutes lie from horaInicio to horaFin inclusive. For example,
     * 09:00-10:30 marks 540, 570, 600 and 630, which is four slots. It must run after
     * crearHorarioTL and before crearArrayOrdenado, while both lists still line up index for
     * index.
     */
    public void crearTls(String horaInicio, String horaFin, String acNombre) {

        Log.e("Inici TiemposLibresAC calculate ", horaInicio +"-"+horaFin);

        // An end of 00:00 is read as 23:59. This check runs before the midnight test below, so an
        // activity that ends at midnight marks only its own evening.
        if(toMins(horaFin)==0 ){
            horaFin= "23:59";
        }

        // A start later than the end spans midnight. For 22:00-01:00 (1320 > 60), this branch
        // marks 22:00 through 23:59 and appends "-name" to each slot's desc. The start then
        // becomes 00:00, so the loop below marks 00:00, 00:30 and 01:00.
        if (toMins(horaInicio)>toMins(horaFin)){
            // quiere decir que ha pasado la media noche
            String horafintmp= "23:59";
            String horainicitmp= horaInicio;
            horaInicio= "00:00";
            for(int i =0; i < mArraytls.size(); i++){
                // The strict range and the two equality checks together cover the start through
                // 23:59 inclusive.
                if (toMins(mArraytls.get(i)) > toMins(horainicitmp) && toMins(mArraytls.get(i)) < toMins(horafintmp)){
                    mArraytlsFinal.get(i).setLibre(false);
                    mArraytlsFinal.get(i).setDesc(mArraytlsFinal.get(i).getDesc()+"-"+acNombre);
                    Log.i("Canviats ",mArraytls.get(i));

                }
                if(toMins(mArraytls.get(i)) == toMins(horainicitmp) ){
                    mArraytlsFinal.get(i).setLibre(false);
                    mArraytlsFinal.get(i).setDesc(mArraytlsFinal.get(i).getDesc()+"-"+acNombre);
                    Log.i("Canviats ",mArraytls.get(i));
                }
                if(toMins(mArraytls.get(i)) == toMins(horafintmp) ){
                    mArraytlsFinal.get(i).setLibre(false);
                    mArraytlsFinal.get(i).setDesc(mArraytlsFinal.get(i).getDesc()+"-"+acNombre);
                    Log.i("Canviats ",mArraytls.get(i));
                }
            }
        }

        for(int i =0; i < mArraytls.size(); i++){
            String a = toMins(mArraytls.get(i))+">"+toMins(horaInicio)+"-";
            String b= toMins(mArraytls.get(i))+"<"+toMins(horaFin);
            // Main range: slots strictly between start and end, with the two checks below adding
            // the endpoints. Unlike the midnight branch, desc is replaced, so the last overlapping
            // activity names the slot.
            if (toMins(mArraytls.get(i)) > toMins(horaInicio) && toMins(mArraytls.get(i)) < toMins(horaFin)){
                //afegir a la hora que te.
                mArraytlsFinal.get(i).setLibre(false);
                mArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ",mArraytls.get(i));

            }
            if(toMins(mArraytls.get(i)) == toMins(horaInicio) ){
                mArraytlsFinal.get(i).setLibre(false);
                mArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ",mArraytls.get(i));
            }
            if(toMins(mArraytls.get(i)) == toMins(horaFin) ){
                mArraytlsFinal.get(i).setLibre(false);
                mArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ",mArraytls.get(i));
            }

        }
    }

    /**
     * Logs the hour label, state and index of each entry except the last.
     */
    public void printarTL(){

        for(int i =0; i < mArraytlsFinal.size()-1; i++){
            Log.e("Array Final ",mArraytlsFinal.get(i).getHoraLibre());
            Log.e("Array Final ",mArraytlsFinal.get(i).getLibre().toString());
            Log.e("Array Final ",String.valueOf(i));
        }

    }


    /**
     * Appends one slot to both lists at the same index: the label to mArraytls and a free
     * TiemposLibre described "Libre" to mArraytlsFinal.
     */
    public void anadirArray(String hora){

        TiemposLibre tlsFinal = new TiemposLibre();

        mArraytls.add(hora);

        tlsFinal.setHoraLibre(hora);
        tlsFinal.setLibre(true);
        tlsFinal.setDesc("Libre");

        mArraytlsFinal.add(tlsFinal);

    }

    /**
     * Collapses the slot list into runs, adding an entry only where the free/busy state changes.
     * Each entry's label goes from the previous change hour to this slot's hour, with the state
     * and description of that run, and a last entry closes the day. For example, if 00:00-08:30 is
     * free and 09:00-10:30 is busy, this gives "00:00", then "00:00-09:00" free, "09:00-11:00"
     * busy and "11:00-23:59" free.
     */
    public void crearArrayOrdenado(){

        ArrayList <TiemposLibre> ArraytlsFinaltmp = new ArrayList<>();

        TiemposLibre tlstm;

        TiemposLibre tlstmp;

        Boolean esLibre = false;

        String hora = "00:00";
        String nomAC = "Libre";


        // The first entry copies only slot 0's hour and state. The first run starts from slot 0's
        // state and description, and get(0) throws if mArraytlsFinal is empty.
        tlstm = new TiemposLibre();
        tlstm.setHoraLibre(mArraytlsFinal.get(0).getHoraLibre());
        tlstm.setLibre(mArraytlsFinal.get(0).getLibre());
        esLibre = mArraytlsFinal.get(0).getLibre();
        nomAC = mArraytlsFinal.get(0).getDesc();
        ArraytlsFinaltmp.add(tlstm);

        // Stops before the last slot, whose label only closes the final run. Only a change of
        // free/busy state starts a new run, so two different activities back to back form one busy
        // run named after the first.
        for(int i =0; i < mArraytlsFinal.size()-1; i++) {

            tlstmp = new TiemposLibre();
            if (i > mArraytlsFinal.size()) {
                // final
            } else {
                if (esLibre != mArraytlsFinal.get(i).getLibre()) {
                    // The finished run gets the previous state and description, and tracking then
                    // moves to slot i.
                    tlstmp.setHoraLibre(hora + "-" + mArraytlsFinal.get(i).getHoraLibre());
                    tlstmp.setLibre(esLibre);
                    tlstmp.setDesc(nomAC);
                    esLibre = mArraytlsFinal.get(i).getLibre();
                    hora =  mArraytlsFinal.get(i).getHoraLibre();
                    nomAC = mArraytlsFinal.get(i).getDesc();
                    ArraytlsFinaltmp.add(tlstmp);
                }
            }
        }

        tlstmp = new TiemposLibre();
        // The closing entry runs from the last change hour to the last slot's label, 23:59 after
        // crearHorarioTL.
        tlstmp.setHoraLibre(hora + "-" + mArraytlsFinal.get(mArraytlsFinal.size() - 1).getHoraLibre());
        tlstmp.setLibre(esLibre);
        tlstmp.setDesc(nomAC);
        ArraytlsFinaltmp.add(tlstmp);

        // Refilled in place so mArraytlsFinal stays the same list object used by the adapter and
        // crearArraySeleccion. It no longer lines up with mArraytls, so crearTls must not run
        // again until limpiarListView and crearHorarioTL rebuild both lists.
        mArraytlsFinal.clear();

        mArraytlsFinal.addAll(ArraytlsFinaltmp);

        ArraytlsFinaltmp.clear();

        printarTL();

    }


    /**
     * Appends 49 slots, every half hour from 00:00 to 23:30 plus 23:59, so an end at 23:59 or
     * midnight has a slot to land on. Both lists must be empty first for the slots to sit at
     * indexes 0 to 48.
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
        anadirArray("23:59");
    }


    /**
     * Back finishes this screen and opens NotificacionsAC instead of returning to the previous
     * screen.
     */
    @Override
    public void onBackPressed() {

        finish();
        Intent i = new Intent(TiemposLibresAC.this, NotificacionsAC.class);
        startActivity(i);
    }


}
