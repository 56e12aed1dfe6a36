/*
 * Drives the interstitial reload cycle. A successful load resets the shared retry counter, and a
 * closed ad or failed display loads the next ad at once. A failed load posts RetryLoadTask after
 * an exponentially growing delay. Closing an ad also queues ShowTimeUpdateTask onto the game's GL
 * thread.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

class InterstitialAdListener implements MaxAdListener {
    final InitInterstitialTask initTask;

    InterstitialAdListener(InitInterstitialTask initTask) {
        this.initTask = initTask;
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        Log.i(AppActivity.TAG, "interstitialAd onAdLoaded: ");
        // Resetting here makes the next run of failures start again from a two-second delay.
        AppActivity.retryAttempt = 0;

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.i(AppActivity.TAG, "interVideo onAdDisplayed: ");
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        AppActivity.interstitialAd.loadAd();
        // Queued after the next load has started, so the game is told the show time while a fresh
        // ad is already loading.
        AppActivity.cocos.runOnGLThread(new ShowTimeUpdateTask(this));
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.i(AppActivity.TAG, "interstitialAd onAdLoadFailed: "+error.getCode()+error.getMessage());
        Log.i(AppActivity.TAG, "interstitialAd onAdLoadFailed: "+error.getWaterfall()  );
        // Interstitial ad failed to load
        // We recommend retrying with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        AppActivity.retryAttempt++;
        // The delay is 2^min(6, attempt) seconds: attempt 1 gives 2000 ms, attempt 3 gives 8000
        // ms, and from attempt 6 on it stays at 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, AppActivity.retryAttempt)));

        new Handler().postDelayed(new RetryLoadTask(this), delayMillis);

    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        Log.i(AppActivity.TAG, "interstitialAd onAdDisplayFailed: "+error.getCode()+error.getMessage());
        AppActivity.interstitialAd.loadAd();
    }

}
