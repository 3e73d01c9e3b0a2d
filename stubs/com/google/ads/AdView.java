// Stand-in for the AdMob banner (an ad service that can't be had here): a plain box of the
// banner's size in a solid colour, so the banner shows where the game puts it.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    final AdSize adSize;

    /**
     * The ad unit id is dropped here; the AdMob view uses it to fetch ads.
     */
    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
        this.adSize = adSize;
        setBackgroundColor(Color.rgb(255, 140, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }

    /** Reaches no network: the box is all there is to show. */
    public void loadAd(AdRequest request) {
    }
}
