/*
 * Scenarios for the profile screen, which shows and saves the logged-in user's data, and for the
 * colleagues screen, which sends friend requests. Profile changes are verified in three ways: by
 * reading the fields back, by logging in with the new password, and by trying the old password,
 * which must start nothing. Request checks read the latest toast or dialog and whether the screen
 * started another one.
 */
package manel.gavalda.com.mytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import manel.gavalda.com.mytime.ActividadesJava.Interno.ColegasAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.NotificacionsAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.PerfilAC;
import manel.gavalda.com.mytime.ActividadesJava.RegistroUsuario.LoginAC;

/** J12-J13: the profile and the colleagues. */
public class PerfilColegasTest extends PruebaApp {

    @Test
    public void cambiarElPerfil() {
        String ana = correoNuevo();
        usuarioNuevo("Ana", ana);
        PerfilAC perfil = abrir(PerfilAC.class);
        assertEquals("Ana", texto(perfil, R.id.txtDescEV));
        assertEquals(ana, texto(perfil, R.id.txtMailPerfil));
        // The password field shows the stored password in plain text, equal to CLAVE.
        assertEquals("01/02/1990", texto(perfil, R.id.txtNaixPerfil));
        assertEquals(CLAVE, texto(perfil, R.id.txtPassPerfil));

        // Chosen through the date dialog, so the field receives its padded day/month/year text,
        // which is read back after saving.
        elegirFecha(perfil, R.id.txtNaixPerfil, 1985, 12, 24);
        escribir(perfil, R.id.txtPassPerfil, "nueva");
        escribir(perfil, R.id.txtRePassPerfil, "nueva");
        pulsar(perfil, R.id.btSavePerfil);
        assertEquals("Datos Guardados", mensaje());
        // After the field is cleared and the saved-data dialog is confirmed, the saved date shows
        // again, so confirming reloads the stored values.
        escribir(perfil, R.id.txtNaixPerfil, "");
        responder(AlertDialog.BUTTON_POSITIVE);
        assertEquals("24/12/1985", texto(perfil, R.id.txtNaixPerfil));
        assertEquals("nueva", texto(perfil, R.id.txtRePassPerfil));

        entrar(ana, "nueva");
        LoginAC login = abrir(LoginAC.class);
        escribir(login, R.id.txtMailPerfil, ana);
        escribir(login, R.id.txtPassw, CLAVE);
        // The old password no longer works: the login button starts no screen.
        pulsar(login, R.id.btSiTerms);
        assertNull(iniciada(login));
        assertEquals("24/12/1985", texto(abrir(PerfilAC.class), R.id.txtNaixPerfil));

        // perfil is still used after other screens were opened; its colleagues button leads to
        // ColegasAC.
        pulsar(perfil, R.id.btToColegas);
        siguiente(perfil, ColegasAC.class);
    }

    @Test
    public void perfilIncompleto() {
        usuarioNuevo("Ana", correoNuevo());
        PerfilAC perfil = abrir(PerfilAC.class);
        // An empty repeat field gives the required-fields toast, and a different value gives the
        // mismatch toast.
        escribir(perfil, R.id.txtRePassPerfil, "");
        pulsar(perfil, R.id.btSavePerfil);
        assertEquals("Campos Obligatorios", ShadowToast.getTextOfLatestToast());
        escribir(perfil, R.id.txtRePassPerfil, "otra");
        pulsar(perfil, R.id.btSavePerfil);
        assertEquals("Las contraseñas no coinciden", ShadowToast.getTextOfLatestToast());
    }

    /** Ana and Bea colleagues, Cea a third user; Ana logged in. */
    private static String[] anaConBeaYCea() {
        String[] usuarios = colegas();
        String cea = correoNuevo();
        registrar("Cea", cea);
        entrar(usuarios[0], CLAVE);
        return new String[]{usuarios[0], usuarios[1], cea};
    }

    @Test
    public void pedirAmistad() {
        String[] usuarios = anaConBeaYCea();
        String ana = usuarios[0];
        String bea = usuarios[1];
        String cea = usuarios[2];

        // A request to a user who is not yet a colleague leaves only the existing colleague in the
        // list and shows a dialog. Accepting that dialog finishes the screen and goes to
        // notifications.
        ColegasAC colegas = solicitarAmistad(cea);
        assertEquals(1, lista(colegas, R.id.lvColegas).getCount());
        assertEquals("Bea: " + bea, textoDeFila(lista(colegas, R.id.lvColegas), 0));
        assertEquals("Solicitud enviada", mensaje());
        responder(AlertDialog.BUTTON_POSITIVE);
        assertTrue(colegas.isFinishing());
        siguiente(colegas, NotificacionsAC.class);

        NotificacionsAC deCea = entrar(cea, CLAVE);
        // The recipient sees the request as a notification that names the sender's address.
        assertTrue(fila(deCea, R.id.lvNotificaciones, "Solicitud de Amistad: " + ana + " quiere agregare a tus Colegas") >= 0);
    }

    @Test
    public void solicitudesQueNoSeEnvian() {
        String[] usuarios = anaConBeaYCea();
        String ana = usuarios[0];
        String bea = usuarios[1];
        String cea = usuarios[2];
        solicitarAmistad(cea);

        // Each case sends a new request and must end in a toast only: empty address, an existing
        // colleague, one's own address, an unknown user, and a repeat request to the third user.
        String[][] casos = {
                {"", "Introduce un correo"},
                {bea, "Este correo ya esta dado de alta"},
                {ana, "Este correo ya esta dado de alta"},
                {"nadie@mytime.test", "El usuario no existe"},
                {cea, "Ya hay una solicitud enviada"},
        };
        for (String[] caso : casos) {
            ColegasAC colegas = solicitarAmistad(caso[0]);
            // The input is the assertion message, so a failure names the case that broke.
            assertEquals(caso[0], caso[1], ShadowToast.getTextOfLatestToast());
            // No refused request may start another screen.
            assertNull(iniciada(colegas));
        }
    }
}
