/*
 * Creates the shared interstitial for the configured unit id on the activity, attaches an
 * InterstitialAdListener that handles reloads and retries, and starts the first load.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;

class InitInterstitialTask implements Runnable {
    @Override
    public void run() {
        Log.i(AppActivity.TAG, "InitIntVideoAds: "  );
        // Create ad instance
        AppActivity.interstitialAd = new MaxInterstitialAd(AppActivity.IntVideoId, AppActivity.ac);
        AppActivity.interstitialAd.setListener(new InterstitialAdListener(this));
        AppActivity.interstitialAd.loadAd();
    }
}
