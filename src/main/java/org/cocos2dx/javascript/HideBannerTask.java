/*
 * Hides the banner, stops its auto-refresh and clears the shown flag, so a later load reports the
 * show event again.
 */
package org.cocos2dx.javascript;

import android.view.View;

class HideBannerTask implements Runnable {

    @Override
    public void run() {
        AppActivity.bannerView.setVisibility(View.GONE);
        AppActivity.bannerView.stopAutoRefresh();
        AppActivity.isShowBanner = false;


    }
}
