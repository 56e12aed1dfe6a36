/*
 * Shows the interstitial if it is ready. Otherwise it creates the ad through AppActivity when none
 * exists, or starts a load, and this request stays unshown.
 */
package org.cocos2dx.javascript;

class ShowInterstitialTask implements Runnable {
    @Override
    public void run() {
        if (AppActivity.interstitialAd !=null&&AppActivity.interstitialAd.isReady()){
            AppActivity.interstitialAd.showAd();
        }else if (AppActivity.interstitialAd ==null){
            AppActivity.InitIntVideoAds();
        }else{
            AppActivity.interstitialAd.loadAd();
        }

    }
}
