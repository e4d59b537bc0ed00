package com.melnoren.musicos;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the score of piece "numero" in the key of the subclass's package: the drawable
 * <key>_<kind>_<numero>, key being the package's last name and kind the class name (Hino or Coro).
 */
public abstract class Partitura extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int numero = getIntent().getIntExtra("numero", 0);
        String tipo = getClass().getSimpleName();
        String pacote = getClass().getPackage().getName();
        setTitle(tipo + " " + numero);

        ImageView partitura = new ImageView(this);
        partitura.setImageResource(getResources().getIdentifier(
                pacote.substring(pacote.lastIndexOf('.') + 1) + "_" + tipo.toLowerCase() + "_" + numero,
                "drawable", getPackageName()));
        setContentView(partitura);
    }
}
