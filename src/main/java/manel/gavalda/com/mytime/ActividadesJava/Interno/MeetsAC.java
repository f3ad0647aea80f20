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

import manel.gavalda.com.mytime.Adaptadores.AdaptadorMeetsLista;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.Extras.MenuOpcions;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Colega;
import manel.gavalda.com.mytime.GestionDatos.Meeting;
import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;
import manel.gavalda.com.mytime.R;

public class MeetsAC extends AppCompatActivity {
    ArrayList<TiemposLibre> ArrayTlRecibido = new ArrayList<TiemposLibre>();
    private ArrayList<Colega> ColegasArray = new ArrayList<Colega>();
    private AdaptadorMeetsLista mAdaptador;
    private EditText mtxMailColega;
    private EditText mtxtHorario;
    private EditText mtxtDesc;
    private Button mbtEnviarSolicitud;
    private String fechaSeleccionada;
    private ListView mListView;
    private Fechas fecha;
    private ProgressDialog mProgress;
    private BaseDatos baseDatos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meets);
        fecha = new Fechas();
        baseDatos = new BaseDatos(this);
        getSupportActionBar().setTitle("MyTime - Meetings"); //Definir el titulo del Action Bar
        // The "horario" extra must be a non-empty list. A null value fails in the loop below, and
        // an empty one fails when the schedule text is built.
        ArrayTlRecibido = (ArrayList<TiemposLibre>) getIntent().getSerializableExtra("horario"); //Obtener el ArrayList del intent
        Intent iin = getIntent();
        Bundle b = iin.getExtras();
        // The extras must contain "fecha" as a String. It is shown in the schedule field and
        // parsed again when the meeting is saved.
        fechaSeleccionada=(String)b.get("fecha");
        for (TiemposLibre t : ArrayTlRecibido) { //Comprueo si ha llegado bien
            Log.i("SELECTED REbuts: ", t.getDesc() + " " + t.getHoraLibre());
        }
        mtxtHorario = (EditText) findViewById(R.id.txtHorarioMEETS); //Obtener el vire de la layout
        mtxtHorario.setLongClickable(false); //Deshabilitar longclick
        // This takes the start from the first entry and the end from the last, so the list is
        // assumed to be in time order. For example, first "10:00" and last "12:00" give
        // "10:00-12:00 " followed by fechaSeleccionada.
        String mHorario = ArrayTlRecibido.get(0).getHoraLibre() + "-" + ArrayTlRecibido.get(ArrayTlRecibido.size() - 1).getHoraLibre() + " " + fechaSeleccionada; //Crear horario con horario inicio y final
        mtxtHorario.setText(mHorario); //Introducir en la vista

        mtxMailColega = (EditText) findViewById(R.id.txtColegaMEETS);
        mtxMailColega.setLongClickable(false);
        // The colleague field cannot be typed into. It is only filled by tapping a row in the list
        // (seleccionarColega).
        mtxMailColega.setFocusable(false);
        mtxMailColega.setClickable(false);
        mtxtHorario.setFocusable(false);
        mtxtHorario.setClickable(false);

        mtxtDesc= (EditText)findViewById(R.id.txtDescEV);

        // Obtener una referencia al ListView
        mListView = (ListView) findViewById(R.id.lvMeets);
        // The dialog stays up until the query ends. It is dismissed in cargarTabla on success or
        // in handleFault on error.
        mProgress = ProgressDialog.show(this, "Cargando Datos",
                "Información", true);
        llenarLista();
        // Asignar un Listener a cada clic sobre un ListView
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Log.i("long clicked", "pos: " + position);
                seleccionarColega(position);
            }
        });

        mbtEnviarSolicitud =(Button) findViewById(R.id.btSaveMeet);
        mbtEnviarSolicitud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    crearSolicitud();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
        //Hacer foco en el botón
        mbtEnviarSolicitud.setFocusableInTouchMode(true);
        // Giving the button focus keeps the description field from taking focus first when the
        // screen opens.
        mbtEnviarSolicitud.requestFocus();
    }

    /**
     * pos indexes ColegasArray directly, which works because the adapter is built from this same
     * list in the same order.
     */
    public void seleccionarColega( int pos){
        mtxMailColega.setText(ColegasArray.get(pos).getEmail());
    }

    //Creación Menú
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String opcio = item.getTitle().toString();
        Log.e("Opcio_", opcio);

        // The option is matched by its title text, so renaming the menu item changes which branch
        // runs.
        if(opcio.equals("Salir"))
        {
            Sortir(); //Salir de la Aplicación
        }
        else
        {
            Log.e("MENU_","MENU OPCIONS");
            MenuOpcions nMO = new MenuOpcions();
            nMO.Selecció(opcio,this,this,"MEETS"); //Selección de Acción de Módulo Menú
        }
        return super.onOptionsItemSelected(item);
    }

    public void Sortir()
    {
        Log.e("MENU_","SALIR");
        AlertDialog.Builder builder = new AlertDialog.Builder(this); //Crear cuadro de texto
        builder.setMessage("¿Quieres Salir de MyTime?") //Rellenar el cuadro de texto
                .setTitle("Advertencia")
                .setCancelable(false)
                .setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel(); //Cancelar la opción
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // This ends the whole process, not just this activity.
                                System.exit(0); //Salir de la aplicación
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();//Lanzar el mensaje
    }

    public void llenarLista(){
        final BackendlessUser user = Backendless.UserService.CurrentUser();
        //Las comillas simples del email se duplican para no romper la query
        String whereClause = "propietarioId = '"+String.valueOf(user.getEmail()).replace("'", "''")+"'"; //Cuerpo de la query
        Log.i("WC",whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );
        // Only the first page of up to 100 records is read.
        int PAGESIZE = 100;
        dataQuery.setPageSize(PAGESIZE);
        Backendless.Data.of( Colega.class ).find(dataQuery, new AsyncCallback<BackendlessCollection<Colega>>(){
                    @Override
                    public void handleResponse( BackendlessCollection<Colega> valors )
                    {
                        System.out.println( valors.getCurrentPage().toString() ); //Devuelve el contenido
                        // Esta instruccion devuelve el tamaño. Si es 0 => No hay datos
                        System.out.println(valors.getCurrentPage().size());
                        // Only the rows of the page returned by this call are added.
                        for( Colega order : valors.getCurrentPage() ){ //Un bucle que se ejecuta tantas veces como el tamaño de "valors"
                            System.out.println( order );
                            // Rows are appended without clearing the list. This relies on
                            // llenarLista running once per onCreate.
                            ColegasArray.add(order);
                        }
                        Log.i("Query","ok");
                        cargarTabla();
                    }
                    @Override
                    public void handleFault( BackendlessFault backendlessFault )
                    {
                        mProgress.dismiss(); //Parar el posEjec bar
                        baseDatos.crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");//Llamada al método de CrearMensage

                    }
                }
        );
    }
    public void cargarTabla(){
        Log.i("Cargando tabla",Integer.toString(ColegasArray.size()));
        mAdaptador =new AdaptadorMeetsLista(this,ColegasArray); //Crear el adaptador
        mAdaptador.notifyDataSetChanged(); //Notificar los cambios acontecidos en el adaptador
        mListView.setAdapter(mAdaptador); //Asignar el adatador al listview
        mProgress.dismiss();
    }


    /**
     * The description is checked first, then the colleague. The progress dialog and the save only
     * happen when both are non-empty.
     */
    public void crearSolicitud() throws ParseException {
        final BackendlessUser usuario = Backendless.UserService.CurrentUser();
        Log.i("Crear Solicitud Inicio ", " inicio");
        int finalArray=ArrayTlRecibido.size();
        final Meeting newMeet = new Meeting(); //Var Meets para guardar en la BB.DD
        String desc = mtxtDesc.getText().toString(); //Var con la descripcion
        if (!desc.isEmpty()){
            String mailColega= mtxMailColega.getText().toString(); //Var con el mail del colega
            if (!mailColega.isEmpty()){
                //Settear la barra de progreso
                mProgress = ProgressDialog.show(this, "Enviando Solicitud",
                        "Información", true);
                newMeet.setDesc(desc); //Settear descrioción
                newMeet.setActiva(true); //Settear activa = True
                newMeet.setFinalizada(false); //Settear finalizada = False
                //Parsear fechas
                newMeet.setfechafin(fecha.convertirFecha(fechaSeleccionada));
                newMeet.setfechainicio(fecha.convertirFecha(fechaSeleccionada));

               //Settear horaInicio y horaFin
                newMeet.sethorainicio(ArrayTlRecibido.get(0).getHoraLibre());
                // finalArray-1 is the last slot, matching the end hour shown in the schedule
                // field.
                newMeet.sethorafin(ArrayTlRecibido.get(finalArray-1).getHoraLibre());
                newMeet.setPropietarioId(usuario.getObjectId()); //Settear propietario
                newMeet.setAceptadaRecpetor(false); //Settear bool false
                newMeet.setEmailEmisor(usuario.getEmail());
                newMeet.setEmailReceptor(mtxMailColega.getText().toString());
                // The current user must have a "name" property, or toString throws before the save
                // starts.
                newMeet.setNameEmisor(usuario.getProperty("name").toString());
                Backendless.Persistence.save(newMeet, new AsyncCallback<Meeting>() { //Inicio de la transacción en BBDD
                    @Override
                    public void handleResponse( Meeting response ) //acción si éxito
                    {
                        mProgress.dismiss();
                        Toast.makeText(getApplicationContext(),"Solicitud Enviada",Toast.LENGTH_LONG).show(); //Mensaje indicando que se ha enviado la solicitud
                        // The activity finishes and opens TiemposLibresAC fresh instead of
                        // returning to whatever screen came before.
                        finish(); //Salir de la actividad
                        Intent i = new Intent(MeetsAC.this,TiemposLibresAC.class); //Crear el intento para volver a la actividad TiemposLibresAC
                        startActivity(i); //Iniciar el intent
                    }
                    @Override
                    public void handleFault( BackendlessFault fault ) //Acción si fallo
                    {
                        mProgress.dismiss(); //Parar el posEjec bar
                        baseDatos.crearMensage(fault.getMessage(), "Problemas con el servidor");//Llamada al método de CrearMensage
                    }
                });

            }
            else{
                Toast.makeText(getApplicationContext(),"Selecciona un Colega",Toast.LENGTH_LONG).show();
            }
        }else {
            Toast.makeText(getApplicationContext(),"Campos Obligatorios",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled the same way as a successful save: this screen closes and
        // TiemposLibresAC is started again.
        finish(); //Terminar la actividad
        Intent i = new Intent(MeetsAC.this,TiemposLibresAC.class); //Crear el intento para regresar a la actividad de Tiempos Libres
        startActivity(i); //Iniciar el intent
    }
}
