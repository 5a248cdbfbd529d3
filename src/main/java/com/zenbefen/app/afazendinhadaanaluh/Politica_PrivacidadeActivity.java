/*
 * Shows the privacy policy inside a WebView, loading the page from a fixed web address each time
 * this screen is created.
 */
package com.zenbefen.app.afazendinhadaanaluh;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class Politica_PrivacidadeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_politica__privacidade);

        //Atualizando o conteudo
        WebView wv_content = findViewById(R.id.wv_content);
        wv_content.loadUrl("https://studio.example/politica-de-privacidade/");
    }
}
