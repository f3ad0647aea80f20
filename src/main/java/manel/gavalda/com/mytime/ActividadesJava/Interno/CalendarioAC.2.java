/*
 * Shows the logged-in user's active activities for one Monday-to-Sunday week, day by day, with
 * buttons that step a week forward or back. A week loads as a chain of seven Backendless queries.
 * cargarCalendario asks for Monday. Each day's response handler appends a header row and that
 * day's activity rows to NotisArray, then starts the next day's query. Sunday's handler calls
 * CargarTabla to bind the list and close the progress dialog. Each day's date comes from
 * buscarFecha, which moves the shared Calendar fSemanal in place, so the days must load one after
 * another.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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

/**
 * State shared along one week's load: fSemanal, mDiaActual and fechaActual are rewritten by each
 * day's method and read again inside its response, so the code relies on a single chain running at
 * a time.
 */
public class CalendarioAC extends AppCompatActivity {

    BaseDatos baseDatos;
    /**
     * Rows of the list in display order: for each day a header row, then its activity rows or a
     * second title-type row with the empty-day message. The chain only appends, so onCreate and
     * both week buttons clear it before a load starts.
     */
    ArrayList<Notis> NotisArray= new ArrayList<>();
    /**
     * Week anchor, moved in place by the buttons (±7 days) and by every buscarFecha call; after a
     * full load it rests on that week's Sunday at 00:00.
     */
    Calendar fSemanal;
    /**
     * The order must stay Monday to Sunday. Index i is paired with the offset 24*i passed to
     * buscarFecha and with the header text in each load method.
     */
    private String[] arraySemana = {"lunes","martes","miercoles","jueves", "viernes","sabado","domingo"};
    /**
     * Weekday column name taken from arraySemana and pasted into the where clause, e.g.
     * Wednesday's load uses "miercoles", giving the condition miercoles=True.
     */
    private String mDiaActual;
    /**
     * Date of the day being loaded. It is set before each query and read later by
     * AgregaralArrayTitulo inside the response, which still sees the right day because the next
     * day's date is only computed after that response is handled.
     */
    private Date fechaActual;
    private ListView mListView;
    private String userOBID;
    private AdaptadorMetasLista mAdapter;
    private Fechas fecha;
    private Button mDelante,mDetras;
    /**
     * Indeterminate dialog shown before each week load and dismissed at either end of the chain:
     * by CargarTabla after Sunday, or by the handleFault of whichever day failed.
     */
    ProgressDialog mProgress;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendario_ac);

        getSupportActionBar().setTitle("MyTime - Calendario");

        fecha = new Fechas();
        mDelante = (Button)findViewById(R.id.btDelanetCAL);
        mDetras = (Button)findViewById(R.id.btAtrasCAL);
        baseDatos = new BaseDatos(this);

        // Overwritten by cargarCalendario with Monday's date before any header row reads it.
        fechaActual = new Date();
        // The week is taken in Madrid with Monday as its first day, whatever the device's locale,
        // so that buscarFecha's Monday is the one of the current week.
        fSemanal = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"), new Locale("es", "ES"));
        mListView = (ListView) findViewById(R.id.lvCAL);
        NotisArray.clear();

        // Shown before the first query because the chain, not onCreate, is what closes it.
        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);

        Calendar c = Calendar.getInstance();

        // fSemanal was just created at the current instant, so this first load resolves to the
        // Monday of the week that contains today.
        cargarCalendario();

        mDelante.setOnClickListener(  new View.OnClickListener() {
            public void onClick(View v) {
                // Semana siguiente
                mProgress = ProgressDialog.show(CalendarioAC.this, "Cargando Datos", "Información", true);
                // Without this clear, the new week's rows would be appended after the old week's.
                NotisArray.clear();
                // fSemanal is still where the last load left it, on that week's Sunday. The next
                // load's buscarFecha moves it back to the Monday of the resulting week.
                fSemanal.add(Calendar.DAY_OF_MONTH, 7);
                cargarCalendario();
            }

        });

        mDetras.setOnClickListener(  new View.OnClickListener() {
            public void onClick(View v) {
                // Semana anterior
                mProgress = ProgressDialog.show(CalendarioAC.this, "Cargando Datos", "Información", true);
                NotisArray.clear();
                // From Sunday 00:00 this lands on the previous Sunday, and buscarFecha(0) then
                // goes back to that week's Monday, e.g. Sunday 14th → Sunday 7th → Monday 1st.
                fSemanal.add(Calendar.DAY_OF_MONTH, -7);
                cargarCalendario();
            }

        });
    }

    /**
     * Returns 00:00 of the day horas/24 days after the Monday of fSemanal's current week, e.g.
     * buscarFecha(72) gives Thursday 00:00. Hours above 23 work because a Calendar is lenient by
     * default and carries the extra hours into days, so 72 becomes three days plus hour 0.
     */
    public Date buscarFecha(int horas) {

        // Carguem primer evento de la semana  Lunes
        fSemanal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Same zone as the one set in onCreate, so this does not shift the anchor.
        fSemanal.setTimeZone(TimeZone.getTimeZone(  "Europe/Madrid"));
        // c is the same object as fSemanal, not a copy, so every call moves the week anchor
        // itself. After this call fSemanal stays on the day just computed until the next call or a
        // week button changes it.
        Calendar c = fSemanal;
        // 24 horas es el dia siguiente, 48 son dos dias más  etc..
        int n24Horas = horas;
        // Fields are resolved together when getTime runs: a Tuesday anchor with horas=48 becomes
        // Monday plus 48 h, which is Wednesday 00:00.
        c.set(Calendar.HOUR_OF_DAY, n24Horas);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        Log.i("buscarFecha ", c.getTime().toString());
        // getTime builds a new Date, so later moves of fSemanal do not alter the value kept in
        // fechaActual.
        return c.getTime();
    }

    /**
     * Entry point and first link of the chain. It loads Monday of whatever week fSemanal is in,
     * and its response starts cargarMartes. Callers clear NotisArray and show mProgress first, as
     * onCreate and both buttons do.
     */
    public void cargarCalendario() {

        mDiaActual = arraySemana[0];
        fechaActual = buscarFecha(0);

        Log.i("factor ",mDiaActual);
        // Creamos el betwen del que buscar
        BackendlessUser user = Backendless.UserService.CurrentUser();

        // For Monday this reads: propietarioId = '<id>' and activa=True and lunes=True and
        // fechafin >='<date>' and fechainicio <='<date>'. The date text comes from Date.toString()
        // in the device's default time zone.
        String whereClause = "propietarioId = '" + user.getObjectId().toString()+ "' and activa=True and "+mDiaActual+"=True and fechafin >='" + fechaActual + "' and fechainicio <='" + fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );

        // Tipo de filtro
        QueryOptions queryOptions = new QueryOptions();
        // Rows are appended in the order returned, so each day lists its activities by start time.
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions( queryOptions );

        final String finalDiaActual = mDiaActual;
        // The call returns at once; the remaining days are driven from the callbacks below.
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            public void handleResponse(BackendlessCollection<Actividad> actividadCollection) {

                Log.i("Activitats Calendario ",String.valueOf(actividadCollection.getData().size()));
                // Added inside the response, so it sits directly above Monday's rows and its desc
                // still carries Monday's fechaActual.
                AgregaralArrayTitulo("LUNES");
                // When nothing comes back, a title-type row carries the message; if rows come back
                // but none passes the check below, only the header shows.
                if (actividadCollection.getData().size()==0) {
                    AgregaralArrayTitulo("No hay Actividades para este día");
                } else {
                    for (Actividad p : actividadCollection.getData()) {

                        // Me kedo solo con las activas
                        if (p.getActiva().equals(true)) {
                            AgregaralArrayActividades(p);
                        }
                    }
                }
                // Siguiente día
                cargarMartes();
            }

            // Ends the chain: the following days are not queried and CargarTabla is not called, so
            // the list keeps its previous adapter and only the dialog closes.
            public void handleFault(BackendlessFault backendlessFault) {
                // an error has occurred, the error code can be retrieved with backendlessFault.getCode()
                Log.e("Activitats Calendario",backendlessFault.getCode());
                mProgress.dismiss();
            }
        });

    }

    /**
     * Second link, started by Monday's response: the same query for the martes column, dated 24 h
     * after Monday.
     */
    public void cargarMartes() {

        mDiaActual = arraySemana[1];
        // Monday 00:00 + 24 h = Tuesday 00:00; fSemanal is left on Tuesday.
        fechaActual = buscarFecha(24);
        Log.i("factor ",mDiaActual);
        // Creamos el betwen del que buscar
        BackendlessUser user = Backendless.UserService.CurrentUser();

        String whereClause = "propietarioId = '" + user.getObjectId().toString()+ "' and activa=True and "+mDiaActual+"=True and fechafin >='" + fechaActual + "' and fechainicio <='" + fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );

        // Tipo de filtro
        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions( queryOptions );

        final String finalDiaActual = mDiaActual;
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            public void handleResponse(BackendlessCollection<Actividad> actividadCollection) {

                Log.i("Activitats Calendario ",String.valueOf(actividadCollection.getData().size()));
                AgregaralArrayTitulo("MARTES");
                if (actividadCollection.getData().size()==0) {
                    AgregaralArrayTitulo("No hay Actividades para este día");
                } else {
                    for (Actividad p : actividadCollection.getData()) {

                        // Me kedo solo con las activas
                        if (p.getActiva().equals(true)) {
                            AgregaralArrayActividades(p);
                        }
                    }
                }
                // Siguiente día
                cargarMiercoles();
            }

            public void handleFault(BackendlessFault backendlessFault) {
                // an error has occurred, the error code can be retrieved with backendlessFault.getCode()
                Log.e("Activitats Calendario",backendlessFault.getCode());
                mProgress.dismiss();
            }
        });

    }

    /**
     * Third link: the miercoles column, started by Tuesday's response and starting Thursday's
     * query.
     */
    public void cargarMiercoles() {

        mDiaActual = arraySemana[2];
        // From the Tuesday anchor, buscarFecha goes back to Monday first, then adds 48 h, so this
        // is Wednesday 00:00.
        fechaActual = buscarFecha(48);
        Log.i("factor ",mDiaActual);
        // Creamos el betwen del que buscar
        BackendlessUser user = Backendless.UserService.CurrentUser();

        String whereClause = "propietarioId = '" + user.getObjectId().toString()+ "' and activa=True and "+mDiaActual+"=True and fechafin >='" + fechaActual + "' and fechainicio <='" + fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );

        // Tipo de filtro
        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions( queryOptions );

        final String finalDiaActual = mDiaActual;
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            public void handleResponse(BackendlessCollection<Actividad> actividadCollection) {

                Log.i("Activitats Calendario ",String.valueOf(actividadCollection.getData().size()));
                AgregaralArrayTitulo("MIÉRCOLES");
                if (actividadCollection.getData().size()==0) {
                    AgregaralArrayTitulo("No hay Actividades para este día");
                } else {
                    for (Actividad p : actividadCollection.getData()) {

                        // Me kedo solo con las activas
                        if (p.getActiva().equals(true)) {
                            AgregaralArrayActividades(p);
                        }
                    }
                }
                // Siguiente día
                cargarJueves();
            }

            public void handleFault(BackendlessFault backendlessFault) {
                // an error has occurred, the error code can be retrieved with backendlessFault.getCode()
                Log.e("Activitats Calendario",backendlessFault.getCode());
                mProgress.dismiss();
            }
        });

    }

    /**
     * Fourth link: the jueves column at offset 72, started by Wednesday's response.
     */
    public void cargarJueves() {

        mDiaActual = arraySemana[3];
        fechaActual = buscarFecha(72);
        Log.i("factor ",mDiaActual);
        // Creamos el betwen del que buscar
        BackendlessUser user = Backendless.UserService.CurrentUser();

        String whereClause = "propietarioId = '" + user.getObjectId().toString()+ "' and activa=True and "+mDiaActual+"=True and fechafin >='" + fechaActual + "' and fechainicio <='" + fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );

        // Tipo de filtro
        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions( queryOptions );

        final String finalDiaActual = mDiaActual;
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            public void handleResponse(BackendlessCollection<Actividad> actividadCollection) {

                Log.i("Activitats Calendario ",String.valueOf(actividadCollection.getData().size()));
                // Header texts are fixed in each method; arraySemana only supplies the column
                // name.
                AgregaralArrayTitulo("JUEVES");
                if (actividadCollection.getData().size()==0) {
                    AgregaralArrayTitulo("No hay Actividades para este día");
                } else {
                    for (Actividad p : actividadCollection.getData()) {

                        // Me kedo solo con las activas
                        if (p.getActiva().equals(true)) {
                            AgregaralArrayActividades(p);
                        }
                    }
                }
                // Siguiente día
                cargarViernes();
            }

            public void handleFault(BackendlessFault backendlessFault) {
                // an error has occurred, the error code can be retrieved with backendlessFault.getCode()
                Log.e("Activitats Calendario",backendlessFault.getCode());
                mProgress.dismiss();
            }
        });

    }

    /**
     * Fifth link: the viernes column at offset 96, started by Thursday's response.
     */
    public void cargarViernes() {

        mDiaActual = arraySemana[4];
        fechaActual = buscarFecha(96);
        Log.i("factor ",mDiaActual);
        // Creamos el betwen del que buscar
        BackendlessUser user = Backendless.UserService.CurrentUser();

        String whereClause = "propietarioId = '" + user.getObjectId().toString()+ "' and activa=True and "+mDiaActual+"=True and fechafin >='" + fechaActual + "' and fechainicio <='" + fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );

        // Tipo de filtro
        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions( queryOptions );

        final String finalDiaActual = mDiaActual;
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            public void handleResponse(BackendlessCollection<Actividad> actividadCollection) {

                Log.i("Activitats Calendario ",String.valueOf(actividadCollection.getData().size()));
                AgregaralArrayTitulo("VIERNES");
                if (actividadCollection.getData().size()==0) {
                    AgregaralArrayTitulo("No hay Actividades para este día");
                } else {
                    for (Actividad p : actividadCollection.getData()) {

                        // Me kedo solo con las activas
                        if (p.getActiva().equals(true)) {
                            AgregaralArrayActividades(p);
                        }
                    }
                }
                // Siguiente día
                cargarSabado();
            }

            public void handleFault(BackendlessFault backendlessFault) {
                // an error has occurred, the error code can be retrieved with backendlessFault.getCode()
                Log.e("Activitats Calendario",backendlessFault.getCode());
                mProgress.dismiss();
            }
        });

    }

    /**
     * Sixth link: the sabado column at offset 120, started by Friday's response.
     */
    public void cargarSabado() {

        mDiaActual = arraySemana[5];
        fechaActual = buscarFecha(120);
        Log.i("factor ",mDiaActual);
        // Creamos el betwen del que buscar
        BackendlessUser user = Backendless.UserService.CurrentUser();

        String whereClause = "propietarioId = '" + user.getObjectId().toString()+ "' and activa=True and "+mDiaActual+"=True and fechafin >='" + fechaActual + "' and fechainicio <='" + fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );

        // Tipo de filtro
        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions( queryOptions );

        final String finalDiaActual = mDiaActual;
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            public void handleResponse(BackendlessCollection<Actividad> actividadCollection) {

                Log.i("Activitats Calendario ",String.valueOf(actividadCollection.getData().size()));
                AgregaralArrayTitulo("SADADO");
                if (actividadCollection.getData().size()==0) {
                    AgregaralArrayTitulo("No hay Actividades para este día");
                } else {
                    for (Actividad p : actividadCollection.getData()) {

                        // Me kedo solo con las activas
                        if (p.getActiva().equals(true)) {
                            AgregaralArrayActividades(p);
                        }
                    }
                }
                // Siguiente día
                cargarDomingo();
            }

            public void handleFault(BackendlessFault backendlessFault) {
                // an error has occurred, the error code can be retrieved with backendlessFault.getCode()
                Log.e("Activitats Calendario",backendlessFault.getCode());
                mProgress.dismiss();
            }
        });

    }

    /**
     * Last link: the domingo column at offset 144, started by Saturday's response. Its success
     * hands over to CargarTabla instead of another day.
     */
    public void cargarDomingo() {

        mDiaActual = arraySemana[6];
        // Monday + 144 h = Sunday 00:00, the point from which the week buttons step.
        fechaActual = buscarFecha(144);
        Log.i("factor ",mDiaActual);
        // Creamos el betwen del que buscar
        BackendlessUser user = Backendless.UserService.CurrentUser();

        String whereClause = "propietarioId = '" + user.getObjectId().toString()+ "' and activa=True and "+mDiaActual+"=True and fechafin >='" + fechaActual + "' and fechainicio <='" + fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );

        // Tipo de filtro
        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions( queryOptions );

        final String finalDiaActual = mDiaActual;
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            public void handleResponse(BackendlessCollection<Actividad> actividadCollection) {

                Log.i("Activitats Calendario ",String.valueOf(actividadCollection.getData().size()));
                AgregaralArrayTitulo("DOMINGO");
                if (actividadCollection.getData().size()==0) {
                    AgregaralArrayTitulo("No hay Actividades para este día");
                } else {
                    for (Actividad p : actividadCollection.getData()) {

                        // Me kedo solo con las activas
                        if (p.getActiva().equals(true)) {
                            AgregaralArrayActividades(p);
                        }
                    }
                }
                // Cargamos los datos
                CargarTabla();
            }

            public void handleFault(BackendlessFault backendlessFault) {
                // an error has occurred, the error code can be retrieved with backendlessFault.getCode()
                Log.e("Activitats Calendario",backendlessFault.getCode());
                mProgress.dismiss();
            }
        });

    }

    /**
     * Turns one Actividad into an activity row. If desc is "Correr" and the hours print as 08:00
     * and 09:00, the text is "Correr 08:00-09:00", stored as both desc and propietarioId.
     */
    public void AgregaralArrayActividades(Actividad newSolicitud) {

        Notis newNotis = new Notis();
        newNotis.setActiva(newSolicitud.getActiva());
        // Descripción y tiempo
        String descComp = newSolicitud.getDesc()+" "+newSolicitud.getHorainicio()+"-"+newSolicitud.getHorafin();

        newNotis.setDesc(descComp);
        newNotis.setPropietarioId(descComp);
        // Keeps the Backendless objectId, so the row still identifies its activity.
        newNotis.setObjectId(newSolicitud.getObjectId());
        // "->" in tipo marks an activity row; title rows carry the day name or the empty-day
        // message there.
        newNotis.setTipo("->");
        NotisArray.add(newNotis);
    }

    /**
     * Adds a title-type row whose desc is the date of the day being loaded. This is correct only
     * while fechaActual still holds that day, which the chain ensures by calling it before the
     * next buscarFecha.
     */
    public void AgregaralArrayTitulo(String Titulo) {

        Notis newNotis = new Notis();
        newNotis.setActiva(true);
        newNotis.setDesc(fechaActual.toString());
        newNotis.setPropietarioId(" ");
        newNotis.setObjectId(" ");
        newNotis.setTipo(Titulo);
        NotisArray.add(newNotis);
    }

    public void CargarTabla() {

        // A new adapter over NotisArray is built for each finished week.
        AdaptadorCalendarioLista adt = new AdaptadorCalendarioLista(this, NotisArray );
        adt.notifyDataSetChanged();
        mListView.setAdapter(adt);
        // Closes the dialog opened by onCreate or by the week button that started this load.
        mProgress.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);

        // Turns on the logo and home icon each time the options menu is created.
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Options are told apart by their visible title, so renaming or translating a menu item
        // changes which branch runs.
        String opcio = item.getTitle().toString();
        Log.e("Opcio_", opcio);
        // Diferentes casos o opciones a elegir
        if (opcio.equals("Salir")) {
            Sortir();

        }else{
            Log.i("MENU_",opcio);
            MenuOpcions nMO = new MenuOpcions();
            // Any other option goes to MenuOpcions, with this activity passed twice and the screen
            // name "Calendario".
            nMO.Selecció(opcio,CalendarioAC.this,CalendarioAC.this,"Calendario");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation before closing the app. setCancelable(false) blocks the back key from
     * dismissing the dialog, so one of the two buttons must be chosen.
     */
    public void Sortir() {

        Log.e("MENU_","SALIR");

        AlertDialog.Builder builder = new AlertDialog.Builder( CalendarioAC.this);
        builder.setMessage("¿Quieres Salir de MyTime?")

                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // No action is needed; the dialog closes itself after a button
                                // click.
                                return;
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Finishes this activity and every activity below it in the task
                                // with the same affinity.
                                ActivityCompat.finishAffinity(CalendarioAC.this);
                            }
                        });

        AlertDialog alert = builder.create();

        alert.show();

    }


    public void onClick(View v) {
    }

    /**
     * Back does not return to the previous entry in the stack: it closes this screen and opens
     * NotificacionsAC as a new activity.
     */
    @Override
    public void onBackPressed() {

        finish();
        Intent i = new Intent(CalendarioAC.this, NotificacionsAC.class);
        startActivity(i);
    }



}
