/*
 * Displays a WebView that loads a fixed privacy-policy page over HTTP as soon as the screen's
 * layout is set.
 */
package com.melnoren.musicos;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Termo extends AppCompatActivity {
    WebView wv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.termo);
        wv = (WebView) findViewById(R.id.wvTermo);

        wv.loadUrl("http://policy-site.example/politicadeprivacidade.htm");

    }

}
