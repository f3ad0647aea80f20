/*
 * Builds a day of 49 time slots, marks the ones covered by the current user's active activities
 * from Backendless, and shows them in a multiple-choice list. At start it loads today's date. A
 * tap on the select button clears the list and reloads it for the date shown in the field. Each
 * load first builds the slots synchronously in two parallel lists. The Backendless query then
 * returns asynchronously, crearTls marks busy slots, and cargarTabla binds the list and dismisses
 * the progress dialog that was opened before the load. The other button gathers the checked slots
 * and, when there are at least two, passes them with the date to MeetsAC.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorTLChecable;
import manel.gavalda.com.mytime.Extras.DialogFecha;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;
import manel.gavalda.com.mytime.R;

public class TiemposLibresAC extends AppCompatActivity {

    /**
     * Shared by both load paths: llenarLista or the select button shows it, and cargarTabla or
     * handleFault dismisses it, so it must be shown before any load reaches those methods.
     */
    private ProgressDialog mProgress;

    private EditText mtxtDesc;
    private Fechas fecha;
    /**
     * Weekday column name put into the where clause as "<dActual>=True"; it is empty until a load
     * computes it.
     */
    private String dActual;
    private Button mSelectTime;
    private Button mtoMeet;


    /**
     * Parallel to mArraytlsFinal, so index i in both is the same slot. crearTls compares the
     * "HH:mm" times here and marks the entry at the same index in mArraytlsFinal.
     */
    ArrayList<String> mArraytls = new ArrayList<>();
    /**
     * The same list object is handed to the adapter, so clearing or refilling it changes what the
     * ListView shows once it is notified or rebound.
     */
    ArrayList<TiemposLibre> mArraytlsFinal = new ArrayList<>();
    AdaptadorTLChecable myAdapter;
    private ListView mListView;

    private BaseDatos baseDatos;


    /**
     * Holds the checked slots for the current tap; it is rebuilt on each tap of the meet button.
     */
    ArrayList<TiemposLibre> mTLSeleccionados = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tl);

        fecha = new Fechas();

        getSupportActionBar().setTitle("MyTime - Tiempos Libres");


        mtxtDesc = (EditText) findViewById(R.id.txtDescEV);
        // With no key listener the date cannot be typed, so the field only changes by code or
        // through the dialog opened on tap.
        mtxtDesc.setKeyListener(null);
        Date fechaActual = null;
        try {
            fechaActual = fecha.obtenerFechaActual();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        try {
            mtxtDesc.setText(fecha.convertirDataBD(fechaActual));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        mListView = (ListView) findViewById(R.id.lvTLMEETS);
        // Multiple choice lets getCheckedItemPositions report every ticked slot for the meet
        // button.
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        dActual = "";


        baseDatos = new BaseDatos(TiemposLibresAC.this);


        // Loads today's slots at startup; llenarLista opens its own progress dialog.
        llenarLista();

        mSelectTime = (Button) findViewById(R.id.btSelectTimeTL);
        mtoMeet = (Button) findViewById(R.id.bttoMeetTL);


        mSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String fecha = mtxtDesc.getText().toString();
                if (fecha.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Selecciona una fecha", Toast.LENGTH_LONG).show();
                } else {
                    // The dialog is shown first because cargarTabla or handleFault dismisses it.
                    // The lists are cleared because crearHorarioTL appends 49 slots and would
                    // otherwise double them.
                    mProgress = ProgressDialog.show(TiemposLibresAC.this, "Cargando Datos", "Información", true);
                    limpiarListView(); //Vaciamos Listview
                    llenarListaSeleccionada();


                }

            }
        });


        mtxtDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogFecha dialog = new DialogFecha(view);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                dialog.show(ft, "DatePicker");


            }
        });




        mtoMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String fecha = mtxtDesc.getText().toString();
                if (fecha.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Selecciona una fecha", Toast.LENGTH_LONG).show();
                } else {
                    mTLSeleccionados.clear();

                    // Positions that were unchecked can stay in this array with a false value, so
                    // each entry's value is tested rather than only its key.
                    SparseBooleanArray checkedItems = mListView.getCheckedItemPositions();
                    int checkedItemsCount = checkedItems.size();
                    Log.i(" checkedItems.size() ", String.valueOf(checkedItems.size()));

                    for (int i = 0; i < checkedItemsCount; i++) {
                        int position = checkedItems.keyAt(i);
                        if (checkedItems.valueAt(i)) {
                            Log.d(" checkedItems.valueAt(i) ", String.valueOf(checkedItems.valueAt(i)));

                            // Positions index the adapter, which is backed by mArraytlsFinal, so
                            // each pick is the TiemposLibre shown in that row.
                            mTLSeleccionados.add(myAdapter.getItem(position));
                        }
                    }
                    // With fewer than two picks only a toast appears and the screen stays as it
                    // is.
                    if (mTLSeleccionados.size() < 2) {
                        Toast.makeText(getBaseContext(), "Se necesitan escoger como mínimo dos items", Toast.LENGTH_SHORT).show();
                    } else {

                        crearArraySeleccion(mTLSeleccionados);
                    }
                }
            }
        });


        // Gives initial focus to the button rather than the date field.
        mSelectTime.requestFocus();

    }


    public void limpiarListView() {
        mArraytlsFinal.clear();
        mArraytls.clear();
        // There is no adapter yet when the first load failed.
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
    }




    //Menu de las Notificaciones
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items are told apart by their visible title text, so "Salir" must match the menu title
        // exactly. Any other title goes to MenuOpcions.
        String opcio = item.getTitle().toString();
        Log.i("Opcio_", opcio);

        if (opcio.equals("Salir")) {
            Sortir();
        } else {
            //generar menu de l'aplicacio.
            Log.i("MENU_", "MENU OPCIONS");

            MenuOpcions nMO = new MenuOpcions();
            nMO.Selecció(opcio, this, this, "Tiempos Libres");

        }


        return super.onOptionsItemSelected(item);
    }


    public void Sortir() {
        Log.e("MENU_", "SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so only the two buttons can close it.
        builder.setMessage("¿Quieres Salir de MyTime?")
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                .setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Ends the whole process, not just this activity.
                        System.exit(0);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }


    public void crearArraySeleccion(ArrayList<TiemposLibre> mArraySelected) {


        //Iniciamos un nuevo Intent con Meets
        finish();
        Intent i = new Intent(this, MeetsAC.class);
        // An ArrayList goes through the Serializable overload, so the TiemposLibre elements must
        // be serializable to reach MeetsAC. finish() above takes this screen off the back stack.
        i.putExtra("horario", mArraySelected);
        i.putExtra("fecha", mtxtDesc.getText().toString());
        startActivity(i);
    }


    /**
     * Same flow as llenarLista but for the date typed into the field. Callers must clear the lists
     * first and show mProgress.
     */
    public void llenarListaSeleccionada() {

        String fSeleccionada = mtxtDesc.getText().toString();
        // f is concatenated into the where clause, so the query compares against Date.toString()
        // text.
        Date f = fecha.convertirFecha(fSeleccionada);
        try {
            // Gives the weekday column for the chosen date, not for today.
            dActual = fecha.obtenerDiaActualbyvar(fecha.convertirFecha(fSeleccionada));
        } catch (ParseException e) {
            e.printStackTrace();
        }



        final BackendlessUser user = Backendless.UserService.CurrentUser();

        //Pregunta si la fecha seleccionada está entre la FI y la FF
        String whereClause =
                "propietarioId = '" + user.getObjectId().toString() + "' and activa=True " +
                        " and " + dActual + "=True and " +
                        "fechafin >='" + f + "' and " +
                        "fechainicio <='" + f + "'";

        Log.e("LIstaSeleccionada WC ", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        // Only the first page of up to 100 activities is read, as in llenarLista.
        int PAGESIZE = 100;
        dataQuery.setPageSize( PAGESIZE );


        // Slots are built before the asynchronous find, so they already exist when handleResponse
        // marks them.
        crearHorarioTL();

        //Solicitamos las actividades creadas por el usuario
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            @Override
            public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
                Log.i("Cargando tabla Total AC", String.valueOf(valorsAc.getCurrentPage().size()));
                // Only the current page, of up to PAGESIZE items, is walked, even when
                // getTotalObjects reports more.
                if (valorsAc.getTotalObjects() >= 1) {
                    for (Actividad order : valorsAc.getCurrentPage()) {
                        Log.i("AC Passant", order.getDesc());
                        crearTls(order.getHorainicio().toString(), order.getHorafin().toString(), order.getDesc());

                    }

                }
                // Called even when nothing matches, so an empty result shows all 49 slots as
                // "Libre".
                cargarTabla();
            }

            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                // On failure cargarTabla is not called; only the dialog is closed and a server
                // message is shown.
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
            }
        });

    }


    /**
     * Loads today's slots. It is called once from onCreate on empty lists, and it shows mProgress
     * itself before building the query.
     */
    public void llenarLista() {


        mProgress = ProgressDialog.show(this, "Cargando Datos", "Información", true);


        Date fechaActual = null;
        try {
            fechaActual = fecha.obtenerFechaActual();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // Today's weekday column, which is used as "<dActual>=True" below.
            dActual = fecha.obtenerDiaActual();
        } catch (ParseException e) {
            e.printStackTrace();
        }



        final BackendlessUser user = Backendless.UserService.CurrentUser();

        //Pregunta si la fecha actual está entre la FI y la FF
         String whereClause =
                "propietarioId = '" + user.getObjectId().toString() + "' and activa=True " +
                        " and " + dActual + "=True and " +
                        "fechafin >='" + fechaActual + "' and " +
                        "fechainicio <='" + fechaActual + "'";

        Log.e("TiemposLibresAC WC ", whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        int PAGESIZE = 100;
        dataQuery.setPageSize( PAGESIZE );


        // Appends the 49 free slots that the callback will mark.
        crearHorarioTL();

        //Solicitamos las actividades creadas por el usuario
        Backendless.Data.of(Actividad.class).find(dataQuery, new AsyncCallback<BackendlessCollection<Actividad>>() {

            @Override
            public void handleResponse(BackendlessCollection<Actividad> valorsAc) {
                System.out.println("Solicitudes Amistad" + valorsAc.getCurrentPage().toString());
                Log.e("Cargando tabla Total AC", String.valueOf(valorsAc.getCurrentPage().size()));
                // Both branches end in cargarTabla, so the list is bound whether or not any
                // activity matched.
                if (valorsAc.getTotalObjects() >= 1) {
                    for (Actividad order : valorsAc.getCurrentPage()) {
                        Log.i("AC Passant", order.getDesc());
                        crearTls(order.getHorainicio().toString(), order.getHorafin().toString(), order.getDesc());

                    }
                    cargarTabla();

                } else {
                    cargarTabla();
                }
            }

            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
            }
        });

    }


    /**
     * Creates a new adapter over mArraytlsFinal on each call and closes mProgress. This assumes a
     * load path has already shown the dialog.
     */
    public void cargarTabla() {
        //Incluimos la longitud de la lista de información
        Log.i("Cargando tabla", Integer.toString(mArraytlsFinal.size()));


        // Keeps row children from taking focus, so taps go to the list's check handling.
        mListView.setItemsCanFocus(false);


        myAdapter = new AdaptadorTLChecable(this, R.layout.layoyt_lista_tl, mArraytlsFinal);
        mListView.setAdapter(myAdapter);

        mProgress.dismiss();
    }


    /**
     * Splits "HH:mm" on ':' and returns minutes since midnight, e.g. "09:30" gives 9*60+30 = 570
     * and "23:59" gives 1439. Parts after the second one are ignored.
     */
    public int toMins(String s) {
        String[] hourMin = s.split(":");
        int hour = Integer.parseInt(hourMin[0]);
        int mins = Integer.parseInt(hourMin[1]);
        return hour * 60 + mins;
    }

    /**
     * Marks as busy every slot whose time falls inside [horaInicio, horaFin] and labels it with
     * acNombre. For 09:15–10:40 (555–640), the strictly-inside slots 09:30, 10:00 and 10:30 are
     * marked, no slot equals either end, and 09:00 stays free.
     */
    public void crearTls(String horaInicio, String horaFin, String acNombre) {

        //Convertimos el inicio y el final en minutos......


        Log.e("Inici TiemposLibresAC calculate ", horaInicio + "-" + horaFin);
        // An end of 00:00 is read as the last slot, 23:59. This runs before the overnight check, so
        // an activity that ends at midnight marks only its own evening.
        if (toMins(horaFin) == 0) {
            horaFin = "23:59";
        }
        //Pasamos las horas a Minutos todas.
        if (toMins(horaInicio) > toMins(horaFin)) {
            String horafintmp = "23:59";
            String horainicitmp = horaInicio;
            for (int i = 0; i < mArraytls.size(); i++) {

                if ((toMins(mArraytls.get(i)) > toMins(horainicitmp)) && (toMins(mArraytls.get(i)) < toMins(horafintmp))) {
                    mArraytlsFinal.get(i).setLibre(false);
                    // In the overnight part "-" plus the name is appended to the slot's existing
                    // description, so earlier labels are kept.
                    mArraytlsFinal.get(i).setDesc(mArraytlsFinal.get(i).getDesc() + "-" + acNombre);
                    Log.i("Canviats ", mArraytls.get(i));
                }

                if ((toMins(mArraytls.get(i)) == toMins(horainicitmp))) {
                    mArraytlsFinal.get(i).setLibre(false);
                    mArraytlsFinal.get(i).setDesc(mArraytlsFinal.get(i).getDesc() + "-" + acNombre);
                    Log.i("Canviats ", mArraytls.get(i));
                }

                if ((toMins(mArraytls.get(i)) == toMins(horafintmp))) {
                    mArraytlsFinal.get(i).setLibre(false);
                    mArraytlsFinal.get(i).setDesc(mArraytlsFinal.get(i).getDesc() + "-" + acNombre);
                    Log.i("Canviats ", mArraytls.get(i));
                }
                // Set inside the loop, so the loop below restarts at 00:00 once at least one slot
                // exists.
                horaInicio = "00:00";
            }

        }

        // The strict-inside test and the two equality tests together cover the closed range. When
        // start equals end, only that one slot is marked.
        for (int i = 0; i < mArraytls.size(); i++) {
            if ((toMins(mArraytls.get(i)) > toMins(horaInicio)) && (toMins(mArraytls.get(i)) < toMins(horaFin))) {
                mArraytlsFinal.get(i).setLibre(false);
                // Here the description is replaced, so a later activity overwrites an earlier
                // label on the same slot.
                mArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ", mArraytls.get(i));
            }
            if ((toMins(mArraytls.get(i)) == toMins(horaInicio))) {
                mArraytlsFinal.get(i).setLibre(false);
                mArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ", mArraytls.get(i));
            }

            if ((toMins(mArraytls.get(i)) == toMins(horaFin))) {
                mArraytlsFinal.get(i).setLibre(false);
                mArraytlsFinal.get(i).setDesc(acNombre);
                Log.i("Canviats ", mArraytls.get(i));
            }
        }


    }

    /**
     * Logs the time, state and index of the entries in mArraytlsFinal for debugging.
     */
    public void printarTL() {
        for (int i = 0; i < mArraytlsFinal.size() - 1; i++) {
            Log.e("Array Final ", mArraytlsFinal.get(i).getHoraLibre());
            Log.e("Array Final ", mArraytlsFinal.get(i).getLibre().toString());
            Log.e("Array Final ", String.valueOf(i));
        }
    }


    /**
     * Appends one slot to both lists together, which keeps their indexes aligned. Each new slot
     * starts free with the description "Libre".
     */
    public void anadirArray(String hora) {
        //Añadimos la nueva hora en el array

        TiemposLibre tlsFinal = new TiemposLibre();

        mArraytls.add(hora);
        tlsFinal.setHoraLibre(hora);
        tlsFinal.setLibre(true);
        tlsFinal.setDesc("Libre");
        mArraytlsFinal.add(tlsFinal);

    }


    /**
     * Collapses runs of slots into ranges. For free slots until 09:00, busy "Gym" from 09:00 to
     * 10:30, then free, it yields the first slot entry, "00:00-09:00" Libre, "09:00-11:00" Gym and
     * "11:00-23:59" Libre. It needs a non-empty mArraytlsFinal.
     */
    public void crearArrayOrdenado() {
        ArrayList<TiemposLibre> ArraytlsFinaltmp = new ArrayList<>();
        //Creamos un array y guardamos los valores que no son igual que otro.

        Boolean esLibre = false;
        String hora = "00:00";
        String nomAC = "Libre";

        // The first slot is copied as its own entry ahead of the ranges.
        TiemposLibre tlstm = new TiemposLibre();
        tlstm.setHoraLibre(mArraytlsFinal.get(0).getHoraLibre());
        tlstm.setLibre(mArraytlsFinal.get(0).getLibre());

        esLibre = mArraytlsFinal.get(0).getLibre();
        nomAC = mArraytlsFinal.get(0).getDesc();
        ArraytlsFinaltmp.add(tlstm);


        for (int i = 0; i < mArraytlsFinal.size() - 1; i++) {
            TiemposLibre tlstmp = new TiemposLibre();

            if (i <= mArraytlsFinal.size()) {

                // Only the free/busy state is compared, so adjacent busy slots of different
                // activities merge into one range under the first name.
                if (esLibre != mArraytlsFinal.get(i).getLibre()) {
                    // The range that ends here keeps the state and name of the run before it.
                    tlstmp.setHoraLibre(hora + "-" + mArraytlsFinal.get(i).getHoraLibre());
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
        ultimo.setHoraLibre(hora + "-" + mArraytlsFinal.get(mArraytlsFinal.size() - 1).getHoraLibre());
        ultimo.setLibre(esLibre);
        ultimo.setDesc(nomAC);
        ArraytlsFinaltmp.add(ultimo);

        // After this, mArraytlsFinal holds ranges while mArraytls still holds the slot times, so
        // index-based code such as crearTls no longer lines up with it.
        mArraytlsFinal.clear();
        mArraytlsFinal.addAll(ArraytlsFinaltmp);
        ArraytlsFinaltmp.clear();

        printarTL();
    }


    //Cargar dades dintre l'array
    public void crearHorarioTL() {
        // Appends, and does not replace, 49 slots: every half hour from 00:00 to 23:30 plus 23:59.
        // Callers clear the lists first when reloading.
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
        // 23:59 closes the day instead of 24:00, matching crearTls, which maps an end of 00:00 to
        // 23:59, and keeping toMins within 0–1439.
        anadirArray("23:59");

    }



    /**
     * Back closes this screen and opens NotificacionsAC instead of returning to the previous
     * activity.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent i = new Intent(this, NotificacionsAC.class);
        startActivity(i);
    }



}
