/*
 * Robolectric tests of Main2Activity, the main screen. Each test starts from a fresh activity that
 * setUp has taken through its whole start-up. The tests find views by resource name and read the
 * private mediaPlayer field by reflection. With these they check the banner request, the animal
 * sounds, the exit dialog and the privacy-policy link. The exit test installs its own
 * SecurityManager so that System.exit becomes an exception it can catch, and it puts the previous
 * manager back afterwards.
 */
package com.zenbefen.app.afazendinhadaanaluh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * Each name is used both as a view id and as a raw sound resource name. The sound test
     * requires the player's source to be the raw resource with the same name as the tapped view.
     */
    private static final String[] ANIMALS = {"abelha", "aguia", "arara", "asno", "cabra", "cachorro",
            "camelo", "canguru", "caucatua", "cavalo", "cegonha", "elefante", "galo", "gato", "girafa", "leao",
            "macaco", "ovelha", "panda", "pato", "porco", "raposa", "tigre", "urso", "vaca", "zebra"};

    private ActivityController<Main2Activity> controller;
    private Main2Activity activity;

    @Before
    public void setUp() {
        // setup() runs create, start, postCreate, resume and visible, so the layout and its click
        // listeners exist before any test body runs.
        controller = Robolectric.buildActivity(Main2Activity.class).setup();
        activity = controller.get();
    }

    private View view(String id) {
        // The id is looked up by name, so a missing or renamed view fails the assertion below with
        // that name as the message, rather than failing later on null.
        View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        assertNotNull(id, view);
        return view;
    }

    private MediaPlayer player() throws Exception {
        // This helper depends on the field name in Main2Activity. If the field is renamed, it
        // throws NoSuchFieldException.
        Field field = Main2Activity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    @Test
    public void mainScreenShowsChildDirectedBannerAnimalsExitAndPolicyLink() {
        AdView banner = activity.findViewById(R.id.adViewMain);
        assertTrue(banner.getRequest().isChildDirected());
        for (String id : ANIMALS) {
            assertEquals(id, View.VISIBLE, view(id).getVisibility());
        }
        assertEquals(View.VISIBLE, view("sair").getVisibility());
        assertEquals(View.VISIBLE, view("politica").getVisibility());
    }

    @Test
    public void eachAnimalPlaysItsOwnSoundAndDestroyReleasesThePlayer() throws Exception {
        // Every data source gets an empty MediaInfo, so ShadowMediaPlayer can prepare and start
        // any raw resource that is tapped.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        for (String id : ANIMALS) {
            view(id).performClick();
            // The field is read again after each tap, so each tap is expected to leave its own
            // player there, started on that animal's sound.
            ShadowMediaPlayer player = shadowOf(player());
            players.add(player);
            assertEquals(id, activity.getResources().getIdentifier(id, "raw", activity.getPackageName()),
                    player.getSourceResId());
            assertEquals(id, ShadowMediaPlayer.State.STARTED, player.getState());
        }
        ShadowMediaPlayer last = shadowOf(player());
        // Destroying the activity is expected to release the current player at once.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, last.getState());

        // Players of earlier taps are released as their sounds end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void soundThatCannotBePreparedIsSilent() throws Exception {
        // No MediaInfo provider is set here, so ShadowMediaPlayer cannot prepare the sound. The
        // activity is expected to leave the field null rather than crash.
        view("gato").performClick();
        assertNull(player());
    }

    /**
     * Opens the exit dialog, checks its text, and checks that back does not cancel it. It returns
     * the dialog still showing, so each caller can press a button.
     */
    private AlertDialog clickSair() {
        view("sair").performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Deseja realmente sair?", shadowOf(dialog).getMessage().toString());
        dialog.onBackPressed();
        assertTrue("back must not dismiss the dialog", dialog.isShowing());
        return dialog;
    }

    @Test
    public void exitDialogNoKeepsTheAppAndYesGoesHomeAndEndsTheProcess() {
        AlertDialog dialog = clickSair();
        // "No" must close the dialog and leave the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog = clickSair();
        SecurityManager previous = System.getSecurityManager();
        // This manager allows every permission, so nothing else is blocked. It throws only on
        // exit, which turns System.exit(status) into a SecurityException that carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // This line is reached only if "Yes" returned without calling System.exit.
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The previous manager is restored even on failure, so later tests do not inherit the
            // exit guard.
            System.setSecurityManager(previous);
        }
        // The exception stops the click handler at System.exit. Starting the home intent and
        // finishing therefore have to happen before exit for these checks to pass.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // assertEquals on the flags means NEW_TASK is set and no other flag is.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyLinkOpensThePolicyPage() {
        view("politica").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Politica_PrivacidadeActivity.class.getName(), intent.getComponent().getClassName());

        // The policy activity is built with the exact intent the main screen started, as the
        // system would do.
        Politica_PrivacidadeActivity policy =
                Robolectric.buildActivity(Politica_PrivacidadeActivity.class, intent).setup().get();
        WebView page = policy.findViewById(R.id.wv_content);
        // The URL is compared exactly, trailing slash included.
        assertEquals("https://studio.example/politica-de-privacidade/", shadowOf(page).getLastLoadedUrl());
    }
}
