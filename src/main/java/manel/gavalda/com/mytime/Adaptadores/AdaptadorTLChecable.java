/*
 * Binds TiemposLibre items to rows of a caller-supplied layout. Each row shows the item's
 * description as title, its getHoraLibre value as the text below, and a free or busy icon. getView
 * reuses any recycled row it is given and inflates resLayout only when there is none.
 */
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
 * The row layout comes in as resLayout and the views are looked up by id on every call. A
 * text view missing from that layout is simply left unset.
 */
public class AdaptadorTLChecable extends ArrayAdapter<TiemposLibre> {
    /**
     * Same list reference passed to the superclass; rows are read from it by position.
     */
    ArrayList<TiemposLibre> tiemposLibres;
    Context context;
    /**
     * Held as a field rather than a local, it is overwritten with the row built on each getView
     * call.
     */
    View row;
    /**
     * Layout resource id, also passed to the superclass.
     */
    int resLayout;

    public AdaptadorTLChecable(Context context, int resLayout,
                               ArrayList<TiemposLibre> tiemposLibres) {
        super(context, resLayout, tiemposLibres);
        this.tiemposLibres = tiemposLibres;
        this.resLayout = resLayout;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        row = convertView;
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(resLayout, parent, false);
        }
        // A null item leaves the row untouched, so a recycled row keeps whatever it showed before.
        TiemposLibre item = tiemposLibres.get(position);

        if (item != null) {
            TextView titulo =(TextView)row.findViewById(R.id.txtTituloLL);
            TextView horaLibre =(TextView)row.findViewById(R.id.txtDescEV);
            ImageView imatge =(ImageView)row.findViewById(R.id.imgImageLL);
            if (titulo != null) {
                titulo.setText(item.getDesc());
            }
            if (horaLibre != null) {
                // String.valueOf turns a null hour into the text "null".
                horaLibre.setText(String.valueOf(item.getHoraLibre()));
            }
            // Only a non-null description other than exactly "Libre" counts as busy, and a null
            // description gets the free icon; the image view is used without a null check, so the
            // layout must contain imgImageLL.
            if (item.getDesc() != null && !item.getDesc().equals("Libre")) {
                imatge.setBackgroundResource(R.mipmap.ic_ocupado);
            } else {
                imatge.setBackgroundResource(R.mipmap.ic_libre);
            }
        }
        return row;
    }
}
