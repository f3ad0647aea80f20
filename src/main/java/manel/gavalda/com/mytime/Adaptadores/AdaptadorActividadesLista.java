/*
 * Binds a list of Actividad objects to rows of the layoyt_lista layout. getView reuses a recycled
 * row when it carries a ViewHolder tag; otherwise it inflates a new row and caches its three child
 * views in the tag. It then fills the title from crearTitulo and the text below from
 * crearDescripcion. The title text also decides the kind of row: a title containing "MEET:" or
 * "Evento:" gets a dated summary and its own icon. Every other row is treated as a weekly activity
 * with a per-weekday list.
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

import java.text.ParseException;
import java.util.ArrayList;

import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.GestionDatos.Actividad;
import manel.gavalda.com.mytime.R;

public class AdaptadorActividadesLista extends ArrayAdapter<Actividad> {

    /**
     * Same list reference handed to the ArrayAdapter superclass; getCount and getView read it
     * directly, so the caller's own changes to it are what the rows show.
     */
    private ArrayList<Actividad> mItems;
    private AdaptadorActividadesLista mLListaContactesAdapter;
    private LayoutInflater mLayoutInflater;
    /**
     * Formats the end date that starts the description of MEET and Evento rows in
     * crearDescripcion.
     */
    private Fechas fechas;
    private Context mContext;

    public AdaptadorActividadesLista(Context context, ArrayList<Actividad> itemrebuts){
        super(context,0,itemrebuts);

            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mContext = context;
             fechas = new Fechas();
             mItems = itemrebuts;
    }

    @Override
    public int getCount() {
        // The row count comes from mItems rather than the superclass, which was given the same
        // list.
        return mItems.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        View view;
        // A recycled row is reused only if it has a tag, since the tag holds the ViewHolder with
        // its child views; an untagged row falls through to a fresh inflate.
        if ((convertView != null) && (convertView.getTag() != null)) {
            Log.e("convertView not null", "");
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        } else {

            viewHolder = new ViewHolder();

            Log.e("convertView == null", "");
            // Inflated against parent with attachToRoot false, so the list view itself attaches
            // the row; the three view lookups happen only here and are cached in the tag.
            view = LayoutInflater.from(mContext).inflate(R.layout.layoyt_lista, parent, false);
            viewHolder.mTitulo = (TextView) view.findViewById(R.id.txtTituloLL);
            viewHolder.mDesc = (TextView) view.findViewById(R.id.txtDescEV);
            viewHolder.mImage = (ImageView) view.findViewById(R.id.imgImageLL);
            view.setTag(viewHolder);
        }


        // The title is computed once and used below both for the text and to choose the icon.
        String Titol = crearTitulo(mItems.get(position));

        viewHolder.mTitulo.setText(Titol);



        String Descrip ="";
        // A ParseException from the date conversion is only printed, and the row then shows an
        // empty description.
        try {
            Descrip = crearDescripcion(mItems.get(position));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        viewHolder.mDesc.setText(Descrip);

        // The three checks pick the icon: a title with both markers ends with the event icon
        // because that check runs second, and the last check gives plain activities their icon, so
        // a recycled row never keeps a previous row's image.
        if (Titol.contains("MEET:"))
            viewHolder.mImage.setBackgroundResource(R.mipmap.ic_meets);

        if (Titol.contains("Evento:"))
            viewHolder.mImage.setBackgroundResource(R.mipmap.ic_eventos);

        if (!Titol.contains("Evento:") && !Titol.contains("MEET:")) {
            viewHolder.mImage.setBackgroundResource(R.mipmap.ic_actividad);
        }


        return view;
    }

    public static class ViewHolder {
        TextView mTitulo;
        TextView mDesc;
        ImageView mImage;
    }


    /**
     * Returns the activity's getDesc text, or an empty string when it is null, so callers can call
     * contains on the result without a null check.
     */
    public String crearTitulo(Actividad item){
        String Desc="";
        if (item.getDesc()!=null)
            Desc = item.getDesc();
        return Desc;
    }

    /**
     * Non-MEET, non-Evento items start with a Sí/No flag for each weekday from Monday to Sunday;
     * e.g. with only Monday set the text begins
     * Lun(Sí),Mar(No),Mi(No),Jue(No),Vi(No),Sab(No),Dom(No), before the hours and dates.
     */
    public String crearDescripcion(Actividad item) throws ParseException {
        String bElemento = crearTitulo(item);
        String Desc="";
        if ((bElemento.contains("MEET:")) || (bElemento.contains("Evento:"))){
            // convertirDataBD may throw ParseException, which propagates out of this method to
            // getView.
            Desc = this.fechas.convertirDataBD(item.getFechafin())+". ";
        }else {
            if (item.getLunes()) {
                Desc= Desc+"Lun(Sí),";
            } else {
                Desc = Desc+"Lun(No),";
            }
            if (item.getMartes()) {
                Desc= Desc+"Mar(Sí),";
            } else {
                Desc = Desc+"Mar(No),";
            }
            if (item.getMiercoles()) {
                Desc= Desc+"Mi(Sí),";
            } else {
                Desc = Desc+"Mi(No),";
            }
            if (item.getJueves()) {
                Desc= Desc+"Jue(Sí),";
            } else {
                Desc = Desc+"Jue(No),";
            }
            if (item.getViernes()) {
                Desc= Desc+"Vi(Sí),";
            } else {
                Desc = Desc+"Vi(No),";
            }
            if (item.getSabado()) {
                Desc= Desc+"Sab(Sí),";
            } else {
                Desc = Desc+"Sab(No),";
            }
            if (item.getDomingo()) {
                Desc= Desc+"Dom(Sí). ";
            } else {
                Desc = Desc+"Dom(No),";
            }
        }
        // Both branches end with start hour, end hour, start date and end date joined by hyphens,
        // the dates appended as stored.
        Desc = Desc+item.getHorainicio()+"-"+item.getHorafin()+
                "-"+item.getFechainicio()+"-"+item.getFechafin();
        return Desc;
    }
}
