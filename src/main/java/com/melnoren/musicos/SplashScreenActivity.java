package com.melnoren.musicos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash that shows a full-screen interstitial. It moves on to MainActivity when the ad closes, or
 * after a delay if the ad fails to load.
 */
public class SplashScreenActivity extends Activity {

    private InterstitialAd mInterstitialAd;
    TextView tv1;
    InterstitialAd interstitial;
    Timer waitTimer;    //Timer para cambiar de actividad rundandose sola
    private int secondsDelayed = 3;
    @Override
    public void onBackPressed() {
        Toast.makeText(this, R.string.carregando,Toast.LENGTH_SHORT).show();

    }
    // Nessa classe splashscreen(tela de apresentação) vamos colocar os comandos de anuuncios e solicitar
    // um banner grande que ficará full screen
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Setar cheio para esconder barra de staus
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Setar layout

        setContentView(R.layout.splashscreen);
        MobileAds.initialize(this, getString(R.string.admobG));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admobG));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getString(R.string.admobG))
                .build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // chama a mustre do anuncio
                mInterstitialAd.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // se o anuncio nao carregar, espera o timer antes de seguir
                waitTimer = new Timer();
                waitTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // agora chama o metodo startActivity
                                startActivity();
                            }
                        });
                    }
                }, secondsDelayed * 1000);
            }
            // quando o anuncio fechar segue para a tela principal
            @Override
            public void onAdClosed() {
                startActivity();
            }

        });

    }

    // o timer so existe se o anuncio falhou; sua thread termina com a tela
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (waitTimer != null) waitTimer.cancel();
    }

    /**
     * No-arg overload, separate from Activity.startActivity(Intent). finish() drops the splash
     * from the back stack, so Back in MainActivity does not return here.
     */
    public void startActivity()
    {
        // inicia a classe mainActivity
        startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
        finish();
    }
}
