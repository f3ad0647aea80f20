/*
 * Shows one weekday's activities for the logged-in Backendless user in a list, starting with
 * Monday, and two stripe buttons change the day. Each day loader (cargarCalendario for Monday,
 * then cargarMartes through cargarDomingo) sets mDiaActual and moves the shared calendar fSemanal
 * to that day's midnight through buscarFecha. It then sends an asynchronous Backendless query. The
 * query's callback turns each Actividad into a Notis row with AgregaralArrayActividades and
 * appends a title row with AgregaralArrayTitulo. CargarTabla then puts NotisArray into a fresh
 * adapter and closes the progress dialog opened in onCreate; a failed query instead adds one ERROR
 * row. The options menu and the back key lead to other screens or to a logout prompt.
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
import android.widget.ImageView;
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
import java.util.Iterator;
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
 * The list state is kept in fields that the async callbacks read when they run, not when the query
 * was sent: NotisArray, mDiaActual and fechaActual.
 */
public class CalendarioAC extends AppCompatActivity{

    private Fechas fecha;
    private ListView mListView;
    private Button mDelante,mDetras;
    /**
     * Rows behind the list view, in the order they are shown. Callbacks append to whichever list
     * the field holds when they run.
     */
    ArrayList<Notis> NotisArray = new ArrayList<Notis>() ;
    /**
     * Opened once in onCreate and dismissed by every CargarTabla call, on success or on failure.
     */
    ProgressDialog mProgress;
    /**
     * Used here only to show a message when logout fails.
     */
    BaseDatos baseDatos;
    /**
     * Midnight of the day being shown, as last returned by buscarFecha. It is used for both date
     * bounds of the query and as the text of the title row.
     */
    private Date fechaActual;
    private String userOBID;
    private AdaptadorMetasLista mAdapter;
    /**
     * Lowercase name of the day loaded last, set before its query is sent; the buttons read it to
     * choose what to load.
     */
    private String mDiaActual;
    /**
     * Index 0 is Monday, and buscarFecha(24 * index) gives that day. Each name is also used
     * unchanged as a boolean column name in the where clause and as the tipo of the title row.
     */
    private String[] arraySemana = { "lunes", "martes", "miercoles", "jueves", "viernes", "sabado","domingo"} ;
    /**
     * Shared by every buscarFecha call, so each call starts from the date the previous call left
     * behind.
     */
    Calendar fSemanal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_calendario);
        getSupportActionBar().setTitle("MyTime - Calendario");
        fecha = new Fechas();
        mDelante=(Button)findViewById(R.id.btn_stripe_forward);
        mDetras=(Button)findViewById(R.id.btn_stripe_backward);

        baseDatos=new BaseDatos(this);
        fechaActual=new Date();
        // Madrid, with Monday as the first day of the week, whatever the device's locale.
        fSemanal  = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"), new Locale("es", "ES"));

        mListView =(ListView) findViewById(R.id.listvCalendario);

        NotisArray.clear();

        // Indeterminate, and stays up until the first load's callback reaches CargarTabla.
        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);

        Calendar ca = Calendar.getInstance();

        // Loads Monday. This sets mDiaActual synchronously, before the query goes out, so the
        // buttons registered below read a day name rather than null.
        cargarCalendario();

        // Forward steps through the week and wraps from Sunday to Monday. The day to load is
        // chosen by matching the shown day, mDiaActual, against the lowercase day names, ignoring
        // case. Both buttons start the list anew for the day they load.
        mDelante.setOnClickListener(new ImageView.OnClickListener(){

            @Override
            public void onClick(View v){
                Log.i("calendar_f1 ",mDiaActual);
                NotisArray = new ArrayList<Notis>();

                if(mDiaActual.equalsIgnoreCase("lunes")) {  cargarMartes(); }
                if(mDiaActual.equalsIgnoreCase("martes")) cargarMiercoles();
                if(mDiaActual.equalsIgnoreCase("miercoles")) cargarJueves();
                if(mDiaActual.equalsIgnoreCase("jueves")) cargarViernes();
                if(mDiaActual.equalsIgnoreCase("viernes")) cargarSabado();
                if(mDiaActual.equalsIgnoreCase("sabado")) cargarDomingo();
                if(mDiaActual.equalsIgnoreCase("domingo")) cargarCalendario();
            }
        });

        mDetras.setOnClickListener(new ImageView.OnClickListener(){

            @Override
            public void onClick(View v){
                NotisArray = new ArrayList<Notis>();
                if(mDiaActual.equalsIgnoreCase("martes")) cargarCalendario();
                if(mDiaActual.equalsIgnoreCase("miercoles")) cargarMartes();
                if(mDiaActual.equalsIgnoreCase("jueves")) cargarMiercoles();
                if(mDiaActual.equalsIgnoreCase("viernes")) cargarJueves();
                if(mDiaActual.equalsIgnoreCase("sabado")) cargarViernes();
                if(mDiaActual.equalsIgnoreCase("domingo")) cargarSabado();
                if(mDiaActual.equalsIgnoreCase("lunes")) cargarDomingo();
            }
        });

    }

    // Moves the week calendar to Monday 00:00 (Madrid time) plus horas hours
    public Date buscarFecha(int horas){

        // HOUR_OF_DAY gets 0 plus horas with no range check, and the default lenient calendar
        // carries hours past 23 into later days, so horas 48 gives Wednesday 00:00 of the same
        // week. With Monday as the first day of the week, a calendar left on any day from Monday
        // to Sunday goes back to that week's Monday here, so repeated calls stay in one week.
        fSemanal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        fSemanal.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        fSemanal.set(Calendar.HOUR_OF_DAY,0+horas);
        fSemanal.set(Calendar.MINUTE,00);
        fSemanal.set(Calendar.SECOND,00);
        Log.i("buscarFecha ",fSemanal.getTime().toString());

        // Returns a new Date, while the calendar itself keeps the moved day for the next call.
        return fSemanal.getTime();

    }

    /**
     * Loads Monday, index 0 with an offset of 0 hours; it is both the first load and the Monday
     * load for the buttons. The six loaders below repeat its steps and differ only in the
     * arraySemana index and the offset, which grows by 24 hours per day.
     */
    public void cargarCalendario(){

        mDiaActual = arraySemana[0];
        fechaActual=buscarFecha(0);

        Log.i("factor ", mDiaActual);

        // Needs a logged-in user, whose objectId is placed straight into the where clause.
        BackendlessUser user = Backendless.UserService.CurrentUser();

        // Matches this user's activities that are active, have the column named after the day set
        // to true, and whose fechainicio to fechafin range contains the day's midnight.
        // fechaActual is written in through Date.toString().
        String mValorBuscar="propietarioId = '"+user.getObjectId().toString() + "' and activa=True and "+mDiaActual + "=True and fechafin >='"+fechaActual+"'"+" and fechainicio <='"+fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();

        dataQuery.setWhereClause( mValorBuscar );

        QueryOptions queryOptions = new QueryOptions();
        // Copied into a final local so the callback titles its rows with the day this query was
        // sent for, even if mDiaActual changes before the reply arrives.
        final String factor=mDiaActual;


        // Earliest start time first. The rows keep this order, since they are appended as the
        // response is iterated.
        queryOptions.addSortByOption( "horainicio ASC" );
        dataQuery.setQueryOptions(queryOptions);

        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> response) {

                // Walks the page the response carries and makes one Notis row per Actividad.
                Iterator<Actividad> iterator = response.getCurrentPage().iterator();

                while (iterator.hasNext() ) {
                    Actividad newSolicitud = iterator.next();
                    AgregaralArrayActividades(newSolicitud);
                }
                // The day's title row is appended after that day's activities. The day buttons
                // give NotisArray a new list before each load, so only this day is listed.
                AgregaralArrayTitulo(factor);
                CargarTabla();
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                // On failure the list gets one inactive row with tipo ERROR and the fault text.
                // CargarTabla still runs, so the progress dialog closes.
                Notis not = new Notis();
                not.setActiva(false);
                not.setDesc(fault.toString());
                not.setTipo("ERROR");
                NotisArray.add(not);
                CargarTabla();
            }
        });
    }

    /**
     * Tuesday: index 1, and buscarFecha(24) moves Monday 00:00 ahead 24 hours to Tuesday 00:00.
     */
    public void cargarMartes(){

        mDiaActual = arraySemana[1];
        fechaActual=buscarFecha(24);

        Log.i("factor ", mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();

        String mValorBuscar="propietarioId = '"+user.getObjectId().toString() + "' and activa=True and "+mDiaActual + "=True and fechafin >='"+fechaActual+"'"+" and fechainicio <='"+fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();

        dataQuery.setWhereClause( mValorBuscar );

        QueryOptions queryOptions = new QueryOptions();
        // Final copy for the callback, as in cargarCalendario.
        final String factor=mDiaActual;


        queryOptions.addSortByOption( "horainicio ASC" );
        dataQuery.setQueryOptions(queryOptions);

        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> response) {

                Iterator<Actividad> iterator = response.getCurrentPage().iterator();

                while (iterator.hasNext() ) {
                    Actividad newSolicitud = iterator.next();
                    AgregaralArrayActividades(newSolicitud);
                }
                AgregaralArrayTitulo(factor);
                CargarTabla();
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                Notis not = new Notis();
                not.setActiva(false);
                not.setDesc(fault.toString());
                not.setTipo("ERROR");
                NotisArray.add(not);
                CargarTabla();
            }
        });
    }

    /**
     * Wednesday: index 2, and buscarFecha(48) gives Monday plus two days at 00:00.
     */
    public void cargarMiercoles(){

        mDiaActual = arraySemana[2];
        fechaActual=buscarFecha(48);

        Log.i("factor ", mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();

        String mValorBuscar="propietarioId = '"+user.getObjectId().toString() + "' and activa=True and "+mDiaActual + "=True and fechafin >='"+fechaActual+"'"+" and fechainicio <='"+fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();

        dataQuery.setWhereClause( mValorBuscar );

        QueryOptions queryOptions = new QueryOptions();
        final String factor=mDiaActual;


        queryOptions.addSortByOption( "horainicio ASC" );
        dataQuery.setQueryOptions(queryOptions);

        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> response) {

                Iterator<Actividad> iterator = response.getCurrentPage().iterator();

                while (iterator.hasNext() ) {
                    Actividad newSolicitud = iterator.next();
                    AgregaralArrayActividades(newSolicitud);
                }
                AgregaralArrayTitulo(factor);
                CargarTabla();
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                Notis not = new Notis();
                not.setActiva(false);
                not.setDesc(fault.toString());
                not.setTipo("ERROR");
                NotisArray.add(not);
                CargarTabla();
            }
        });
    }

    /**
     * Thursday: index 3, and buscarFecha(72) gives Monday plus three days at 00:00.
     */
    public void cargarJueves(){

        mDiaActual = arraySemana[3];
        fechaActual=buscarFecha(72);

        Log.i("factor ", mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();

        String mValorBuscar="propietarioId = '"+user.getObjectId().toString() + "' and activa=True and "+mDiaActual + "=True and fechafin >='"+fechaActual+"'"+" and fechainicio <='"+fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();

        dataQuery.setWhereClause( mValorBuscar );

        QueryOptions queryOptions = new QueryOptions();
        final String factor=mDiaActual;


        queryOptions.addSortByOption( "horainicio ASC" );
        dataQuery.setQueryOptions(queryOptions);

        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> response) {

                Iterator<Actividad> iterator = response.getCurrentPage().iterator();

                while (iterator.hasNext() ) {
                    Actividad newSolicitud = iterator.next();
                    AgregaralArrayActividades(newSolicitud);
                }
                AgregaralArrayTitulo(factor);
                CargarTabla();
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                Notis not = new Notis();
                not.setActiva(false);
                not.setDesc(fault.toString());
                not.setTipo("ERROR");
                NotisArray.add(not);
                CargarTabla();
            }
        });
    }

    /**
     * Friday: index 4, and buscarFecha(96) gives Monday plus four days at 00:00.
     */
    public void cargarViernes(){

        mDiaActual = arraySemana[4];
        fechaActual=buscarFecha(96);

        Log.i("factor ", mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();

        String mValorBuscar="propietarioId = '"+user.getObjectId().toString() + "' and activa=True and "+mDiaActual + "=True and fechafin >='"+fechaActual+"'"+" and fechainicio <='"+fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();

        dataQuery.setWhereClause( mValorBuscar );

        QueryOptions queryOptions = new QueryOptions();
        final String factor=mDiaActual;


        queryOptions.addSortByOption( "horainicio ASC" );
        dataQuery.setQueryOptions(queryOptions);

        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> response) {

                Iterator<Actividad> iterator = response.getCurrentPage().iterator();

                while (iterator.hasNext() ) {
                    Actividad newSolicitud = iterator.next();
                    AgregaralArrayActividades(newSolicitud);
                }
                AgregaralArrayTitulo(factor);
                CargarTabla();
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                Notis not = new Notis();
                not.setActiva(false);
                not.setDesc(fault.toString());
                not.setTipo("ERROR");
                NotisArray.add(not);
                CargarTabla();
            }
        });
    }

    /**
     * Saturday: index 5, and buscarFecha(120) gives Monday plus five days at 00:00.
     */
    public void cargarSabado(){

        mDiaActual = arraySemana[5];
        fechaActual=buscarFecha(120);

        Log.i("factor ", mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();

        String mValorBuscar="propietarioId = '"+user.getObjectId().toString() + "' and activa=True and "+mDiaActual + "=True and fechafin >='"+fechaActual+"'"+" and fechainicio <='"+fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();

        dataQuery.setWhereClause( mValorBuscar );

        QueryOptions queryOptions = new QueryOptions();
        final String factor=mDiaActual;


        queryOptions.addSortByOption( "horainicio ASC" );
        dataQuery.setQueryOptions(queryOptions);

        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> response) {

                Iterator<Actividad> iterator = response.getCurrentPage().iterator();

                while (iterator.hasNext() ) {
                    Actividad newSolicitud = iterator.next();
                    AgregaralArrayActividades(newSolicitud);
                }
                AgregaralArrayTitulo(factor);
                CargarTabla();
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                Notis not = new Notis();
                not.setActiva(false);
                not.setDesc(fault.toString());
                not.setTipo("ERROR");
                NotisArray.add(not);
                CargarTabla();
            }
        });
    }

    /**
     * Sunday: index 6, and buscarFecha(144) gives Monday plus six days, the last day of a week
     * that starts on Monday.
     */
    public void cargarDomingo(){


        mDiaActual = arraySemana[6];
        fechaActual=buscarFecha(144);

        Log.i("factor ", mDiaActual);

        BackendlessUser user = Backendless.UserService.CurrentUser();

        String mValorBuscar="propietarioId = '"+user.getObjectId().toString() + "' and activa=True and "+mDiaActual + "=True and fechafin >='"+fechaActual+"'"+" and fechainicio <='"+fechaActual+"'";
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();

        dataQuery.setWhereClause( mValorBuscar );

        QueryOptions queryOptions = new QueryOptions();
        final String factor=mDiaActual;


        queryOptions.addSortByOption( "horainicio ASC" );
        dataQuery.setQueryOptions(queryOptions);

        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {
            @Override
            public void handleResponse(BackendlessCollection<Actividad> response) {

                Iterator<Actividad> iterator = response.getCurrentPage().iterator();

                while (iterator.hasNext() ) {
                    Actividad newSolicitud = iterator.next();
                    AgregaralArrayActividades(newSolicitud);
                }
                AgregaralArrayTitulo(factor);
                CargarTabla();
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                Notis not = new Notis();
                not.setActiva(false);
                not.setDesc(fault.toString());
                not.setTipo("ERROR");
                NotisArray.add(not);
                CargarTabla();
            }
        });
    }

    /**
     * Builds a list row from one activity. Both desc and propietarioId get the activity text with
     * its time range; for example, desc Correr, horainicio 08:00 and horafin 09:00 give "Correr
     * 08:00-09:00". The objectId is kept, and tipo "->" marks the row as an activity row.
     */
    public void AgregaralArrayActividades(Actividad newSolicitud)
    {

        Notis newNotis = new Notis();
        newNotis.setActiva(newSolicitud.getActiva());

        String descComp = newSolicitud.getDesc()+" "+newSolicitud.getHorainicio()+"-"+newSolicitud.getHorafin();

        newNotis.setDesc(descComp);
        newNotis.setPropietarioId(descComp);

        newNotis.setObjectId(newSolicitud.getObjectId());
        newNotis.setTipo("->");

        NotisArray.add(newNotis);
    }

    /**
     * Adds the day's header row. Its tipo is the day name and its desc is fechaActual as read when
     * this runs, which is the date of the latest load. The other text fields are a single space.
     */
    public void AgregaralArrayTitulo(String Titulo)
    {

        Notis newNotis = new Notis();
        newNotis.setActiva(true);
        newNotis.setDesc(fechaActual.toString());
        newNotis.setPropietarioId(" ");

        newNotis.setObjectId(" ");
        newNotis.setTipo(Titulo);

        NotisArray.add(newNotis);

    }

    /**
     * Binds the list to a new adapter over the current NotisArray on every call and closes the
     * progress dialog. The success and failure callbacks both end here.
     */
    public void CargarTabla()
    {
        AdaptadorCalendarioLista adt= new AdaptadorCalendarioLista(CalendarioAC.this, NotisArray);
        adt.notifyDataSetChanged();

        mListView.setAdapter(adt);
        mProgress.dismiss();
    }

    /**
     * Inflates the shared main menu and shows the app logo in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu, menu);

        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items are told apart by their visible title text, so the branch taken depends on
        // the title strings in main_menu.
        String opcio=item.getTitle().toString();
        Log.e("Opcio_",opcio);
        if(opcio.equals("Salir"))
        {

            Sortir();

        }
        else
        {
            Log.i("MENU_",opcio);

            // Any other title is passed to MenuOpcions along with this activity and the screen
            // name Calendario.
            MenuOpcions nMO= new MenuOpcions();
            nMO.Selecció(opcio,this,this,"Calendario");
        }
        // Runs after either branch, so the framework's default handling still sees the item.
        return super.onOptionsItemSelected(item);

    }

    /**
     * Asks before logging out. With setCancelable(false), the back key does not close the dialog,
     * so one of its two buttons must be pressed.
     */
    public void Sortir(){

        Log.e("MENU_","SALIR");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancel only closes the dialog and leaves the user logged in.
                                dialog.cancel();
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // A logout closes this screen; a failed one is shown.
                                Backendless.UserService.logout(new AsyncCallback<Void>() {
                                    @Override
                                    public void handleResponse(Void response) {
                                        // user has been logged out.
                                        finish();
                                    }

                                    @Override
                                    public void handleFault(BackendlessFault fault) {
                                        // logout failed, fault.getCode() gives the error code
                                        baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
                                    }
                                });

                            }
                        });
        // The dialog appears at once; logout starts only if Continuar is pressed.
        AlertDialog alert = builder.create();
        alert.show();

    }

    public void onClick(View v)
    {

    }

    /**
     * Back does not return to the previous screen on the stack. It finishes this activity and
     * opens NotificacionsAC instead.
     */
    @Override
    public void onBackPressed() {

        finish();
        Intent i = new Intent(CalendarioAC.this, NotificacionsAC.class);
        startActivity(i);

    }

}
