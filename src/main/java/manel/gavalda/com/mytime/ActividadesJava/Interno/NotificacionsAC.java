/*
 * Shows the signed-in user's notifications in one list and acts on the row the user taps. Loading
 * is a chain of Backendless queries, each started from the previous one's success callback:
 * pending friend requests, today's active activities, one goal picked at random and shown as a
 * tip, then active meetings, after which the list adapter is rebuilt. A tap branches on the row's
 * tipo, either to a confirmation dialog or to another screen. Accepting or declining a friend
 * request or meeting runs a further chain of saves that ends by marking the request finished and
 * reloading the list. A single progress dialog field is shown when each chain starts and dismissed
 * at its end or on the first failure.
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
import java.util.Random;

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

public class NotificacionsAC extends AppCompatActivity {

    /**
     * Raw friend request records from the last load. Handlers index this list with the tapped row
     * position, which lines up because these requests are added to mNotisArray first and in the
     * same order.
     */
    private ArrayList<SolicitudAmisad> mSolicitudArray=new ArrayList<SolicitudAmisad>();
    /**
     * Meeting records gathered by agregarMeets; the values shown on screen are copied into Notis
     * rows.
     */
    private ArrayList<Meeting> mMeetsArray=new ArrayList<Meeting>();
    /**
     * Rows behind the list view, in load order: friend requests, activities, at most one tip, then
     * meetings. Every tap handler reads its data from here by position.
     */
    private ArrayList<Notis> mNotisArray=new ArrayList<Notis>();
    private AdaptadorNotisLista mAdaptador;
    private Actividad mNewActividad;

    /**
     * Shared by every server chain: shown when a load or save starts, and dismissed by the chain's
     * final success callback or by any failure callback.
     */
    private ProgressDialog mProgress;
    private ListView mListView;
    private Fechas fecha;
    private BaseDatos baseDatos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificacions);

        getSupportActionBar().setTitle("MyTime - Notificaciones");

        fecha=new Fechas();
        baseDatos=new BaseDatos(this);
        mListView = (ListView) findViewById(R.id.lvNotificaciones);
        llenarLista();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mNotisArray as it stood when the adapter was last set.
                seleccionarOpcion(position);
            }
        });
    }

    /**
     * Chooses the handler by the row's tipo text, which is one of the same literals the Agregar
     * methods assign. A row whose tipo matches none of them does nothing.
     */
    public void seleccionarOpcion(int pos){
        if (mNotisArray.get(pos).getTipo()=="Solicitud de Amistad"){
            lanzarMensageSolicitudesAmistad(pos);
        }
        if (mNotisArray.get(pos).getTipo()=="Solicitud de Meeting"){
            lanzarMensageSolicitudesMeeting(pos);
        }
        if (mNotisArray.get(pos).getTipo()=="Actividad"){
            lanzarMensageActividad(pos);
        }
        if (mNotisArray.get(pos).getTipo()=="Consejos"){
            lanzarMensageConsejos();
        }
    }

    /**
     * Tip rows open the goals screen instead of a dialog.
     */
    public void lanzarMensageConsejos() {
        Intent i = new Intent(this, MetasAC.class);
        startActivity(i);
    }

    /**
     * Offers three choices for a meeting request. Accept saves the meeting as an activity for both
     * sides, decline only closes the request, and the neutral button opens TLMeetsAC with the
     * meeting's date and description without changing anything.
     */
    public void lanzarMensageSolicitudesMeeting(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Información");
        builder.setMessage("¿Quieres Aceptar este Meeting?");

        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Shown here and dismissed at the end of the guardarMeeting chain, or by its first
                // failure.
                mProgress= ProgressDialog.show(NotificacionsAC.this, "Guardando Datos","Información", true);
                guardarMeeting(pos);

            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                // Declining also shows progress, because anularSolicitudMeeting dismisses it when
                // the save returns.
                mProgress= ProgressDialog.show(NotificacionsAC.this, "Guardando Datos","Información", true);
                anularSolicitudMeeting(pos);
            }
        });
        builder.setNeutralButton("¿Libre?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(NotificacionsAC.this, TLMeetsAC.class);
                // The date is passed as Date.toString() text, not as a Date.
                i.putExtra("fecha",mNotisArray.get(pos).getFechaFin().toString());
                i.putExtra("desc",mNotisArray.get(pos).getDesc());
                startActivity(i);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * First step of accepting. It saves an activity owned by the current user whose start and end
     * date are both the meeting's date, enabled on every weekday so that it matches whatever
     * weekday that date falls on. It then moves on to the copy for the other party.
     */
    public void guardarMeeting(final int pos){
        Log.i("guardarMeeting  ", "inicio" );
        BackendlessUser user = Backendless.UserService.CurrentUser();
        mNewActividad =new Actividad();
        mNewActividad.setActiva(true);
        mNewActividad.setDesc("MEET:"+mNotisArray.get(pos).getDescMeet());
        mNewActividad.setFechaFin(mNotisArray.get(pos).getFechaFin());
        mNewActividad.setFechaInicio(mNotisArray.get(pos).getFechaFin());
        mNewActividad.setHoraFin(mNotisArray.get(pos).getHoraFin());
        mNewActividad.setHoraInicio(mNotisArray.get(pos).getHoraInicio());
        mNewActividad.setLunes(true);
        mNewActividad.setMartes(true);
        mNewActividad.setMiercoles(true);
        mNewActividad.setJueves(true);
        mNewActividad.setViernes(true);
        mNewActividad.setSabado(true);
        mNewActividad.setDomingo(true);
        mNewActividad.setPropietarioId(user.getObjectId());
        Log.i("guardarMeeting creat ", "ok" );
        Backendless.Persistence.save(mNewActividad,  new AsyncCallback<Actividad>() {
            @Override
            public void handleResponse(Actividad response) {
                Log.i("guardarMeeting desat ", "ok" );
                // The row's propietarioId is the meeting's propietarioId, set in
                // agregaralArrayMeets, so the second copy goes to that user.
                guardarMeetingReceptor(response, mNotisArray.get(pos).getPropietarioId(), pos);
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                Log.e("guardarMeeting No desat ", fault.getMessage().toString() );
                // A failed save stops the chain here, leaving the request open and the list
                // unchanged.
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });
    }

    /**
     * Second step: saves an identical activity owned by receptor, then closes the meeting request.
     * The newActividad argument is replaced by a fresh object, so only receptor and pos affect the
     * result.
     */
    public void guardarMeetingReceptor(Actividad newActividad, String receptor, final int pos){
        Log.i("guardarMeetingReceptorr  ", "ok" );
     newActividad =new Actividad();
        newActividad.setActiva(true);
        newActividad.setDesc("MEET:"+mNotisArray.get(pos).getDescMeet());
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
        newActividad.setPropietarioId(receptor);
        Log.i("guardarMeetingReceptor creat ", "ok" );
        Backendless.Persistence.save(newActividad,  new AsyncCallback<Actividad>() {
            @Override
            public void handleResponse(Actividad response) {
                Log.i("guardarMeetingReceptor desat ", "ok" );
                anularSolicitudMeeting(pos);
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                Log.e("guardarMeetingReceptor No desat ", fault.getMessage().toString() );
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });
    }

    /**
     * Final step for both accept and decline. It saves a Meeting that carries only the row's
     * objectId, finalizada true and the current user's email, so Backendless updates the existing
     * record instead of creating a new one. It then reloads the list.
     */
    public void anularSolicitudMeeting(final int pos){

        BackendlessUser user = Backendless.UserService.CurrentUser();
        Meeting meeting = new Meeting();
        meeting.setFinalizada(true);
        meeting.setObjectId(mNotisArray.get(pos).getOid());
            meeting.setEmailReceptor(user.getEmail().toString());

        Backendless.Persistence.save( meeting,new AsyncCallback<Meeting>() {
            @Override
            public void handleResponse( Meeting response ) {
                Log.i("anularSolicitudMeeting Actualizada ", "Ok");
                mProgress.dismiss();
                llenarLista();
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                Log.e("anularSolicitudMeeting Actualizada ", fault.getMessage());
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });
    }

    /**
     * Activity rows whose text contains "Evento:" open the events screen; every other activity row
     * opens the activities screen.
     */
    public void lanzarMensageActividad(int pos){
        String tipo = mNotisArray.get(pos).getDesc().toString();
        if (tipo.contains("Evento:")) {
            Intent i = new Intent(this, EventosAC.class);
            startActivity(i);
        }
        else{
            Intent i = new Intent(this, ActividadesAC.class);
            startActivity(i);
        }
}

    /**
     * Accept adds the two users as colleagues of each other and then closes the request. Decline
     * only closes it, and Cancelar just dismisses the dialog.
     */
    public void lanzarMensageSolicitudesAmistad(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Informacion");
        builder.setMessage("¿Quieres Aceptar la Solicitud de Amistad?");

        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Both the accept and decline paths end in anularSolicitud, which dismisses this
                // progress dialog.
                mProgress= ProgressDialog.show(NotificacionsAC.this, "Guardando Datos","Información", true);
                guardarAmistadNuevaEmisor(pos);
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                mProgress= ProgressDialog.show(NotificacionsAC.this, "Guardando Datos","Información", true);
                anularSolicitud(pos);
            }
        });
        builder.setNeutralButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Log.i("Code2care ", "Cancel button Clicked!");
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * pos indexes mSolicitudArray directly, which relies on friend requests occupying the first
     * rows of mNotisArray. This save adds the receptor as a colleague in the sender's list;
     * propietarioId holds an email here, not an object id.
     */
    public void guardarAmistadNuevaEmisor(final Integer pos){
        Colega newColega= new Colega();
        newColega.setEmail(mSolicitudArray.get(pos).getEmailReceptor());
        newColega.setName(mSolicitudArray.get(pos).getNameReceptor());
        newColega.setPropietarioId(mSolicitudArray.get(pos).getEmailEmisor());

        Backendless.Persistence.save( newColega,new AsyncCallback< Colega >() {
            public void handleResponse( Colega response ) {
                Log.i("guardarAmistadNuevaEmisor ", "Ok");
                guardarAmistadNuevaReceptor(pos);
            }
            public void handleFault(BackendlessFault fault) {
                Log.e("guardarAmistadNuevaEmisor ", fault.getMessage());
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");            }
        });
    }

    /**
     * Mirror of the previous save: the sender becomes a colleague of the receptor, so the
     * friendship exists on both sides before the request is closed.
     */
    public void guardarAmistadNuevaReceptor(final Integer pos){
        Colega newColega= new Colega();
        newColega.setEmail(mSolicitudArray.get(pos).getEmailEmisor());
        newColega.setName(mSolicitudArray.get(pos).getNameEmisor());
        newColega.setPropietarioId(mSolicitudArray.get(pos).getEmailReceptor());

        Backendless.Persistence.save( newColega,new AsyncCallback< Colega >() {
            public void handleResponse( Colega response ) {
                Log.i("guardarAmistadNuevaReceptor ", "ok");
                anularSolicitud(pos);
            }
            public void handleFault(BackendlessFault fault) {
                Log.e("guardarAmistadNuevaReceptor ", fault.getMessage());
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");            }
        });
    }

    /**
     * Closes a friend request by saving it with its objectId and finalizada true, which updates
     * the record in place. The llenarLista query filters on finalizada=False, so the request is
     * left out of the reload that follows.
     */
    public void anularSolicitud(final int pos){

        BackendlessUser user = Backendless.UserService.CurrentUser();
        SolicitudAmisad newSA = new SolicitudAmisad();
        newSA.setAceptadaRecpetor(false);
        newSA.setFinalizada(true);
        newSA.setObjectId(mSolicitudArray.get(pos).getobjectId());
        newSA.setEmailEmisor(mSolicitudArray.get(pos).getEmailEmisor());
        newSA.setEmailReceptor(user.getEmail().toString());

        Backendless.Persistence.save( newSA,new AsyncCallback< SolicitudAmisad >() {
            @Override
            public void handleResponse( SolicitudAmisad response ) {
                Log.i("anularSolicitud ", "dsad");
                mProgress.dismiss();
                llenarLista();
            }
            @Override
            public void handleFault(BackendlessFault fault) {
                Log.e("anularSolicitud ", fault.getMessage());
                mProgress.dismiss();
                baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");
            }
        });

    }

    /**
     * Starts the load chain. The progress dialog shown here is dismissed only by agregarMeets or
     * by the first step that fails.
     */
    public void llenarLista(){
        mProgress= ProgressDialog.show(NotificacionsAC.this, "Cargando Datos","Información", true);
        // A new list, so the adapter shown until CargarTabla keeps its own rows while this one fills
        mNotisArray = new ArrayList<Notis>();
        // Friend requests come first in the list, so their positions must match mSolicitudArray
        mSolicitudArray.clear();
        BackendlessUser user = Backendless.UserService.CurrentUser();
        // Matches only unfinished requests addressed to the current user's email.
        String whereClause = "emailreceptor = '"+user.getEmail().toString()+"' and finalizada=False";
        Log.i("Agregar solicitudes ", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        // Only the first page of up to 100 records is read.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        Backendless.Data.of(SolicitudAmisad.class).find(dataQuery, new AsyncCallback< BackendlessCollection< SolicitudAmisad > >() {
            @Override
            public void handleResponse(BackendlessCollection< SolicitudAmisad > valors) {
                System.out.println("Agregar solicitudes" + valors.getCurrentPage().toString());
                // mSolicitudArray and the rows are filled from the same page, so their orders stay
                // aligned.
                if (valors.getTotalObjects() >= 1) {
                    mSolicitudArray.addAll( valors.getData() );
                    for (SolicitudAmisad order : valors.getCurrentPage()) {
                        System.out.println(order.getEmailEmisor().toString());
                        AgregaralArraySolicitudes(order);
                    }
                }
                try {
                    // The next query runs even when there were no requests. If the date helpers
                    // throw a ParseException, the chain stops here with the progress dialog still
                    // shown.
                    agregarActividades();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
                Log.e("Agregar solicitudes", backendlessFault.getMessage());            }
        });
    }

    /**
     * Friend request row; activa copies finalizada, which the query already restricts to false.
     * objectId is kept so that later saves can refer to the request.
     */
    public void AgregaralArraySolicitudes(SolicitudAmisad newSolicitud){
        Notis newNotis= new Notis();
        newNotis.setPropietarioId(newSolicitud.getEmailEmisor());
        newNotis.setActiva(newSolicitud.getFinalizada());
        newNotis.setDesc(newSolicitud.getEmailEmisor()+" quiere agregare a tus Colegas");
        newNotis.setObjectId(newSolicitud.getobjectId());
        newNotis.setTipo("Solicitud de Amistad");
        mNotisArray.add(newNotis);
    }

    /**
     * Second step: finds the current user's active activities that are flagged for today's weekday
     * and whose date range contains today, sorted by start time. diaActual is placed in the clause
     * as a column name, so it has to match one of the weekday columns.
     */
    public void agregarActividades() throws ParseException {
        String diaActual = fecha.obtenerDiaActual();
        Date fechaActual = fecha.obtenerFechaActual();
        Log.i("Dia actual ", diaActual);
        Log.i("Fecha actual ", fechaActual.toString());
        BackendlessUser user = Backendless.UserService.CurrentUser();
        String whereClause = "propietarioId = '"+user.getObjectId().toString()+"' and activa=True and "+ diaActual+ "=True and fechafin >='"+fechaActual+"' and fechainicio <='"+fechaActual+"'";
        Log.i("ActividadesAC WC ", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        // Only the first page of up to 100 records is read.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);
        // Order by start time in ascending direction
        QueryOptions queryOptions = new QueryOptions();
        queryOptions.addSortByOption( "horainicio ASC" );
        dataQuery.setQueryOptions( queryOptions );

        Backendless.Data.of(Actividad.class).find(dataQuery,  new AsyncCallback< BackendlessCollection< Actividad > >() {
            @Override
            public void handleResponse(BackendlessCollection< Actividad > valorsAc) {
                System.out.println("Solicitudes Amistad" + valorsAc.getCurrentPage().toString());
                Log.i("Cargando tabla Total AC", String.valueOf(valorsAc.getCurrentPage().size()));
                if (valorsAc.getTotalObjects() >= 1) {
                    for (Actividad order : valorsAc.getCurrentPage()) {
                        AgregaralArrayActividades(order);
                    }
                }
                // Always continues to the tip step, even when no activities were found.
                agregarConsejos();
            }

            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
                Log.e("Existe Solicitud Error", backendlessFault.getMessage());
            }
        });
    }

    /**
     * The row text is the description followed by the time span, e.g. "Run 08:00-09:00".
     * propietarioId holds that same text rather than an owner id.
     */
    public void AgregaralArrayActividades(Actividad actividad){
        Notis newNotis= new Notis();
        newNotis.setActiva(actividad.getActiva());
        String descComp = actividad.getDesc()+" "+actividad.getHorainicio()+"-"+ actividad.getHorafin();
        newNotis.setDesc(descComp);
        newNotis.setPropietarioId(descComp);
        newNotis.setObjectId(actividad.getObjectId());
        newNotis.setTipo("Actividad");
        mNotisArray.add(newNotis);
    }

    /**
     * Third step: picks one of the current user's goals at random to show as a tip. No page size
     * is set here, so the server's default page size applies.
     */
    public void agregarConsejos(){
        BackendlessUser user = Backendless.UserService.CurrentUser();
        String whereClause = "propietarioID = '"+user.getObjectId().toString()+"'";
        Log.i("Consejos WC ", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );

        Backendless.Data.of(Meta.class).find(dataQuery, new AsyncCallback< BackendlessCollection< Meta > >() {
            @Override
            public void handleResponse(BackendlessCollection< Meta > valorsMT) {
                System.out.println("MetasAC" + valorsMT.getCurrentPage().toString());
                if (valorsMT.getTotalObjects() >= 1) {
                    Random rand = new Random();
                    // Indexes into the current page, so only records on that page can be picked.
                    // With 3 goals, nextInt gives 0, 1 or 2, and the loop below adds only the goal
                    // at that position.
                    int metaRandom = rand.nextInt(valorsMT.getCurrentPage().size());
                    Log.i("Cargando tabla Total MT", String.valueOf(valorsMT.getCurrentPage().size()));
                    int i = 0;
                    for (Meta order : valorsMT.getCurrentPage()) {
                        if (metaRandom==i){
                        agregaralArrayConsejos(order);}
                        i++;
                    }
                }
                // Continues to meetings whether or not a tip was added.
                agregarMeets();
            }
            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
                Log.e("Existe Solicitud Error", backendlessFault.getMessage());
            }
        });
    }

    public void agregaralArrayConsejos(Meta meta){
        Notis newNotis= new Notis();
        newNotis.setPropietarioId(meta.getPropietarioId());
        newNotis.setActiva(meta.getActiva());
        newNotis.setDesc(meta.getDesc());
        newNotis.setObjectId(meta.getObjectId());
        newNotis.setTipo("Consejos");
        mNotisArray.add(newNotis);
    }

    /**
     * Last step: adds active meetings addressed to the current user's email, then closes the
     * progress dialog and rebuilds the list.
     */
    public void agregarMeets() {

        BackendlessUser user = Backendless.UserService.CurrentUser();
        String whereClause = "emailreceptor = '"+user.getEmail().toString()+"' and activa=True ";
        Log.i("agregarMeets WC ", whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        // Only the first page of up to 100 records is read.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);

        Backendless.Data.of(Meeting.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Meeting>>() {
            @Override
            public void handleResponse(BackendlessCollection<Meeting> valorsMT) {
                if (valorsMT.getTotalObjects() >= 1) {
                    Log.i("Cargando tabla Total MT", String.valueOf(valorsMT.getCurrentPage().size()));
                    mMeetsArray.addAll(valorsMT.getData());
                    for (Meeting order : valorsMT.getCurrentPage()) {
                        try {
                            // A date that fails to parse skips only that meeting; the remaining
                            // meetings are still added.
                            agregaralArrayMeets(order);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                mProgress.dismiss();
                CargarTabla();
            }

            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
                Log.e("Existe Solicitud Error", backendlessFault.getMessage());
            }
        });
    }

    /**
     * Meeting row whose text reads sender - description.start-end-date. The date is converted from
     * its database form by convertirDataBD and parsed back into a Date for both fechaFin and
     * fechaInicio. descMeet keeps the same text and, prefixed with MEET:, becomes the description
     * of the activities saved on accept.
     */
    public void agregaralArrayMeets(Meeting meeting) throws ParseException {
        Log.i("AgregaralArrayMeets", "AgregaralArrayMeets");
        Notis newNotis= new Notis();
        newNotis.setPropietarioId(meeting.getpropietarioId());
        newNotis.setActiva(meeting.getFinalizada());
        String descTotal = meeting.getEmailEmisor() +" - "+ meeting.getdesc()+ "."+ meeting.gethorainicio()+"-"+meeting.gethorafin()+"-"+  fecha.convertirDataBD(meeting.getfechafin());
        newNotis.setDesc(descTotal);
        newNotis.setDescMeet(descTotal);
        String fFin =  fecha.convertirDataBD(meeting.getfechafin());
        newNotis.setFechaFin(fecha.convertirFecha(fFin));
        newNotis.setFechaInicio(fecha.convertirFecha(fFin));
        newNotis.setObjectId(meeting.getobjectId());
        newNotis.setTipo("Solicitud de Meeting");
        newNotis.setHoraInicio(meeting.gethorainicio());
        newNotis.setHoraFin(meeting.gethorafin());
        mNotisArray.add(newNotis);
    }

    /**
     * Sets a new adapter on the current mNotisArray, so the positions seen by onItemClick follow
     * this latest load.
     */
    public void CargarTabla(){
        Log.i("Cargando tabla", Integer.toString(mNotisArray.size()));
        mAdaptador = new AdaptadorNotisLista(this, mNotisArray);
        mListView.setAdapter(mAdaptador);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        return true;
    }

    /**
     * Menu items are told apart by their title text. Salir asks for confirmation; any other title
     * is passed to MenuOpcions along with this screen's name.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String opcio = item.getTitle().toString();
        Log.e("Opcio_", opcio);

        if (opcio.equals("Salir")) {
            Sortir();
        }
        else
        {
            Log.e("MENU_",opcio);
            MenuOpcions nMO= new MenuOpcions();
            nMO.Selecció(opcio, this, this, "Notificaciones");

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A confirmation dialog that cannot be dismissed by tapping outside it. Continuar ends the
     * whole process through System.exit(0), not just this activity.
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
                                dialog.cancel();
                            }
                        })

                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                System.exit(0);}
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

}
