/*
 * Shows the bottom banner and creates it on first use. A banner that already exists is made
 * visible and its auto-refresh is restarted. Otherwise a MaxAdView with a BannerAdListener is
 * added across the bottom of AppActivity's frame layout at the banner_height dimension and then
 * loaded.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

class ShowBannerTask implements Runnable {
    @Override
    public void run() {//这里创建BannerAd

        if (AppActivity.bannerView != null) {
            AppActivity.bannerView.setVisibility(View.VISIBLE);
            AppActivity.bannerView.startAutoRefresh();
            // Returning here keeps a second view from being added to the layout.
            return;
        }
        AppActivity.bannerView = new MaxAdView(AppActivity.BannerId, AppActivity.ac);
        AppActivity.bannerView.setListener(new BannerAdListener(this));
        int bannerHeight = AppActivity.ac.getResources().getDimensionPixelSize(R.dimen.banner_height);
        // Logic to set the width and height of MaxAdView goes here
        if (AppActivity.bannerView != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER;
            AppActivity.MFrameLayout.addView(AppActivity.bannerView, params);
        }
        AppActivity.bannerView.loadAd();

    }
}
