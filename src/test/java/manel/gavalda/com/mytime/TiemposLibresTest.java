/*
 * Tests the free-time screen and the meeting requests it leads to. The screen lists a day as 49
 * half-hour slots marked free or taken by the user's activities and events. Later tests choose
 * slots, pick a colleague on MeetsAC and follow the request to the colleague's notifications. Data
 * is created through the screens, or saved directly by guardarActividad.
 */
package manel.gavalda.com.mytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import manel.gavalda.com.mytime.ActividadesJava.Interno.ActividadesAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.CalendarioAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.MeetsAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.NotificacionsAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.TiemposLibresAC;
import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;

/** J18-J19: free time and meeting requests. */
public class TiemposLibresTest extends PruebaApp {

    @Test
    public void franjasLibresDeHoyYDeOtraFecha() {
        usuarioNuevo("Ana", correoNuevo());
        // The class runs only today, every weekday, from 10:00 to 11:00, which is the layout
        // franjasConClase expects.
        crearActividad(abrir(ActividadesAC.class), "Clase", dia(0), dia(0), "10:00", "11:00", SEMANA);
        // The event is two days ahead, so today's row 36 (18:00, 36 × 30 minutes) must still be
        // free.
        crearEvento(abrir(EventosAC.class), "Boda", dia(2), "18:00", "19:00");

        TiemposLibresAC libres = abrir(TiemposLibresAC.class);
        // The screen opens on today's date.
        assertEquals(dia(0), texto(libres, R.id.txtDescEV));
        ListView franjas = franjasConClase(libres);
        assertEquals("Libre: 18:00", textoDeFila(franjas, 36));

        LocalDate otra = LocalDate.now(ZoneId.of("Europe/Madrid")).plusDays(2);
        elegirFecha(libres, R.id.txtDescEV, otra.getYear(), otra.getMonthValue(), otra.getDayOfMonth());
        pulsar(libres, R.id.btSelectTimeTL);
        franjas = lista(libres, R.id.lvTLMEETS);
        assertEquals(49, franjas.getCount());
        // The class's range ended today, so on the other day 10:00 is free.
        assertEquals("Libre: 10:00", textoDeFila(franjas, 20));
        // Event rows are titled "Evento:" plus the description, from 18:00 (row 36) through 19:00
        // (row 38).
        assertEquals("Evento:Boda: 18:00", textoDeFila(franjas, 36));
        assertEquals("Evento:Boda: 19:00", textoDeFila(franjas, 38));
        assertEquals("Libre: 19:30", textoDeFila(franjas, 39));
    }

    @Test
    public void elegirFranjasParaUnMeeting() {
        usuarioNuevo("Ana", correoNuevo());
        TiemposLibresAC libres = abrir(TiemposLibresAC.class);
        escribir(libres, R.id.txtDescEV, "");
        pulsar(libres, R.id.btSelectTimeTL);
        assertEquals("Selecciona una fecha", ShadowToast.getTextOfLatestToast());
        // Clears the first toast, so the next assertion cannot pass on it.
        ShadowToast.reset();
        pulsar(libres, R.id.bttoMeetTL);
        assertEquals("Selecciona una fecha", ShadowToast.getTextOfLatestToast());

        libres = marcarHoras(dia(1), "10:00");
        pulsar(libres, R.id.bttoMeetTL);
        // A single slot is refused, since at least two are needed.
        assertEquals("Se necesitan escoger como mínimo dos items", ShadowToast.getTextOfLatestToast());
        assertNull(iniciada(libres));

        // Row 21 is 10:30. The intent then carries the date and the chosen slots in order, as a
        // serialized list of TiemposLibre.
        lista(libres, R.id.lvTLMEETS).performItemClick(null, 21, 21);
        pulsar(libres, R.id.bttoMeetTL);
        Intent meet = iniciada(libres);
        assertEquals(MeetsAC.class.getName(), meet.getComponent().getClassName());
        assertEquals(dia(1), meet.getStringExtra("fecha"));
        @SuppressWarnings("unchecked")
        List<TiemposLibre> horario = (List<TiemposLibre>) meet.getSerializableExtra("horario");
        assertEquals(2, horario.size());
        assertEquals("10:00", horario.get(0).getHoraLibre());
        assertEquals("10:30", horario.get(1).getHoraLibre());
    }

