/*
 * Tests the login screen, the password reset, the terms screen and the three registration steps.
 * Each user gets an address from correoNuevo, so accounts left by other tests cannot collide.
 * Later steps are opened directly with the "user" extra that registrar returns. Tests then check
 * toasts, dialog titles and messages, and which screen was or was not started.
 */
package manel.gavalda.com.mytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import manel.gavalda.com.mytime.ActividadesJava.Interno.NotificacionsAC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.LoginAC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.Reg1AC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.Reg2AC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.Reg3AC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.TermsAC;
import manel.gavalda.com.mytime.GestionDatos.Notis;

/** J1-J6: log in, reset the password, the terms and the three registration steps. */
public class RegistroTest extends PruebaApp {

    @Test
    public void entrarAbreNotificacionesYUnaClaveMalaAvisa() {
        String correo = correoNuevo();
        registrar("Ana", correo);
        // A correct login must reach NotificacionsAC; the wrong password is then tried on a new
        // LoginAC.
        assertEquals(NotificacionsAC.class, entrar(correo, CLAVE).getClass());

        LoginAC login = abrir(LoginAC.class);
        escribir(login, R.id.txtMailPerfil, correo);
        escribir(login, R.id.txtPassw, "otra");
        pulsar(login, R.id.btSiTerms);
        assertEquals("Alerta", titulo());
        assertEquals("Invalid login or password", mensaje());
        // Each LoginAC has its own record of started screens, so the earlier successful login does
        // not affect this null.
        assertNull(iniciada(login));
    }

