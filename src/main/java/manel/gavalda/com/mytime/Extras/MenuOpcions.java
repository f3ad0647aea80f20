/*
 * Turns a menu title into navigation. Selecció maps the title to one of the internal screen
 * activities, finishes the calling activity and starts the target with CLEAR_TOP. The "Ayuda"
 * title is handled differently and goes to mostrarAyuda. mostrarAyuda picks a help text by the
 * screen key in its third argument and appends the provider mail from a freshly built BaseDatos.
 * It then hands the text to BaseDatos.crearMensage under the title "Ayuda". The class extends
 * AppCompatActivity, but both methods work only through the Context and Activity they are given,
 * so callers pass their own.
 */
package manel.gavalda.com.mytime.Extras;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import manel.gavalda.com.mytime.ActividadesJava.Interno.ActividadesAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.CalendarioAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.ColegasAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.MetasAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.NotificacionsAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.PerfilAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.TiemposLibresAC;
import manel.gavalda.com.mytime.GestionDatos.BaseDatos;

public class MenuOpcions extends AppCompatActivity {
    private BaseDatos baseDatos;

    /**
     * The caller passes the menu item's title, its own Context and Activity, and its screen name
     * as Ayuda; Ayuda is only read when the title is "Ayuda". A null titol throws
     * NullPointerException from the string switch.
     */
    public void Selecció(String titol, Context ctx, Activity ac, String Ayuda) {
        // Flag: 0 means navigate after the switch, and 1 means stay on the current screen (help
        // shown or unknown title).
        int nMSortir = 0;
        // This initial value only satisfies definite assignment; every navigating case overwrites
        // it, and it is ignored when nMSortir ends as 1.
        Class claseFinal = NotificacionsAC.class;
        switch (titol) {
            case "Notificaciones":
                claseFinal = NotificacionsAC.class;
                break;
            case "Perfil":
                claseFinal = PerfilAC.class;
                break;
            case "Colegas":
                claseFinal = ColegasAC.class;
                break;
            case "Calendario":
                claseFinal = CalendarioAC.class;
                break;
            case "Actividades":
                claseFinal = ActividadesAC.class;
                break;
            case "Metas":
                claseFinal = MetasAC.class;
                break;
            case "Eventos":
                claseFinal = EventosAC.class;
                break;
            // "Meetings" and "Tiempos Libres" both open the same screen.
            case "Meetings":
                claseFinal = TiemposLibresAC.class;
                break;
            case "Tiempos Libres":
                claseFinal = TiemposLibresAC.class;
                break;
            // Help does not navigate, and the help text is chosen by the Ayuda argument, not the
            // title; for example, Selecció("Ayuda", ctx, ac, "Metas") shows the Metas help and
            // leaves ac open.
            case "Ayuda":
                nMSortir = 1;
                mostrarAyuda(titol, ctx, Ayuda);
                break;
            // Unrecognised titles do nothing, so an item whose title matches no case has no
            // effect.
            default:
                nMSortir = 1;
                break;
        }

        // The caller is finished before the target starts, so Back from the new screen does not
        // return to it. CLEAR_TOP also removes any activities above an existing instance of the
        // target in the task and brings that instance forward.
        if (nMSortir == 0) {
            ac.finish();
            Intent intent = new Intent(ctx, claseFinal);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ctx.startActivity(intent);
        }

    }

    /**
     * The help key is ayuda and must match one of the case labels exactly; the meetings key is
     * "MEETS", not the "Meetings" menu title. A null ayuda throws NullPointerException.
     */
    public void mostrarAyuda(String titulo, Context ctx, String ayuda) {
        String textoAyuda = "";
        // A new local BaseDatos per call supplies mailProveedor for the footer and receives the
        // finished text through crearMensage; it is separate from the field.
        BaseDatos baseDatos = new BaseDatos(ctx);
        switch (ayuda) {
            case "Perfil":
                textoAyuda="En la ventana de Perfil:\n"+
                        "Puedes editar tu contraseña y fecha de nacimiento.\n" +
                        "También puedes acceder a la ventana de Colegas.\n\n"+
                        "Para mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Calendario":
                textoAyuda="En la ventana de Calendario:\n"+
                        "Puedes  consultar todas las Actividades, Eventos y Meets.\n\n"+
                        "Para mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Colegas":
                textoAyuda="En la ventana de Colegas:\n"+
                        "Puedes agregar colegas a tu cuenta.\n" +
                        "Introduce el correo de un usuario y se le enviará una solicitud de amistad.\n\n"+
                        "Para mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Metas":
                textoAyuda="En la ventana de Metas:\n"+
                        "Puedes eliminar o crear tus Metas.\n" +
                        "Selecciona un elemento en la tabla para eliminar un registro.\n" +
                        "Recuerda que la Metas son los objetivos que quieres cumplir.\n\n"+
                        "Para mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Actividades":
                textoAyuda="En la ventana de Actividades:\n"+
                        "Puedes eliminar o crear tus Actividades.\n" +
                        "Selecciiona un elemento en la tabla para eliminar un registro.\n" +
                        "Recuerda que la AC son las rutinas que tienes dia a dia.\n" +
                        "Aquí tambien aparecen los Meetings acceptados y los eventos creados .\n\n"+
                        "Para mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Eventos":
                textoAyuda="En la ventana de Eventos:\n"+
                        "Puedes eliminar o crear tus Eventos.\n" +
                        "Los Eventos son Actividades de un solo dia.\n" +
                        "Selecciona un elemento en la tabla para eliminar un registro.\n" +
                        "Aquí tambien aparecen los Meetings acceptados y las Actividades.\n\n"+
                        "Para mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "MEETS":
                textoAyuda="En la ventana de MEETINGS:\n"+
                        "Selecciona a un Colega de la lista i envia una solicitud.\n\n"+
                        "Para mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Tiempos Libres":
                textoAyuda="En la ventana de TL's:\n"+
                        "Puedes ver una lista desglosada de los horarios ocupados o libres segun la fecha de hoy.\n" +
                        "Selecciona otra fecha y carga los nuevos TL's que tienes.\n" +
                        "Desde aquí, podrás crear un MEET (encuentro):\n" +
                        "Solo tienes que seleccionar un conjunto de horas, seleccionar un colega y envia el MEET.\n" +
                        "Cuando este sea acceptado se te creará una actividad nueva.\n\n"+
                        "Para mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Notificaciones":
                textoAyuda="En la ventana de Notificaciones:\n"+
                        "Puedes ver una lista de las Acticvidades,Eventos, Solicitudes de Meeting o de amistad,\n" +
                        "y un recordatorio de Metas. Todo ello del dia presente.\n" +
                        "Selecciona una solicitud para acceder a su información.\n\n"+
                        "Para mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
        }
        // This call runs even when no case matched, so an unknown key passes an empty string with
        // the "Ayuda" title.
        baseDatos.crearMensage(textoAyuda, "Ayuda");
    }
}
