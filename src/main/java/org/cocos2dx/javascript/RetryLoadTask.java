/*
 * Reloads the shared interstitial when the delayed retry that InterstitialAdListener posted after
 * a failed load fires.
 */
package org.cocos2dx.javascript;

class RetryLoadTask implements Runnable {
    final InterstitialAdListener listener;

    RetryLoadTask(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppActivity.interstitialAd.loadAd();
    }
}
