package com.zenbefen.app.afazendinhadaanaluh;

/**
 * Google AdMob app and ad unit IDs. App IDs put a tilde before the last segment and ad unit IDs a
 * slash; MobileAds.initialize takes the app form, ad views take the unit form.
 */
public final class Constantes {

    public static final String ID_APPGOOGLE_OFICIAL= "ADMOB_APP_ID_PLACEHOLDER"; //ID aplicacao do Google AdMob
    public static final String ID_BANNER_OFICIAL= "ADMOB_BANNER_ID_PLACEHOLDER"; // ID banner do Google AdMob
    public static final String ID_INTERTITIAL_OFICIAL= "ADMOB_INTERSTITIAL_ID_PLACEHOLDER"; // ID intertitial do Google AdMob

    public static final String ID_BANNER_TESTE= "ca-app-pub-3940256099942544/6300978111"; // ID banner de teste do Google AdMob
    public static final String ID_INTERTITIAL_TESTE= "ca-app-pub-3940256099942544/1033173712"; // ID intertitial de teste do Google AdMob
    public static final String ID_PREMIM_TESTE= "ca-app-pub-3940256099942544/5224354917";

    public static final String ID_APPGOOGLE_TESTE= "ca-app-pub-3940256099942544~3347511713"; //ID de aplicacao de testes do Google AdMob
    public static final String ID_INTERTITIALVIDEO_TESTE= "ca-app-pub-3940256099942544/8691691433"; //Intertitial de video teste

}
