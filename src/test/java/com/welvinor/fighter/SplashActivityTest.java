/*
 * Follows the launch from the splash screen to the game screen. It shows the splash image, then
 * checks that nothing has started at 1499 ms after create. At 1500 ms MainActivity must have been
 * started and the splash must be finishing. The game screen is then built from that very intent
 * and checked for its layout and portrait orientation.
 */
package com.welvinor.fighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensTheGameScreenAfterOneAndAHalfSeconds() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.welvinor.fighter");
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class, launcher);
        SplashActivity splash = controller.create().get();
        // Read right after create, so the 1499 and 1500 ms marks below count from when create ran.
        long posted = SystemClock.uptimeMillis();
        controller.start().resume().visible();
        assertTrue(splash.findViewById(R.id.imageView1).isShown());

        // Subtracting the current time allows for the time start and resume took, landing one
        // millisecond short of 1500 after create.
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(posted + 1499 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The last millisecond reaches 1500, when the splash starts the game screen and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertSame(game, MainActivity.rtnActivity());
        ViewGroup content = game.findViewById(android.R.id.content);
        // The engine's view is the first child of the content, and the ad layout is the second,
        // laid over it.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(game.adLayout, content.getChildAt(1));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
    }
}
