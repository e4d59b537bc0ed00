/*
 * Sets up a search screen with a toolbar, a banner ad and two number fields, each with its own
 * button. Each button's listener reads its field, shows a toast if it is empty, then parses the
 * text as an int. A value no greater than 480 and not zero opens Hino, and one no greater than 6
 * and not zero opens Coro. The number goes in the extra "numero", and the field is then cleared.
 * Other values, and text that fails to parse, get a toast instead.
 */
package com.melnoren.musicos.organista;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.melnoren.musicos.R;

public class Principal extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below must exist in this layout, or findViewById returns null and
        // the calls on them throw.
        setContentView(R.layout.activity_clave_main);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // Has to run after setContentView, because it looks up the ad view in that layout.
        admobP();

        // Declared final so the anonymous listener below can capture it.
        final EditText edbuscar = (EditText) findViewById(R.id.editTextBuscar);
        Button bbuscar = (Button) findViewById(R.id.btBuscar);
        bbuscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(edbuscar.getText().toString().equals("")) {
                    Toast.makeText(Principal.this, "Campo de Vázio", Toast.LENGTH_LONG).show();
                }
                else{


                    try {
                        // The text is parsed again for each test, so "12" passes both tests and
                        // opens Hino with numero 12, while "481" or "0" shows the toast.
                        if(Integer.parseInt(edbuscar.getText().toString()) <= 480 && Integer.parseInt(edbuscar.getText().toString()) != 0){

                            Intent j = new Intent(Principal.this, Hino.class);
                            j.putExtra("numero", Integer.parseInt(edbuscar.getText().toString()));
                            startActivity(j);
                            // Runs after startActivity, so the field is empty when the user comes
                            // back.
                            edbuscar.setText("");
                        }else {
                            Toast.makeText(Principal.this, "Hino Inexistente", Toast.LENGTH_LONG).show();
                        }
                    } catch (NumberFormatException e) {
                        // Not an int, such as too many digits: no such piece either.
                        Toast.makeText(Principal.this, "Hino Inexistente", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        final EditText edbuscarC = (EditText) findViewById(R.id.editTextBuscarC);
        Button bbuscarC = (Button) findViewById(R.id.btBuscarC);
        bbuscarC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(edbuscarC.getText().toString().equals("")) {
                    Toast.makeText(Principal.this, "Campo de Vázio", Toast.LENGTH_LONG).show();
                }
                else{


                    try {
                        // The same check with a limit of 6, so "7" is refused.
                        if(Integer.parseInt(edbuscarC.getText().toString()) <= 6 && Integer.parseInt(edbuscarC.getText().toString()) != 0){

                            Intent j = new Intent(Principal.this, Coro.class);
                            j.putExtra("numero", Integer.parseInt(edbuscarC.getText().toString()));
                            startActivity(j);
                            edbuscarC.setText("");
                        }else {
                            Toast.makeText(Principal.this, "Corro Inexistente", Toast.LENGTH_LONG).show();
                        }
                    } catch (NumberFormatException e) {
                        // Not an int, such as too many digits: no such piece either.
                        Toast.makeText(Principal.this, "Corro Inexistente", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }

    public void admobP(){
        //AdMob
        final String ID_DISPOSITIVO_TESTE = "TEST_DEVICE_ID_PLACEHOLDER";
        AdView mAdView = (AdView)findViewById(R.id.adViewP);
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice(ID_DISPOSITIVO_TESTE).build();       //COMENTAR ESSA LINHA PARA RODAR EM PRODUÇÃO
        // Requests an ad for the view found above, using the request built with the test device
        // added.
        mAdView.loadAd(adRequest);
    }

    /**
     * Takes a View, the signature a layout onClick attribute needs; finish ends this activity.
     */
    public void btSair(View view) {
        finish();
    }
}
