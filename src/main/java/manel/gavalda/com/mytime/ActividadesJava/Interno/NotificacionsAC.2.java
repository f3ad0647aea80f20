/*
 * Shows the signed-in Backendless user one combined list of notifications: pending friend
 * requests, today's activities, goals shown as "Consejos", and meeting requests. Each is wrapped
 * in a Notis row in mNotisArray and drawn by AdaptadorNotisLista. llenarLista queries friend
 * requests first. Its callback starts the activity, goal and meeting queries, then builds the
 * adapter from the rows it already has. Later callbacks append their rows and notify the adapter.
 * Tapping a row dispatches on its tipo to a dialog or another screen, and accepting or declining
 * chains async saves that end by reloading the list.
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
import android.widget.AdapterView;
import android.widget.ListView;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;
import com.backendless.persistence.QueryOptions;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorNotisLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Colega;
import manel.gavalda.com.mytime.GestionDatos.Meeting;
import manel.gavalda.com.mytime.GestionDatos.Meta;
import manel.gavalda.com.mytime.GestionDatos.Notis;
import manel.gavalda.com.mytime.GestionDatos.SolicitudAmisad;
import manel.gavalda.com.mytime.R;

/**
 * All state lives in the fields below, and every server call answers through an AsyncCallback, so
 * most work continues inside callbacks rather than after the call returns.
 */
public class NotificacionsAC extends AppCompatActivity {

    /**
     * Bound in onCreate; it receives a new adapter each time CargarTabla runs.
     */
    private ListView mListView;

    /**
     * Raw friend requests kept in the same order they were added to mNotisArray, so a row position
     * below their count indexes both lists.
     */
    ArrayList<SolicitudAmisad>  mSolicitudArray = new ArrayList();
    /**
     * Each meeting returned by the meeting query is appended here as well as turned into a row.
     */
    ArrayList<Meeting>  mMeetsArray = new ArrayList();
    /**
     * Rows shown in the list; llenarLista points this field at a new list on every reload.
     */
    ArrayList<Notis> mNotisArray = new ArrayList();
    /**
     * Created in CargarTabla; the activity, goal and meeting callbacks call notifyDataSetChanged
     * on it after appending rows.
     */
    private AdaptadorNotisLista mAdaptador;
    /**
     * Used by agregaralArrayMeets to convert meeting dates.
     */
    private Fechas fecha;
    /**
     * The current user's copy of an accepted meeting, kept in a field so guardarMeeting's save
     * callback can reach it.
     */
    private Actividad mNewActividad;
    /**
     * Shown by llenarLista and dismissed in both outcomes of the friend-request query.
     */
    ProgressDialog mProgress;
    BaseDatos baseDatos;



    /**
     * Android creates activities through their no-argument constructor, so nothing is set up here;
     * setup happens in onCreate.
     */
    public NotificacionsAC() {

    }

