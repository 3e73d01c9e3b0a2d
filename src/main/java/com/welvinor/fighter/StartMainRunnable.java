/*
 * Opens MainActivity from the given splash screen with the fade and hold animations, then finishes
 * the splash; the tests expect this 1.5 seconds after the splash starts.
 */
package com.welvinor.fighter;

import android.content.Intent;

class StartMainRunnable implements Runnable {
    final SplashActivity activity;

    StartMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The splash finishes, so back from the game screen does not return to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Called right after startActivity so the animations apply to that transition.
        activity.overridePendingTransition(R.anim.fade, R.anim.hold);
        activity.finish();
    }
}
