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
    private Button mAccepto, mNoacepto;
    private Button mBotoReg;
    private TextView txtTerms;

    private ArrayList<Notis> NotisArray = new ArrayList<Notis>();
    private BaseDatos baseDatos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        mAccepto = findViewById(R.id.btSiTerms);
        mNoacepto = findViewById(R.id.bNoTerms);
        txtTerms = findViewById(R.id.txtTerms);
        txtTerms.setText("TERMINOS DEL SOFTWARE:\n \nMyTyme, versión de prueba," +
                " utiliza Backendless para la gestión de sus datos.\n" +
                "MyTime se compromete a no uilizar sus datos personales.\n" +
                "Si está conforme puede aceptar estos términos");
        mAccepto.setOnClickListener(this);
        mNoacepto.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == mAccepto) {
            Intent i = new Intent(this, Reg1AC.class);
            startActivity(i);
            finish();
        }
        if (v == mNoacepto){this.finish();}
    }
}
