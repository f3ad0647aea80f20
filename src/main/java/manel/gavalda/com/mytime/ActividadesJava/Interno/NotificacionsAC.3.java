/*
 * Builds a notification list for the signed-in Backendless user and acts on the rows the user
 * taps. llenarLista first loads the user's open friend requests. Its callback then starts three
 * more queries: today's activities, the user's goals (Meta, shown as "Consejos") and active
 * meetings addressed to the user's e-mail. Every result becomes a Notis row appended to
 * mNotisArray, which AdaptadorNotisLista displays. Tapping a request row opens a yes/no dialog
 * whose answer runs a chain of asynchronous saves and then starts this activity again to reload.
 * Tapping an activity or consejo row opens another screen.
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

public class NotificacionsAC extends AppCompatActivity {
    /**
     * Raw friend requests in query order; guardarAmistad* and anularSolicitud read them by the
     * tapped list position.
     */
    ArrayList<SolicitudAmisad> mSolicitudArray = new ArrayList<SolicitudAmisad>();
    /**
     * Every meeting received by this instance; rows are appended to it but never read back here.
     */
    ArrayList<Meeting> mMeetsArray = new ArrayList<Meeting>();
    /**
     * Rows behind the list view, mixed from all four queries; each carries a tipo label that
     * seleccionarOpcion dispatches on.
     */
    ArrayList<Notis> mNotisArray = new ArrayList<Notis>();
    private ListView mListView;
    private AdaptadorNotisLista mAdaptador;
    /**
     * Shown while the friend-request query runs and dismissed in both its success and fault
     * callbacks.
     */
    ProgressDialog mProgress;
    /**
     * Shared date helper; agregaralArrayMeets uses it for date conversions, so it is created in
     * onCreate before llenarLista.
     */
    private Fechas fecha;
    BaseDatos baseDatos;
    /**
     * The current user's copy of an accepted meeting, built in guardarMeeting before it is saved.
     */
    private Actividad mNewActividad;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificaciones);
        getSupportActionBar().setTitle("MyTime - Notificaciones");

        fecha = new Fechas();
        baseDatos = new BaseDatos(this);
        mListView = (ListView) findViewById(R.id.lv_notis);

        // Only starts the asynchronous load, so the list is still empty when the click listener
        // below is attached.
        llenarLista();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {


                    seleccionarOpcion(position);

            }
        });
    }

    /**
     * Checks the tapped row's tipo against the four labels that the agregar* methods assign, so
     * each row opens at most one action; a row matching no label does nothing.
     */
    public void seleccionarOpcion(final int pos)
    {
        if(mNotisArray.get(pos).getTipo()=="Solicitud de Amistad")
        {
            lanzarMensageSolicitudesAmistad(pos);
        }
        if(mNotisArray.get(pos).getTipo()=="Solicitud de Meeting")
        {
            lanzarMensageSolicitudesMeeting(pos);
        }
        if(mNotisArray.get(pos).getTipo()=="Actividad")
        {
            lanzarMensageActividad(pos);
        }
        if(mNotisArray.get(pos).getTipo()=="Consejos")
        {
            lanzarMensageConsejos();
        }
    }
    /**
     * Consejo rows are built from Meta records, so tapping one opens the goals screen instead of a
     * dialog.
     */
    public void lanzarMensageConsejos()
    {
        Intent i= new Intent(this, MetasAC.class);
        startActivity(i);
    }
    /**
     * "Si" accepts and "No" closes the meeting request. "¿Libre?" has an empty handler, so it only
     * dismisses the dialog.
     */
    public void lanzarMensageSolicitudesMeeting(final int pos)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Información");
        builder.setMessage("¿Quieres Aceptar este Meeting?");

        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                guardarMeeting(pos);
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                anularSolicitudMeeting(pos);
            }
        });

        builder.setNeutralButton("¿Libre?", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * First step of accepting a meeting: save a copy for the current user, then
     * guardarMeetingReceptor saves one for the meeting's owner, and anularSolicitudMeeting closes
     * the request.
     */
    public void guardarMeeting(final int pos)
    {
        Log.i("guardarMeeting  ","inicio");
        String Receptor="";
        BackendlessUser user = Backendless.UserService.CurrentUser();
        mNewActividad = new Actividad();
        mNewActividad.setActiva(true);
        mNewActividad.setDesc("MEET:"+mNotisArray.get(pos).getDescMeet());
        mNewActividad.setFechaFin(mNotisArray.get(pos).getFechaFin());
        // Start and end both take the meeting's single date, so the activity's range is that one
        // day.
        mNewActividad.setFechaInicio(mNotisArray.get(pos).getFechaFin());
        mNewActividad.setHoraFin(mNotisArray.get(pos).getHoraFin());
        mNewActividad.setHoraInicio(mNotisArray.get(pos).getHoraInicio());
        // All seven weekday flags are set so the weekday column that agregarActividades filters on
        // is true whatever day the date falls on.
        mNewActividad.setLunes(true);
        mNewActividad.setMartes(true);
        mNewActividad.setMiercoles(true);
        mNewActividad.setJueves(true);
        mNewActividad.setViernes(true);
        mNewActividad.setSabado(true);
        mNewActividad.setDomingo(true);
        mNewActividad.setPropietarioId(user.getObjectId());
        Log.i("guardarMeeting creat ","ok");
        String finalReceptor = Receptor;
        Backendless.Persistence.save(mNewActividad, new AsyncCallback<Actividad>() {
            @Override
            public void handleResponse(Actividad response) {
                // The receptor's copy goes to the meeting's owner.
                guardarMeetingReceptor(response, mNotisArray.get(pos).getPropietarioId(), pos);


            }

            // Empty, so a failed save ends the chain here and the meeting request stays open.
            @Override
            public void handleFault(BackendlessFault fault) {

            }
        });
    }
    /**
     * Builds a second activity with the same fields, owned by the receptor ID passed in, and on
     * success goes on to close the request.
     */
    public void guardarMeetingReceptor(Actividad newActividad, String receptor, final int pos)
    {
        Log.i("guardarMeetingReceptorr  ","ok");
        newActividad = new Actividad();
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
        Log.i("guardarMeetingReceptor creat ","ok");

        Backendless.Persistence.save(newActividad, new AsyncCallback<Actividad>() {
            @Override
            public void handleResponse(Actividad response) {
                // Closing the request only after both copies are saved means a failure earlier
                // leaves the request to be answered again.
                anularSolicitudMeeting(pos);

            }

            @Override
            public void handleFault(BackendlessFault fault) {

            }
        });
    }
    /**
     * Used both after acceptance and for "No": it marks the meeting finalizada and then starts a
     * fresh NotificacionsAC to reload the lists.
     */
    public void anularSolicitudMeeting(final int pos)
    {
        BackendlessUser user = Backendless.UserService.CurrentUser();
        Meeting  newSA = new Meeting();
        newSA = new Meeting();
        newSA.setFinalizada(true);
        // Carrying the row's objectId makes the save update the existing Meeting record instead of
        // inserting a new one.
        newSA.setObjectId(mNotisArray.get(pos).getOid());
        newSA.setEmailReceptor(user.getEmail().toString());
        Backendless.Persistence.save(newSA, new AsyncCallback<Meeting>() {
            @Override
            public void handleResponse(Meeting response) {

                // A new instance is started over this one, so its onCreate queries the server
                // again and shows the updated state.
                Intent i= new Intent(NotificacionsAC.this, NotificacionsAC.class);
                startActivity(i);
            }

            @Override
            public void handleFault(BackendlessFault fault) {

            }
        });
    }
    /**
     * Activity rows whose description contains "Evento:" open the events screen, e.g. "Evento:
     * cena 20:00-22:00" goes to EventosAC; any other text goes to ActividadesAC.
     */
    public void lanzarMensageActividad(int pos)
    {

        String tipo="";
        tipo= mNotisArray.get(pos).getDesc().toString();
        if(tipo.contains("Evento:"))
        {
            Intent i= new Intent(this, EventosAC.class);
            startActivity(i);
        }
        else
        {
            Intent i= new Intent(this, ActividadesAC.class);
            startActivity(i);
        }

    }
    /**
     * "Si" adds both colleague records, "No" only closes the request, and "Cancelar" dismisses
     * without saving anything.
     */
    public void lanzarMensageSolicitudesAmistad(final int pos)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Informacion");
        builder.setMessage("¿Quieres Aceptar la Solicitud de Amistad?");

        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                guardarAmistadNuevaEmisor(pos);
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                anularSolicitud(pos);
            }
        });

        builder.setNeutralButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The sender gains the receiver as a colleague: the record holds the receiver's e-mail and
     * name and is owned by the sender's e-mail. On success the reverse record is saved.
     */
    public void guardarAmistadNuevaEmisor(final Integer pos)
    {
        Colega newColega = new Colega();
        newColega.setEmail(mSolicitudArray.get(pos).getEmailReceptor());
        newColega.setName(mSolicitudArray.get(pos).getNameReceptor());
        newColega.setPropietarioId(mSolicitudArray.get(pos).getEmailEmisor());
        Backendless.Persistence.save(newColega, new AsyncCallback<Colega>() {
            @Override
            public void handleResponse(Colega response) {
                guardarAmistadNuevaReceptor(pos);
            }

            @Override
            public void handleFault(BackendlessFault fault) {
                Log.i("guardarAmistadNueva", fault.toString());
            }
        });
    }
    /**
     * Mirror of the previous save, so each side ends with a Colega record for the other. Only
     * after this succeeds is the request closed.
     */
    public void guardarAmistadNuevaReceptor(final Integer pos)
    {
        Colega newColega = new Colega();
        newColega.setEmail(mSolicitudArray.get(pos).getEmailEmisor());
        newColega.setName(mSolicitudArray.get(pos).getNameEmisor());
        newColega.setPropietarioId(mSolicitudArray.get(pos).getEmailReceptor());
        Backendless.Persistence.save(newColega, new AsyncCallback<Colega>() {
            @Override
            public void handleResponse(Colega response) {
                // A fault in either Colega save is only logged, so the request is not closed and
                // appears again on the next load.
                anularSolicitud(pos);
            }

            @Override
            public void handleFault(BackendlessFault fault) {
                Log.i("guardarAmistadNueva", fault.toString());
            }
        });
    }
    /**
     * Updates the request by objectId with finalizada true, which removes it from the next
     * llenarLista query because that query filters on finalizada=False.
     */
    public void anularSolicitud(final int pos)
    {
        BackendlessUser user = Backendless.UserService.CurrentUser();
        SolicitudAmisad newSA = new SolicitudAmisad();
         // The receptor is set to the current user's e-mail, since only requests addressed to this
         // user are listed.
         newSA = new SolicitudAmisad();
        newSA.setAceptadaRecpetor(false);
        newSA.setFinalizada(true);
        newSA.setObjectId(mSolicitudArray.get(pos).getobjectId());
        newSA.setEmailEmisor(mSolicitudArray.get(pos).getEmailEmisor());
        newSA.setEmailReceptor(user.getEmail().toString());
        Backendless.Persistence.save(newSA, new AsyncCallback<SolicitudAmisad>() {
            @Override
            public void handleResponse(SolicitudAmisad response) {

                Intent i= new Intent(NotificacionsAC.this, NotificacionsAC.class);
                startActivity(i);
            }

            @Override
            public void handleFault(BackendlessFault fault) {

            }
        });
    }
    /**
     * Starts the first query; the other three queries and the adapter setup run only from its
     * success callback, so none of them run if it fails.
     */
    public void llenarLista()
    {

        mProgress = ProgressDialog.show(NotificacionsAC.this, "Cargando Datos", "Información", true);
        // mNotisArray is a new list on each load, so the adapter shown until CargarTabla keeps its
        // own rows. mSolicitudArray is cleared when the requests answer, so its positions match
        // the list; mMeetsArray keeps its earlier contents for the life of this instance.
        mNotisArray = new ArrayList<Notis>();
        BackendlessUser user = Backendless.UserService.CurrentUser();
        // Quotes in the e-mail are doubled so they cannot break the where clause
        String whereClause = "emailreceptor = '"+user.getEmail().toString().replace("'", "''") +"' " + "and finalizada=False";
        Log.i("Agregar solicitudes ", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);

        Backendless.Data.of(SolicitudAmisad.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<SolicitudAmisad>>() {
                    @Override
                    public void handleResponse(BackendlessCollection<SolicitudAmisad> response) {
                        // Only the first page of results is read; further pages of the collection
                        // are not fetched here.
                        Iterator<SolicitudAmisad> colegas = response.getCurrentPage().iterator();
                        mSolicitudArray.clear();
                        while (colegas.hasNext()) {
                            SolicitudAmisad solicitud = colegas.next();
                            mSolicitudArray.add(solicitud);
                            // Request rows are appended before any other query starts, so they sit
                            // at the head of mNotisArray in the same order as mSolicitudArray.
                            AgregaralArraySolicitudes(solicitud);
                        }
                        try {
                            agregarActividades();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        agregarConsejos();
                        agregarMeets();
                        // CargarTabla runs right after the three queries are started, not after
                        // their responses arrive; each response then tells the adapter.
                        CargarTabla();
                        mProgress.dismiss();
                    }

                    @Override
                    public void handleFault(BackendlessFault fault) {
                        Log.i("Agregar solicitudes ", fault.toString());
                        mProgress.dismiss();
                    }
                });

    }
    /**
     * The request's finalizada value is copied into activa, and the description names the sender's
     * e-mail.
     */
    public void AgregaralArraySolicitudes(SolicitudAmisad newSolicitud)
    {
        Notis newNotis = new Notis();
        newNotis.setPropietarioId(newSolicitud.getEmailEmisor());
        newNotis.setActiva(newSolicitud.getFinalizada());
        newNotis.setDesc(newSolicitud.getEmailEmisor()+" quiere agregare a tus Colegas");
        newNotis.setObjectId(newSolicitud.getobjectId());
        newNotis.setTipo("Solicitud de Amistad");
        mNotisArray.add(newNotis);

    }
    /**
     * Lists the user's activities that are active, flagged for today's weekday and whose date
     * range contains the current date, ordered by start hour.
     */
    public void agregarActividades() throws ParseException
    {

        Fechas fecha = new Fechas();
        String diaActual = fecha.obtenerDiaActual();
        Date fechaActual = fecha.obtenerFechaActual();
        Log.i("Dia actual ",diaActual);
        Log.i("Fecha actual ",fechaActual.toString());

        BackendlessUser user = Backendless.UserService.CurrentUser();
        // diaActual is placed in the clause as a column name, so it must match one of the weekday
        // boolean columns exactly.
        String whereClause = "propietarioId = '"+user.getObjectId().toString()
                +"' and activa=True and " + diaActual + "=True and fechafin "
                +">='"+fechaActual+"' and fechainicio <='"+fechaActual+"'";
        Log.i("ActividadesAC WC ", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        QueryOptions queryOptions = new QueryOptions();
        // Sorting applies only within this batch; the rows are appended after whatever is already
        // in mNotisArray.
        queryOptions.addSortByOption("horainicio ASC");
        dataQuery.setQueryOptions(queryOptions);
        Backendless.Data.of(Actividad.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<Actividad>>() {
                    @Override
                    public void handleResponse(BackendlessCollection<Actividad> response) {
                        Iterator<Actividad> colegas = response.getCurrentPage().iterator();
                        while (colegas.hasNext()) {
                            AgregaralArrayActividades(colegas.next());
                        }
                        // Needs mAdaptador, which CargarTabla sets in the same callback that
                        // started this query.
                        mAdaptador.notifyDataSetChanged();
                    }

                    @Override
                    public void handleFault(BackendlessFault fault) {
                        Log.i("Informacion ", fault.toString());
                    }
                });
    }
    /**
     * Description joins the activity text with its hours, e.g. "Gym" 18:00 to 19:00 gives "Gym
     * 18:00-19:00"; the same text is also stored as propietarioId.
     */
    public void AgregaralArrayActividades(Actividad newSolicitud)
    {
        Notis newNotis = new Notis();
        newNotis.setActiva(newSolicitud.getActiva());
        String descComp=newSolicitud.getDesc()+" "+newSolicitud.getHorainicio()+"-"+newSolicitud.getHorafin();
        newNotis.setDesc(descComp);
        newNotis.setPropietarioId(descComp);
        newNotis.setObjectId(newSolicitud.getObjectId());
        newNotis.setTipo("Actividad");
        mNotisArray.add(newNotis);

    }
    /**
     * Returns every Meta owned by the user, with no filter on activa or date.
     */
    public void agregarConsejos()
    {

        BackendlessUser user = Backendless.UserService.CurrentUser();
        String whereClause = "propietarioID = '"+user.getObjectId().toString()+"'";
        Log.i("Consejos WC ", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);
        Backendless.Data.of(Meta.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<Meta>>() {
                    @Override
                    public void handleResponse(BackendlessCollection<Meta> response) {
                        Iterator<Meta> colegas = response.getCurrentPage().iterator();
                        while (colegas.hasNext()) {
                            agregaralArrayConsejos(colegas.next());
                        }
                        mAdaptador.notifyDataSetChanged();
                    }

                    @Override
                    public void handleFault(BackendlessFault fault) {
                        Log.i("Mostrar lista Consejos", fault.toString());
                    }
                });
    }
    public void agregaralArrayConsejos(Meta newSolicitud)
    {
        Notis newNotis = new Notis();
        newNotis.setPropietarioId(newSolicitud.getPropietarioId());
        newNotis.setActiva(newSolicitud.getActiva());
        newNotis.setDesc(newSolicitud.getDesc());
        newNotis.setObjectId(newSolicitud.getObjectId());
        newNotis.setTipo("Consejos");
        mNotisArray.add(newNotis);

    }
    /**
     * Lists meetings whose receptor is the current user and that are active.
     */
    public void agregarMeets()
    {
        new Fechas();
        BackendlessUser user = Backendless.UserService.CurrentUser();
        // Quotes in the e-mail are doubled so they cannot break the where clause
        String whereClause = "emailreceptor = '"+user.getEmail().toString().replace("'", "''") +"' " + "and activa=True ";
        Log.i("agregarMeets WC ", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause(whereClause);

        Backendless.Data.of(Meeting.class).find(dataQuery,
                new AsyncCallback<BackendlessCollection<Meeting>>() {
                    @Override
                    public void handleResponse(BackendlessCollection<Meeting> response) {
                        Iterator<Meeting> colegas = response.getCurrentPage().iterator();
                        while (colegas.hasNext()) {
                            // A ParseException on one meeting skips only its row; the loop goes on
                            // with the rest.
                            try {
                                Meeting meeting = colegas.next();
                                mMeetsArray.add(meeting);
                                agregaralArrayMeets(meeting);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        mAdaptador.notifyDataSetChanged();
                    }

                    @Override
                    public void handleFault(BackendlessFault fault) {
                        Log.i("Mostrar lista Consejos", fault.toString());
                    }
                });
    }
    public void agregaralArrayMeets(Meeting newSolicitud) throws ParseException {
        Log.i("AgregaralArrayMeets", "AgregaralArrayMeets");
        Notis newNotis = new Notis();
        newNotis.setPropietarioId(newSolicitud.getpropietarioId());
        newNotis.setActiva(newSolicitud.getFinalizada());
        String descTotal=newSolicitud.getEmailEmisor()+" - "+newSolicitud.getdesc()+"."+
                newSolicitud.gethorainicio()+"-"+newSolicitud.gethorafin()+"-"+
                fecha.convertirDataBD(newSolicitud.getfechafin());
        newNotis.setDesc(descTotal);
        newNotis.setDescMeet(descTotal);
        // The stored end date is turned into text by convertirDataBD and back into a Date by
        // convertirFecha; that Date fills both the row's start and its end.
        String fFin = fecha.convertirDataBD(newSolicitud.getfechafin());
        newNotis.setFechaFin(fecha.convertirFecha(fFin));
        newNotis.setFechaInicio(fecha.convertirFecha(fFin));
        // The Meeting objectId lets anularSolicitudMeeting update the same record later.
        newNotis.setObjectId(newSolicitud.getobjectId());
        newNotis.setTipo("Solicitud de Meeting");
        newNotis.setHoraInicio(newSolicitud.gethorainicio());
        newNotis.setHoraFin(newSolicitud.gethorafin());
        mNotisArray.add(newNotis);

    }


    /**
     * Binds a new adapter to the current mNotisArray object. Later callbacks append to that same
     * list and call notifyDataSetChanged, so they see the new rows without a rebind.
     */
    public void CargarTabla()
    {
        Log.i("Cargando tabla",Integer.toString(mNotisArray.size()));
        mAdaptador = new AdaptadorNotisLista(this, mNotisArray);
        mListView.setAdapter(mAdaptador);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items are matched by their visible title, so renaming "Salir" in the menu resource would
        // route it to MenuOpcions instead.
        String opcio = item.getTitle().toString();
        Log.e("Opcio_", opcio);
        if (opcio.equals("Salir")) {
            Sortir();
        } else {
            Log.e("MENU_", opcio);
            MenuOpcions nMO = new MenuOpcions();
            // Every other title is handed to MenuOpcions along with this activity and the label
            // "Notificaciones".
            nMO.Selecció(opcio, this, NotificacionsAC.this,
                    "Notificaciones");
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * The dialog cannot be dismissed by touching outside; "Continuar" only moves the task to the
     * background and leaves the activity alive.
     */
    public void Sortir() {

        Log.e("MENU_", "SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                NotificacionsAC.this.moveTaskToBack(true);
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

    }
}
