package com.zenbefen.app.afazendinhadaanaluh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows a fade-in logo while an interstitial loads, then moves to Main2Activity. This happens
 * after the ad closes or after five seconds with no ad.
 */
public class SplashActivity extends Activity {

    private Timer waitTimer;
    private Constantes constantes;

    //Animacoes, anuncios e transicoes
    private InterstitialAd mInterstitialAd;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //Conexao com o AdMob do Google
        MobileAds.initialize(this, constantes.ID_APPGOOGLE_OFICIAL);

        //Criando o objeto para o anuncio
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(constantes.ID_INTERTITIAL_OFICIAL);

        //Criando a requisicao para receber anuncios dentro da splash
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                .build();
        mInterstitialAd.loadAd(adRequest);
        // loadAd completes later, so registering the listener after it still catches onAdClosed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Main screen opens only when the ad closes. Another ad is requested before
                // finish() ends this activity.
                Intent intent = new Intent(getApplicationContext(), Main2Activity.class);
                startActivity(intent);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                        .build();
                mInterstitialAd.loadAd(adRequest);
                finish();
            }
        });

        imageView = findViewById(R.id.imagemSplash);

        //Carregando a animacao
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
                imageView.startAnimation(myFadeInAnimation);

        waitTimer = new Timer();
        // 5 * 1000 = 5000 ms. Timer runs on a background thread, so showing the ad and starting
        // activities must be posted to the UI thread.
        waitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // If the ad loaded in time, navigation waits for onAdClosed. Otherwise the
                        // main screen opens at once.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            //Mostra a splash por 5 segundos. Caso o anuncio nao seja disponibilizado, vai para a tela principal do app
                            Intent intent = new Intent(getApplicationContext(), Main2Activity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            }
        }, 5 * 1000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early must not open the main screen later.
        waitTimer.cancel();
        super.onDestroy();
    }
}
