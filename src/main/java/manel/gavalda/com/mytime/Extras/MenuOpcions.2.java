/*
 * Routes a menu selection either to another screen of the app or to a help message. Selecció maps
 * the chosen title to an activity class, then closes the calling activity and starts the new one.
 * The title "Ayuda" instead calls mostrarAyuda, which picks a help text by a separate key and
 * passes it to BaseDatos.crearMensage. Any other title does nothing.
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
     * Handles one menu choice: titol picks the target screen, ctx starts it, ac is the activity
     * that gets closed, and Ayuda is the help key, used only when titol is "Ayuda".
     */
    public void Selecció(String titol, Context ctx, Activity ac,String Ayuda) {
        /**
         * Assigna el valor a pasar per l'intent.
         */
        int nMSortir = 0;
        /**
         * Comprova el cas que s'ha rebut i assigna al valor de pas el cas que sigui.
         * nMSortir=1 no canviarà de pantalla.
         */
        Class claseFinal=NotificacionsAC.class;
        // Switching on a String throws NullPointerException when titol is null. Two titles share a
        // target: both "Meetings" and "Tiempos Libres" open TiemposLibresAC. An unknown title such
        // as "Salir" reaches the default branch, so no navigation happens.
        switch (titol) {
            case "Meetings":
                claseFinal = TiemposLibresAC.class;
                break;
            case "Notificaciones":
                claseFinal = NotificacionsAC.class;
                break;
            case "Perfil":
                claseFinal=PerfilAC.class;
                break;
            case "Calendario":
                claseFinal=CalendarioAC.class;
                break;
            case "Colegas":
                claseFinal=ColegasAC.class;
                break;
            case "Tiempos Libres":
                claseFinal=TiemposLibresAC.class;
                break;
            case "Metas":
                claseFinal=MetasAC.class;
                break;
            case "Actividades":
                claseFinal=ActividadesAC.class;
                break;
            case "Eventos":
                claseFinal=EventosAC.class;
                break;
            // The help text is chosen by the Ayuda argument, not by titol. This lets the caller's
            // own screen name pick the message while the current screen stays open.
            case "Ayuda":
                nMSortir=1;
                mostrarAyuda(titol,ctx,Ayuda);
                break;
            default:
                nMSortir = 1;
                break;
        }

        /**
         * En cas de que s'ha reconegut el caos crea l'intent i l'activa.
         */
        if (nMSortir == 0) {
            // The calling activity is finished before the new one starts, so that screen is not
            // left underneath the new one.
            ac.finish();
            Intent intent = new Intent(ctx, claseFinal);
            // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
            // activities above it are removed rather than a second copy being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ctx.startActivity(intent);
        }
    }

    /**
     * Builds a help text for the screen named by ayuda and hands it to BaseDatos with the label
     * "Ayuda". Every text ends with a contact line that includes baseDatos.mailProveedor.
     */
    public void mostrarAyuda(String titulo,Context ctx,String ayuda) {
        String textoAyuda = "";

        // This instance is needed here because each help text reads mailProveedor from it while
        // the string is being built.
        BaseDatos baseDatos = new BaseDatos(ctx);
        // These keys do not all match the titles used in Selecció. For example, help for the
        // meetings screen is keyed "MEETS", while navigation uses "Meetings". A null ayuda throws
        // NullPointerException.
        switch (ayuda){
            case "Perfil":
                textoAyuda = "En la ventana de Perfil:\n"+
                        "Puedes editar tu contraseña y fecha de nacimiento.\nTambién puedes acceder a la ventana de Colegas.\n"+
                        "\nPara mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Calendario":
                textoAyuda = "En la ventana de Calendario:\n"+
                        "Puedes " +
                        " consultar todas las Actividades, Eventos y Meets.\n" +
                        "\nPara mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Colegas":
                textoAyuda = "En la ventana de Colegas:\n" +
                        "Puedes agregar colegas a tu cuenta.\nIntroduce el correo de un usuario y se" +
                        " le enviará una solicitud de amistad.\n"+
                        "\nPara mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            // Only the exact upper-case key "MEETS" reaches this text; "Meetings" or "Meets" fall
            // to the default branch.
            case "MEETS":
                textoAyuda = "En la ventana de MEETINGS:\n" +
                        "Selecciona a un Colega de la lista i envia una solicitud.\n" +
                        "\nPara mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Notificaciones":
                textoAyuda = "En la ventana de Notificaciones:\n" +
                        "Puedes ver una lista de las Acticvidades,Eventos, Solicitudes de Meeting o de amistad,\ny" +
                        " un recordatorio de Metas." +
                        " Todo ello del dia presente."+
                        "\nSelecciona una solicitud para acceder a su información.\n"+
                        "\nPara mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Tiempos Libres":
                textoAyuda = "En la ventana de TL's:\n" +
                        "Puedes ver una lista desglosada de los horarios ocupados o libres segun la fecha de hoy.\n" +
                        "Selecciona otra fecha y carga los nuevos TL's que tienes.\n" +
                        "Desde aquí, podrás crear un MEET (encuentro):\n"+
                        "Solo tienes que seleccionar un conjunto de horas, seleccionar un colega y envia el MEET.\n" +
                        "Cuando este sea acceptado se te creará una actividad nueva.\n"+
                        "\nPara mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Metas":
                textoAyuda = "En la ventana de Metas:\n" +
                        "Puedes eliminar o crear tus Metas.\n" +
                        "Selecciona un elemento en la tabla para eliminar un registro.\n" +
                        "Recuerda que la Metas son los objetivos que quieres cumplir.\n"+
                        "\nPara mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Actividades":
                textoAyuda = "En la ventana de Actividades:\n" +
                        "Puedes eliminar o crear tus Actividades.\n" +
                        "Selecciiona un elemento en la tabla para eliminar un registro.\n" +
                        "Recuerda que la AC son las rutinas que tienes dia a dia.\n" +
                        "Aquí tambien aparecen los Meetings acceptados y los eventos creados .\n"+
                        "\nPara mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            case "Eventos":
                textoAyuda = "En la ventana de Eventos:\n" +
                        "Puedes eliminar o crear tus Eventos.\n" +
                        "Los Eventos son Actividades de un solo dia.\n" +
                        "Selecciona un elemento en la tabla para eliminar un registro.\n" +
                        "Aquí tambien aparecen los Meetings acceptados y las Actividades.\n"+
                        "\nPara mas información te esperamos en: "+baseDatos.mailProveedor;
                break;
            // An unrecognised key leaves textoAyuda as the empty string it started with, and that
            // empty text is still passed to crearMensage below.
            default:
                break;
        }

        baseDatos=new BaseDatos(ctx);

        // The fixed "Ayuda" label goes with every help text, whatever key selected it.
        baseDatos.crearMensage(textoAyuda,"Ayuda");
    }
}
