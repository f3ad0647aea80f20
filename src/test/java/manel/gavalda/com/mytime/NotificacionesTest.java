/*
 * Scenarios for the notifications screen: which entries it lists and in what order, and what
 * answering each kind of entry does. colegas() yields two users who are already colleagues. Data
 * is added while logged in as one user, and then the other logs in, because entrar returns that
 * user's newly built notifications screen. Answers are given by tapping a row found by its text
 * prefix and pressing a dialog button. Their effects are then read from the colleagues, activities
 * or free-time screens.
 */
package manel.gavalda.com.mytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import manel.gavalda.com.mytime.ActividadesJava.Interno.ActividadesAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.ColegasAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.MetasAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.NotificacionsAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.TLMeetsAC;

/** J7-J11: today's notifications and answering requests. */
public class NotificacionesTest extends PruebaApp {

    @Test
    public void laListaDeHoy() {
        String[] usuarios = colegas();
        String ana = usuarios[0];
        String bea = usuarios[1];
        entrar(bea, CLAVE);
        ActividadesAC actividades = abrir(ActividadesAC.class);
        // Of these four activities only Gimnasio and Clase are expected below: Otro dia is ticked
        // for another weekday and Curso's range starts at dia(1). The list therefore filters by
        // both the date range and the weekday.
        crearActividad(actividades, "Clase", dia(-1), dia(1), "10:00", "11:00", SEMANA);
        crearActividad(actividades, "Gimnasio", dia(0), dia(0), "08:00", "09:00", diaSemana(0));
        crearActividad(actividades, "Otro dia", dia(-1), dia(1), "12:00", "13:00", diaSemana(1));
        crearActividad(actividades, "Curso", dia(1), dia(9), "12:00", "13:00", SEMANA);
        crearMeta(abrir(MetasAC.class), "Leer");
        entrar(ana, CLAVE);
        enviarMeeting(bea, "Cafe", dia(3), "10:00", "10:30");

        NotificacionsAC notificaciones = entrar(bea, CLAVE);
        // The expected order is the friend request, the activities by start time (the gym at 08:00
        // before the class at 10:00), the goal shown as advice, and the meeting request last.
        List<String> esperadas = new ArrayList<>();
        esperadas.add("Solicitud de Amistad: contact@mail.example quiere agregare a tus Colegas");
        esperadas.add("Actividad: Gimnasio 08:00-09:00");
        esperadas.add("Actividad: Clase 10:00-11:00");
        esperadas.add("Consejos: Que te parece: Leer");
        esperadas.add("Solicitud de Meeting: " + ana + " - Cafe.10:00-10:30-" + dia(3));
        assertEquals(esperadas, filas(notificaciones, R.id.lvNotificaciones));
        ListView vista = lista(notificaciones, R.id.lvNotificaciones);
        // The advice row at index 3 uses ic_meets, while both request kinds use ic_solicitudes;
        // the activity at index 2 is not checked.
        assertEquals(R.mipmap.ic_solicitudes, icono(vista, 0));
        assertEquals(R.mipmap.ic_actividad, icono(vista, 1));
        assertEquals(R.mipmap.ic_meets, icono(vista, 3));
        assertEquals(R.mipmap.ic_solicitudes, icono(vista, 4));
    }

