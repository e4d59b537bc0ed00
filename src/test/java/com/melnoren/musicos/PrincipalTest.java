/*
 * Runs the same tests against each of the four Principal activities, found by reflection from
 * their package key. buscar types into a search field and taps its button. On a refusal it checks
 * the toast and that nothing opened. On success it starts the opened screen with its intent and
 * checks the screen's package, its title, and that it shows the drawable named key_kind_number.
 */
package com.melnoren.musicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The four key screens, which differ only by package. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PrincipalTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<String> keys() {
        // Each key is the package's last name, the name of the screen's title string, and the
        // prefix of its drawables.
        return Arrays.asList("organista", "emdo", "emsibemol", "emsol");
    }

    private final String key;
    private final Activity principal;

    public PrincipalTest(String key) throws Exception {
        this.key = key;
        // asSubclass fails at once if the class found is not an Activity.
        principal = Robolectric.buildActivity(Class.forName(pacote() + "Principal").asSubclass(Activity.class)).setup().get();
    }

    private String pacote() {
        return "com.melnoren.musicos." + key + ".";
    }

    /** Types the number and taps the search; returns the screen it opened, checked to show that piece. */
    private Activity buscar(int campo, int botao, String numero, String toast) throws Exception {
        ((EditText) principal.findViewById(campo)).setText(numero);
        principal.findViewById(botao).performClick();
        Intent aberta = shadowOf(principal).getNextStartedActivity();
        // A refusal must show exactly that toast and start no activity; buscar then returns null.
        if (toast != null) {
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
            assertNull(aberta);
            return null;
        }
        // A successful search leaves the field empty.
        assertEquals("", ((EditText) principal.findViewById(campo)).getText().toString());
        // The intent is passed on so that the new screen can read its "numero" extra.
        Activity tela = Robolectric.buildActivity(Class.forName(aberta.getComponent().getClassName()).asSubclass(Activity.class), aberta).setup().get();
        ImageView partitura = (ImageView) ((ViewGroup) tela.findViewById(android.R.id.content)).getChildAt(0);
        String nome = tela.getClass().getSimpleName();
        assertEquals(pacote() + nome, tela.getClass().getName());
        assertEquals(nome + " " + numero, tela.getTitle().toString());
        // The expected id is resolved from the same kind of name, so a wrong key, kind or number
        // gives a different id than the one the image was made from.
        assertEquals(tela.getResources().getIdentifier(key + "_" + nome.toLowerCase() + "_" + numero, "drawable", tela.getPackageName()),
                shadowOf(partitura.getDrawable()).getCreatedFromResId());
        return tela;
    }

    @Test
    public void hymnSearchOpensItsScoreOrRefuses() throws Exception {
        // The toolbar must show the string resource named by the key, so each screen proves its
        // own key.
        assertEquals(principal.getString(principal.getResources().getIdentifier(key, "string", principal.getPackageName())),
                ((Toolbar) principal.findViewById(R.id.toolbar)).getTitle());
        buscar(R.id.editTextBuscar, R.id.btBuscar, "", "Campo de Vázio");
        // 0 and 481 lie just outside 1 to 480.
        buscar(R.id.editTextBuscar, R.id.btBuscar, "0", "Hino Inexistente");
        buscar(R.id.editTextBuscar, R.id.btBuscar, "481", "Hino Inexistente");
        // Eleven digits do not fit in an int; the screen must answer with the same refusal toast.
        buscar(R.id.editTextBuscar, R.id.btBuscar, "99999999999", "Hino Inexistente");
        assertEquals("Hino", buscar(R.id.editTextBuscar, R.id.btBuscar, "12", null).getClass().getSimpleName());
    }

    @Test
    public void choirSearchOpensItsScoreOrRefuses() throws Exception {
        buscar(R.id.editTextBuscarC, R.id.btBuscarC, "", "Campo de Vázio");
        // 7 must be refused and 6 accepted, on every key screen.
        buscar(R.id.editTextBuscarC, R.id.btBuscarC, "7", "Corro Inexistente");
        buscar(R.id.editTextBuscarC, R.id.btBuscarC, "99999999999", "Corro Inexistente");
        assertEquals("Coro", buscar(R.id.editTextBuscarC, R.id.btBuscarC, "6", null).getClass().getSimpleName());
    }

    @Test
    public void sairClosesTheScreen() {
        ((ViewGroup) principal.findViewById(R.id.btBuscarC).getParent()).getChildAt(5).performClick();
        assertTrue(principal.isFinishing());
    }
}
