/*
 * Robolectric tests of the main screen, of MyArrayAdapter used on its own, and of the privacy
 * policy screen. Each test works on its own fully set-up activity.
 */
package com.melnoren.musicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so a filter typed in one test never reaches
     * another.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void eachButtonOpensItsScreen() {
        Class<?>[] telas = {com.melnoren.musicos.organista.Principal.class, com.melnoren.musicos.emdo.Principal.class,
                com.melnoren.musicos.emsibemol.Principal.class, com.melnoren.musicos.emsol.Principal.class, Termo.class};
        // Relies on the five buttons being the first children of the list's parent, in the order
        // of telas; reordering the layout breaks this test.
        ViewGroup botoes = (ViewGroup) main.findViewById(R.id.listHinos).getParent();
        for (int i = 0; i < telas.length; i++) {
            assertTrue(((TextView) botoes.getChildAt(i)).getText().length() > 0);
            botoes.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent only.
            assertEquals(telas[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void filterKeepsMatchingHymnsAndARowOpensItsNumber() {
        ListView lista = (ListView) main.findViewById(R.id.listHinos);
        EditText filtro = (EditText) main.findViewById(R.id.editTextFiltro);
        filtro.setText("48");
        // "48" occurs in 48, 148, 248, 348, 448 and 480, which gives six rows, with 148 second.
        assertEquals(6, lista.getCount());
        assertEquals("Hino 148", ((TextView) lista.getAdapter().getView(1, null, lista)).getText().toString());

        // Row 1 must open hymn 148, which shows that the activity's numbers follow the filter.
        lista.performItemClick(null, 1, 0);
        Intent hino = shadowOf(main).getNextStartedActivity();
        assertEquals(com.melnoren.musicos.organista.Hino.class.getName(), hino.getComponent().getClassName());
        assertEquals(148, hino.getIntExtra("numero", 0));

        filtro.setText("");
        assertEquals(480, lista.getCount());
    }

    @Test
    public void filterIgnoresCaseAndRowsShowTheFirstLine() {
        // Labels and numbers are paired by index; "SAN" must match "Santo" regardless of case and
        // return its number 7, not its index.
        MyArrayAdapter adapter = new MyArrayAdapter(main, new Vector<String>(Arrays.asList("Santo\nSegunda linha", "Glória")), new Vector(Arrays.asList(7, 9)));
        assertEquals(Arrays.asList(7), adapter.filterData("SAN"));
        assertEquals("Santo", ((TextView) adapter.getView(0, null, null)).getText().toString());
    }

    @Test
    public void privacyPolicyLoadsItsPage() {
        Termo termo = Robolectric.buildActivity(Termo.class).setup().get();
        // The shadow records the address given to the WebView; nothing is fetched.
        assertEquals("http://policy-site.example/politicadeprivacidade.htm", shadowOf((WebView) termo.findViewById(R.id.wvTermo)).getLastLoadedUrl());
    }
}
