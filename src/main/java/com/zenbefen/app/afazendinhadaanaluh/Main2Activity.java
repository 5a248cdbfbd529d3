/*
 * Shows a grid of animal images that each play a matching sound when tapped, with a child-directed
 * banner ad and actions to open the privacy page or leave the app. onCreate initializes the ads
 * SDK, loads the banner, looks up each image and gives each animal a listener. That listener
 * builds a MediaPlayer for the animal's raw sound and hands it to tocarSom through the shared
 * mediaPlayer field. tocarSom starts that player and arranges its release on completion, and
 * onDestroy releases the one still held.
 */
package com.zenbefen.app.afazendinhadaanaluh;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Main2Activity extends AppCompatActivity {

    AdView mAdview;
    /**
     * Never assigned, so it stays null; it is only used to read static constants, which Java
     * resolves by the declared type, so reading through it does not throw.
     */
    private Constantes constantes;
    /**
     * Holds the player for the last tapped animal. Each tap overwrites it with a newly created
     * one, each player is released when its sound ends, and onDestroy releases whichever one is
     * held at that point.
     */
    private MediaPlayer mediaPlayer = null;
    private TextView politica;

    /**
     * One field per animal image plus the exit image; the exit one is looked up below but given no
     * listener in this class.
     */
    private ImageView abelha, aguia, arara, asno, cabra, camelo, canguru, caucatua, cegonha, girafa, sair, cavalo,
            gato, cachorro, elefante, galo, leao, macaco, ovelha, panda, porco, raposa, urso, vaca, zebra, pato, tigre;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or the lookups return null and the
        // setOnClickListener calls throw.
        setContentView(R.layout.activity_main2);

        // Initializes the ads SDK with the app ID before the banner request is made.
        MobileAds.initialize(this, constantes.ID_APPGOOGLE_OFICIAL);

        mAdview = findViewById(R.id.adViewMain);
        // Marks the request as child-directed, so the ad service applies its rules for children's
        // content; the splash screen builds its requests with the same flag.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                .build();
        // Loading is asynchronous, so the animal buttons work whether or not an ad arrives.
        mAdview.loadAd(adRequest);

        // Each R.id here must exist in activity_main2, since findViewById returns null for a
        // missing id and the matching setOnClickListener below would then throw a
        // NullPointerException.
        gato = findViewById(R.id.gato); //Gato
        cachorro = findViewById(R.id.cachorro); //Cachorro
        elefante = findViewById(R.id.elefante); //Elefante
        galo = findViewById(R.id.galo); //Galo
        leao = findViewById(R.id.leao); //Leao
        macaco = findViewById(R.id.macaco); //Macaco
        ovelha = findViewById(R.id.ovelha); //Ovelha
        panda = findViewById(R.id.panda); //Panda
        porco = findViewById(R.id.porco); //Porco
        raposa = findViewById(R.id.raposa); //Raposa
        urso = findViewById(R.id.urso); //Urso
        vaca = findViewById(R.id.vaca); //Vaca
        zebra = findViewById(R.id.zebra); //Zebra
        cavalo = findViewById(R.id.cavalo); //Cavalo
        pato = findViewById(R.id.pato); //Pato
        tigre = findViewById(R.id.tigre); //Tigre
        abelha = findViewById(R.id.abelha); //Abelha
        aguia = findViewById(R.id.aguia); //Aguia
        arara = findViewById(R.id.arara); //Arara
        asno = findViewById(R.id.asno); //Asno
        cabra = findViewById(R.id.cabra); //Cabra
        camelo = findViewById(R.id.camelo); //Camelo
        canguru = findViewById(R.id.canguru); //Canguru
        caucatua = findViewById(R.id.caucatua); //Caucatua
        cegonha = findViewById(R.id.cegonha); //Cegonha
        girafa = findViewById(R.id.girafa); //Girafa
        // Only looked up; leaving the app goes through sair rather than a listener set in this
        // method.
        sair = findViewById(R.id.sair); //Sair

        //Acao do clique do botao - Gato
        gato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MediaPlayer.create prepares the player synchronously and returns null if the
                // resource cannot be opened, which tocarSom checks for.
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.gato);
                tocarSom();
            }
        });

        //Acao do clique do botao - Cachorro
        cachorro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.cachorro);
                tocarSom();
            }
        });

        //Acao do clique do botao - Elefante
        elefante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.elefante);
                tocarSom();
            }
        });

        //Acao do clique do botao - Galo
        galo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.galo);
                tocarSom();
            }
        });

        //Acao do clique do botao - Leao
        leao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.leao);
                tocarSom();
            }
        });

        //Acao do clique do botao - Macaco
        macaco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.macaco);
                tocarSom();
            }
        });

        //Acao do clique do botao - Ovelha
        ovelha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.ovelha);
                tocarSom();
            }
        });

        //Acao do clique do botao - Panda
        panda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.panda);
                tocarSom();
            }
        });

        //Acao do clique do botao - Porco
        porco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.porco);
                tocarSom();
            }
        });

        //Acao do clique do botao - Raposa
        raposa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.raposa);
                tocarSom();
            }
        });

        //Acao do clique do botao - Urso
        urso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.urso);
                tocarSom();
            }
        });

        //Acao do clique do botao - Vaca
        vaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.vaca);
                tocarSom();
            }
        });

        //Acao do clique do botao - zebra
        zebra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.zebra);
                tocarSom();
            }
        });

        //Acao do clique do botao - Cavalo
        cavalo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.cavalo);
                tocarSom();
            }
        });

        //Acao do clique do botao - Pato
        pato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.pato);
                tocarSom();
            }
        });

        //Acao do clique do botao - Tigre
        tigre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.tigre);
                tocarSom();
            }
        });

        //Acao do clique do botao - Abelha
        abelha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.abelha);
                tocarSom();
            }
        });

        //Acao do clique do botao - Aguia
        aguia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.aguia);
                tocarSom();
            }
        });

        //Acao do clique do botao - Arara
        arara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.arara);
                tocarSom();
            }
        });

        //Acao do clique do botao - Asno
        asno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.asno);
                tocarSom();
            }
        });

        //Acao do clique do botao - Cabra
        cabra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.cabra);
                tocarSom();
            }
        });

        //Acao do clique do botao - Camelo
        camelo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.camelo);
                tocarSom();
            }
        });

        //Acao do clique do botao - canguru
        canguru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.canguru);
                tocarSom();
            }
        });

        //Acao do clique do botao - Caucatua
        caucatua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.caucatua);
                tocarSom();
            }
        });

        //Acao do clique do botao - Cegonha
        cegonha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.cegonha);
                tocarSom();
            }
        });

        //Acao do clique do botao - Girafa
        girafa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same replace-then-play steps as the others, so a tap while an earlier sound is
                // playing starts a new player, and the earlier one plays to its end and then
                // releases itself.
                mediaPlayer = MediaPlayer.create(Main2Activity.this, R.raw.girafa);
                tocarSom();
            }
        });

    }

    /**
     * Asks for confirmation before leaving; the View parameter is unused but is the form Android
     * needs for a method named in a layout's onClick attribute.
     */
    public void sair (View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) keeps the back key and outside taps from closing the dialog, so it
        // ends only through one of the two buttons.
        builder.setMessage("Deseja realmente sair?")
                .setCancelable(false)
                .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The home screen is started first so the launcher is in front when this
                        // activity finishes; FLAG_ACTIVITY_NEW_TASK is needed because the home
                        // activity runs in its own task.
                        Intent home = new Intent(Intent.ACTION_MAIN);
                        home.addCategory(Intent.CATEGORY_HOME);
                        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(home);
                        finish();
                        // Ends the whole process right after finish, so any other open screen of
                        // the app closes too.
                        System.exit(0);
                    }
                })
                .setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes the dialog and leaves the animal screen as it was.
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }
    public void tocarSom(){
        // Null here means MediaPlayer.create failed, and the tap then plays nothing.
        if(mediaPlayer != null){
            // The listener releases the player it is handed, which is the one this call started,
            // even if the field has since been replaced by a later tap.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.start();
        }

    }

    /**
     * Starts Politica_PrivacidadeActivity on top of this screen, so going back returns here; the
     * View parameter lets a layout name it as a click handler.
     */
    public void abrirTelaPrivacidade(View view){
        startActivity(new Intent(getApplicationContext(),Politica_PrivacidadeActivity.class));
    }

    @Override
    protected void onDestroy() {

        // The null check covers a screen closed before any tap, and clearing the field afterwards
        // keeps any later access from reaching the released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
