/*
 * Binds a list of Notis objects to rows of the layoyt_listanotis layout, where the title is the
 * notice type and the text below is its description. getView reuses a tagged recycled row or
 * inflates a new one and caches its views in the tag. It then sets title and text, and chooses an
 * icon from the type. Later checks override earlier ones: a description containing "Evento"
 * replaces both icon and title, whatever the type.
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

import manel.gavalda.com.mytime.GestionDatos.Notis;
import manel.gavalda.com.mytime.R;

public class AdaptadorNotisLista extends ArrayAdapter<Notis> {
    /**
     * Same list reference given to the superclass; getCount and getView read it directly.
     */
    private ArrayList<Notis> mItems;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public AdaptadorNotisLista(Context context, ArrayList<Notis> itemrebuts) {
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
        final ViewHolder viewHolder;
        View view;
        // A recycled row is reused only when tagged, because its cached views come from the tag.
        if ((convertView != null) && (convertView.getTag() != null)) {
            Log.e("convertView not null", "");
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        } else {

            viewHolder = new ViewHolder();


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

        // Each type is compared as constant.equals(type), so a null type matches none of these
        // checks; both request types share one icon.
        if ("Solicitud de Meeting".equals(mItems.get(position).getTipo()))
            viewHolder.mImage.setBackgroundResource(R.mipmap.ic_solicitudes);
        if ("Solicitud de Amistad".equals(mItems.get(position).getTipo()))
            viewHolder.mImage.setBackgroundResource(R.mipmap.ic_solicitudes);
        if ("Actividad".equals(mItems.get(position).getTipo())) {
            viewHolder.mImage.setBackgroundResource(R.mipmap.ic_actividad);
        }
            // For the Consejos type the text set above is replaced by a prefixed form, e.g. a
            // description X shows as "Que te parece: X".
            if ("Consejos".equals(mItems.get(position).getTipo())) {
            viewHolder.mImage.setBackgroundResource(R.mipmap.ic_meets);
            viewHolder.mDesc.setText("Que te parece: "+mItems.get(position).getDesc());
        }
        // This check runs last, so an event description wins over any type-based icon and title;
        // it calls contains on the description, which therefore must not be null.
        if (Descrip.contains("Evento")) {
            viewHolder.mImage.setBackgroundResource(R.mipmap.ic_eventos);
            viewHolder.mTitulo.setText("Evento");
        }

        return view;
    }

    public static class ViewHolder {
        TextView mTitulo;
        TextView mDesc;
        ImageView mImage;
    }

    /**
     * Returns the type unchanged, with no empty-string fallback for null.
     */
    public String CrearTitulo(Notis item) {
        return item.getTipo();
    }

    public String CrearDescripcion(Notis item) {
        return item.getDesc();
    }
}
