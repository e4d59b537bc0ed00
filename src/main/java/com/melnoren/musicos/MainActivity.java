/*
 * Builds the main screen: a list of 480 hymn rows, a text field that narrows that list, and
 * buttons that each start another activity. The adapter's filterData narrows the rows it shows and
 * returns the hymn numbers of those rows. The activity keeps those numbers in numeros so that a
 * tapped position maps back to its hymn. A tap opens the organista Hino screen with that number in
 * the "numero" extra.
 */
package com.melnoren.musicos;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Vector;

/**
 * Main screen: one button for each key screen and for the privacy policy, and the hymn list with
 * its filter field.
 */
public class MainActivity extends AppCompatActivity {

    MyArrayAdapter adapter;
    /**
     * Must be replaced on every filter change: it is indexed by list position, so a stale vector
     * would open the wrong hymn.
     */
    Vector numeros;//numeros dos hinos que a lista mostra, na mesma ordem

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Label "Hino i" and number i share an index, for i from 1 to 480; the adapter pairs them
        // by that index.
        Vector<String> hinos = new Vector<String>();
        Vector inteiros = new Vector();
        for (int i = 1; i <= 480; i++) {
            hinos.add("Hino " + i);
            inteiros.add(i);
        }
        adapter = new MyArrayAdapter(this, hinos, inteiros);
        // Fills numeros before any tap can happen; an empty filter keeps all 480 numbers.
        numeros = adapter.filterData("");

        ListView lista = (ListView) findViewById(R.id.listHinos);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent j = new Intent(MainActivity.this, com.melnoren.musicos.organista.Hino.class);
                // Looks up the number by position instead of computing position + 1, because
                // filtering shifts rows: with filter "48" the rows are 48, 148, 248, 348, 448 and
                // 480, so position 1 is hymn 148.
                j.putExtra("numero", (Integer) numeros.get(position));
                startActivity(j);
            }
        });

        EditText filtro = (EditText) findViewById(R.id.editTextFiltro);
        filtro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the numbers stay in step with the rows the adapter now
                // shows.
                numeros = adapter.filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Each bt method starts one screen; its View argument, the tapped button, is not read.
     */
    public void btOrganista(View view) {
        startActivity(new Intent(this, com.melnoren.musicos.organista.Principal.class));
    }

    public void btEmDo(View view) {
        startActivity(new Intent(this, com.melnoren.musicos.emdo.Principal.class));
    }

    public void btEmSiBemol(View view) {
        startActivity(new Intent(this, com.melnoren.musicos.emsibemol.Principal.class));
    }

    public void btEmSol(View view) {
        startActivity(new Intent(this, com.melnoren.musicos.emsol.Principal.class));
    }

    public void btTermo(View view) {
        startActivity(new Intent(this, Termo.class));
    }
}
