/*
 * Runs a launch the way a launcher does it. It starts the activity named by the package's launch
 * intent, then lets 1.5 seconds pass on the main looper. It then starts whatever activity the
 * first one launched, printing each class name as it starts.
 */
package com.welvinor.fighter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, as a launcher does it, with Robolectric as the device: `mvn -B -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.welvinor.fighter");
        Activity splash = start(launcher);
        // At 1500 ms the splash hands over; with less time getNextStartedActivity gives null and
        // start throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        start(shadowOf(splash).getNextStartedActivity());
    }

    static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, so an unknown class name or a non-activity
        // class throws here.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("started " + activity.getClass().getName());
        return activity;
    }
}