    @Test
    public void responderSolicitudesDeAmistad() {
        String ana = correoNuevo();
        String bea = correoNuevo();
        registrar("Ana", ana);
        registrar("Bea", bea);
        entrar(ana, CLAVE);
        solicitarAmistad(bea);
        NotificacionsAC notificaciones = entrar(bea, CLAVE);
        int deAna = fila(notificaciones, R.id.lvNotificaciones, "Solicitud de Amistad: " + ana);

        tocarFila(notificaciones, R.id.lvNotificaciones, deAna);
        // The neutral button answers neither way, so the count stays at two.
        responder(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(2, lista(notificaciones, R.id.lvNotificaciones).getCount());

        tocarFila(notificaciones, R.id.lvNotificaciones, deAna);
        // Positive accepts this request; the row then at index 0 is refused with the negative
        // button, which leaves the list empty.
        responder(AlertDialog.BUTTON_POSITIVE);
        tocarFila(notificaciones, R.id.lvNotificaciones, 0);
        responder(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0, lista(notificaciones, R.id.lvNotificaciones).getCount());

        // Acceptance links both users: each sees exactly the other in colleagues, shown as name
        // and address.
        ColegasAC colegas = abrir(ColegasAC.class);
        assertEquals(1, lista(colegas, R.id.lvColegas).getCount());
        assertEquals("Ana: " + ana, textoDeFila(lista(colegas, R.id.lvColegas), 0));
        entrar(ana, CLAVE);
        colegas = abrir(ColegasAC.class);
        assertEquals(1, lista(colegas, R.id.lvColegas).getCount());
        assertEquals("Bea: " + bea, textoDeFila(lista(colegas, R.id.lvColegas), 0));
    }

    @Test
    public void responderMeetings() {
        String[] usuarios = colegas();
        String ana = usuarios[0];
        String bea = usuarios[1];
        entrar(ana, CLAVE);
        enviarMeeting(bea, "Cafe", dia(2), "10:00", "10:30");
        enviarMeeting(bea, "Cena", dia(2), "21:00", "21:30");

        NotificacionsAC notificaciones = entrar(bea, CLAVE);
        // Rows are looked up by prefix again after the first answer, because removing a row shifts
        // the indices.
        tocarFila(notificaciones, R.id.lvNotificaciones, fila(notificaciones, R.id.lvNotificaciones, "Solicitud de Meeting: " + ana + " - Cafe"));
        responder(AlertDialog.BUTTON_POSITIVE);
        tocarFila(notificaciones, R.id.lvNotificaciones, fila(notificaciones, R.id.lvNotificaciones, "Solicitud de Meeting: " + ana + " - Cena"));
        responder(AlertDialog.BUTTON_NEGATIVE);
        // A result of -1 means no row starts with the text, so no meeting request is left.
        assertEquals(-1, fila(notificaciones, R.id.lvNotificaciones, "Solicitud de Meeting"));

        // Only the accepted meeting becomes an activity, for the receiver and the sender alike.
        // Its name is the meeting description, followed by its day and times.
        String meet = "MEET:" + ana + " - Cafe.10:00-10:30-" + dia(2) + ": " + dia(2) + ". 10:00-10:30";
        ListView propias = lista(abrir(ActividadesAC.class), R.id.lvEventos);
        assertEquals(1, propias.getCount());
        assertTrue(textoDeFila(propias, 0).startsWith(meet));
        assertEquals(R.mipmap.ic_meets, icono(propias, 0));
        entrar(ana, CLAVE);
        ListView delEmisor = lista(abrir(ActividadesAC.class), R.id.lvEventos);
        assertEquals(1, delEmisor.getCount());
        assertTrue(textoDeFila(delEmisor, 0).startsWith(meet));
    }

    @Test
    public void libreParaUnMeeting() {
        String[] usuarios = colegas();
        String ana = usuarios[0];
        String bea = usuarios[1];
        ActividadesAC actividades = abrir(ActividadesAC.class);
        crearActividad(actividades, "Clase", dia(-1), dia(9), "10:00", "11:00", diaSemana(2));
        crearActividad(actividades, "Otro dia", dia(-1), dia(9), "15:00", "16:00", diaSemana(3));
        guardarActividad("Cena", "22:00", "00:00");
        entrar(ana, CLAVE);
        enviarMeeting(bea, "Cafe", dia(2), "10:00", "10:30");

        NotificacionsAC notificaciones = entrar(bea, CLAVE);
        tocarFila(notificaciones, R.id.lvNotificaciones, fila(notificaciones, R.id.lvNotificaciones, "Solicitud de Meeting"));
        responder(AlertDialog.BUTTON_NEUTRAL);
        Intent intent = iniciada(notificaciones);
        // The neutral answer starts the free-time screen for the meeting; the captured intent is
        // replayed into TLMeetsAC to inspect it.
        TLMeetsAC libre = abrir(TLMeetsAC.class, intent);
        assertEquals(ana + " - Cafe.10:00-10:30-" + dia(2), texto(libre, R.id.txtDescTLMMETs));
        // Rows are half-hour slots from midnight: index 30 is 30 * 30 = 900 minutes (15:00) and
        // index 44 is 44 * 30 = 1320 minutes (22:00). 15:00 is free because Otro dia falls on
        // another weekday.
        ListView franjas = franjasConClase(libre);
        assertEquals("Libre: 15:00", textoDeFila(franjas, 30));
        assertEquals("Libre: 00:00", textoDeFila(franjas, 0));
        assertEquals("Cena: 22:00", textoDeFila(franjas, 44));
        pulsar(libre, R.id.btVolverTLMEETS);
        assertTrue(libre.isFinishing());
    }

    @Test
    public void tocarUnaActividadUnEventoOUnConsejo() {
        String ana = correoNuevo();
        registrar("Ana", ana);
        NotificacionsAC notificaciones = entrar(ana, CLAVE);
        crearActividad(abrir(ActividadesAC.class), "Clase", dia(0), dia(0), "10:00", "11:00", SEMANA);
        crearEvento(abrir(EventosAC.class), "Boda", dia(0), "18:00", "23:00");
        crearMeta(abrir(MetasAC.class), "Leer");
        // Logging in again rebuilds the notifications so they include the entries created after
        // the first screen was opened.
        notificaciones = entrar(ana, CLAVE);

        // Each kind of row opens its own screen: activity rows go to ActividadesAC, the event row
        // (whose text repeats the Evento prefix) to EventosAC, and advice to MetasAC.
        tocarFila(notificaciones, R.id.lvNotificaciones, fila(notificaciones, R.id.lvNotificaciones, "Actividad: Clase"));
        siguiente(notificaciones, ActividadesAC.class);
        tocarFila(notificaciones, R.id.lvNotificaciones, fila(notificaciones, R.id.lvNotificaciones, "Evento: Evento:Boda"));
        siguiente(notificaciones, EventosAC.class);
        tocarFila(notificaciones, R.id.lvNotificaciones, fila(notificaciones, R.id.lvNotificaciones, "Consejos"));
        siguiente(notificaciones, MetasAC.class);
    }
}
