/*
 * Drives the options menu of every inner screen by filling a RoboMenu and selecting entries by
 * their visible title, then checks navigation, the help dialog, the exit question and the Back
 * key. conMenu opens the screens in the same order as the help window names. MeetsAC is started
 * with an intent from conHorario that carries a free-time list and a date. Where a screen
 * navigates, the destination is read from the intent it started.
 */
package manel.gavalda.com.mytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;

import manel.gavalda.com.mytime.ActividadesJava.Interno.ActividadesAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.CalendarioAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.ColegasAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.MeetsAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.MetasAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.NotificacionsAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.PerfilAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.TiemposLibresAC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.LoginAC;
import manel.gavalda.com.mytime.GestionDatos.TiemposLibre;

/** J20: the menu of every inner screen, its help, the exit question and Back. */
public class MenuTest extends PruebaApp {

    /** Picks the menu entry with this title, as the action bar does. */
    private static void elegir(Activity pantalla, String titulo) {
        // A fresh RoboMenu per call, filled by the screen's own onCreateOptionsMenu, so each
        // lookup sees only that screen's entries.
        Menu menu = new RoboMenu(pantalla);
        pantalla.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem opcion = menu.getItem(i);
            if (opcion.getTitle().toString().equals(titulo)) {
                pantalla.onOptionsItemSelected(opcion);
                esperar();
                return;
            }
        }
        // Reached only when no title matched, so a renamed entry fails the test with its title in
        // the message.
        throw new AssertionError("no menu entry " + titulo);
    }

    private static Intent conHorario() {
        ArrayList<TiemposLibre> horario = new ArrayList<>();
        // Two slots half an hour apart; only the start time is set on each.
        for (String hora : new String[]{"10:00", "10:30"}) {
            TiemposLibre franja = new TiemposLibre();
            franja.setHoraLibre(hora);
            horario.add(franja);
        }
        return new Intent().putExtra("horario", horario).putExtra("fecha", dia(1));
    }

    /** Every screen with the app's menu, in the order of ventanas. */
    private static Activity[] conMenu() {
        return new Activity[]{abrir(NotificacionsAC.class), abrir(PerfilAC.class), abrir(ColegasAC.class),
                abrir(CalendarioAC.class), abrir(ActividadesAC.class), abrir(MetasAC.class), abrir(EventosAC.class),
                abrir(TiemposLibresAC.class), abrir(MeetsAC.class, conHorario())};
    }

    @Test
    public void cadaTituloAbreSuPantalla() {
        usuarioNuevo("Ana", correoNuevo());
        Object[][] destinos = {
                {"Notificaciones", NotificacionsAC.class}, {"Perfil", PerfilAC.class}, {"Colegas", ColegasAC.class},
                {"Calendario", CalendarioAC.class}, {"Actividades", ActividadesAC.class}, {"Metas", MetasAC.class},
                {"Eventos", EventosAC.class}, {"Tiempos Libres", TiemposLibresAC.class},
        };
        // The notifications screen is reopened every round because choosing an entry finishes it.
        // The screen it launches must carry CLEAR_TOP.
        for (Object[] destino : destinos) {
            NotificacionsAC notificaciones = abrir(NotificacionsAC.class);
            elegir(notificaciones, (String) destino[0]);
            assertTrue(notificaciones.isFinishing());
            Intent abierta = iniciada(notificaciones);
            assertEquals(((Class<?>) destino[1]).getName(), abierta.getComponent().getClassName());
            // Masking means other flags on the intent cannot fail the check; only CLEAR_TOP is
            // required.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, abierta.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @Test
    public void laAyudaDeCadaPantalla() {
        usuarioNuevo("Ana", correoNuevo());
        Activity[] pantallas = conMenu();
        // Window names as the help text spells them, index-aligned with conMenu; the last two
        // differ from the menu titles.
        String[] ventanas = {"Notificaciones", "Perfil", "Colegas", "Calendario", "Actividades", "Metas", "Eventos",
                "TL's", "MEETINGS"};
        for (int i = 0; i < pantallas.length; i++) {
            elegir(pantallas[i], "Ayuda");
            assertEquals("Ayuda", titulo());
            // The whole help text is passed as the failure message, so a mismatch shows what was
            // actually displayed.
            assertTrue(mensaje(), mensaje().startsWith("En la ventana de " + ventanas[i] + ":\n"));
            assertTrue(mensaje().endsWith("te esperamos en: contact@mail.example"));
            // Help only shows a dialog, so the screen must stay open.
            assertTrue(!pantallas[i].isFinishing());
        }
    }

    @Test
    public void salirPreguntaAntes() {
        usuarioNuevo("Ana", correoNuevo());
        Activity[] pantallas = conMenu();
        for (Activity pantalla : pantallas) {
            elegir(pantalla, "Salir");
            assertEquals("¿Quieres Salir de MyTime?", mensaje());
            assertEquals("Continuar", dialogo().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            // Declining must close the dialog without leaving the screen.
            responder(AlertDialog.BUTTON_NEGATIVE);
            assertTrue(!dialogo().isShowing());
        }
        // The login screen is not in conMenu, so its exit question is reached through Back
        // instead.
        LoginAC login = abrir(LoginAC.class);
        login.onBackPressed();
        assertEquals("¿Quieres Salir de MyTime?", mensaje());
        responder(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(!login.isFinishing());
    }

    @Test
    public void atrasVuelveALasNotificaciones() {
        usuarioNuevo("Ana", correoNuevo());
        Activity[] pantallas = {abrir(PerfilAC.class), abrir(ColegasAC.class), abrir(CalendarioAC.class),
                abrir(ActividadesAC.class), abrir(MetasAC.class), abrir(EventosAC.class), abrir(TiemposLibresAC.class)};
        for (Activity pantalla : pantallas) {
            // Back from each of these screens finishes it and starts notifications; the meetings
            // screen returns to free times instead.
            pantalla.onBackPressed();
            assertTrue(pantalla.isFinishing());
            assertEquals(NotificacionsAC.class.getName(), iniciada(pantalla).getComponent().getClassName());
        }
        MeetsAC meets = abrir(MeetsAC.class, conHorario());
        meets.onBackPressed();
        assertEquals(TiemposLibresAC.class.getName(), iniciada(meets).getComponent().getClassName());
    }
}