    @Test
    public void restablecerLaClave() {
        String correo = correoNuevo();
        registrar("Ana", correo);
        LoginAC login = abrir(LoginAC.class);
        // With the address field empty, the screen asks for an address and shows no confirmation.
        pulsar(login, R.id.btForgotPass);
        assertEquals("Introduzca su correo", mensaje());

        escribir(login, R.id.txtMailPerfil, correo);
        pulsar(login, R.id.btForgotPass);
        // With an address, a confirmation comes first and its positive button sends the reset.
        responder(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Hemos enviado un correo a su cuenta", mensaje());

        escribir(login, R.id.txtMailPerfil, "nadie@mytime.test");
        pulsar(login, R.id.btForgotPass);
        responder(AlertDialog.BUTTON_POSITIVE);
        // An address with no account gives an alert whose message names that address.
        assertEquals("Alerta", titulo());
        assertTrue(mensaje().contains("nadie@mytime.test"));
    }

    @Test
    public void aceptarORechazarLosTerminos() {
        LoginAC login = abrir(LoginAC.class);
        // bNoTerms on LoginAC opens the terms. On TermsAC, btSiTerms accepts and moves to Reg1AC.
        pulsar(login, R.id.bNoTerms);
        TermsAC terminos = siguiente(login, TermsAC.class);
        pulsar(terminos, R.id.btSiTerms);
        assertEquals(Reg1AC.class.getName(), iniciada(terminos).getComponent().getClassName());
        assertTrue(terminos.isFinishing());

        // A new TermsAC, since the first one is already finishing. Declining only closes it.
        terminos = abrir(TermsAC.class);
        pulsar(terminos, R.id.bNoTerms);
        assertTrue(terminos.isFinishing());
        assertNull(iniciada(terminos));
    }

    @Test
    public void registroConLaFechaDelCalendario() {
        Reg1AC registro = abrir(Reg1AC.class);
        String correo = correoNuevo();
        escribir(registro, R.id.txtDescEV, "Ana");
        escribir(registro, R.id.txtMail, correo);
        escribir(registro, R.id.txtPassPerfil, CLAVE);
        escribir(registro, R.id.txtRePassPerfil, CLAVE);
        elegirFecha(registro, R.id.txtNaixPerfil, 1990, 2, 3);
        // The picker writes the chosen day back as zero-padded dd/MM/yyyy.
        assertEquals("03/02/1990", texto(registro, R.id.txtNaixPerfil));

        pulsar(registro, R.id.btSavePerfil);
        Intent paso2 = iniciada(registro);
        assertEquals(Reg2AC.class.getName(), paso2.getComponent().getClassName());
        assertTrue(paso2.getStringExtra("user").length() > 0);
        // Step one closes itself once step two is started.
        assertTrue(registro.isFinishing());

        // The new user logs in and finds the welcome request of the MyTime team.
        NotificacionsAC notificaciones = entrar(correo, CLAVE);
        // Row 0 holds the Notis object itself, so its type and text are read without building a
        // view. A new account starts with one friend request waiting.
        Notis bienvenida = (Notis) lista(notificaciones, R.id.lvNotificaciones).getItemAtPosition(0);
        assertEquals("Solicitud de Amistad", bienvenida.getTipo());
        assertEquals("contact@mail.example quiere agregare a tus Colegas", bienvenida.getDesc());
    }

    @Test
    public void registroRechazado() {
        Reg1AC registro = abrir(Reg1AC.class);
        escribir(registro, R.id.txtDescEV, "Ana");
        pulsar(registro, R.id.btSavePerfil);
        // With only a name filled in, the screen rejects the form with a toast.
        assertEquals("Campos Obligatorios", ShadowToast.getTextOfLatestToast());

        String correo = correoNuevo();
        escribir(registro, R.id.txtMail, correo);
        escribir(registro, R.id.txtPassPerfil, CLAVE);
        escribir(registro, R.id.txtRePassPerfil, "otra");
        escribir(registro, R.id.txtNaixPerfil, "01/02/1990");
        pulsar(registro, R.id.btSavePerfil);
        assertEquals("Las contraseñas no coinciden", ShadowToast.getTextOfLatestToast());
        // A mismatched confirmation starts nothing.
        assertNull(iniciada(registro));

        // Registers the same address on another screen, then fixes the confirmation here and
        // resends. The duplicate address gives a warning dialog that names it.
        registrar("Otra Ana", correo);
        escribir(registro, R.id.txtRePassPerfil, CLAVE);
        pulsar(registro, R.id.btSavePerfil);
        assertEquals("Advertencia", titulo());
        assertTrue(mensaje().contains(correo));
        assertNull(iniciada(registro));
    }

    @Test
    public void segundoPasoActividades() {
        // The intent is kept so the end can check that step two passes the same "user" on to step
        // three.
        Intent intent = new Intent().putExtra("user", registrar("Ana", correoNuevo()));
        Reg2AC paso2 = abrir(Reg2AC.class, intent);
        escribir(paso2, R.id.txtDescEV, "Dormir");
        escribir(paso2, R.id.txtFechaEV, dia(0));
        escribir(paso2, R.id.txtFFinR2, dia(30));
        escribir(paso2, R.id.txtHoraIniciEV, "00:00");
        escribir(paso2, R.id.txtHiraEV, "07:00");
        ((CheckBox) paso2.findViewById(R.id.cbLunes)).setChecked(true);
        guardar(paso2);
        // The saved activity shows up as one row, and the description field is cleared for the
        // next entry.
        assertEquals(1, lista(paso2, R.id.lvActividades).getCount());
        assertEquals("", texto(paso2, R.id.txtDescEV));

        tocarFila(paso2, R.id.lvActividades, 0);
        // Tapping a row and confirming deletes it.
        responder(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, lista(paso2, R.id.lvActividades).getCount());

        // btSavePerfil moves on to step three even with no activities saved.
        pulsar(paso2, R.id.btSavePerfil);
        Intent paso3 = iniciada(paso2);
        assertEquals(Reg3AC.class.getName(), paso3.getComponent().getClassName());
        assertEquals(intent.getStringExtra("user"), paso3.getStringExtra("user"));
    }

    @Test
    public void segundoPasoRechazaLoIncompleto() {
        Reg2AC paso2 = abrir(Reg2AC.class, new Intent().putExtra("user", registrar("Ana", correoNuevo())));
        escribir(paso2, R.id.txtDescEV, "Trabajo");
        guardar(paso2);
        // These step-two toasts end with a space, and the assertions must match them exactly.
        assertEquals("Campos Obligatorios ", ShadowToast.getTextOfLatestToast());

        escribir(paso2, R.id.txtFechaEV, dia(0));
        escribir(paso2, R.id.txtFFinR2, dia(30));
        escribir(paso2, R.id.txtHoraIniciEV, "09:00");
        // A start equal to the end gives the schedule error.
        escribir(paso2, R.id.txtHiraEV, "09:00");
        guardar(paso2);
        assertEquals("Horario incorrecto ", ShadowToast.getTextOfLatestToast());

        escribir(paso2, R.id.txtHiraEV, "17:00");
        guardar(paso2);
        // With no weekday checked the save is refused, and the list never gets an adapter.
        assertEquals("Debes seleccionar los dias de la semana ", ShadowToast.getTextOfLatestToast());
        assertEquals(null, lista(paso2, R.id.lvActividades).getAdapter());
    }

    @Test
    public void tercerPasoMetas() {
        Reg3AC paso3 = abrir(Reg3AC.class, new Intent().putExtra("user", registrar("Ana", correoNuevo())));
        guardar(paso3);
        // Unlike step two, this toast has no trailing space.
        assertEquals("Campos Obligatorios", ShadowToast.getTextOfLatestToast());

        crearMeta(paso3, "Leer un libro");
        assertEquals(1, lista(paso3, R.id.lvMetas).getCount());

        tocarFila(paso3, R.id.lvMetas, 0);
        responder(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, lista(paso3, R.id.lvMetas).getCount());

        pulsar(paso3, R.id.btSavePerfil);
        // The last step closes itself; no next screen is checked.
        assertTrue(paso3.isFinishing());
    }
}
