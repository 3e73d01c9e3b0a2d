/*
 * Tests the game-facing fn* calls and showDialog on a fully set up MainActivity, found through
 * rtnActivity as the game finds it. Most calls are followed by idle() before checking, so work
 * queued on the main looper has run. Outcomes are read from Robolectric shadows: the ad layout's
 * children, the next started intent, finishing state and the latest alert dialog.
 */
package com.welvinor.fighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The game's calls, made on the activity that rtnActivity() hands to the game. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds and sets up a new MainActivity, then takes it back through rtnActivity, so each call
     * makes rtnActivity return the newest one, as SplashActivityTest also checks.
     */
    static MainActivity game() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return (MainActivity) MainActivity.rtnActivity();
    }

    /**
     * Runs everything queued on the main looper; the fn* checks wait for this because that work
     * may be posted there.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consumes the next started intent; if nothing was started this throws NullPointerException.
     */
    static Uri opened(MainActivity game) {
        return shadowOf(game).getNextStartedActivity().getData();
    }

    @Test
    public void adBanner() {
        MainActivity game = game();
        game.fnSetShowAd();
        // A second show in a row still leaves one banner, as the count of 1 below shows.
        game.fnSetShowAd();
        idle();
        assertEquals(1, game.adLayout.getChildCount());
        assertTrue(game.adLayout.getChildAt(0) instanceof AdView);

        // Hiding removes the banner view, and a later show adds a fresh one.
        game.fnSetHideAd();
        idle();
        assertEquals(0, game.adLayout.getChildCount());
        game.fnSetShowAd();
        idle();
        assertEquals(1, game.adLayout.getChildCount());

        MainActivity disabled = game();
        // With adsDisabled set before the call, show adds no banner.
        disabled.adsDisabled = true;
        disabled.fnSetShowAd();
        idle();
        assertEquals(0, disabled.adLayout.getChildCount());
    }

    @Test
    public void moreApps() {
        MainActivity game = game();
        game.fnShowMoreApps();
        idle();
        // The more-apps page gets the package name as its f parameter.
        assertEquals(Uri.parse("http://www.gamestudio.example/apps/android/?f=com.welvinor.fighter"),
                opened(game));

        // With adsDisabled, more-apps starts nothing at all.
        game.adsDisabled = true;
        game.fnShowMoreApps();
        idle();
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void rateApp() {
        MainActivity game = game();
        game.fnScoreThisApp();
        idle();
        // With no activity checks, Robolectric records the market: intent even though no app
        // handles it.
        assertEquals(Uri.parse("market://details?id=com.welvinor.fighter"), opened(game));

        // Where no app takes market:, the web store page opens.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.welvinor.fighter");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page gets a handler, and checkActivities makes a start with no handler
        // fail, so the market: link cannot open and the web store page is expected instead.
        shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(game.getApplication()).checkActivities(true);
        game.fnScoreThisApp();
        idle();
        assertEquals(web, opened(game));
    }

    @Test
    public void prices() {
        MainActivity game = game();
        assertEquals("\ufffd\ufffd6.0", game.fnGetPP(0));
        assertEquals("\ufffd\ufffd488.0", game.fnGetPP(5));
        // Only indexes 0 to 5 give a price; -1 and 6, just outside that range, both give Disable.
        assertEquals("Disable", game.fnGetPP(-1));
        assertEquals("Disable", game.fnGetPP(6));
    }

    @Test
    public void languageIsNotChineseByDefault() {
        // With no locale qualifier Robolectric runs in English, for which the game reports 0.
        assertEquals(0, game().fnGetLang());
    }

    @Test
    @Config(qualifiers = "zh")
    public void languageIsChineseUnderAChineseLocale() {
        // The zh qualifier sets a Chinese locale, for which the game reports 1.
        assertEquals(1, game().fnGetLang());
    }

    @Test
    public void wifi() {
        MainActivity game = game();
        ConnectivityManager connectivity = game.getSystemService(ConnectivityManager.class);
        // Only an active Wi-Fi network gives 1; a mobile network or no active network (null) gives
        // 0.
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        assertEquals(1, game.fnIsWiFi());
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        assertEquals(0, game.fnIsWiFi());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(0, game.fnIsWiFi());
    }

    static NetworkInfo network(int type) {
        // Makes a connected, available network of the given type, with subtype 0.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }

    @Test
    public void quit() {
        MainActivity game = game();
        // Quitting finishes the activity once the queued work has run.
        game.fnQuitGame();
        idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void dialog() {
        // The dialog is shown at once with the given text as its message, without idling the
        // looper.
        game().showDialog("saved");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("saved", shadowOf(dialog).getMessage());
    }
}
