/*
 * Carries out on the main thread the UI work that MainActivity requests by message code: swapping
 * the ad banner, opening store or web pages, and finishing the activity. It reads the activity's
 * adLayout, adsDisabled and adUnitId fields and the static PACKAGE_NAME, so the activity's
 * onCreate must have run before any message arrives.
 */
package com.welvinor.fighter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.baidu.mobstat.StatService;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Runs UI actions requested by the game, selected by message code.
 */
class MessageHandler extends Handler {
    final MainActivity activity;

    MessageHandler(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        // Codes: 0 hide ad, 1 show ad, 2 more apps, 3 rate app, 6 quit, 8 point wall. Any other
        // code does nothing.
        if (msg.what == 0) {
            // Drops the banner from the layout; adView still refers to it until message 1 replaces
            // it.
            activity.adLayout.removeAllViews();
        } else if (msg.what == 1) {
            if(!activity.adsDisabled) {
                // A new banner is built on every message 1, so MainActivity's adShown flag is what
                // prevents duplicates.
                activity.adView = new AdView(activity, AdSize.BANNER, activity.adUnitId);
                activity.adLayout.addView(activity.adView);
                activity.adView.loadAd(new AdRequest());
            }

        } else if (msg.what == 2) {
            if(!activity.adsDisabled) {

                StatService.onEvent(activity, "show_more_apps", "show_more_apps", 1);

                // The query string carries this app's package name.
                String url = "http://www.gamestudio.example/apps/android/?f=" + MainActivity.PACKAGE_NAME;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }
        } else if (msg.what == 3) {

            final String marketUrl = "market://details?id=" + MainActivity.PACKAGE_NAME;
            try {
                // If no app handles the market scheme, the catch opens the same listing in a
                // browser.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" +
                        MainActivity.PACKAGE_NAME)));
            }

        } else if (msg.what == 6) {
            activity.finish();
        } else if (msg.what == 8) {


            if (!activity.adsDisabled) {
                // This only logs a statistics event; no wall is displayed here.
                StatService.onEvent(activity, "show_point_wall", "show_point_wall", 1);
            }


        }

    }
}
