/*
 * Shows a short toast with the given message when run; MainActivity.showToast posts it to the UI
 * thread, and it uses the activity's context field.
 */
package com.welvinor.fighter;

import android.widget.Toast;

class ToastRunnable implements Runnable {
    final MainActivity activity;
    final String message;

    ToastRunnable(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
