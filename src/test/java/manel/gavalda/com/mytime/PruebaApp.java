/*
 * Base class for Robolectric tests that work the app's screens the way a user would. Low-level
 * helpers open activities, type into text views, click, and then drain the main looper so that
 * work posted by a click runs before the test checks anything. Higher-level helpers chain these
 * into user flows: registrar fills the first registration step, entrar logs in, hacerColegas and
 * colegas pair two users, and marcarHoras and enviarMeeting drive the free-time and meeting
 * screens. The logged-in user is whoever entrar logged in last (guardarActividad reads it from
 * Backendless.UserService.CurrentUser()), so helpers act for that user. List rows are read by
 * asking each adapter to build a row view.
 */
package manel.gavalda.com.mytime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import manel.gavalda.com.mytime.ActividadesJava.Interno.ActividadesAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.ColegasAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.MeetsAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.NotificacionsAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.TiemposLibresAC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.LoginAC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.Reg1AC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.Reg2AC;
import manel.gavalda.com.mytime.Extras.Fechas;
import manel.gavalda.com.mytime.GestionDatos.Actividad;

/**
 * Drives the app's own screens as a user does. The backend stand-in keeps its data for the whole
 * run, so every test registers users of its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaApp {

    /**
     * Password for every user the helpers register; it fills both the password and the
     * confirmation fields, and entrar is later called with it.
     */
    protected static final String CLAVE = "secreta";
    /**
     * Check box ids ordered Monday first, so DayOfWeek.getValue() - 1 indexes this array;
     * crearActividad also loops over it to clear every box.
     */
    protected static final int[] SEMANA = {R.id.cbLunes, R.id.cbMartes, R.id.cbMiercoles, R.id.cbJueves,
            R.id.cbViernes, R.id.cbSabado, R.id.cbDomingo};
    /**
     * Counter shared by every test of the class loader; correoNuevo bumps it before use.
     */
    private static int usuarios;

    /**
     * The first call gives an address starting "usuario1.". The nanoTime part keeps addresses
     * apart even if the counter starts over, which matters because registered users are kept for
     * the whole run.
     */
    protected static String correoNuevo() {
        return "usuario" + (++usuarios) + "." + System.nanoTime() + "@mytime.test";
    }

    /** "dd/MM/yyyy" of today plus some days, in Madrid, the app's zone. */
    protected static String dia(int masDias) {
        // Uses a fixed zone rather than the JVM default, so the day does not shift near midnight
        // on machines in other zones. dia(0) is today and dia(2) is two days later, with the day
        // and month zero-padded.
        return LocalDate.now(ZoneId.of("Europe/Madrid")).plusDays(masDias).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    /** The weekday check box of today plus some days. */
    protected static int diaSemana(int masDias) {
        // getValue is 1 for Monday through 7 for Sunday, so a Sunday gives 7 - 1 = 6, which is
        // cbDomingo.
        return SEMANA[LocalDate.now(ZoneId.of("Europe/Madrid")).plusDays(masDias).getDayOfWeek().getValue() - 1];
    }

    protected static void esperar() {
        // Runs every task already queued on the main looper, so handlers, dialogs and toasts
        // posted by the last action take effect before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T abrir(Class<T> pantalla, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its onCreate
        // code and layout are live when it is returned. The intent carries extras such as "user".
        return Robolectric.buildActivity(pantalla, intent).setup().get();
    }

    protected static <T extends Activity> T abrir(Class<T> pantalla) {
        // The screen sees an intent with no extras.
        return abrir(pantalla, new Intent());
    }

    /** The screen that desde started last, which must be a pantalla, opened. */
    protected static <T extends Activity> T siguiente(Activity desde, Class<T> pantalla) {
        // getNextStartedActivity consumes the recorded start, so a later call gives the next one
        // or null. A null here fails on getComponent.
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(pantalla.getName(), intent.getComponent().getClassName());
        // Robolectric only records started activities and does not launch them, so the target is
        // built here with the same intent to pass its extras on.
        return abrir(pantalla, intent);
    }

    protected static Intent iniciada(Activity desde) {
        // Gives null when this activity started nothing since the last call; tests pair this with
        // assertNull.
        return shadowOf(desde).getNextStartedActivity();
    }

    /**
     * The cast to TextView covers EditText fields as well.
     */
    protected static void escribir(Activity pantalla, int id, String texto) {
        ((TextView) pantalla.findViewById(id)).setText(texto);
    }

    protected static String texto(Activity pantalla, int id) {
        return ((TextView) pantalla.findViewById(id)).getText().toString();
    }

    /**
     * performClick runs the click listener synchronously; esperar then flushes whatever the
     * listener posted.
     */
    protected static void pulsar(Activity pantalla, int id) {
        pantalla.findViewById(id).performClick();
        esperar();
    }

    protected static AlertDialog dialogo() {
        // Only the most recently shown dialog is reachable; it is null if none has been shown.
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
        // AlertDialog.getButton gives null for a button the dialog lacks, and the click then fails
        // with a NullPointerException.
        dialogo().getButton(boton).performClick();
        esperar();
    }

    /** Taps a date field and picks that day in the date dialog (month from 1). */
    protected static void elegirFecha(Activity pantalla, int campo, int anyo, int mes, int dia) {
        // Tapping the field shows the picker. It is found under the tag "DatePicker" in the
        // platform fragment manager, not the support one, so the screen must show it there.
        pulsar(pantalla, campo);
        DatePickerDialog calendario = (DatePickerDialog) ((DialogFragment) pantalla.getFragmentManager()
                .findFragmentByTag("DatePicker")).getDialog();
        // DatePicker months count from zero, so a month passed as 2 becomes 1.
        calendario.updateDate(anyo, mes - 1, dia);
        // The positive button fires the date-set listener, which writes the chosen day back into
        // the field.
        calendario.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        esperar();
    }

    protected static void tocarFila(Activity pantalla, int lista, int fila) {
        ListView vista = pantalla.findViewById(lista);
        // No row view is passed, so a listener gets null for it, and the id equals the position.
        vista.performItemClick(null, fila, fila);
        esperar();
    }

    protected static ListView lista(Activity pantalla, int id) {
        // The generic findViewById infers ListView; an id of any other view type throws
        // ClassCastException.
        return pantalla.findViewById(id);
    }

    /** Registers through the first registration step; gives the "user" extra Reg2AC gets. */
    protected static String registrar(String nombre, String correo) {
        // Covers only the first step. Every other field is fixed, so a caller chooses only the
        // name and the address.
        Reg1AC registro = abrir(Reg1AC.class);
        escribir(registro, R.id.txtDescEV, nombre);
        escribir(registro, R.id.txtMail, correo);
        escribir(registro, R.id.txtPassPerfil, CLAVE);
        escribir(registro, R.id.txtRePassPerfil, CLAVE);
        escribir(registro, R.id.txtNaixPerfil, "01/02/1990");
        pulsar(registro, R.id.btSavePerfil);
        Intent paso2 = iniciada(registro);
        // The start of Reg2AC is what shows the first step accepted the data. Any other screen, or
        // none, fails the test here.
        assertEquals(Reg2AC.class.getName(), paso2.getComponent().getClassName());
        // Gives null if the step started Reg2AC without that extra.
        return paso2.getStringExtra("user");
    }

    /** Logs in through the login screen; gives the notifications screen that opens. */
    protected static NotificacionsAC entrar(String correo, String clave) {
        LoginAC login = abrir(LoginAC.class);
        escribir(login, R.id.txtMailPerfil, correo);
        escribir(login, R.id.txtPassw, clave);
        // On LoginAC, btSiTerms is the button that sends the login.
        pulsar(login, R.id.btSiTerms);
        // A rejected login starts nothing, so this fails on a null intent instead of returning.
        return siguiente(login, NotificacionsAC.class);
    }

    protected static NotificacionsAC usuarioNuevo(String nombre, String correo) {
        // The caller ends logged in as the new user.
        registrar(nombre, correo);
        return entrar(correo, CLAVE);
    }

    /** The row of a list whose item's text starts so; -1 if none. */
    protected static int fila(Activity pantalla, int id, String comienzo) {
        // Scans from the top and returns the first row whose text starts with comienzo, so a
        // prefix of type and sender is enough to find a row.
        ListView vista = lista(pantalla, id);
        for (int i = 0; i < vista.getCount(); i++) {
            if (textoDeFila(vista, i).startsWith(comienzo)) {
                return i;
            }
        }
        return -1;
    }

    /** Every row of a list as textoDeFila gives it. */
    protected static List<String> filas(Activity pantalla, int id) {
        ListView vista = lista(pantalla, id);
        List<String> filas = new ArrayList<>();
        for (int i = 0; i < vista.getCount(); i++) {
            filas.add(textoDeFila(vista, i));
        }
        return filas;
    }

    /** The title and text of a row as its adapter shows them. */
    protected static String textoDeFila(ListView vista, int i) {
        // A null convertView makes the adapter inflate a new row, so rows that the ListView has
        // not laid out can still be read.
        View fila = vista.getAdapter().getView(i, null, vista);
        // Notification rows hold their text in txtDescNotis and other lists use txtDescEV. A row
        // with neither makes desc null and throws.
        TextView desc = fila.findViewById(R.id.txtDescNotis);
        if (desc == null) {
            desc = fila.findViewById(R.id.txtDescEV);
        }
        // A title "Libre" and a text "09:30" give "Libre: 09:30".
        return ((TextView) fila.findViewById(R.id.txtTituloLL)).getText() + ": " + desc.getText();
    }

    /** The icon resource of a row as its adapter shows it. */
    protected static int icono(ListView vista, int i) {
        ImageView imagen = vista.getAdapter().getView(i, null, vista).findViewById(R.id.imgImageLL);
        // Reads the background, not the image source. getCreatedFromResId gives the resource the
        // drawable was loaded from, for comparison with R.mipmap ids.
        return shadowOf(imagen.getBackground()).getCreatedFromResId();
    }

    /** Presses the screen's save button and confirms the question. */
    protected static void guardar(Activity pantalla) {
        // The create screens share btAsignarEvento and ask for confirmation, which the positive
        // button gives.
        pulsar(pantalla, R.id.btAsignarEvento);
        responder(AlertDialog.BUTTON_POSITIVE);
    }

    protected static void crearMeta(Activity pantalla, String desc) {
        escribir(pantalla, R.id.txtDescEV, desc);
        guardar(pantalla);
    }

    protected static void crearActividad(ActividadesAC pantalla, String desc, String desde, String hasta,
                                         String inicio, String fin, int... dias) {
        escribir(pantalla, R.id.txtDescEV, desc);
        escribir(pantalla, R.id.txtFechaEV, desde);
        escribir(pantalla, R.id.txtFFinR2, hasta);
        escribir(pantalla, R.id.txtHoraIniciEV, inicio);
        escribir(pantalla, R.id.txtHiraEV, fin);
        // Clears every box first, so boxes checked by an earlier call on the same screen, or by
        // default, do not carry over.
        for (int dia : SEMANA) {
            ((CheckBox) pantalla.findViewById(dia)).setChecked(false);
        }
        for (int dia : dias) {
            ((CheckBox) pantalla.findViewById(dia)).setChecked(true);
        }
        guardar(pantalla);
    }

    protected static void crearEvento(EventosAC pantalla, String desc, String fecha, String inicio, String fin) {
        escribir(pantalla, R.id.txtDescEV, desc);
        escribir(pantalla, R.id.txtFechaEV, fecha);
        escribir(pantalla, R.id.txtHoraIniciEV, inicio);
        escribir(pantalla, R.id.txtHiraEV, fin);
        guardar(pantalla);
    }

    /** The logged-in user asks for a colleague from the Colegas screen. */
    protected static ColegasAC solicitarAmistad(String correo) {
        // Opens a fresh ColegasAC, so the request goes out from whoever is logged in.
        ColegasAC colegas = abrir(ColegasAC.class);
        escribir(colegas, R.id.txtDescEV, correo);
        pulsar(colegas, R.id.btEnviarSolicitudColega);
        return colegas;
    }

    /** de asks a for friendship, and a accepts it on the notifications screen. */
    protected static void hacerColegas(String de, String a) {
        // The order matters. Logging in as de makes de the sender; logging in as a switches the
        // current user to the receiver.
        entrar(de, CLAVE);
        solicitarAmistad(a);
        NotificacionsAC notificaciones = entrar(a, CLAVE);
        // The row is found by its title plus the start of its text, "Solicitud de Amistad: "
        // followed by the sender's address.
        tocarFila(notificaciones, R.id.lvNotificaciones, fila(notificaciones, R.id.lvNotificaciones, "Solicitud de Amistad: " + de));
        responder(AlertDialog.BUTTON_POSITIVE);
    }

    /** Two new users, Ana and Bea, made colleagues: Ana asked, Bea accepted and stays logged in. */
    protected static String[] colegas() {
        // registrar does not log either user in; hacerColegas does that itself.
        String ana = correoNuevo();
        String bea = correoNuevo();
        registrar("Ana", ana);
        registrar("Bea", bea);
        hacerColegas(ana, bea);
        return new String[]{ana, bea};
    }

    /** The free-time screen, loaded for a date, with the slots of these hours checked. */
    protected static TiemposLibresAC marcarHoras(String fecha, String... horas) {
        TiemposLibresAC libres = abrir(TiemposLibresAC.class);
        // The date is typed in directly, without the picker; btSelectTimeTL then loads that day's
        // slots.
        escribir(libres, R.id.txtDescEV, fecha);
        pulsar(libres, R.id.btSelectTimeTL);
        for (String hora : horas) {
            // Rows are half-hour slots counted from 00:00, so "10:30", 630 minutes, becomes row
            // 21.
            int franja = new Fechas().toMins(hora) / 30;
            lista(libres, R.id.lvTLMEETS).performItemClick(null, franja, franja);
        }
        return libres;
    }

    /**
     * The 49 half-hour slots of a day with a class from 10:00 to 11:00, as a free-time screen lists
     * them: free before it, busy during it, free after it.
     */
    protected static ListView franjasConClase(Activity pantalla) {
        ListView franjas = lista(pantalla, R.id.lvTLMEETS);
        // 49 rows: half-hour starts from 00:00 (row 0) to 23:30 (row 47), plus row 48, which the
        // midnight test shows as 23:59.
        assertEquals(49, franjas.getCount());
        assertEquals("Libre: 09:30", textoDeFila(franjas, 19));
        // Both 10:00 (row 20) and 11:00 (row 22) carry the class title, so the end time is itself
        // shown as taken.
        assertEquals("Clase: 10:00", textoDeFila(franjas, 20));
        assertEquals("Clase: 11:00", textoDeFila(franjas, 22));
        // The row between them, 10:30 at row 21, shows the busy icon, and 11:30 at row 23 is free
        // again.
        assertEquals(R.mipmap.ic_ocupado, icono(franjas, 21));
        assertEquals(R.mipmap.ic_libre, icono(franjas, 23));
        return franjas;
    }

    /** Stores a daily activity of the logged-in user, from today to the day after tomorrow. */
    protected static void guardarActividad(String desc, String inicio, String fin) {
        // Saved straight through Persistence, skipping the screen and its checks, so a test can
        // store many activities or an end of "00:00" quickly.
        Actividad actividad = new Actividad();
        // One chained assignment sets activa and all seven weekdays to true.
        actividad.activa = actividad.lunes = actividad.martes = actividad.miercoles = actividad.jueves =
                actividad.viernes = actividad.sabado = actividad.domingo = true;
        actividad.desc = desc;
        actividad.horainicio = inicio;
        actividad.horafin = fin;
        actividad.fechainicio = new Fechas().convertirFecha(dia(0));
        actividad.fechafin = new Fechas().convertirFecha(dia(2));
        // Needs a logged-in user; without one, CurrentUser() gives nothing to read the id from.
        actividad.propietarioId = Backendless.UserService.CurrentUser().getObjectId();
        Backendless.Persistence.save(actividad, new AsyncCallback<Actividad>() {
            public void handleResponse(Actividad guardada) {
            }

            public void handleFault(BackendlessFault fault) {
                // A rejected save becomes an AssertionError, thrown wherever the callback runs.
                throw new AssertionError(fault.getMessage());
            }
        });
    }

    /** The logged-in user asks a colleague for a meeting at these hours, through Tiempos Libres. */
    protected static MeetsAC enviarMeeting(String colega, String desc, String fecha, String... horas) {
        TiemposLibresAC libres = marcarHoras(fecha, horas);
        pulsar(libres, R.id.bttoMeetTL);
        MeetsAC meets = siguiente(libres, MeetsAC.class);
        // Taps every row whose text ends with the colleague's address, so more than one match
        // means more than one tap.
        for (int i = 0; i < lista(meets, R.id.lvMeets).getCount(); i++) {
            if (textoDeFila(lista(meets, R.id.lvMeets), i).endsWith(colega)) {
                tocarFila(meets, R.id.lvMeets, i);
            }
        }
        escribir(meets, R.id.txtDescEV, desc);
        // Pressing save is the last step. The returned screen lets the caller check the toast and
        // whether it finished.
        pulsar(meets, R.id.btSaveMeet);
        return meets;
    }
}
