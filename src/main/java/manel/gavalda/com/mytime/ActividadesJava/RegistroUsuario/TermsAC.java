/*
 * Shows the app's terms and two buttons: accepting opens Reg1AC and closes this screen, while
 * declining only closes it. onClick tells the buttons apart by comparing the clicked view by
 * reference with the two stored Button fields, which onCreate fills.
 */
package manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import manel.gavalda.com.mytime.GestionDatos.BaseDatos;
import manel.gavalda.com.mytime.GestionDatos.Notis;
import manel.gavalda.com.mytime.R;

public class TermsAC extends AppCompatActivity implements View.OnClickListener {
    private Button mAccepto, mNoacepto, mBotoReg;
    private BaseDatos baseDatos;
    private ArrayList<Notis> NotisArray = new ArrayList<>();
    private TextView txtTerms;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        // These lookups must come after setContentView; before it, findViewById has no layout to
        // search.
        mAccepto = (Button) findViewById(R.id.btSiTerms);
        mNoacepto = (Button) findViewById(R.id.bNoTerms);
        txtTerms = (TextView) findViewById(R.id.txtTerms);
        // The terms are set in code, so this text replaces whatever the layout put in the view.
        txtTerms.setText("TERMINOS DEL SOFTWARE:\n " +
                "\nMyTyme, versión de prueba, utiliza Backendless para la gestión de sus datos." +
                "\nMyTime se compromete a no uilizar sus datos personales." +
                "\nSi está conforme puede aceptar estos términos");
    /*Hacemos que el botón escuche en cada caso*/
        mAccepto.setOnClickListener(this);
        mNoacepto.setOnClickListener(this);
    }

    /*Si se aceptan los términos lanzamos el registro con un Intent*/
    @Override
    public void onClick(View v) {
        // Both checks compare references, so a view that is not one of the two stored buttons does
        // nothing.
        if (v == mAccepto) {

            Intent i = new Intent(this, Reg1AC.class);
            startActivity(i);
            // Finishing right after starting Reg1AC removes this screen from the back stack, so
            // going back does not return to the terms.
            finish();
        }
/*Si se pulsa en NO salimos de la app*/
        if (v == mNoacepto) {

            // Declining only closes this activity; nothing else is started or saved.
            finish();

        }
    }
}
