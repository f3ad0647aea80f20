/*
 * Binds a list of Colega objects to rows of the layoyt_lista layout. Each row shows the name as
 * title, the email below it and the same colleague icon. getView reuses a recycled row when its
 * tag holds a ViewHolder; otherwise it inflates a new row and caches its child views in the tag.
 * getCount is not overridden, so the row count comes from ArrayAdapter, which was given the same
 * list.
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

import manel.gavalda.com.mytime.GestionDatos.Colega;
import manel.gavalda.com.mytime.R;

public class AdaptadorColegasLista extends ArrayAdapter<Colega> {
    /**
     * Same list reference handed to the superclass; getView reads rows from it by position.
     */
    private ArrayList<Colega> mItems;
    private AdaptadorActividadesLista mLlistaContactesAdapter;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public AdaptadorColegasLista(Context context, ArrayList<Colega> itemrebuts){
        super(context,0,itemrebuts);

        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        mItems = itemrebuts;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        View view;
        // Reuse needs the tag, since that is where the cached child views are kept.
        if ((convertView != null) && (convertView.getTag() != null)) {
            Log.e("convertView not null", "");
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        } else {

            viewHolder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.layoyt_lista, parent, false);
            viewHolder.mTitulo = (TextView) view.findViewById(R.id.txtTituloLL);
            viewHolder.mDesc = (TextView) view.findViewById(R.id.txtDescEV);
            viewHolder.mImage = (ImageView) view.findViewById(R.id.imgImageLL);
            view.setTag(viewHolder);
        }


        String Titol = CrearTitulo(mItems.get(position));

        viewHolder.mTitulo.setText(Titol);



        // The email goes straight into the text view, without the empty-string fallback used for
        // the name.
        viewHolder.mDesc.setText(mItems.get(position).getEmail());

        // The icon is set on every bind, not only when the row is inflated.
        viewHolder.mImage.setBackgroundResource(R.mipmap.ic_colegas);


        return view;
    }



    public static class ViewHolder {
        TextView mTitulo;
        TextView mDesc;
        ImageView mImage;
    }


    /**
     * Returns the name, or an empty string when it is null.
     */
    public String CrearTitulo(Colega item){
        String Desc="";
        if (item.getName()!=null)
            Desc = item.getName();
        return Desc;
    }
}
