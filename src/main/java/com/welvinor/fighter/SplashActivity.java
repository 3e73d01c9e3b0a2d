/*
 * Shows the splash layout, then after 1500 ms runs StartMainRunnable on the main thread through a
 * Handler bound to that thread.
 */
package com.welvinor.fighter;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_splash);
        // Requests a 32-bit RGBA window surface.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        new Handler().postDelayed(new StartMainRunnable(this), 1500);
    }

}
