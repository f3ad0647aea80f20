/*
 * Smoke run that boots whichever activity the manifest's launcher intent names, loading its class
 * by name and driving it through setup and visible. It prints the screen title and the text and
 * hint of every shown TextView by walking the view tree from the window decor. It then draws that
 * tree into a bitmap and writes it as a PNG. Nothing is asserted, so the run fails only on an
 * exception.
 */
package manel.gavalda.com.mytime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: the launcher activity of the manifest, its title and
 * the texts and hints of its views, and a PNG of the screen in target/pantalla.png.
 * Run it with: mvn -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent lanzador = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(lanzador.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(clase, lanzador).setup().visible().get();
        System.out.println("Pantalla: " + clase.getSimpleName() + " - " + activity.getTitle());
        View raiz = activity.getWindow().getDecorView();
        imprimir(raiz);
        // The decor size comes from the @Config qualifiers, 360x640 dp at xhdpi. NATIVE graphics
        // mode makes draw produce real pixels.
        Bitmap imagen = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(imagen));
        try (FileOutputStream salida = new FileOutputStream("target/pantalla.png")) {
            // PNG is lossless, so the quality of 100 has no effect. The target directory must
            // already exist, or FileOutputStream throws.
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("Captura: target/pantalla.png");
    }

    private static void imprimir(View vista) {
        // Groups are recursed whatever their visibility, but isShown then filters out any view
        // that is hidden or sits under a hidden parent.
        if (vista instanceof TextView && vista.isShown()) {
            TextView texto = (TextView) vista;
            System.out.println(vista.getClass().getSimpleName() + ": \"" + texto.getText() + "\""
                    + (texto.getHint() != null ? " (" + texto.getHint() + ")" : ""));
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                imprimir(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
