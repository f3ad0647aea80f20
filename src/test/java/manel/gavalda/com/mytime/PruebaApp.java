package manel.gavalda.com.mytime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import manel.gavalda.com.mytime.ActividadesJava.Interno.NotificacionsAC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.LoginAC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.Reg1AC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.Reg2AC;

/**
 * Drives the app's own screens as a user does. The backend stand-in keeps its data for the whole
 * run, so every test registers users of its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaApp {

    protected static final String CLAVE = "secreta";
    private static int usuarios;

    protected static String correoNuevo() {
        return "usuario" + (++usuarios) + "." + System.nanoTime() + "@mytime.test";
    }

    /** "dd/MM/yyyy" of today plus some days, in Madrid, the app's zone. */
    protected static String dia(int masDias) {
        return LocalDate.now(ZoneId.of("Europe/Madrid")).plusDays(masDias).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    protected static void esperar() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T abrir(Class<T> pantalla, Intent intent) {
        return Robolectric.buildActivity(pantalla, intent).setup().get();
    }

    protected static <T extends Activity> T abrir(Class<T> pantalla) {
        return abrir(pantalla, new Intent());
    }

    /** The screen that desde started last, which must be a pantalla, opened. */
    protected static <T extends Activity> T siguiente(Activity desde, Class<T> pantalla) {
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(pantalla.getName(), intent.getComponent().getClassName());
        return abrir(pantalla, intent);
    }

    protected static Intent iniciada(Activity desde) {
        return shadowOf(desde).getNextStartedActivity();
    }

    protected static void escribir(Activity pantalla, int id, String texto) {
        ((TextView) pantalla.findViewById(id)).setText(texto);
    }

    protected static String texto(Activity pantalla, int id) {
        return ((TextView) pantalla.findViewById(id)).getText().toString();
    }

    protected static void pulsar(Activity pantalla, int id) {
        pantalla.findViewById(id).performClick();
        esperar();
    }

    protected static AlertDialog dialogo() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String mensaje() {
        return shadowOf(dialogo()).getMessage().toString();
    }

    protected static String titulo() {
        return shadowOf(dialogo()).getTitle().toString();
    }

    /** Presses a button (AlertDialog.BUTTON_POSITIVE ...) of the latest dialog. */
    protected static void responder(int boton) {
        dialogo().getButton(boton).performClick();
        esperar();
    }

    protected static void tocarFila(Activity pantalla, int lista, int fila) {
        ListView vista = pantalla.findViewById(lista);
        vista.performItemClick(null, fila, fila);
        esperar();
    }

    protected static ListView lista(Activity pantalla, int id) {
        return pantalla.findViewById(id);
    }

    /** Registers through the first registration step; gives the "user" extra Reg2AC gets. */
    protected static String registrar(String nombre, String correo) {
        Reg1AC registro = abrir(Reg1AC.class);
        escribir(registro, R.id.txtDescEV, nombre);
        escribir(registro, R.id.txtMail, correo);
        escribir(registro, R.id.txtPassPerfil, CLAVE);
        escribir(registro, R.id.txtRePassPerfil, CLAVE);
        escribir(registro, R.id.txtNaixPerfil, "01/02/1990");
        pulsar(registro, R.id.btSavePerfil);
        Intent paso2 = iniciada(registro);
        assertEquals(Reg2AC.class.getName(), paso2.getComponent().getClassName());
        return paso2.getStringExtra("user");
    }

    /** Logs in through the login screen; gives the notifications screen that opens. */
    protected static NotificacionsAC entrar(String correo, String clave) {
        LoginAC login = abrir(LoginAC.class);
        escribir(login, R.id.txtMailPerfil, correo);
        escribir(login, R.id.txtPassw, clave);
        pulsar(login, R.id.btSiTerms);
        return siguiente(login, NotificacionsAC.class);
    }

    protected static NotificacionsAC usuarioNuevo(String nombre, String correo) {
        registrar(nombre, correo);
        return entrar(correo, CLAVE);
    }
}
