/*
 * Shows the signed-in user's day as free and busy time ranges, built from their stored activities.
 * On creation it fills a grid of half-hour slots for today and queries the backend for the user's
 * active activities that match today's day column and date range. It then marks the slots each
 * activity covers, merges runs of slots with the same state into ranges, and shows them in a
 * checkable list. The list mArraytls holds slot times and mArraytlsFinal holds slot states at the
 * same indexes until grouping replaces the states with ranges, so a reload must clear both before
 * the grid is rebuilt. Tapping the date field reloads for that field's date, one button sends the
 * ranges and the date to MeetsAC, and the other asks to quit.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorTLChecable;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;
import manel.gavalda.com.mytime.R;

public class TiemposLibresAC extends AppCompatActivity {

    /**
     * Day value spliced into the where clause as a column name (dActual=True); set to "" here and
     * refilled by each loader before its query.
     */
    private String dActual;
    private Fechas fecha;

    ListView mListView;
    private Button mSelectTime;
    private Button mtoMeet;

    /**
     * Null until the first successful load reaches cargarTabla, which is why limpiarListView
     * checks it.
     */
    public AdaptadorTLChecable myAdapter;
    /**
     * Slot times as "HH:mm", at the same indexes as mArraytlsFinal; crearTls reads index i of this
     * list and writes index i of the other.
     */
    public ArrayList<String> mArraytls = new ArrayList<>();
    /**
     * Holds one free/busy entry per slot while activities are marked, then the grouped ranges
     * after crearArrayOrdenado; the adapter and MeetsAC both read this same list object.
     */
    public ArrayList<TiemposLibre> mArraytlsFinal = new ArrayList<>();
    public ArrayList<TiemposLibre> mTLSeleccionados = new ArrayList<>();
    EditText mtxtDesc;

    BaseDatos baseDatos;
    /**
     * Created in llenarLista and dismissed in cargarTabla or the fault handler; the reload path
     * does not create a new one.
     */
    ProgressDialog mProgress;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tl);
        fecha = new Fechas();
        getSupportActionBar().setTitle("MyTime - Tiempos Libres");


        mtxtDesc = (EditText) findViewById(R.id.txtDescEV);
        // With no key listener the field can't be typed into, but it still receives clicks, and a
        // click starts the reload below.
        mtxtDesc.setKeyListener(null);

        Date fechaActual = null;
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



        mListView = (ListView) findViewById(R.id.lvTLMEETS);
        // Lets the user check several rows at once instead of a single choice.
        mListView.setChoiceMode(mListView.CHOICE_MODE_MULTIPLE);
        dActual = "";
        baseDatos = new BaseDatos(this);


        // Runs after mListView is looked up, because the query callback ends in cargarTabla, which
        // sets an adapter on that view.
        llenarLista();



        mSelectTime = (Button) findViewById(R.id.btSelectTimeTL);
        mtoMeet = (Button) findViewById(R.id.bttoMeetTL);

        mSelectTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The load has already grouped the list into ranges.
                crearArraySeleccion(mArraytlsFinal);
            }
        });


        mtxtDesc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing must come first: crearHorarioTL appends, so without it the new slots
                // would follow the old ranges and crearTls would mark the wrong indexes.
                limpiarListView();
                llenarListaSeleccionada();
            }
        });

        mtoMeet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Sortir();
            }
        });

        mSelectTime.requestFocus();

    }

    /**
     * Notifies myAdapter, which cargarTabla sets, when there is one.
     */
    public void limpiarListView() {
        mArraytlsFinal.clear();
        mArraytls.clear();
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        String opcio = item.getTitle().toString();
        Log.i("Opcio_", opcio);
        // The choice is matched on the item title text, so "Salir" must equal the menu title
        // exactly.
        if (opcio.equals("Salir")){Sortir();}
        else {
            Log.i("MENU_", "MENU OPCIONS");
            MenuOpcions nMO = new MenuOpcions();
            Context context = this;
            // Any other title is handed to MenuOpcions along with this activity and the screen
            // name "Tiempos Libres".
            nMO.Selecció(opcio,context,this,"Tiempos Libres");
        }
        return super.onOptionsItemSelected(item);
    }

    public void Sortir() {
        Log.e("MENU_", "SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through one of its two buttons; "Cancelar"
        // just closes it.
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })

                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //Sortir de la app
                                finish();
                                // Ends the whole process right after the activity finishes, so
                                // nothing after this line in the listener is reached.
                                System.exit(0);
                                dialog.cancel();
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();

    }
    public void crearArraySeleccion(ArrayList<TiemposLibre> selectedTeams) {

        // This screen is finished before MeetsAC starts, so going back from MeetsAC does not
        // return here.
        finish();
        Intent i = new Intent(this, MeetsAC.class);
        // The ArrayList goes as a Serializable extra under "horario", with the date text under
        // "fecha".
        i.putExtra("horario", selectedTeams);
        i.putExtra("fecha", mtxtDesc.getText().toString());
        startActivity(i);
    }

    public void llenarListaSeleccionada() {

        String fSeleccionada = mtxtDesc.getText().toString();
        Date f = new Date();
        // The date comes from the field's text, so the reload uses whatever date the field
        // currently shows.
        f = fecha.convertirFecha(fSeleccionada);

        try {
            // Sets the day column for the chosen date; if parsing throws, dActual keeps its
            // previous value.
            dActual = fecha.obtenerDiaActualbyvar(fecha.convertirFecha(fSeleccionada));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        BackendlessUser user = Backendless.UserService.CurrentUser();

        // Same filter as llenarLista, but both date bounds use the chosen date, inserted through
        // Date.toString().
        String whereClause = "propietarioId = '" + user.getObjectId().toString() + "' and activa=True  and "+dActual+"=True and fechafin >='" + f + "' and fechainicio <='" + f + "'";
        Log.e("LIstaSeleccionada WC ", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();

        dataQuery.setWhereClause( whereClause );
        final int PAGESIZE = 100;
        dataQuery.setPageSize( PAGESIZE );
        // Rebuilds the empty slot grid before the asynchronous find, so the slots exist when the
        // callback marks them.
        crearHorarioTL();
        Backendless.Data.of( Actividad.class ).find(dataQuery,new AsyncCallback<BackendlessCollection<Actividad>>(){
            @Override
            public void handleResponse( BackendlessCollection<Actividad> actividades ) {
                // Only the first page of results, of up to 100, is used.
                Iterator<Actividad> actividadesIterator = actividades.getCurrentPage().iterator();
                while( actividadesIterator.hasNext() ) {
                    Actividad actividad = actividadesIterator.next();
                    String hInicio = actividad.getHoraInicio();
                    String hFin = actividad.getHoraFin();
                    String acNombre = actividad.getNombre();
                    Log.e("ActividadRECOJIDA ID", actividad.getAdapterId().toString());
                    Log.e("ActividadRECOJIDA NOM", actividad.getNombre().toString());
                    Log.e("ActividadRECOJIDA LAT", actividad.getLatitud().toString());
                    Log.e("ActividadRECOJIDA LONG", actividad.getLongitud().toString());
                    // Each activity marks its covered slots busy; activities are applied in page
                    // order, so a later overlapping one overwrites the description.
                    crearTls(hInicio,hFin,acNombre);
                }
                // Order matters: slots are marked first, then grouped into ranges, then the
                // adapter is built over the grouped list.
                printarTL();
                crearArrayOrdenado();
                cargarTabla();

            }
            @Override
            public void handleFault( BackendlessFault fault )
            {
                Log.e( "MyCountryApp" , "Server reported an error -- showing message" );
                AlertDialog.Builder alertDialog = new AlertDialog.Builder( TiemposLibresAC.this, AlertDialog.THEME_HOLO_DARK );
                alertDialog.setTitle( "Backendless Error" );
                alertDialog.setMessage( fault.getMessage() );
                alertDialog.setPositiveButton( "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                } );

                alertDialog.show();
            }

        });


    }
    public void llenarLista() {


        // Indeterminate progress dialog shown until cargarTabla or the fault handler dismisses it.
        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);



        Date fechaActual = null;
        try {
            fechaActual = fecha.obtenerFechaActual();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // Today's day value, which becomes the column tested for True in the where clause.
            dActual = fecha.obtenerDiaActual();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        BackendlessUser user = Backendless.UserService.CurrentUser();

        // Matches the current user's active activities that have today's day column set and a date
        // range that includes today.
        String whereClause = "propietarioId = '" + user.getObjectId().toString() + "' and activa=True  and "+dActual+"=True and fechafin >='" + fechaActual + "' and fechainicio <='" + fechaActual + "'";
        Log.e("ActividadesAC WC ", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        final int PAGESIZE = 100;
        dataQuery.setPageSize( PAGESIZE );

            // The grid must exist before the callback runs crearTls against it.
            crearHorarioTL();

        Backendless.Data.of( Actividad.class ).find(dataQuery,new AsyncCallback<BackendlessCollection<Actividad>>(){
            @Override
            public void handleResponse( BackendlessCollection<Actividad> actividades ) {
                // Only the first page, of up to 100 activities, is read.
                Iterator<Actividad> actividadesIterator = actividades.getCurrentPage().iterator();
                while( actividadesIterator.hasNext() ) {
                    Actividad actividad = actividadesIterator.next();
                    String hInicio = actividad.getHoraInicio();
                    String hFin = actividad.getHoraFin();
                    String acNombre = actividad.getNombre();
                    Log.e("ActividadRECOJIDA ID", actividad.getAdapterId().toString());
                    Log.e("ActividadRECOJIDA NOM", actividad.getNombre().toString());
                    Log.e("ActividadRECOJIDA LAT", actividad.getLatitud().toString());
                    Log.e("ActividadRECOJIDA LONG", actividad.getLongitud().toString());
                     crearTls(hInicio,hFin,acNombre);
                }
                printarTL();
                crearArrayOrdenado();
                cargarTabla();

            }
            @Override
            public void handleFault( BackendlessFault fault )
            {
                // Dismissed before the alert so the progress dialog does not stay over the error.
                mProgress.dismiss();
                Log.e( "MyCountryApp" , "Server reported an error -- showing message" );
                AlertDialog.Builder alertDialog = new AlertDialog.Builder( TiemposLibresAC.this, AlertDialog.THEME_HOLO_DARK );
                alertDialog.setTitle( "Backendless Error" );
                alertDialog.setMessage( fault.getMessage() );
                alertDialog.setPositiveButton( "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                } );

                alertDialog.show();
            }

        });


    }
    public void cargarTabla(){

        Log.i("Cargando tabla",Integer.toString(mArraytlsFinal.size()) );
        // Stops child views inside rows from taking focus, so selection goes to the rows
        // themselves.
        mListView.setItemsCanFocus(false);
        // The adapter wraps the same list object, so a later clear plus notifyDataSetChanged
        // empties what is shown.
        myAdapter = new AdaptadorTLChecable(this,R.layout.layoyt_lista_tl,mArraytlsFinal);
        mListView.setAdapter(myAdapter);
        // Dismisses the dialog created in llenarLista; on a date reload this is that same earlier
        // dialog.
        mProgress.dismiss();

    }

    // Converts an "HH:mm" time into minutes since midnight
    public int toMins(String s)
    {
        // For example, "09:30" gives 9*60+30 = 570, and "23:59" gives 1439; a string without ':'
        // or with non-digits throws.
        String[] hourMin = s.split(":");
        int hour = Integer.parseInt(hourMin[0]);
        int mins = Integer.parseInt(hourMin[1]);
        return hour * 60 + mins;
    }

    public void crearTls(String horaInicio,String horaFin,String acNombre){

        Log.e("Inici TiemposLibresAC calculate ",horaInicio+"-"+horaFin);
        // An end of 00:00 is read as 23:59, before the midnight check, so an activity that ends at
        // midnight marks only its own evening.
        if (toMins(horaFin) == 0){horaFin = "23:59";}

        // Activity that crosses midnight: mark from the start until 23:59, then continue from 00:00
        if (toMins(horaInicio) > toMins(horaFin)){
            String horafintmp = "23:59";
            String horainicitmp = horaInicio;
            // For 22:00-01:00, this loop marks 22:00, 22:30, 23:00, 23:30 and 23:59.
            for(int i=0;i<mArraytls.size();i++){
                if(toMins(mArraytls.get(i)) > toMins(horainicitmp) && toMins(mArraytls.get(i)) < toMins(horafintmp)){
                    mArraytlsFinal.get(i).setLibre(false);
                    // The slot's existing description is kept and the name appended, so a free
                    // slot becomes "Libre-" followed by the name.
                    mArraytlsFinal.get(i).setDesc(mArraytlsFinal.get(i).getDesc()+"-"+acNombre);
                    Log.i("Canviats ",mArraytls.get(i));
                }
                if(toMins(mArraytls.get(i)) == toMins(horainicitmp)){
                    mArraytlsFinal.get(i).setLibre(false);
                    mArraytlsFinal.get(i).setDesc(mArraytlsFinal.get(i).getDesc()+"-"+acNombre);
                    Log.i("Canviats ",mArraytls.get(i));
                }
                if(toMins(mArraytls.get(i)) == toMins(horafintmp)){
                    mArraytlsFinal.get(i).setLibre(false);
                    mArraytlsFinal.get(i).setDesc(mArraytlsFinal.get(i).getDesc()+"-"+acNombre);
                    Log.i("Canviats ",mArraytls.get(i));
                }
                // Resetting horaInicio makes the general loop below cover the after-midnight part;
                // with 22:00-01:00 it then marks 00:00, 00:30 and 01:00.
                horaInicio="00:00";

            }

        }

        // Together the three tests mark every slot from start to end inclusive: 09:00-10:00 marks
        // 09:00, 09:30 and 10:00, 09:15-09:45 marks only 09:30, and 09:10-09:20 marks none.
        for(int i=0;i<mArraytls.size();i++){
             String a = toMins(mArraytls.get(i))+">"+toMins(horaInicio)+"-";
            String b = toMins(mArraytls.get(i))+"<"+toMins(horaFin);
            if(toMins(mArraytls.get(i)) > toMins(horaInicio) && toMins(mArraytls.get(i)) < toMins(horaFin)){
                mArraytlsFinal.get(i).setLibre(false);
                // Unlike the overnight loop, this replaces the description, so the last activity
                // applied to a slot names it.
                mArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ",mArraytls.get(i));
            }
            if(toMins(mArraytls.get(i)) == toMins(horaInicio)){
                mArraytlsFinal.get(i).setLibre(false);
                mArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ",mArraytls.get(i));
            }
            if(toMins(mArraytls.get(i)) == toMins(horaFin)){
                mArraytlsFinal.get(i).setLibre(false);
                mArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ",mArraytls.get(i));
            }
        }


    }

    public void printarTL(){

        // Logs every entry except the last; on an empty list the bound is -1 and nothing is
        // logged.
        for(int i=0;i<mArraytlsFinal.size()-1;i++){
            Log.e("Array Final ",mArraytlsFinal.get(i).getHoraLibre());
            Log.e("Array Final ",mArraytlsFinal.get(i).getLibre().toString());

            Log.e("Array Final ",String.valueOf(i));

        }


    }

    /**
     * Appending to both lists in one call keeps a slot's time and its state at the same index.
     */
    public void anadirArray(String hora){
        TiemposLibre tlsFinal = new TiemposLibre();
        mArraytls.add(hora);
        tlsFinal.setHoraLibre(hora);
        tlsFinal.setLibre(true);
        tlsFinal.setDesc("Libre");
        mArraytlsFinal.add(tlsFinal);
    }

    // Groups consecutive slots with the same free/busy state into ranges
    public void crearArrayOrdenado(){

        // Ranges are built in a separate list and copied back at the end, because mArraytlsFinal
        // is read throughout the loop.
        ArrayList<TiemposLibre> ArraytlsFinaltmp = new ArrayList<>();
        Boolean esLibre = false;
        String hora = "00:00";
        String nomAC = "Libre";

        TiemposLibre tlstm = new TiemposLibre();
        // Requires a non-empty list. The first output entry holds only the first slot's time and
        // state, with no description set, and comes before the ranges.
        tlstm.setHoraLibre(mArraytlsFinal.get(0).getHoraLibre());
        tlstm.setLibre(mArraytlsFinal.get(0).getLibre());
        esLibre = mArraytlsFinal.get(0).getLibre();
        nomAC = mArraytlsFinal.get(0).getDesc();
        ArraytlsFinaltmp.add(tlstm);



        // The loop stops before the last slot (23:59), so a change of state there opens no new
        // range.
        for(int i=0;i<mArraytlsFinal.size()-1;i++){
            TiemposLibre tlstmp = new TiemposLibre();
            if (i <= mArraytlsFinal.size()){
                // Only the free flag is compared, so adjacent busy slots from different activities
                // merge into one range named after the first. Example: free until 07:30 and busy
                // 08:00-09:00 give "00:00-08:00" free, "08:00-09:30" busy and, after the loop,
                // "09:30-23:59" free.
                if(esLibre != mArraytlsFinal.get(i).getLibre()){

                    // The range that ends here keeps the state and name of the run before it.
                    tlstmp.setHoraLibre(hora+"-"+mArraytlsFinal.get(i).getHoraLibre());
                    tlstmp.setLibre(esLibre);
                    tlstmp.setDesc(nomAC);
                    esLibre = mArraytlsFinal.get(i).getLibre();
                    hora = mArraytlsFinal.get(i).getHoraLibre();
                    nomAC = mArraytlsFinal.get(i).getDesc();
                    ArraytlsFinaltmp.add(tlstmp);
                }
            }

        }
        // The last run goes up to the last slot of the day.
        TiemposLibre ultimo = new TiemposLibre();
        // The final range runs from the start of the last run to the time of the last slot.
        ultimo.setHoraLibre(hora+"-"+mArraytlsFinal.get(mArraytlsFinal.size()-1).getHoraLibre());
        ultimo.setLibre(esLibre);
        ultimo.setDesc(nomAC);
        ArraytlsFinaltmp.add(ultimo);

        // From here mArraytlsFinal holds ranges, no longer aligned with mArraytls, so crearTls
        // must not run again until both lists are cleared.
        mArraytlsFinal.clear();
        mArraytlsFinal.addAll(ArraytlsFinaltmp);
        ArraytlsFinaltmp.clear();
        printarTL();
    }




    /**
     * Appends 49 slots: every half hour from 00:00 to 23:30, then 23:59 as the end of the day,
     * which is also where crearTls caps activities ending at midnight.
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
        anadirArray("23:59");

    }


    /**
     * Back goes to NotificacionsAC after finishing this screen, instead of the default back
     * behaviour.
     */
    public void onBackPressed() {
        finish();
        Intent i = new Intent(this, NotificacionsAC.class);
        startActivity(i);
    }


}
