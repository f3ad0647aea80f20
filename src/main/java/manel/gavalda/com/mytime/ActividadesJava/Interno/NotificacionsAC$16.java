/*
 * Handles the Meta records returned for NotificacionsAC. One record of the current page, chosen at
 * random, is handed to agregaralArrayConsejos. agregarMeets is then called to continue the loading
 * chain, even when nothing matched. A fault dismisses the object from access$000, shows the server
 * message and stops there.
 */
package manel.gavalda.com.mytime.ActividadesJava.Interno;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.util.Iterator;
import java.util.Random;

import manel.gavalda.com.mytime.GestionDatos.Meta;

public class NotificacionsAC$16
        implements AsyncCallback<BackendlessCollection<Meta>> {
    final NotificacionsAC notificacionsAC;

    public NotificacionsAC$16(NotificacionsAC notificacionsAC) {
        this.notificacionsAC = notificacionsAC;
    }

    public void handleFault(BackendlessFault backendlessFault) {
        NotificacionsAC.access$000(this.notificacionsAC).dismiss();
        NotificacionsAC.access$200(this.notificacionsAC).crearMensage(backendlessFault.getMessage(), "Problemas con el servidor");
        Log.e("Existe Solicitud Error", backendlessFault.getMessage());
    }

    public void handleResponse(BackendlessCollection<Meta> valorsMT) {
        System.out.println("MetasAC" + valorsMT.getCurrentPage().toString());
        if (valorsMT.getTotalObjects() >= 1) {
            // Pick one goal of the current page at random as advice
            Random rand = new Random();
            // nextInt gives a value from 0 up to the page size minus one, so a page of 4 goals
            // yields 0, 1, 2 or 3.
            int metaRandom = rand.nextInt(valorsMT.getCurrentPage().size());
            Log.i("Cargando tabla Total MT", String.valueOf(valorsMT.getCurrentPage().size()));
            int index = 0;
            Iterator<Meta> iterator = valorsMT.getCurrentPage().iterator();
            while (iterator.hasNext()) {
                Meta order = iterator.next();
                // index tracks the loop position. If metaRandom is 2, only the third Meta matches,
                // so at most one goal is added per reply.
                if (metaRandom == index) {
                    this.notificacionsAC.agregaralArrayConsejos(order);
                }
                index += 1;
            }
        }
        this.notificacionsAC.agregarMeets();
    }
}
