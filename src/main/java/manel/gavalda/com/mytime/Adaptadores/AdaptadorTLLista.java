/*
 * Holds a list of TiemposLibre items in an ArrayAdapter built with resource id 0 and overrides no
 * methods, so counting and row views come from ArrayAdapter itself.
 */
package manel.gavalda.com.mytime.Adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;

public class AdaptadorTLLista extends ArrayAdapter<TiemposLibre>  {
    /**
     * Same list reference as the one handed to the superclass.
     */
    private ArrayList<TiemposLibre> items;
    private AdaptadorActividadesLista llistaContactesAdapter;
    private LayoutInflater layoutInflater;
    private Context context;

    public AdaptadorTLLista(Context context, ArrayList<TiemposLibre> itemrebuts){
        super(context,0,itemrebuts);
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.context = context;
            items = itemrebuts;
        }
}