    @Test
    public void enviarUnMeetingAUnColega() {
        String[] usuarios = colegas();
        String ana = usuarios[0];
        String bea = usuarios[1];
        entrar(ana, CLAVE);
        TiemposLibresAC libres = marcarHoras(dia(1), "10:00", "10:30", "11:00");
        pulsar(libres, R.id.bttoMeetTL);
        MeetsAC meets = siguiente(libres, MeetsAC.class);
        // Slots 10:00, 10:30 and 11:00 show as the range from the first to the last, followed by
        // the date.
        assertEquals("10:00-11:00 " + dia(1), texto(meets, R.id.txtHorarioMEETS));
        // The only colleague row is Bea's.
        assertEquals(1, lista(meets, R.id.lvMeets).getCount());

        pulsar(meets, R.id.btSaveMeet);
        // The description is checked before the colleague.
        assertEquals("Campos Obligatorios", ShadowToast.getTextOfLatestToast());
        escribir(meets, R.id.txtDescEV, "Cafe");
        pulsar(meets, R.id.btSaveMeet);
        assertEquals("Selecciona un Colega", ShadowToast.getTextOfLatestToast());
        assertNull(iniciada(meets));

        tocarFila(meets, R.id.lvMeets, 0);
        // Tapping the row fills the colleague field with her address.
        assertEquals(bea, texto(meets, R.id.txtColegaMEETS));
        pulsar(meets, R.id.btSaveMeet);
        assertEquals("Solicitud Enviada", ShadowToast.getTextOfLatestToast());
        assertTrue(meets.isFinishing());
        // Sending finishes MeetsAC and starts TiemposLibresAC again.
        siguiente(meets, TiemposLibresAC.class);

        NotificacionsAC notificaciones = entrar(bea, CLAVE);
        // The row text holds the sender, then the description, start, end and date, joined as
        // shown.
        assertTrue(fila(notificaciones, R.id.lvNotificaciones,
                "Solicitud de Meeting: " + ana + " - Cafe.10:00-11:00-" + dia(1)) >= 0);
    }

    /** A dinner until midnight, stored after ten other activities, on every screen that lists the day. */
    @Test
    public void unaCenaHastaMedianocheTrasDiezActividades() {
        usuarioNuevo("Ana", correoNuevo());
        // Ten short activities are stored before the dinner, which ends at "00:00".
        for (int i = 0; i < 10; i++) {
            guardarActividad("Tarea", "01:00", "01:30");
        }
        guardarActividad("Cena", "22:00", "00:00");

        TiemposLibresAC libres = abrir(TiemposLibresAC.class);
        // Checks today, then tomorrow by typing dia(1): the activities run from today to two days
        // ahead, so both days show the same rows.
        for (int vez = 0; vez < 2; vez++) {
            ListView franjas = lista(libres, R.id.lvTLMEETS);
            assertEquals("Libre: 00:00", textoDeFila(franjas, 0));
            assertEquals("Libre: 21:30", textoDeFila(franjas, 43));
            assertEquals("Cena: 22:00", textoDeFila(franjas, 44));
            // Row 48 shows 23:59, so an end of 00:00 covers the day's last row.
            assertEquals("Cena: 23:59", textoDeFila(franjas, 48));
            escribir(libres, R.id.txtDescEV, dia(1));
            pulsar(libres, R.id.btSelectTimeTL);
        }
        assertTrue(fila(abrir(NotificacionsAC.class), R.id.lvNotificaciones, "Actividad: Cena 22:00-00:00") >= 0);
        // The calendar row must match exactly, trailing space included, while the notification row
        // needs only its prefix.
        assertTrue(filas(abrir(CalendarioAC.class), R.id.lvCAL).contains("->: Cena 22:00-00:00 "));
    }
}