    /**
     * Sets the layout and title, creates the helpers, binds the list, starts the first load and
     * then registers the row click handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificacions);

        String titulo = "MyTime - Notificaciones";

        getSupportActionBar().setTitle(titulo);


        fecha = new Fechas();
        baseDatos = new BaseDatos(this);


        // VINCULAR EL OBJETO JAVA CON LA INTERFAZ DE USUARIO
        mListView = (ListView) findViewById(R.id.lvNotificaciones);

        // The load is asynchronous; the list has no adapter until the friend-request query answers
        // and CargarTabla runs.
        llenarLista();


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView adapterView, View view, int pos, long id) {
                // pos is the adapter position, and the adapter is built on mNotisArray, so pos
                // indexes that list directly.
                seleccionarOpcion(pos);
            }
        });

    }

    // ***************************************************************************************
    // FUNCIONES
    // ***************************************************************************************

    public void seleccionarOpcion(final int pos) {

        // Chooses a handler from the row's tipo, which is one of the four values set by the
        // AgregaralArray methods; a row whose tipo matches none of them does nothing.
        if (mNotisArray.get(pos).getTipo() == "Solicitud de Amistad")
            lanzarMensageSolicitudesAmistad(pos);

        if (mNotisArray.get(pos).getTipo() == "Solicitud de Meeting")
            lanzarMensageSolicitudesMeeting(pos);

        if (mNotisArray.get(pos).getTipo() == "Actividad")
            lanzarMensageActividad(pos);

        // Goal rows only open the goals screen; the tapped row is not passed along.
        if (mNotisArray.get(pos).getTipo() == "Consejos")
            lanzarMensageConsejos();
    }

    // --------------------------------------------------------------------------------
    // SOLICITUD DE CONSEJOS
    // --------------------------------------------------------------------------------

    public void lanzarMensageConsejos() {

        Intent i = new Intent(NotificacionsAC.this, MetasAC.class);
        startActivity(i);

    }


    // --------------------------------------------------------------------------------
    // SOLICITUD DE MEETING
    // --------------------------------------------------------------------------------

    public void lanzarMensageSolicitudesMeeting(final int pos) {

        // Creamos el constructor

        AlertDialog.Builder builder = new AlertDialog.Builder(NotificacionsAC.this);
        // Si accepts through guardarMeeting, No closes the meeting through anularSolicitudMeeting,
        // and the neutral button's empty listener leaves only the dialog's own dismissal.
        builder.setTitle("Información");
        builder.setMessage("¿Quieres Aceptar este Meeting?");

        // Respuesta Positiva
        builder.setPositiveButton("Si",         new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                // Accepting runs guardarMeeting, then guardarMeetingReceptor, then
                // anularSolicitudMeeting, then llenarLista; a fault at any save logs and stops the
                // chain, so the meeting stays open.
                guardarMeeting(pos);
            }
        });
        // Respuesta Negativa
        builder.setNegativeButton("No",         new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                // Declining closes the meeting without creating any activity.
                anularSolicitudMeeting(pos);
            }
        });
        // Respuesta Neutral
        builder.setNeutralButton("¿Libre?",     new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });

        //Creamos el AlertDialog
        AlertDialog alertDialog = builder.create();

        //Y por último mostramos
        alertDialog.show();

    }

    /**
     * Builds an Actividad for the current user from the tapped meeting row and saves it; the
     * receiver's copy is only built once this save succeeds.
     */
    public void guardarMeeting(final int pos) {

        Log.i("guardarMeeting  ", "inicio");
        // Receptor and its copy finalReceptor only feed the log line in the success callback.
        final String   Receptor="";

        BackendlessUser user = Backendless.UserService.CurrentUser();

        mNewActividad = new Actividad();
        mNewActividad.setActiva(true);
        // descMeet holds the same composed text as the row's desc, for example "e -
        // Cena.20:00-22:00-D", so the activity reads "MEET:e - Cena.20:00-22:00-D".
        mNewActividad.setDesc("MEET:" + mNotisArray.get(pos).getDescMeet() );
        mNewActividad.setFechaFin(mNotisArray.get(pos).getFechaFin());
        // Both dates come from the row's end date; agregaralArrayMeets set the row's start and end
        // from the same fechafin, so the activity covers that one day.
        mNewActividad.setFechaInicio(mNotisArray.get(pos).getFechaFin());
        mNewActividad.setHoraFin(mNotisArray.get(pos).getHoraFin());
        mNewActividad.setHoraInicio(mNotisArray.get(pos).getHoraInicio());
        // All seven day flags are set, so the day-of-week test in agregarActividades matches on
        // whatever day the meeting date falls.
        mNewActividad.setLunes(true);
        mNewActividad.setMartes(true);
        mNewActividad.setMiercoles(true);
        mNewActividad.setJueves(true);
        mNewActividad.setViernes(true);
        mNewActividad.setSabado(true);
        mNewActividad.setDomingo(true);
        // The owner is the user's objectId, the value agregarActividades filters propietarioId on.
        mNewActividad.setPropietarioId(user.getObjectId());

        Log.i("guardarMeeting creat ", "ok");
        final String finalReceptor = Receptor;
        Backendless.Persistence.save(mNewActividad, new AsyncCallback<Actividad>() {

            public void handleResponse(Actividad newSA) {

                Log.i("guardarMeeting Emisor ", finalReceptor);
                // The receptor's copy goes to the meeting's owner; its callback closes the meeting.
                guardarMeetingReceptor(mNewActividad, mNotisArray.get(pos).getPropietarioId(), pos);
            }
            @Override
            public void handleFault( BackendlessFault fault ) {
                // On failure nothing else is saved and the list is not reloaded.
                Log.i("guardarMeeting Error  ", fault.toString());
            }
        });
    }

