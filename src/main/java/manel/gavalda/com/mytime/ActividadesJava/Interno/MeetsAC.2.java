/*
 * Lets the signed-in user turn a block of free time slots, passed in by the previous screen along
 * with a date, into a meeting request sent to a chosen colleague. onCreate shows the slot range,
 * then loads the user's colleagues from Backendless page by page under a progress dialog and fills
 * the list when all pages have arrived. Tapping a colleague copies their email into a read-only
 * field, and the send button checks the description and that email before saving a Meeting.
 * Success and the back key both lead to TiemposLibresAC.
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

    /**
     * Free slots received through the "horario" extra, in the order the caller put them; only the
     * first and last entries are read, as the start and end hours.
     */
    public ArrayList<TiemposLibre> ArrayTlRecibido = new ArrayList<>();
    BaseDatos baseDatos;
    private EditText mtxtHorario;
    private EditText mtxMailColega;
    private EditText mtxtDesc;
    private ListView mListView;
    /**
     * Grows across every page of the colleague query; list positions index straight into it, so it
     * has to stay in step with the adapter.
     */
    ArrayList <Colega>ColegasArray;
    private AdaptadorMeetsLista mAdaptador;
    private Fechas fecha;
    private String fechaSeleccionada;
    private Button mbtEnviarSolicitud;
    ProgressDialog mProgress;


    public MeetsAC(){
        ColegasArray=new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meets);
        fecha = new Fechas();
        baseDatos=new BaseDatos(this);
        getSupportActionBar().setTitle("MyTime - Meetings");

        // The slot list and the "fecha" string must both be present, and the list must hold at
        // least one entry, because the lines below index its first element.
        this.ArrayTlRecibido=(ArrayList<TiemposLibre>)getIntent().getSerializableExtra("horario");
        Intent iin= getIntent();
        Bundle b = iin.getExtras();
        this.fechaSeleccionada= (String)b.get("fecha");

        for(TiemposLibre t: this.ArrayTlRecibido){
            Log.i("SELECTED REbuts: ",t.getDesc()+" "+t.getHoraLibre());
        }

        mtxtHorario=(EditText)findViewById(R.id.txtHorarioMEETS);
        mtxtHorario.setLongClickable(false);

        String mHorario="";
        // Built from the first and last slot hours plus the date, so slots 10:00, 10:30 and 11:00
        // show as "10:00-11:00" followed by the selected date.
        mHorario=ArrayTlRecibido.get(0).getHoraLibre()+"-"+ArrayTlRecibido.get(ArrayTlRecibido.size()-1).getHoraLibre()+" "+fechaSeleccionada;
        mtxtHorario.setText(mHorario);

        mtxMailColega=(EditText)findViewById(R.id.txtColegaMEETS);
        mtxMailColega.setLongClickable(false);
        // Not editable by hand, so the email can only come from a tap on the colleague list.
        mtxMailColega.setFocusable(false);
        mtxMailColega.setClickable(false);

        mtxtHorario.setFocusable(false);
        mtxtHorario.setClickable(false);

        mtxtDesc=(EditText)findViewById(R.id.txtDescEV);

        mListView = (ListView) findViewById(R.id.lvMeets);

        // Stays open until llenarLista ends in either cargarTabla or handleFault, since both
        // dismiss it.
        mProgress = ProgressDialog.show(this,"Cargando Datos","Información",true);
        llenarLista();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parentAdapter, View view, int position, long id) {
                seleccionarColega(position);
            }
        });
        mbtEnviarSolicitud=(Button)findViewById(R.id.btSaveMeet);
        mbtEnviarSolicitud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A date that convertirFecha cannot parse stops the send and is only printed to
                // the log.
                try {
                    crearSolicitud();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        // PONER EL FOCO EN EL BOTON
        mbtEnviarSolicitud.setFocusableInTouchMode(true);
        // Leaves the initial focus on the button rather than on one of the edit fields.
        mbtEnviarSolicitud.requestFocus();

    }



    /**
     * The position is used directly as an index into ColegasArray, which is the same list the
     * adapter shows.
     */
    public void seleccionarColega(int pos){
        mtxMailColega.setText(ColegasArray.get(pos).getEmail());


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notificacions, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String opcio = item.getTitle().toString();
        Log.e("Opcio_",opcio);
        // Menu items are told apart by their visible title; "Salir" asks for confirmation and
        // every other title is passed to MenuOpcions with "MEETS" as the source screen.
        if(opcio.equals("Salir"))
            Sortir();
        else {
            Log.e("MENU_", "MENU OPCIONS");
            MenuOpcions nMO = new MenuOpcions();
            nMO.Selecció(opcio,this,this,"MEETS");
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must pick one of its two
     * buttons.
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
                                /*  Action for 'NO' Button */
                                dialog.cancel();
                            }
                        })
                .setPositiveButton("Continuar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                                // After finishing this activity, System.exit ends the whole app
                                // process rather than returning to an earlier screen.
                                System.exit(0);
                            }
                        });
        //Creating dialog box
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void llenarLista(){
        // Only colleagues whose propietarioId matches the current user's email are fetched.
        BackendlessUser user = Backendless.UserService.CurrentUser();
        // Comillas simples duplicadas para que el email no rompa la consulta
        String whereClause = "propietarioId = '" + user.getEmail().replace("'", "''") + "'";
        Log.i("WC",whereClause);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause( whereClause );

        Backendless.Data.of( Colega.class ).find( dataQuery, new AsyncCallback<BackendlessCollection<Colega>>(){
                    @Override
                    public void handleResponse( BackendlessCollection<Colega> foundContacts )
                    {
                        Iterator<Colega> colegaIterator = foundContacts.getCurrentPage().iterator();
                        while( colegaIterator.hasNext() )
                        {
                            Colega c = colegaIterator.next();
                            ColegasArray.add(c);
                        }
                        // Pide la siguiente página hasta tener todos los colegas
                        if( foundContacts.getTotalObjects() > ColegasArray.size() )
                            foundContacts.nextPage( this );
                        else
                            cargarTabla();

                    }

                    @Override
                    public void handleFault( BackendlessFault fault )
                    {
                        // On failure the list stays empty and only the progress dialog closes.
                        Log.i("FAULT",fault.getDetail());
                        mProgress.dismiss();
                    }
                }
        );
    }

    public void cargarTabla(){
        Log.i("Cargando tabla",Integer.toString(ColegasArray.size()));
        // Runs only after every page has loaded, so the adapter receives the complete list at
        // once.
        mAdaptador=new AdaptadorMeetsLista(this,ColegasArray);
                    mAdaptador.notifyDataSetChanged();
                    mListView.setAdapter(mAdaptador);
                    mProgress.dismiss();

    }

    /**
     * The description is checked first and the colleague email second; each failure shows its own
     * toast and nothing is saved.
     */
    public void crearSolicitud() throws ParseException {

        BackendlessUser user = Backendless.UserService.CurrentUser();
        Log.i("Crear Solicitud Inicio "," inicio");

        int finalArray=ArrayTlRecibido.size();
        Meeting newMeet = new Meeting();
        String desc=mtxtDesc.getText().toString();
        if(!desc.isEmpty()) {

            String mailColega=mtxMailColega.getText().toString();
            if(!mailColega.isEmpty()){



            // Replaces the loading dialog reference, which is already dismissed by this point, so
            // both save callbacks can close this new one.
            mProgress = ProgressDialog.show(this,"Enviando Solicitud","Información",true);

            newMeet.setDesc(desc);
            newMeet.setActiva(true);
            newMeet.setFinalizada(false);
            // The meeting begins and ends on the same day, the one selected, and its hours span
            // from the first received slot to the last.
            newMeet.setfechafin(fecha.convertirFecha(fechaSeleccionada));
            newMeet.setfechainicio(fecha.convertirFecha(fechaSeleccionada));
            newMeet.sethorainicio(ArrayTlRecibido.get(0).getHoraLibre());
            newMeet.sethorafin(ArrayTlRecibido.get(finalArray-1).getHoraLibre());
            // The owner is stored as the user's objectId, while the emitter is identified by email
            // and by the "name" property, which must exist on the user.
            newMeet.setPropietarioId(user.getObjectId());
            // Saved as active and unfinished but not yet accepted, so the receiver still has to
            // accept it.
            newMeet.setAceptadaRecpetor(false);
            newMeet.setEmailEmisor(user.getEmail());
            newMeet.setEmailReceptor(mtxMailColega.getText().toString());
            newMeet.setNameEmisor(user.getProperty("name").toString());

            Backendless.Persistence.save( newMeet, new AsyncCallback<Meeting>() {

                public void handleResponse(Meeting dedicatedTransport) {
                    mProgress.dismiss();

                    Toast.makeText(getApplicationContext(),"Solicitud Enviada ", Toast.LENGTH_LONG).show();
                    // The saved meeting's description and the date go back to the slot screen
                    // along with "GREEN" as the color extra.
                    Intent inten=new Intent(MeetsAC.this,TiemposLibresAC.class);

                    inten.putExtra("desc",dedicatedTransport.getDesc());
                    inten.putExtra("fecha",fechaSeleccionada);
                    inten.putExtra("color","GREEN");
                    startActivity(inten);
                }

                public void handleFault(BackendlessFault fault) {

                    mProgress.dismiss();
                    // The dialog closes and the form keeps its contents, so the user can press
                    // send again.
                    Toast.makeText(getApplicationContext(),"Error al enviar la solicitud", Toast.LENGTH_LONG).show();
                }
            });}
            else{
                Toast.makeText(getApplicationContext(), "Selecciona un Colega", Toast.LENGTH_LONG).show();

            }



        }else{
            Toast.makeText(getApplicationContext(), "Campos Obligatorios", Toast.LENGTH_LONG).show();

        }






    }

    @Override
    public void onBackPressed(){
        // Closes this screen and opens a new TiemposLibresAC with no extras instead of just going
        // back.
        finish();
        Intent i = new Intent(this, TiemposLibresAC.class);
        startActivity(i);
    }
}
