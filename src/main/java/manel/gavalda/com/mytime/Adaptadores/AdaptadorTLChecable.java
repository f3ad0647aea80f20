package manel.gavalda.com.mytime.Adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;
import manel.gavalda.com.mytime.R;

/**
 * The layout comes in as textViewResourceId and the views are looked up by id on every call. A
 * text view missing from that layout is simply left unset.
 */
public class AdaptadorTLChecable extends ArrayAdapter<TiemposLibre> {
    ArrayList<TiemposLibre> myTeams;
    Context context;
    View row;
    int resLayout;

    public AdaptadorTLChecable(Context context, int textViewResourceId,
                               ArrayList<TiemposLibre> myTeams) {
        super(context, textViewResourceId, myTeams);
        this.myTeams = myTeams;
        this.resLayout = textViewResourceId;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row field is overwritten on every call; only the returned view matters.
        row = convertView;
        // Any non-null recycled view is reused as it is, with no tag check.
        if (row == null) {
            LayoutInflater ll = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = ll.inflate(resLayout, parent, false);
        }
        TiemposLibre item = myTeams.get(position);

        if (item != null) {
            TextView myTeamDescription =(TextView)row.findViewById(R.id.txtTituloLL);
            TextView myTeamWins =(TextView)row.findViewById(R.id.txtDescEV);
            ImageView imatge =(ImageView)row.findViewById(R.id.imgImageLL);
            if (myTeamDescription != null) {
                myTeamDescription.setText(item.getDesc());
            }
            if (myTeamWins != null) {
                // String.valueOf prints a null hour as the text "null".
                myTeamWins.setText(String.valueOf(item.getHoraLibre()));
            }
            // A null desc or exactly "Libre" shows the free icon; any other text shows the busy
            // icon.
            if (item.getDesc() != null && !item.getDesc().toString().equals("Libre")) {
                imatge.setBackgroundResource(R.mipmap.ic_ocupado);
            } else {
                imatge.setBackgroundResource(R.mipmap.ic_libre);
            }
        }
        return row;
    }
}
