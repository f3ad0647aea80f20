/*
 * Binds TiemposLibre items to rows of the layoyt_listanotis layout. Each row is titled with the
 * item's description, shows its getHoraLibre value below, and gets a free or busy icon. getView
 * reuses a recycled row only when its tag holds a ViewHolder; otherwise it inflates a new row and
 * caches its three child views in the tag. Unlike AdaptadorTLChecable, the layout is fixed and a
 * null description counts as busy.
 */
package manel.gavalda.com.mytime.Adaptadores;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;
import manel.gavalda.com.mytime.R;

public class AdaptadorTLMEETSLista extends ArrayAdapter<TiemposLibre> {
    /**
     * Same list reference given to the superclass; getCount and getView read it directly.
     */
    private ArrayList<TiemposLibre> mItems;
    private AdaptadorTLMEETSLista mLlistaContactesAdapter;
    private LayoutInflater mLayoutInflater;
    private Context mContext;


    public AdaptadorTLMEETSLista(Context context, ArrayList<TiemposLibre> itemrebuts) {
        super(context, 0, itemrebuts);

        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        mItems = itemrebuts;
    }


    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("Get view ", "");
        final ViewHolder viewHolder;
        View view;
        // Only a tagged row is reused, since the cached child views are taken from the tag.
        if ((convertView != null) && (convertView.getTag() != null)) {
            Log.e("convertView not null", "");
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        } else {

            viewHolder = new ViewHolder();

            Log.e("convertView == null", "");

            view = LayoutInflater.from(mContext).inflate(R.layout.layoyt_listanotis, parent, false);
            viewHolder.mTitulo = (TextView) view.findViewById(R.id.txtTituloLL);
            viewHolder.mDesc = (TextView) view.findViewById(R.id.txtDescNotis);
            viewHolder.mImage = (ImageView) view.findViewById(R.id.imgImageLL);
            view.setTag(viewHolder);
        }


        String Titol = CrearTitulo(mItems.get(position));

        viewHolder.mTitulo.setText(Titol);


        String Descrip = CrearDescripcion(mItems.get(position));

        viewHolder.mDesc.setText(Descrip);


        // Only an exact "Libre" title gets the free icon; any other text, including null or
        // "libre", gets the busy icon.
        if ("Libre".equals(Titol))
            viewHolder.mImage.setBackgroundResource(R.mipmap.ic_libre);
        else
            viewHolder.mImage.setBackgroundResource(R.mipmap.ic_ocupado);


        return view;
    }

    public static class ViewHolder {
        TextView mTitulo;
        TextView mDesc;
        ImageView mImage;
    }


    /**
     * Returns the description unchanged, null included; getView compares it with "Libre"
     * null-safely.
     */
    public String CrearTitulo(TiemposLibre item) {
        return item.getDesc();
    }

    /**
     * Returns the free-time value unchanged as the row's lower text.
     */
    public String CrearDescripcion(TiemposLibre item) {
        return item.getHoraLibre();
    }
}
