/*
 * Builds and shows an alert with the given message when run; MainActivity.showDialog posts it to
 * the UI thread because dialogs must be shown there.
 */
package com.welvinor.fighter;

import android.app.AlertDialog;

class DialogRunnable implements Runnable {
    final MainActivity activity;
    final String message;

    DialogRunnable(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setTitle("\ufffd\ufffd\u02be\ufffd\ufffd\u03e2");
        // A null listener means the button just dismisses the dialog.
        builder.setNegativeButton("\u0237\ufffd\ufffd", null);
        builder.create().show();
    }
}
