/*
 * Reacts to callbacks from the MAX banner view that ShowBannerTask creates, keeping the shared
 * AppActivity.isShowBanner flag in step and logging failures. The first load while the flag is
 * false sends AdShowEvent(1) and sets the flag. Hiding clears the flag, so the next load reports
 * again.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

class BannerAdListener implements MaxAdViewAdListener {
    final ShowBannerTask showTask;
    BannerAdListener(ShowBannerTask showTask){
        this.showTask = showTask;
    }
    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.i(AppActivity.TAG, "bannerView onAdLoaded: "  );
        // The flag stops every auto-refresh load from reporting the show event again while the
        // banner stays shown.
        if (!AppActivity.isShowBanner){
            AppActivity.AdShowEvent(1);
            AppActivity.isShowBanner=true;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
     Log.i(AppActivity.TAG, "bannerView onAdDisplayed: "  );
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    AppActivity.isShowBanner=false;
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.i(AppActivity.TAG, "bannerView onAdLoadFailed: "+error.getCode()+error.getMessage());
        Log.i(AppActivity.TAG, "banner onAdLoadFailed: "+error.getWaterfall()  );
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.i(AppActivity.TAG, "banner onAdDisplayFailed: "+error.getCode()+error.getMessage()  );
    }
}
