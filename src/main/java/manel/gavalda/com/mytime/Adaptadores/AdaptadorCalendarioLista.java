/*
 * Binds a list of Notis objects to rows of the layoyt_lista_cal layout, each row showing the
 * notice type as title and its description as the text below. getView reuses a recycled row when
 * its tag holds a ViewHolder; otherwise it inflates a new row and caches the two text views in the
 * tag. It then fills them with the strings from CrearTitulo and CrearDescripcion.
 */
package manel.gavalda.com.mytime.Adaptadores;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.GestionDatos.Notis;
import manel.gavalda.com.mytime.R;

public class AdaptadorCalendarioLista extends ArrayAdapter<Notis> {

    /**
     * Same list reference given to the superclass; getCount and getView read it directly.
     */
    private ArrayList<Notis> mItems;
    private LayoutInflater mLayoutInflater;
    private Fechas fechas;
    private Context mContext;

    public AdaptadorCalendarioLista(Context context, ArrayList<Notis> itemrebuts){
        super(context,0,itemrebuts);

            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mContext = context;
            fechas = new Fechas();
            mItems = itemrebuts;
    }


    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        View view;
        // Only tagged rows are reused, because the tag is where the cached views live.
        if ((convertView != null) && (convertView.getTag() != null)) {
            Log.e("convertView not null", "");
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        } else {
            viewHolder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.layoyt_lista_cal, parent, false);

            viewHolder.mTitulo = (TextView) view.findViewById(R.id.txtTituloLL);
            viewHolder.mDesc = (TextView) view.findViewById(R.id.txtDescEV);
            view.setTag(viewHolder);
        }

        String Titol = CrearTitulo(mItems.get(position));

        viewHolder.mTitulo.setText(Titol);

        String Descrip = CrearDescripcion(mItems.get(position));

        viewHolder.mDesc.setText(Descrip);
        return view;
    }

    public static class ViewHolder {
        TextView mTitulo;
        TextView mDesc;
    }

    /**
     * Returns the type, or an empty string when it is null.
     */
    public String CrearTitulo(Notis item){
        String Desc="";
        if (item.getTipo()!=null)
            Desc = item.getTipo();
        return Desc;
    }

    /**
     * Appends a space to the description; through string concatenation a null description becomes
     * the text "null ".
     */
    public String CrearDescripcion(Notis item){
        return item.getDesc()+" ";
    }
}
