/*
 * Hosts the cocos2d-x game view and offers helper methods for ads, store links, product prices,
 * language, Wi-Fi state and quitting. Helpers that change the UI don't touch views directly; they
 * post numbered messages to a MessageHandler, which acts on them on the main thread. Price and
 * status queries return at once from fields filled in onCreate. onCreate must run before any
 * helper, since it sets context, PACKAGE_NAME, adLayout and the price map that they rely on.
 */
package com.welvinor.fighter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.google.ads.AdView;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity {

    /**
     * Set at the end of onCreate and returned by rtnActivity; it is null until then.
     */
    public static MainActivity actInstance = null;

    static {
        // Loaded when the class is initialised, so the native game code is present before any
        // activity method runs.
        System.loadLibrary("cocos2dcpp");
    }

    public static Object rtnActivity() { return actInstance; }

    /**
     * Index order matters: fnGetPP maps its type argument into this array, and onCreate assigns
     * prices by the same index.
     */
    final static String[] gemPackages = new String[]{
            "com.welvinor.fighter.gems1", "com.welvinor.fighter.gems2",
            "com.welvinor.fighter.gems3", "com.welvinor.fighter.gems4",
            "com.welvinor.fighter.gems5", "com.welvinor.fighter.gems6"
    };

    String logTag = "xp";

    boolean toastEnabled = false;
    Context context;

    /**
     * Clearing adShown lets the next fnSetShowAd post message 1 again and build a fresh banner.
     */
    protected void fnSetHideAd() {
        handler.sendEmptyMessage(0);
        adShown = false;

        Log.i(logTag, "hidead ad ai android.");
    }

    protected void fnSetShowAd() {

        // This guard stops repeated show calls from stacking several banners in adLayout.
        if(!adShown)
        {
            handler.sendEmptyMessage(1);
            adShown = true;

                    Log.i(logTag, "showad ad ai android.");
        }

    }

    protected void fnShowMoreApps() {
        handler.sendEmptyMessage(2);
    }


    protected void fnScoreThisApp() {
        handler.sendEmptyMessage(3);
    }

    /**
     * Example: type 2 selects gems3, whose stored price is the prefix followed by 68.0. A negative
     * or too-large type, or an id with no entry, yields Disable.
     */
    protected String fnGetPP(int type) {
        Log.i(logTag, "call fnGetProductPrice");
        if (type >= 0 && type < gemPackages.length) {
            String productId = gemPackages[type];
            Log.i(logTag, productId);
            if (priceMap.containsKey(productId)) {
                return (String) priceMap.get(productId);
            }
        }
        Log.i(logTag, "return empty ");
        return "Disable";
    }

    protected void fnShowPW() {

        handler.sendEmptyMessage(8);
        Log.i("gamestudio", "fnShowPointWall");
    }


    protected int fnGetLang() {
        String str = getResources().getString(R.string.lang);
        showToast(str);
        return str.contains("CN") ? 1 : 0;
    }

    protected int fnIsWiFi() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // With no active network it returns 0, just as it does for mobile data.
        if (networkInfo == null) return 0;
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        } else {
            return 0;
        }
    }

    private int pointWallStatus = 0;

    protected int fnGetPWStatus() {
        return pointWallStatus;
    }

    protected int fnGetIsMusicEnabled() {
        return 1;
    }

    RelativeLayout adLayout;

    protected void fnQuitGame() {
        handler.sendEmptyMessage(6);
    }

    public static String PACKAGE_NAME;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PACKAGE_NAME = getApplicationContext().getPackageName();

        // Integer division happens first. An 800-pixel-high display gives 800/480 = 1, so 80 px;
        // 1280 gives 2, so 160 px; any height below 480 gives a margin of 0.
        int marginHeight = getWindowManager().getDefaultDisplay().getHeight() / 480 * 80;
        adLayout = new RelativeLayout(this);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        adLayoutParams.bottomMargin = marginHeight;
        // Added over the GL view so banners sit above the game, centred at the bottom and raised
        // by marginHeight.
        addContentView(adLayout, adLayoutParams);


        context = this;

        priceMap.clear();
        for (int i = 0; i < gemPackages.length; i++) {
            // Index 0 keeps the default of 6; indices 1 to 5 get 30, 68, 118, 198 and 488.
            float price = 6;
            if (i == 1) price = 30;
            if (i == 2) price = 68;
            if (i == 3) price = 118;
            if (i == 4) price = 198;
            if (i == 5) price = 488;
            // Concatenating a float gives text such as 30.0 after the prefix, and this string is
            // what fnGetPP returns.
            priceMap.put(gemPackages[i], "\ufffd\ufffd" + price);
        }

        // Published last, after every field above is ready.
        actInstance = this;

    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Log.d(logTag, "onActivityResult(" + requestCode + "," + resultCode
                + "," + data);

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

        // The arguments are red, green, blue, alpha, depth and stencil bits: an RGB565 surface
        // with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }


    public void showToast(String msg) {
        // toastEnabled starts false, so messages are dropped unless it is switched on; the cast
        // needs context, which onCreate sets.
        if (toastEnabled) ((Activity) context).runOnUiThread(new ToastRunnable(this, msg));
    }

    public void showDialog(String msg) {

        ((Activity) context).runOnUiThread(new DialogRunnable(this, msg));
    }

    private boolean adShown = false;
    /**
     * Built while the activity is constructed on the main thread, so its messages are handled
     * there and may touch views.
     */
    private Handler handler = new MessageHandler(this);
    final String adUnitId = "YOUR_ADMOB_PUBLISHER_ID";
    AdView adView;
    boolean adsDisabled = false;
    private int spareCounter = 0;

    /**
     * A raw map from product id to display price string; fnGetPP casts the values back to String.
     */
    HashMap priceMap = new HashMap();

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the call in onResume so the statistics service sees each foreground session.
        StatService.onPause(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(context);
        // Re-applied on every resume to keep the game locked to portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
