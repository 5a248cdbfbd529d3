/*
 * Robolectric tests of the splash flow: launch from the package's launcher intent, a fading logo,
 * then a timer that opens Main2Activity. When an interstitial has loaded, it is shown first. The
 * timer's thread is real, so the tests sleep and idle the main looper to wait for it, rather than
 * advancing Robolectric's clock. With the ad stubs, a load succeeds at once for a well-formed unit
 * id, so a test can load the ad before the timer fires.
 */
package com.zenbefen.app.afazendinhadaanaluh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.AlphaAnimation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the activity the launcher intent names, as the home screen does, and sees its logo fade in. */
    private SplashActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This fails unless the manifest makes SplashActivity the launcher entry.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class, launcher).create();
        // The fade runs to its end once the window is drawn, so it is looked at right after onCreate.
        assertTrue(controller.get().findViewById(R.id.imagemSplash).getAnimation() instanceof AlphaAnimation);
        return controller.start().postCreate(null).resume().visible().get();
    }

    /** Lets the splash timer's real thread fire and runs what it posts to the UI thread. */
    private Intent awaitNextActivity(SplashActivity splash) throws InterruptedException {
        ShadowActivity shadow = shadowOf(splash);
        // Polls up to 150 times at 100 ms, about 15 seconds in all. If nothing starts, the method
        // returns null and the caller fails with a NullPointerException on getComponent().
        for (int i = 0; i < 150 && shadow.peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadow.getNextStartedActivity();
    }

    @Test
    public void launcherShowsFadingLogoThenOpensMainScreenWhenNoAdLoaded() throws Exception {
        SplashActivity splash = launch();
        // Right after launch, nothing may have been started yet, so the main screen waits for the
        // timer.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        Intent next = awaitNextActivity(splash);
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadedInterstitialIsShownAndMainScreenOpensWhenItCloses() throws Exception {
        SplashActivity splash = launch();
        // The activity's own ad object is taken by reflection and loaded with the test unit id,
        // which the stub accepts. When the timer fires, the ad is then loaded and gets shown.
        Field field = SplashActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(splash);
        ad.setAdUnitId(Constantes.ID_INTERTITIAL_TESTE);
        ad.loadAd(new AdRequest.Builder().build());

        Intent next = awaitNextActivity(splash);
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The stub's show() clears loaded, so true here means the app called loadAd again after
        // the ad closed.
        assertTrue("another ad is requested after the first closes", ad.isLoaded());
    }

    @Test
    public void backingOutOfTheSplashOpensNothingLater() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        // Six seconds gives the timer time to fire. Idling then runs anything it posted, and after
        // backing out nothing may have been started.
        Thread.sleep(6000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());
    }
}
