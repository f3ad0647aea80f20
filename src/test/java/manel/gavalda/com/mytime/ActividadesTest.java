/*
 * Robolectric scenarios for the activities, events and goals screens, each starting from a newly
 * registered user so every list begins empty. Entries are created through the PruebaApp helpers.
 * Each test then reads the list rows, their icons and the latest toast, and deletes by tapping a
 * row and answering the confirmation dialog. Row text is checked by prefix wherever the screen
 * appends more after the times.
 */
package manel.gavalda.com.mytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import manel.gavalda.com.mytime.ActividadesJava.Interno.ActividadesAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.MetasAC;

/** J15-J17: activities, events and goals. */
public class ActividadesTest extends PruebaApp {

    @Test
    public void crearYBorrarActividades() {
        usuarioNuevo("Ana", correoNuevo());
        ActividadesAC actividades = abrir(ActividadesAC.class);
        // The weekday checkboxes are passed in any order; the expected row lists every day from
        // Monday to Sunday, each marked Sí or No.
        crearActividad(actividades, "Clase", dia(0), dia(7), "10:00", "11:00", R.id.cbLunes, R.id.cbMiercoles);
        crearActividad(actividades, "Dormir", dia(0), dia(7), "00:00", "07:00", SEMANA);
        ListView vista = lista(actividades, R.id.lvEventos);
        assertEquals(2, vista.getCount());
        // A partial week ends in a comma before the times, while the all-week row below has a
        // period there; rows appear in creation order.
        assertTrue(textoDeFila(vista, 0).startsWith("Clase: Lun(Sí),Mar(No),Mi(Sí),Jue(No),Vi(No),Sab(No),Dom(No),10:00-11:00-"));
        assertTrue(textoDeFila(vista, 1).startsWith("Dormir: Lun(Sí),Mar(Sí),Mi(Sí),Jue(Sí),Vi(Sí),Sab(Sí),Dom(Sí). 00:00-07:00-"));
        assertEquals(R.mipmap.ic_actividad, icono(vista, 0));

        tocarFila(actividades, R.id.lvEventos, 0);
        // The negative answer must keep both rows, which is checked before the positive answer on
        // the same row deletes it.
        responder(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, lista(actividades, R.id.lvEventos).getCount());
        tocarFila(actividades, R.id.lvEventos, 0);
        responder(AlertDialog.BUTTON_POSITIVE);
        vista = lista(actividades, R.id.lvEventos);
        assertEquals(1, vista.getCount());
        assertTrue(textoDeFila(vista, 0).startsWith("Dormir: "));
        // A newly opened ActividadesAC still shows a single row, so the deletion outlasts the
        // screen instance.
        assertEquals(1, lista(abrir(ActividadesAC.class), R.id.lvEventos).getCount());
    }

    @Test
    public void actividadesIncompletas() {
        usuarioNuevo("Ana", correoNuevo());
        ActividadesAC actividades = abrir(ActividadesAC.class);
        // Three bad inputs, one per call: an empty end date, an end time before the start time,
        // and no weekday ticked. Each toast ends with a space, and none of them may add a row.
        crearActividad(actividades, "Clase", dia(0), "", "10:00", "11:00", SEMANA);
        assertEquals("Campos Obligatorios ", ShadowToast.getTextOfLatestToast());
        crearActividad(actividades, "Clase", dia(0), dia(7), "11:00", "10:30", SEMANA);
        assertEquals("Horario incorrecto ", ShadowToast.getTextOfLatestToast());
        crearActividad(actividades, "Clase", dia(0), dia(7), "10:00", "11:00");
        assertEquals("Debes seleccionar los dias de la semana ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, lista(actividades, R.id.lvEventos).getCount());
    }

    @Test
    public void eventosDeUnDia() {
        usuarioNuevo("Ana", correoNuevo());
        EventosAC eventos = abrir(EventosAC.class);
        crearEvento(eventos, "Boda", dia(3), "18:00", "23:00");
        ListView vista = lista(eventos, R.id.lvEventos);
        assertEquals(1, vista.getCount());
        assertTrue(textoDeFila(vista, 0).startsWith("Evento:Boda: " + dia(3) + ". 18:00-23:00-"));
        assertEquals(R.mipmap.ic_eventos, icono(vista, 0));

        // An empty name and an end time before the start are each refused with a toast, and the
        // single row remains.
        crearEvento(eventos, "", dia(3), "18:00", "23:00");
        assertEquals("Campos Obligatorios ", ShadowToast.getTextOfLatestToast());
        crearEvento(eventos, "Cena", dia(3), "23:00", "18:00");
        assertEquals("Horario incorrecto ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, lista(eventos, R.id.lvEventos).getCount());

        tocarFila(eventos, R.id.lvEventos, 0);
        responder(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, lista(eventos, R.id.lvEventos).getCount());
    }

    @Test
    public void metas() {
        usuarioNuevo("Ana", correoNuevo());
        MetasAC metas = abrir(MetasAC.class);
        // Saving with nothing typed gives the required-fields toast, here without the trailing
        // space the activity screens add.
        guardar(metas);
        assertEquals("Campos Obligatorios", ShadowToast.getTextOfLatestToast());

        crearMeta(metas, "Leer");
        crearMeta(metas, "Correr");
        ListView vista = lista(metas, R.id.lvMetas);
        assertEquals(2, vista.getCount());
        // A goal row is just the name and a colon, compared exactly; the first row is the first
        // goal created.
        assertEquals("Leer: ", textoDeFila(vista, 0));

        tocarFila(metas, R.id.lvMetas, 0);
        responder(AlertDialog.BUTTON_POSITIVE);
        vista = lista(metas, R.id.lvMetas);
        assertEquals(1, vista.getCount());
        assertEquals("Correr: ", textoDeFila(vista, 0));
    }
}
