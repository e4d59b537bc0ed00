/*
 * Offers two number lookups on one screen: the first field opens Hino and the second opens Coro,
 * each passing the typed value as the int extra "numero". Empty text, zero, a value above the
 * limit or text that does not parse shows a toast instead of opening anything. A banner ad is
 * requested once, when the screen is created.
 */
package com.melnoren.musicos.emsibemol;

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
        // The layout must be set first, since every findViewById call below, including the one
        // inside admobP, looks up views in it.
        setContentView(R.layout.activity_clave_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        admobP();
        final EditText edbuscar = (EditText)findViewById(R.id.editTextBuscar);
        Button btnBuscar =  (Button) findViewById(R.id.btBuscar);
        btnBuscar.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    // Empty text is caught here because Integer.parseInt would otherwise throw on
                    // it and land in the catch with the not-found message.
                    if (edbuscar.getText().toString().equals("")) {
                        Toast.makeText(Principal.this, "Campo de Vázio", Toast.LENGTH_LONG).show();
                    } else if (Integer.parseInt(edbuscar.getText().toString()) <= 480 && Integer.parseInt(edbuscar.getText().toString()) != 0) {
                        // Reached when the parsed value is at most 480 and not zero; for example
                        // "12" opens Hino, while "481" and "0" fall to the else branch.
                        Intent b = new Intent(Principal.this, Hino.class);
                        int numero = Integer.parseInt(edbuscar.getText().toString());
                        b.putExtra("numero", numero);
                        startActivity(b);
                        // Clearing the field after launching means it is empty when the user comes
                        // back to this screen.
                        edbuscar.setText("");
                    } else {
                        Toast.makeText(Principal.this, "Hino Inexistente", Toast.LENGTH_LONG).show();
                    }
                } catch (NumberFormatException e) {
                    // Not an int, such as too many digits: no such piece either.
                    Toast.makeText(Principal.this, "Hino Inexistente", Toast.LENGTH_LONG).show();
                }
            }
        });
        final EditText edbuscarC = (EditText)findViewById(R.id.editTextBuscarC);
        Button btnBuscarC =  (Button) findViewById(R.id.btBuscarC);
        btnBuscarC.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    if (edbuscarC.getText().toString().equals("")) {
                        Toast.makeText(Principal.this, "Campo de Vázio", Toast.LENGTH_LONG).show();
                    }else if(Integer.parseInt(edbuscarC.getText().toString()) <= 6&&Integer.parseInt(edbuscarC.getText().toString())!=0){
                        // Same checks as the first handler but with an upper limit of 6: "6" opens
                        // Coro, while "7" shows the not-found toast.
                        Intent b = new Intent(Principal.this,Coro.class);
                        int numero = Integer.parseInt(edbuscarC.getText().toString());
                        b.putExtra("numero", numero);
                        startActivity(b);
                        edbuscarC.setText("");
                    }else{
                        Toast.makeText(Principal.this,"Corro Inexistente",Toast.LENGTH_LONG).show();
                    }
                } catch (NumberFormatException e) {
                    // Not an int, such as too many digits: no such piece either.
                    Toast.makeText(Principal.this, "Corro Inexistente", Toast.LENGTH_LONG).show();
                }

            }
        });
    }
    /**
     * Requests a banner for the adViewP view; it relies on setContentView having already run so
     * the view can be found.
     */
    public void admobP(){
        AdView mAdView = (AdView)findViewById(R.id.adViewP);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Ends this activity, returning the user to the screen that started it.
     */
    public void btSair(View view){
        finish();
    }

}
