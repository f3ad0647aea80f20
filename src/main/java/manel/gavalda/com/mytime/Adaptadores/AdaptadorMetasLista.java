/*
 * Binds a list of Meta objects to rows of the layoyt_lista layout, showing each item's getDesc
 * text as title with an empty description and a fixed icon. getView reuses a recycled row when its
 * tag holds a ViewHolder; otherwise it inflates a new row and caches its child views in the tag.
 * Rows are read by position from the list given to the constructor, which the superclass also
 * holds and counts.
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

import manel.gavalda.com.mytime.GestionDatos.Meta;
import manel.gavalda.com.mytime.R;

public class AdaptadorMetasLista extends ArrayAdapter<Meta> {
    /**
     * Same list reference as the superclass; getView reads rows from it.
     */
    private ArrayList<Meta> items;
    private AdaptadorActividadesLista llistaContactesAdapter;
    private LayoutInflater layoutInflater;
    private Context context;

    public AdaptadorMetasLista(Context context, ArrayList<Meta> itemrebuts){
        super(context,0,itemrebuts);

            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.context = context;
            items = itemrebuts;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        View view;
        // Only a tagged row is reused, since the cached child views are taken from its tag.
        if ((convertView != null) && (convertView.getTag() != null)) {
            Log.e("convertView not null", "");
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        } else {

            viewHolder = new ViewHolder();

            view = LayoutInflater.from(context).inflate(R.layout.layoyt_lista, parent, false);

            viewHolder.mTitulo = (TextView) view.findViewById(R.id.txtTituloLL);
            viewHolder.mDesc = (TextView) view.findViewById(R.id.txtDescEV);
            viewHolder.mImage = (ImageView) view.findViewById(R.id.imgImageLL);
            view.setTag(viewHolder);
        }


        String Titol = CrearTitulo(items.get(position));

        viewHolder.mTitulo.setText(Titol);



        // The description is cleared on each bind, so a recycled row does not keep text set for an
        // earlier item.
        viewHolder.mDesc.setText("");

        viewHolder.mImage.setBackgroundResource(R.mipmap.ic_meets);

        return view;
    }



    public static class ViewHolder {
        TextView mTitulo;
        TextView mDesc;
        ImageView mImage;
    }

    /**
     * Returns the item's getDesc text, or an empty string when it is null.
     */
    public String CrearTitulo(Meta item){
        String Desc="";
        if (item.getDesc()!=null)
            Desc = item.getDesc();
        return Desc;
    }
}
