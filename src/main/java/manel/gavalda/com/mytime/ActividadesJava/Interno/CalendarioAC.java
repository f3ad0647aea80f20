/*
 * Shows one Monday-to-Sunday week of the signed-in user's activities as a list, fetched from
 * Backendless one weekday at a time. cargarCalendario starts a chain in which each day's success
 * callback calls the next day's loader. The chain ends at cargarDomingo, whose callback hands the
 * accumulated NotisArray to CargarTabla. All seven loaders share the fSemanal calendar, which
 * buscarFecha moves forward one day per call, and the fechaActual field, which each day's title
 * row reads. The forward and back buttons shift fSemanal, start a new list and restart the chain,
 * and a progress dialog covers each load until CargarTabla or a fault closes it.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;
import com.backendless.persistence.QueryOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorCalendarioLista;
import manel.gavalda.com.mytime.Adaptadores.AdaptadorMetasLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Notis;
import manel.gavalda.com.mytime.R;

public class CalendarioAC extends AppCompatActivity {
    /**
     * Replaced by a new dialog on each button press; the current one is dismissed when the chain
     * finishes in CargarTabla or stops in a handleFault.
     */
    private ProgressDialog mProgress;
    private ListView mListView;

    private String userOBID;
    private BaseDatos baseDatos;

    private Button mDelante, mDetras;
    /**
     * Shared, mutated cursor: buscarFecha works on this very object, not a copy. After a full load
     * it rests on Sunday 00:00 of the shown week, and the buttons' day offsets count from that
     * Sunday.
     */
    private Calendar fSemanal;
    /**
     * Midnight of the weekday being loaded. It is set just before each query and read by
     * AgregaralArrayTitulo in that query's callback, and it is still current there because the
     * next day's loader only runs after that callback.
     */
    private Date fechaActual;
    private Fechas fecha;
    private String mDiaActual;
    /**
     * Flat list of rows in display order: one title row per day, followed by that day's activity
     * rows.
     */
    private ArrayList<Notis> NotisArray = new ArrayList<Notis>();
    private AdaptadorMetasLista mAdapter;

    /**
     * Names of the per-weekday boolean columns that the where clause tests, Monday at index 0
     * through Sunday at index 6; the loaders index it 0 to 6 in that order.
     */
    private String[] arraySemana={"lunes","martes","miercoles","jueves","viernes","sabado","domingo"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendario_ac);
        getSupportActionBar().setTitle("MyTime - Calendario");
        fecha = new Fechas();
        mDelante = (Button)findViewById(R.id.btDelanetCAL);
        mDetras = (Button)findViewById(R.id.btAtrasCAL);
        baseDatos = new BaseDatos(this);
        fechaActual = new Date();
        // The week is taken in Madrid with Monday as its first day, whatever the device's zone and
        // locale, so that buscarFecha's Monday is the one of the current Madrid week.
        fSemanal = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"), new Locale("es", "ES"));

        mListView = (ListView)findViewById(R.id.lvCAL);
        NotisArray.clear();
        // Indeterminate dialog that stays up through all seven queries.
        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);

        cargarCalendario();

        mDelante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgress = ProgressDialog.show(CalendarioAC.this, "Cargando Datos", "Información", true);
                // The seven loads only append to NotisArray, so it must be a new list or the new
                // week piles onto the old one, which the shown adapter keeps until CargarTabla.
                NotisArray = new ArrayList<Notis>();
                // This lands on the next Monday only when the last chain reached cargarDomingo and
                // left fSemanal on Sunday 00:00: Sunday plus 1 day is the following Monday, and
                // buscarFecha(0) keeps it. After a fault, fSemanal rests on the day that failed,
                // and the same step moves within that day's week.
                fSemanal.add(Calendar.DATE, 1);
                cargarCalendario();
            }
        });

        mDetras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgress = ProgressDialog.show(CalendarioAC.this, "Cargando Datos", "Información", true);
                NotisArray = new ArrayList<Notis>();
                // From Sunday 00:00, 7 days back is the previous Sunday and 8 days back is that
                // week's Saturday. buscarFecha then snaps to that week's Monday, so the previous
                // week is loaded.
                fSemanal.add(Calendar.DATE, -8);
                cargarCalendario();
            }
        });
    }

    // Monday of the current week, shifted by the given number of hours
    public Date buscarFecha(int horas){
        // c and fSemanal are the same object, so every set below moves the shared cursor as well.
        Calendar c = fSemanal;
        // The Monday picked is the one in the week that holds the calendar's current date.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // fSemanal was already built in this zone in onCreate, so the fields keep their meaning
        // here.
        c.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        // The calendar is lenient, so hours past 23 roll into later days. After the Monday snap,
        // 24 gives Tuesday 00:00 and 144 (6 × 24) gives Sunday 00:00. Each call leaves fSemanal on
        // that day, and the next call's Monday snap still finds the same week because Monday is
        // the locale's first day.
        c.set(Calendar.HOUR_OF_DAY,horas);
        c.set(Calendar.MINUTE,0);
        c.set(Calendar.SECOND,0);
        Log.i("buscarFecha ",c.getTime().toString());
        return c.getTime();
    }
    /**
     * First link of the chain: queries Monday at buscarFecha(0). On success it appends the Lunes
     * title and Monday's rows, then calls cargarMartes.
     */
    public void cargarCalendario(){
        mDiaActual=arraySemana[0];
        fechaActual=buscarFecha(0);
        Log.i("factor ",mDiaActual);
        //modifico las where clase donde se cambian segun los objetos a buscar
        BackendlessUser user = Backendless.UserService.CurrentUser();
        // Matches this user's active activities flagged for this weekday column whose fechainicio
        // to fechafin range contains the day's midnight. The dates go in as quoted Date.toString()
        // text, and mDiaActual is inserted as a column name.
        String whereClause = "propietarioId = '" +user.getObjectId().toString()+ "' and activa=True and "+
                mDiaActual+"=True and fechafin >='"+fechaActual+"' and fechainicio <='"+fechaActual+"'";

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        // Only getCurrentPage is read below, so at most 100 activities per day are listed.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        QueryOptions queryOptions = new QueryOptions();
        // Start-hour order makes the rows under each title come out in time order.
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions(queryOptions);
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
                // The title is added even when nothing matches, so every day of the week gets a
                // header row.
                AgregaralArrayTitulo("Lunes");
                Log.i("cargarCalendario -Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
                if (valorsAc.getTotalObjects() >= 1) {
                    for(Actividad order : valorsAc.getCurrentPage()) {
                        AgregaralArrayActividades(order);
                    }
                }
                // The next query starts only here, after this day's rows are appended. This keeps
                // the days in order in NotisArray and keeps fechaActual on this day until its
                // title has been written.
                cargarMartes();

            }
            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                // On a fault the chain stops: no later day is queried and CargarTabla is not
                // called, so the list view keeps whatever adapter it had while NotisArray holds
                // the days loaded so far.
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
                Log.e("Existe Solicitud Error", backendlessFault.getMessage());
            }
        });
    }

    /**
     * Second link: the same query for Tuesday, at Monday plus 24 hours; on success it adds the
     * Martes title and rows and calls cargarMiercoles.
     */
    public void cargarMartes(){
        mDiaActual=arraySemana[1];
        fechaActual=buscarFecha(24);
        Log.i("factor ",mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();
        String whereClause = "propietarioId = '" +user.getObjectId().toString()+ "' and activa=True and "+
                mDiaActual+"=True and fechafin >='"+fechaActual+"' and fechainicio <='"+fechaActual+"'";

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions(queryOptions);
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            @Override
            public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
                AgregaralArrayTitulo("Martes");
                Log.i("cargarCalendario -Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
                if (valorsAc.getTotalObjects() >= 1) {

                    for(Actividad order : valorsAc.getCurrentPage()) {
                        AgregaralArrayActividades(order);
                    }
                }
                cargarMiercoles();


            }
            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
                Log.e("Existe Solicitud Error", backendlessFault.getMessage());
            }
        });
    }

    /**
     * Third link: Wednesday at Monday plus 48 hours, then cargarJueves.
     */
    public void cargarMiercoles(){
        mDiaActual=arraySemana[2];
        fechaActual=buscarFecha(48);
        Log.i("factor ",mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();
        String whereClause = "propietarioId = '" +user.getObjectId().toString()+ "' and activa=True and "+
                mDiaActual+"=True and fechafin >='"+fechaActual+"' and fechainicio <='"+fechaActual+"'";

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions(queryOptions);
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            @Override
            public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
                AgregaralArrayTitulo("Miércoles");
                Log.i("cargarCalendario -Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
                if (valorsAc.getTotalObjects() >= 1) {

                    for(Actividad order : valorsAc.getCurrentPage()) {
                        AgregaralArrayActividades(order);
                    }
                }
                cargarJueves();


            }
            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
                Log.e("Existe Solicitud Error", backendlessFault.getMessage());
            }
        });
    }
    /**
     * Fourth link: Thursday at Monday plus 72 hours, then cargarViernes.
     */
    public void cargarJueves(){
        mDiaActual=arraySemana[3];
        fechaActual=buscarFecha(72);
        Log.i("factor ",mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();
        String whereClause = "propietarioId = '" +user.getObjectId().toString()+ "' and activa=True and "+
                mDiaActual+"=True and fechafin >='"+fechaActual+"' and fechainicio <='"+fechaActual+"'";

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions(queryOptions);
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            @Override
            public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
                AgregaralArrayTitulo("Jueves");
                Log.i("cargarCalendario -Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
                if (valorsAc.getTotalObjects() >= 1) {

                    for(Actividad order : valorsAc.getCurrentPage()) {
                        AgregaralArrayActividades(order);
                    }
                }
                cargarViernes();


            }
            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
                Log.e("Existe Solicitud Error", backendlessFault.getMessage());
            }
        });
    }
    /**
     * Fifth link: Friday at Monday plus 96 hours, then cargarSabado.
     */
    public void cargarViernes(){
        mDiaActual=arraySemana[4];
        fechaActual=buscarFecha(96);
        Log.i("factor ",mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();
        String whereClause = "propietarioId = '" +user.getObjectId().toString()+ "' and activa=True and "+
                mDiaActual+"=True and fechafin >='"+fechaActual+"' and fechainicio <='"+fechaActual+"'";

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions(queryOptions);
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            @Override
            public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
                AgregaralArrayTitulo("Viernes");
                Log.i("cargarCalendario -Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
                if (valorsAc.getTotalObjects() >= 1) {

                    for(Actividad order : valorsAc.getCurrentPage()) {
                        AgregaralArrayActividades(order);
                    }
                }
                cargarSabado();


            }
            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
                Log.e("Existe Solicitud Error", backendlessFault.getMessage());
            }
        });
    }
    /**
     * Sixth link: Saturday at Monday plus 120 hours, then cargarDomingo.
     */
    public void cargarSabado(){
        mDiaActual=arraySemana[5];
        fechaActual=buscarFecha(120);
        Log.i("factor ",mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();
        String whereClause = "propietarioId = '" +user.getObjectId().toString()+ "' and activa=True and "+
                mDiaActual+"=True and fechafin >='"+fechaActual+"' and fechainicio <='"+fechaActual+"'";

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions(queryOptions);
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            @Override
            public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
                AgregaralArrayTitulo("Sábado");
                Log.i("cargarCalendario -Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
                if (valorsAc.getTotalObjects() >= 1) {

                    for(Actividad order : valorsAc.getCurrentPage()) {
                        AgregaralArrayActividades(order);
                    }
                }
                cargarDomingo();


            }
            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
                Log.e("Existe Solicitud Error", backendlessFault.getMessage());
            }
        });
    }
    /**
     * Last link: Sunday at Monday plus 144 hours. Its success hands the full list to CargarTabla
     * instead of starting another query, and it leaves fSemanal on Sunday 00:00 for the buttons.
     */
    public void cargarDomingo(){
        mDiaActual=arraySemana[6];
        fechaActual=buscarFecha(144);
        Log.i("factor ",mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();
        String whereClause = "propietarioId = '" +user.getObjectId().toString()+ "' and activa=True and "+
                mDiaActual+"=True and fechafin >='"+fechaActual+"' and fechainicio <='"+fechaActual+"'";

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions(queryOptions);
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            @Override
            public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
                AgregaralArrayTitulo("Domingo");
                Log.i("cargarCalendario -Datos Encontrados:", String.valueOf(valorsAc.getCurrentPage().size()));
                if (valorsAc.getTotalObjects() >= 1) {

                    for(Actividad order : valorsAc.getCurrentPage()) {
                        AgregaralArrayActividades(order);
                    }
                }
                CargarTabla();


            }
            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(),"Problemas con el servidor");
                Log.e("Existe Solicitud Error", backendlessFault.getMessage());
            }
        });
    }

    /**
     * Turns one fetched activity into a list row. The tipo "->" marks it apart from title rows,
     * whose tipo is the day name.
     */
    public void AgregaralArrayActividades(Actividad newSolicitud){
        Notis newNotis = new Notis();
        newNotis.setActiva(newSolicitud.getActiva());
        // Display text is the description, then start and end hours joined by a dash; for example,
        // a desc of Gym with start 18:00 and end 19:00 gives "Gym 18:00-19:00".
        String descComp=newSolicitud.getDesc()+" "+newSolicitud.getHorainicio()+"-"+newSolicitud.getHorafin();
        newNotis.setDesc(descComp);
        // propietarioId carries the same display text here, not an owner id.
        newNotis.setPropietarioId(descComp);
        newNotis.setObjectId(newSolicitud.getObjectId());
        newNotis.setTipo("->");
        NotisArray.add(newNotis);
    }

    /**
     * Header row for one day: tipo holds the day name and desc holds that day's date taken from
     * fechaActual. The id fields get single-space placeholders.
     */
    public void AgregaralArrayTitulo(String Titulo){
        Notis newNotis = new Notis();
        newNotis.setActiva(true);
        newNotis.setDesc(fechaActual.toString());
        newNotis.setPropietarioId(" ");
        newNotis.setObjectId(" ");
        newNotis.setTipo(Titulo);
        NotisArray.add(newNotis);

    }

    /**
     * Builds a fresh adapter over the current NotisArray on every load, so the list shows only the
     * rows gathered by this chain. The progress dialog is closed only after the adapter is in
     * place.
     */
    public void CargarTabla(){
        AdaptadorCalendarioLista adt = new AdaptadorCalendarioLista(this, NotisArray);
        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);
        mProgress.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The branch is chosen by the item's visible title text, so changing a menu title in the
        // resource changes which branch runs.
        String opcio= item.getTitle().toString();
        Log.e("Opcio_",opcio);
        if (opcio.equals("Salir")){
            Sortir();
        }else {
            Log.i("MENU_",opcio);
            MenuOpcions nMO = new MenuOpcions();
            // Any other title is handed to MenuOpcions along with this activity and the name of
            // this screen.
            nMO.Selecció(opcio,this,this,"Calendario");

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation in a dialog that back cannot dismiss. Continuar ends the whole process
     * with System.exit(0), and Cancelar only closes the dialog.
     */
    public void Sortir(){
        Log.e("MENU_", "SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
                                System.exit(0);
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void onClick(View v) {
    }
    //Control Boton Back
    @Override
    public void onBackPressed() {
        // This screen is finished first and NotificacionsAC is started in its place, so back leads
        // to that screen rather than to whatever screen opened this one.
        finish();
        Intent i = new Intent(this, NotificacionsAC.class);
        startActivity(i);
    }
}
