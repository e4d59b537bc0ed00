/*
 * Drives the app as a text session over a stack of live activities whose top is the current
 * screen. Each step acts on the top screen. seguir then advances the main looper, pops finished
 * screens and pushes any screen that was started. mostrar prints the top screen's visible views
 * and any new toast, and the run stops once the stack is empty.
 */
package com.melnoren.musicos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start, with Robolectric as its host (not a test: no surefire pattern takes it). It
 * launches the manifest's launcher activity and prints each screen it reaches with its visible
 * texts. Then it takes the steps in -Dpassos, separated by ";": "esperar" lets the app go on by
 * itself (the default), "voltar" presses Back, "id=text" types into that field, and any other text
 * taps the button or list row that shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * The top is the screen that steps act on; abrir pushes and seguir pops once a screen is
     * finishing.
     */
    private final Deque<Activity> telas = new ArrayDeque<>();
    /**
     * Number of toasts already printed, so each toast is printed once.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Example: "esperar;editTextFiltro=48;Hino 148" waits for the app to move on, types 48
        // into the filter, then taps the row that shows "Hino 148".
        for (String passo : System.getProperty("passos", "esperar").split(";")) {
            System.out.println("> " + passo);
            Activity tela = telas.peek();
            if (passo.equals("esperar")) {
                // Tries at most 50 times, each with 100 ms of real sleep and 100 ms of looper
                // time, and stops at the first change of screen; continue skips the print below,
                // because seguir already printed the change.
                for (int i = 0; i < 50 && !seguir(); i++) Thread.sleep(100);
                continue;
            } else if (passo.equals("voltar")) {
                tela.onBackPressed();
            } else if (passo.contains("=")) {
                // The limit of 2 keeps any further "=" inside the typed text.
                String[] campo = passo.split("=", 2);
                ((EditText) tela.findViewById(tela.getResources().getIdentifier(campo[0], "id", tela.getPackageName()))).setText(campo[1]);
            } else if (!tocar(tela.getWindow().getDecorView(), passo)) {
                System.out.println("(nothing shows \"" + passo + "\")");
            }
            // Prints only when seguir did not, since an opened or closed screen has already been
            // printed.
            if (!seguir()) mostrar();
            // Back on the last screen empties the stack; later steps would have no screen to act
            // on.
            if (telas.isEmpty()) return;
        }
    }

    private void abrir(Intent intent) throws Exception {
        // The intent goes to the new activity, so extras such as "numero" reach it.
        Class<? extends Activity> tela = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        telas.push(Robolectric.buildActivity(tela, intent).setup().get());
        mostrar();
    }

    /** Runs what is due on the main thread; true when that opened or closed a screen. */
    private boolean seguir() throws Exception {
        // Advancing the looper 100 ms runs posted and delayed work that is now due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The application's shadow records activities started from any screen.
        Intent proxima = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Read before popping, because popping removes the screen that shows it; the loop may pop
        // several finished screens.
        boolean fechou = telas.peek().isFinishing();
        while (!telas.isEmpty() && telas.peek().isFinishing()) telas.pop();
        if (proxima != null) abrir(proxima);
        else if (telas.isEmpty()) System.out.println("(the app is closed)");
        else if (fechou) mostrar();
        return proxima != null || fechou;
    }

    private boolean tocar(View v, String texto) {
        // Only a shown TextView whose text is equal to the step matches; buttons are TextViews, so
        // they match too.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(texto)) {
            // A list row is tapped through performItemClick, so the list's item listener gets the
            // row's position.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> lista = (AdapterView<?>) v.getParent();
                int posicao = lista.getPositionForView(v);
                return lista.performItemClick(v, posicao, lista.getItemIdAtPosition(posicao));
            }
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth first: the first matching view wins and the rest are not tried.
                if (tocar(((ViewGroup) v).getChildAt(i), texto)) return true;
            }
        }
        return false;
    }

    private void mostrar() {
        // Idling first lets pending work change the screen before it is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Activity tela = telas.peek();
        System.out.println("== " + tela.getClass().getName());
        listar(tela.getWindow().getDecorView());
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void listar(View v) {
        // A hidden view is skipped together with all its children.
        if (!v.isShown()) return;
        if (v instanceof EditText) {
            System.out.println("   " + v.getResources().getResourceEntryName(v.getId()) + ": [" + ((EditText) v).getText() + "] " + ((EditText) v).getHint());
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + ((TextView) v).getText());
        } else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            int imagem = shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
            // Only a drawable made from a resource has a positive id to name.
            if (imagem > 0) System.out.println("   image: " + v.getResources().getResourceEntryName(imagem));
        } else if (v instanceof WebView) {
            System.out.println("   page: " + shadowOf((WebView) v).getLastLoadedUrl());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) listar(((ViewGroup) v).getChildAt(i));
        }
    }
}