    /**
     * The newActividad argument is replaced at once by a fresh object, so only the receptor
     * argument and the row at pos shape the record saved here.
     */
    public void guardarMeetingReceptor(Actividad newActividad, String receptor, final int pos) {

        // ASIGNAR VALORES DE DESTINO
        Log.i("guardarMeetingReceptorr  ", "ok");
        newActividad = new Actividad();
        newActividad.setActiva(true);
        newActividad.setDesc("MEET:" + mNotisArray.get(pos).getDescMeet() );
        newActividad.setFechaFin(mNotisArray.get(pos).getFechaFin());
        newActividad.setFechaInicio(mNotisArray.get(pos).getFechaFin());
        newActividad.setHoraFin(mNotisArray.get(pos).getHoraFin());
        newActividad.setHoraInicio(mNotisArray.get(pos).getHoraInicio());
        newActividad.setLunes(true);
        newActividad.setMartes(true);
        newActividad.setMiercoles(true);
        newActividad.setJueves(true);
        newActividad.setViernes(true);
        newActividad.setSabado(true);
        newActividad.setDomingo(true);
        // receptor is the row's propietarioId, which agregaralArrayMeets copied from the meeting's
        // propietarioId.
        newActividad.setPropietarioId(receptor);

        Log.i("guardarMeetingReceptor creat ", "ok");
        Backendless.Persistence.save(newActividad, new AsyncCallback<Actividad>() {

            public void handleResponse( Actividad newSA ) {
                // The meeting is closed only after both activity copies are saved.
                anularSolicitudMeeting(pos);
                 }
            @Override
            public void handleFault( BackendlessFault fault ) {
                Log.i("guardarMeetingReceptor Error  ", fault.toString());
            }
        });
    }

    /**
     * Saves a partial Meeting that carries the row's objectId, so the save targets the existing
     * meeting, marks it finalizada and records the current user's email as receiver.
     */
    public void anularSolicitudMeeting(int pos) {

        BackendlessUser user = Backendless.UserService.CurrentUser();
        Meeting newSA = new Meeting();
        newSA = new Meeting();
        newSA.setFinalizada(true);
        newSA.setObjectId(mNotisArray.get(pos).getOid());
        newSA.setEmailReceptor(user.getEmail().toString());
        Backendless.Persistence.save(newSA, new AsyncCallback<Meeting>() {

            public void handleResponse(Meeting newSA) {

                // Reloads the whole list from the server instead of removing the row locally.
                llenarLista();
            }

            @Override
            public void handleFault(BackendlessFault fault) {
                // On failure the list is left as it was.
                Log.i("anularSolicitud ", "");
            }
        });

    }

    // --------------------------------------------------------------------------------
    // SOLICITUD DE AMISTADES
    // --------------------------------------------------------------------------------

    public void lanzarMensageActividad(int pos) {

        // Chooses the screen by the row's text: AgregaralArrayActividades composes it as the
        // activity description plus the hours, so a description "Evento: Cena" gives "Evento: Cena
        // <horainicio>-<horafin>", which contains "Evento:" and opens EventosAC; any other text
        // opens ActividadesAC.
        String tipo="";
        tipo = mNotisArray.get(pos).getDesc().toString();

        // Buscar si es evento o Actividad
        if (tipo.contains("Evento:")) {
            Intent i = new Intent(NotificacionsAC.this, EventosAC.class);
            startActivity(i);
        }
        else {
            Intent i = new Intent(NotificacionsAC.this, ActividadesAC.class);
            startActivity(i);
        }

    }


