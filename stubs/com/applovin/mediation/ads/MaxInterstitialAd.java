// Stand-in for the AppLovin MAX SDK's interstitial ad.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd implements MaxAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            ready = !adUnitId.isEmpty();
            if (ready) listener.onAdLoaded(this);
            else listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        handler.post(() -> {
            if (!ready) {
                listener.onAdDisplayFailed(this, new MaxError(-23, "Ad not ready"));
                return;
            }
            ready = false;
            // This stub displays and hides at once with nothing on screen; the SDK calls
            // onAdHidden only when the ad is closed.
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        });
    }
}
