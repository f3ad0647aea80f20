/*
 * Lets the signed-in user send a meeting request for a chosen block of free time to one of their
 * colleagues. onCreate reads a list of free-time slots and a date string from the launching
 * Intent, shows the range from the first slot to the last, and starts an asynchronous Backendless
 * query for the user's colleagues. The query callback fills ColegasArray and binds it to the list
 * through cargarTabla, which also dismisses the progress dialog. Tapping a row copies that
 * colleague's email into a read-only field, and the send button checks the inputs, builds a
 * Meeting from the slot range and date, and saves it asynchronously.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exception.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

import manel.gavalda.com.mytime.Adaptadores.AdaptadorMeetsLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Colega;
import manel.gavalda.com.mytime.GestionDatos.Meeting;
import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;
import manel.gavalda.com.mytime.R;

public class MeetsAC extends AppCompatActivity {

    // Atributo Info Selección

    private EditText mtxtDesc;
    /**
     * Display-only field: onCreate turns off its focus and clicks, so only code sets its text.
     */
    private EditText mtxtHorario;
    /**
     * Filled only by seleccionarColega, and crearSolicitud reads it back as the receiving email.
     */
    private EditText mtxMailColega;
    private Button mbtEnviarSolicitud;

    // Atributo ListView

    private ListView mListView;
    private AdaptadorMeetsLista mAdaptador;

    // Atributo Base de datos

    BaseDatos baseDatos;
    /**
     * Replaced in onCreate by the "horario" Intent extra. It must hold at least one slot, because
     * onCreate and crearSolicitud read its first and last elements.
     */
    public ArrayList<TiemposLibre> ArrayTlRecibido = new ArrayList<TiemposLibre>();
    /**
     * Comes from the "fecha" extra. It is shown as is and passed to Fechas.convertirFecha for both
     * the start and the end date.
     */
    private String fechaSeleccionada;
    private Fechas fecha;

    // Atributo Colegas
    ArrayList<Colega> ColegasArray = new ArrayList<Colega>();

    // Atributo ProgressDialog
    ProgressDialog mProgress;

    /**
     * The launching Intent must carry a "horario" list of TiemposLibre and a "fecha" String.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meets_ac);

        fecha = new Fechas();

        // COGEMOS REFERENCIA BASE DE DATOS
        baseDatos = new BaseDatos(this);

        getSupportActionBar().setTitle("MyTime - Meetings");

        // Recibimos ArrayList de tiempos libres
        ArrayTlRecibido = (ArrayList<TiemposLibre>) getIntent().getSerializableExtra("horario");

        Intent iin= getIntent();
        Bundle b =iin.getExtras();

        fechaSeleccionada = (String)b.get("fecha");

        for(TiemposLibre t:ArrayTlRecibido){
            Log.i("SELECTED REbuts: ", t.getDesc()+" "+t.getHoraLibre());
        }

        // CONECTAMOS INFO SELECCION CON LOS DEL XML
        mtxtHorario =(EditText)findViewById(R.id.EditTxtSelectedHorario);

        mtxtHorario.setLongClickable(false);
        String mHorario = "";

        // Only the first and last slots are used, so the slots are expected in time order. For
        // example, slots 09:00, 09:30 and 10:00 show "09:00-10:00 " followed by the date string.
        mHorario = ArrayTlRecibido.get(0).getHoraLibre()+"-"+ArrayTlRecibido.get(ArrayTlRecibido.size()-1).getHoraLibre() + " " + fechaSeleccionada;
        mtxtHorario.setText(mHorario);

        mtxMailColega = (EditText)findViewById(R.id.EditTxtMailColega);

        mtxMailColega.setLongClickable(false);

        //quito el focus y le digo que no se pulse para que no salga
        // el teclado
        mtxMailColega.setFocusable(false);
        // Without focus or clicks, neither field brings up the keyboard, so the email can only
        // come from a tapped list row.
        mtxMailColega.setClickable(false);
        mtxtHorario.setFocusable(false);
        mtxtHorario.setClickable(false);

        mtxtDesc = (EditText)findViewById(R.id.EditTxtDescripcion);
        mListView = (ListView) findViewById(R.id.listViewColegas);

        //CREAR VENTANA ESPERA
        mProgress =ProgressDialog.show(this, "Cargando Datos", "Información", true);

        // LLENAMOS LA LISTA
        llenarLista();

        // The row position indexes ColegasArray directly, because cargarTabla builds the adapter
        // from that same list.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int pos, long id) {

                 seleccionarColega(pos);
            }
        });

        // Boton enviar solicitud y escuchador
        mbtEnviarSolicitud = (Button)findViewById(R.id.BtnEnviarSolicitud);
        mbtEnviarSolicitud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A ParseException from the date conversion is only printed to the log and is not
                // shown to the user.
                try {
                    // Generamos datos
                    crearSolicitud();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        //COJO LA FOCUS PARA EL BOTON
        mbtEnviarSolicitud.setFocusableInTouchMode(true);
        // Giving the button focus keeps the description field from taking focus when the screen
        // opens.
        mbtEnviarSolicitud.requestFocus();

    }
    /**
     * Pos must be a valid index into ColegasArray. The email copied here becomes the meeting's
     * receiving email.
     */
    public void seleccionarColega(int Pos) {

        mtxMailColega.setText(ColegasArray.get(Pos).getEmail());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        String opcio = item.getTitle().toString();
        Log.e("Opcio_", opcio);

        // Menu items are told apart by their title text. "Salir" opens the exit dialog, and any
        // other title goes to MenuOpcions, with "MEETS" naming this screen.
        if (opcio.equals("Salir")) {

            Sortir();
        } else{
            Log.e("MENU_", "MENU OPCIONS");

            MenuOpcions nMO = new MenuOpcions();
            Context context = this;
            nMO.Selecció(opcio,context,this,"MEETS");
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog cannot be dismissed with back. "Continuar" finishes this activity and then calls
     * System.exit(0), which ends the whole process.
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
                                //  Action for 'NO' Button
                                dialog.cancel();
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //Stop the activity
                                MeetsAC.this.finish();
                                System.exit(0);
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();

    }
    /**
     * The query runs asynchronously. mProgress must already be showing when this is called,
     * because both the success path (through cargarTabla) and the failure path dismiss it.
     */
    public void llenarLista(){

        //RECOJO USUARIO CONECTADO
        BackendlessUser user = Backendless.UserService.CurrentUser();

        // Escapamos las comillas simples del email para la consulta
        String email = String.valueOf(user.getEmail()).replace("'", "''");
        // Quotes are doubled to escape them in the clause, so an email a'b gives propietarioId =
        // 'a''b'. Colleagues are matched by the owner's email, while crearSolicitud stores the
        // owner's objectId in the meeting's propietarioId.
        String whereClause = "propietarioId = '" +email+"'";
        Log.i("WC",whereClause);

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        int PAGESIZE = 100;
        dataQuery.setPageSize( PAGESIZE );


        Backendless.Data.of( Colega.class ).find(dataQuery,new AsyncCallback<BackendlessCollection<Colega>>() {

            @Override
            public void handleResponse(BackendlessCollection<Colega> colegaBackendlessCollection) {

                //REGISTROS RECUPERADOS
                Iterator<Colega> iterator = colegaBackendlessCollection.getCurrentPage().iterator();

                // Only the current page of the result, of up to 100, is read into the list.
                Log.i("Colega ", "ha sido consultado OK");

                // Clearing first makes the list match this response instead of adding to rows from
                // an earlier call.
                ColegasArray.clear();
                while (iterator.hasNext()){
                    ColegasArray.add(iterator.next());
                }

                cargarTabla();

            }

            @Override
            public void handleFault(BackendlessFault backendlessFault) {
                mProgress.dismiss();
                // On failure the list stays unbound and BaseDatos.crearMensage shows the server
                // message under the given title.
                baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
            }
        });

    }
    //CARGAR LISTA DE COLEGAS
    public void cargarTabla(){

        Log.i("Cargando tabla", Integer.toString(ColegasArray.size()));

        // A new adapter is built on every call, wrapping the same ColegasArray instance that row
        // clicks index into.
        mAdaptador = new AdaptadorMeetsLista(this,
                ColegasArray);

        mAdaptador.notifyDataSetChanged();

        mListView.setAdapter(mAdaptador);

        //QUITO PROGRESS DIALOG
        mProgress.dismiss();
    }

    // Crea una solicitud de meeting
    public void crearSolicitud() throws ParseException {

        // Checks run in order: the description first, then the colleague email. If either is
        // empty, a toast is shown and nothing is saved.
        BackendlessUser user = Backendless.UserService.CurrentUser();

        Log.i("Crear Solicitud Inicio ", " inicio");

        int finalArray =ArrayTlRecibido.size();
        Meeting newMeet = new Meeting();

        String desc = mtxtDesc.getText().toString();

        if (!desc.isEmpty()) {

            String mailColega = mtxMailColega.getText().toString();

            if (!mailColega.isEmpty()) {

                // The dialog is shown before the meeting is built, and each save callback
                // dismisses it.
                mProgress =ProgressDialog.show(this, "Enviando Solicitud", "Información", true);

                newMeet.setDesc(desc);
                newMeet.setActiva(true);
                newMeet.setFinalizada(false);
                // Start and end use the same date, so a meeting falls within one day. Only the
                // hours differ, taken from the first and last slots, for example 09:00 and 10:00.
                newMeet.setfechafin(fecha.convertirFecha(fechaSeleccionada));
                newMeet.setfechainicio(fecha.convertirFecha(fechaSeleccionada));
                newMeet.sethorainicio(ArrayTlRecibido.get(0).getHoraLibre());
                newMeet.sethorafin(ArrayTlRecibido.get(finalArray -1).getHoraLibre());
                // Owner and sender come from the current user. getProperty("name") must be
                // non-null here, or toString throws before the save starts.
                newMeet.setPropietarioId(user.getObjectId());
                newMeet.setAceptadaRecpetor(false);
                newMeet.setEmailEmisor(user.getEmail());
                newMeet.setEmailReceptor(mtxMailColega.getText().toString());
                newMeet.setNameEmisor(user.getProperty("name").toString());


                // The save is asynchronous, so the button can be pressed again while a request is
                // still pending.
                Backendless.Persistence.save(newMeet, new AsyncCallback<Meeting>() {
                    @Override
                    public void handleResponse(Meeting meeting) {

                        Log.i("Guardado Meeting ", " SAVE");

                        Toast.makeText(getApplicationContext(), "Solicitud Enviada",
                                Toast.LENGTH_LONG).show();

                        //QUITO PROGRESS DIALOG
                        mProgress.dismiss();

                        // Success leaves through onBackPressed, which finishes this screen and
                        // opens TiemposLibresAC. A failure is shown and the screen stays.
                        onBackPressed();
                    }

                    @Override
                    public void handleFault(BackendlessFault backendlessFault) {

                        Log.i("Error Meeting ", " SAVE");
                        mProgress.dismiss();
                        baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
                    }
                });

            } else {

                Toast.makeText(getApplicationContext(), "Selecciona un Colega",
                        Toast.LENGTH_LONG).show();

            }

        }else {

            Toast.makeText(getApplicationContext(), "Campos Obligatorios",
                    Toast.LENGTH_LONG).show();

        }

    }

    @Override
    public void onBackPressed() {
        // Volvemos a la pantalla de tiempos libres
        finish();
        // super.onBackPressed is not called. The screen finishes and TiemposLibresAC starts fresh
        // with no extras, both on a back press and after a successful save.
        Intent i = new Intent(this, TiemposLibresAC.class);
        startActivity(i);
    }
}