    /**
     * Si starts the two-sided accept, No closes the request, and Cancelar only reloads the list.
     */
    public void lanzarMensageSolicitudesAmistad(final int pos) {

        // Creamos el constructor

        AlertDialog.Builder builder = new AlertDialog.Builder(NotificacionsAC.this);
        builder.setTitle("Informacion");
        builder.setMessage("¿Quieres Aceptar la Solicitud de Amistad?");

        // Respuesta Positiva
        builder.setPositiveButton("Si",     new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                // The accept chain reads mSolicitudArray at this same position, which matches
                // because friend-request rows are the first rows of mNotisArray.
                guardarAmistadNuevaEmisor(pos);
            }
        });
        // Respuesta Negativa
        builder.setNegativeButton("No",         new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                anularSolicitud(pos);
            }
        });
        // Respuesta Neutral
        builder.setNeutralButton("Cancelar",    new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {

                // No record changes here; the list is simply fetched again.
                llenarLista();
            }
        });

        //Creamos el AlertDialog
        AlertDialog alertDialog = builder.create();

        //Y por último mostramos
        alertDialog.show();
    }

    /**
     * For a request from A to B, this saves a Colega with B's email and name owned by A's email;
     * its callback saves the mirror Colega owned by B, and then the request is closed. pos is
     * boxed, and mSolicitudArray.get(pos) unboxes it into the int index.
     */
    public void guardarAmistadNuevaEmisor(final Integer pos) {

        Colega newColega = new Colega();
        newColega.setEmail(mSolicitudArray.get(pos).getEmailReceptor());
        newColega.setName(mSolicitudArray.get(pos).getNameReceptor());
        newColega.setPropietarioId(mSolicitudArray.get(pos).getEmailEmisor()   );

        Backendless.Persistence.save(newColega, new AsyncCallback<Colega>() {

            public void handleResponse( Colega newColega ) {

                guardarAmistadNuevaReceptor(pos);
            }
            // An empty fault handler stops the chain silently, leaving no mirror Colega and the
            // request still open.
            @Override
            public void handleFault( BackendlessFault fault ) {
            }
        });

    }

    public void guardarAmistadNuevaReceptor(final Integer pos) {

        Colega newColega = new Colega();
        newColega.setEmail(mSolicitudArray.get(pos).getEmailEmisor());
        newColega.setName(mSolicitudArray.get(pos).getNameEmisor());
        newColega.setPropietarioId(mSolicitudArray.get(pos).getEmailReceptor()   );

        Backendless.Persistence.save(newColega, new AsyncCallback<Colega>() {

            public void handleResponse( Colega newColega ) {
                // intValue unboxes the position for anularSolicitud's int parameter.
                anularSolicitud(pos.intValue());
            }
            @Override
            public void handleFault( BackendlessFault fault ) {
            }
        });

    }

    /**
     * Accepting and declining both end here, and both save the request with aceptadaRecpetor false
     * and finalizada true; the friend-request query only returns finalizada=False, so the request
     * leaves the list on the next load.
     */
    public void anularSolicitud(int pos) {

        BackendlessUser user = Backendless.UserService.CurrentUser();
        SolicitudAmisad newSA = new SolicitudAmisad();
        newSA = new SolicitudAmisad();
        newSA.setAceptadaRecpetor(false);
        newSA.setFinalizada(true);
        newSA.setObjectId(mSolicitudArray.get(pos).getobjectId());
        newSA.setEmailEmisor(mSolicitudArray.get(pos).getEmailEmisor());
        // The receiver is the current user's email, the same value llenarLista filters
        // emailreceptor on.
        newSA.setEmailReceptor(user.getEmail().toString());
        Backendless.Persistence.save(newSA, new AsyncCallback<SolicitudAmisad>() {

            public void handleResponse(SolicitudAmisad newSA) {
                llenarLista();
            }

            @Override
            public void handleFault(BackendlessFault fault) {
                Log.i("anularSolicitud ", "");
            }
        });

    }

    // --------------------------------------------------------------------------------
    // LLENAR LISTA ----- LLENAR LISTA ---- LLENAR LISTA ---- LLENAR LISTA ---- LLENAR LISTA
    // --------------------------------------------------------------------------------

    public void llenarLista()  {

        // Indeterminate, which is what the last argument requests; only the friend-request query's
        // handlers dismiss it.
        mProgress = ProgressDialog.show(this,"Cargando Datos", "Información", true);

        // Each reload rebuilds the combined list from scratch, in a new list, so the adapter shown
        // until CargarTabla keeps its own rows. mSolicitudArray is cleared separately, once the
        // request query answers.
        mNotisArray = new ArrayList<Notis>();

        // CARGAR SOLICITUDES DE AMISTAD
        BackendlessUser user = Backendless.UserService.CurrentUser();

        // The email is quoted through literalWhere, so an email containing a quote, a'b, appears
        // as 'a''b' in the clause.
        String whereClause = "emailreceptor = '" + literalWhere(user.getEmail().toString()) + "' and finalizada=False";
        Log.i("Agregar solicitudes ", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);

        // Only getCurrentPage is read, here and in every other query in this class, so only the
        // first page of results ever becomes rows.
        Backendless.Data.of(SolicitudAmisad.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<SolicitudAmisad>>() {
                    @Override
                    public void handleResponse(BackendlessCollection<SolicitudAmisad> solicitudCollection) {
                        // Las solicitudes van primero en la lista, así comparten posición con mNotisArray
                        mSolicitudArray.clear();
                        Iterator<SolicitudAmisad> iterator = solicitudCollection.getCurrentPage().iterator();
                        while( iterator.hasNext() ) {
                            SolicitudAmisad solicitud = iterator.next();
                            mSolicitudArray.add(solicitud);
                            AgregaralArraySolicitudes(solicitud);
                        }

                        // If agregarActividades throws, agregarConsejos is skipped for this load,
                        // but agregarMeets still runs below.
                        try {
                            agregarActividades();
                            agregarConsejos();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // These three calls only start their queries. Their rows are appended to
                        // mNotisArray later, from their own callbacks, after the friend requests,
                        // and each callback then tells the adapter.
                        agregarMeets();
                        // At this point mNotisArray holds only the friend-request rows, so the
                        // adapter starts with those and grows as the other callbacks answer.
                        mProgress.dismiss();
                        CargarTabla();
                    }

                    @Override
                    public void handleFault(BackendlessFault backendlessFault) {
                        // On failure CargarTabla is not called, so the list keeps whatever adapter
                        // it had before.
                        mProgress.dismiss();
                    }
                });
    }

    /**
     * activa takes the request's finalizada value, which is false for every request this query
     * returns; the text is the sender's email followed by " quiere agregare a tus Colegas".
     */
    public void AgregaralArraySolicitudes(SolicitudAmisad newSolicitud)  {

        Notis newNotis = new Notis();

        newNotis.setPropietarioId(newSolicitud.getEmailEmisor());
        newNotis.setActiva(newSolicitud.getFinalizada());
        newNotis.setDesc(newSolicitud.getEmailEmisor()  + " quiere agregare a tus Colegas");
        newNotis.setObjectId(newSolicitud.getobjectId());
        newNotis.setTipo("Solicitud de Amistad");

        mNotisArray.add(newNotis);
    }


    // AGREGAR ACTIVIDADES QUE SE TENGAN QUE REALIZAR HOY

    public void agregarActividades() throws ParseException {

        // This local fecha shadows the field of the same name inside this method.
        Fechas fecha = new Fechas();

        // buscar las de hoy y añadirlas
        String diaActual = fecha.obtenerDiaActual();
        Date fechaActual = fecha.obtenerFechaActual();

        Log.i("Dia actual ", diaActual);
        Log.i("Fecha actual ", fechaActual.toString());

        BackendlessUser user = Backendless.UserService.CurrentUser();

        // The day string from Fechas is placed in the clause as a column name, and the current
        // date is embedded twice through Date.toString to keep only activities whose start and end
        // bound today.
        String whereClause = "propietarioId = '" + literalWhere(user.getObjectId().toString()) + "' and activa=True and "
                + diaActual + "=True and fechafin >='" + fechaActual
                + "' and fechainicio <='" + fechaActual + "'";

        Log.i("ActividadesAC WC ", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);

        // ORDENAR POR HORA DE INICIO
        QueryOptions queryOptions = new QueryOptions();
        // The rows arrive sorted by start hour and are appended in that order, so today's
        // activities stay in one block ordered by time; the blocks from the three queries follow
        // the friend requests in whatever order their callbacks answer.
        queryOptions.addSortByOption( "horainicio ASC" );
        dataQuery.setQueryOptions( queryOptions );

        Backendless.Data.of(Actividad.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<Actividad>>() {
                    @Override
                    public void handleResponse(BackendlessCollection<Actividad> solicitudCollection) {
                        Iterator<Actividad> iterator = solicitudCollection.getCurrentPage().iterator();
                        while (iterator.hasNext()) {
                            AgregaralArrayActividades(iterator.next());
                            }
                        // mAdaptador is set by CargarTabla in the same callback that started this
                        // query.
                        mAdaptador.notifyDataSetChanged();
                    }

                    @Override
                    public void handleFault(BackendlessFault backendlessFault) {
                        Log.i("Fault en agregar meets", backendlessFault.toString());
                    }
                });
    }

    /**
     * The row text is the description, a space and the hour range, for example "Correr
     * 07:00-08:00"; propietarioId is set to that same composed text.
     */
    public void AgregaralArrayActividades(Actividad newSolicitud)  {

        Notis newNotis = new Notis();

        newNotis.setActiva(newSolicitud.getActiva());

        // DESCRIPCION
        String descComp = newSolicitud.getDesc() + " " + newSolicitud.getHorainicio() + "-" + newSolicitud.getHorafin();

        newNotis.setDesc(descComp);

        newNotis.setPropietarioId(descComp);

        newNotis.setObjectId(newSolicitud.getObjectId());
        newNotis.setTipo("Actividad");

        mNotisArray.add(newNotis);

    }

    // CONSEJOS -- CONSEJOS --- CONSEJOS ---- CONSEJOS ---- CONSEJOS ---- CONSEJOS ---- CONSEJOS

    public void agregarConsejos() {

        // Lists every Meta owned by the current user, with no date or active filter.
        BackendlessUser user = Backendless.UserService.CurrentUser();

        String whereClause = "propietarioID = '" + literalWhere(user.getObjectId().toString()) + "'";

        Log.i("Consejos WC ", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);

        Backendless.Data.of(Meta.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<Meta>>() {
                    @Override
                    public void handleResponse(BackendlessCollection<Meta> solicitudCollection) {
                        Iterator<Meta> iterator = solicitudCollection.getCurrentPage().iterator();
                        while( iterator.hasNext() ) {
                            agregaralArrayConsejos(iterator.next());
                        }
                        mAdaptador.notifyDataSetChanged();
                    }

                    // On failure no goal rows are added and nothing is logged.
                    @Override
                    public void handleFault(BackendlessFault backendlessFault) {

                    }
                });

    }

    /**
     * Copies owner, active flag, description and objectId across unchanged.
     */
    public void agregaralArrayConsejos(Meta newSolicitud)  {

        Notis newNotis = new Notis();

        newNotis.setPropietarioId(newSolicitud.getPropietarioId());
        newNotis.setActiva(newSolicitud.getActiva());
        newNotis.setDesc(newSolicitud.getDesc());
        newNotis.setObjectId(newSolicitud.getObjectId());
        newNotis.setTipo("Consejos");

        mNotisArray.add(newNotis);


    }

    // MEETS --- MEETS --- MEETS ---- MEETS --- MEETS ---- MEETS ---- MEETS ---- MEETS ---- MEETS
    public void agregarMeets() {

        Fechas fecha = new Fechas();

        BackendlessUser user = Backendless.UserService.CurrentUser();

        // Only meetings sent to the current user's email that are still marked activa are fetched.
        String whereClause = "emailreceptor = '" + literalWhere(user.getEmail().toString()) + "' and activa=True ";

        Log.i("agregarMeets WC ", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);

        Backendless.Data.of(Meeting.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<Meeting>>() {
                    @Override
                    public void handleResponse(BackendlessCollection<Meeting> solicitudCollection) {
                        Iterator<Meeting> iterator = solicitudCollection.getCurrentPage().iterator();
                        while (iterator.hasNext()) {
                            Meeting meeting = iterator.next();
                            mMeetsArray.add(meeting);
                            try {
                                agregaralArrayMeets(meeting);
                            } catch (ParseException e) {
                                // A failed date conversion skips only that meeting's row; the loop
                                // goes on with the next meeting.
                                Log.i("ParseException", e.toString());
                            }
                        }
                        mAdaptador.notifyDataSetChanged();
                    }

                    @Override
                    public void handleFault(BackendlessFault backendlessFault) {
                        Log.i("Fault en agregar meets", backendlessFault.toString());

                    }
                });
    }

    /**
     * With sender e, description Cena, hours 20:00 and 22:00 and a converted date D, the text
     * becomes "e - Cena.20:00-22:00-D". activa takes the meeting's finalizada value. Any
     * ParseException leaves before the row is added.
     */
    public void agregaralArrayMeets(Meeting newSolicitud) throws ParseException {

        Log.i("AgregaralArrayMeets", "AgregaralArrayMeets");
        Notis newNotis = new Notis();

        newNotis.setPropietarioId(newSolicitud.getpropietarioId());
        newNotis.setActiva(newSolicitud.getFinalizada());

        // DESCRIPCION
        String descTotal = newSolicitud.getEmailEmisor() +
                " - " + newSolicitud.getdesc() + "." +
                newSolicitud.gethorainicio() +
                "-" + newSolicitud.gethorafin() +
                "-" + fecha.convertirDataBD(newSolicitud.getfechafin());

        newNotis.setDesc(descTotal);

        newNotis.setDescMeet(descTotal);

        // FECHA

        String fFin = fecha.convertirDataBD(newSolicitud.getfechafin());

        newNotis.setFechaFin(fecha.convertirFecha(fFin));
        newNotis.setFechaInicio(fecha.convertirFecha(fFin));

        newNotis.setObjectId(newSolicitud.getobjectId());
        newNotis.setTipo("Solicitud de Meeting");

        // HORA INICIO / FIN
        newNotis.setHoraInicio(newSolicitud.gethorainicio());
        newNotis.setHoraFin(newSolicitud.gethorafin());

        mNotisArray.add(newNotis);

    }

    // Duplica las comillas simples para usar el valor dentro de un literal del where
    private static String literalWhere(String valor) {
        // A value such as d'or becomes d''or, so the quote stays inside the quoted literal of the
        // where clause.
        return valor.replace("'", "''");
    }

    // CARGAR TABLA
    public void CargarTabla() {

        // Logs how many rows exist when the adapter is built, which is the friend-request count
        // when called from llenarLista.
        Log.i("Cargando tabla", Integer.toString(mNotisArray.size()));
        // The adapter wraps the current mNotisArray list, so rows that later callbacks append to
        // that list appear after notifyDataSetChanged.
        mAdaptador = new AdaptadorNotisLista(this, mNotisArray);
        mListView.setAdapter(mAdaptador);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items are told apart by their visible title: "Salir" is handled here, and any other
        // title goes to MenuOpcions with "Notificaciones" as the current screen.
        String opcio = item.getTitle().toString();
        // mensaje error en logs
        Log.e("Opcio_", opcio );
        // segun la opción del menu
        if (opcio.equals("Salir")) Sortir();
        else {
            Log.e("MENU_", opcio );
            MenuOpcions nMO = new MenuOpcions();
            Context context;
            context = this;
            nMO.Selecció(opcio, context,this, "Notificaciones");
        }
        return super.onOptionsItemSelected(item);
    }

    // SALIR
    public void Sortir() {
        // Asks for confirmation before leaving; setCancelable(false) means only the two buttons
        // close the dialog.
        Log.e("MENU_", "SALIR");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",  new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("Continuar", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Continuar opens the home screen as a new task and finishes this
                        // activity.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }



}
