/*
 * Gives the game's script side static entry points that show or hide a banner and load or show an
 * interstitial; each entry point only queues a task on the UI thread and returns. AdShowEvent
 * sends a call back into the game on the GL thread. The static fields hold the one live activity
 * and the ad objects and counters kept across calls.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    static final String TAG = "AppActivity";
    static String BannerId = "banner-ad-unit-id";
    static String IntVideoId = "interstitial-ad-unit-id";
    static AppActivity ac;
    static Cocos2dxActivity cocos;
    static FrameLayout MFrameLayout;
    static MaxAdView bannerView;
    static boolean isShowBanner;
    static MaxInterstitialAd interstitialAd;
    static int retryAttempt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate must run before any entry point, because ac and cocos are null until then and
        // every entry point uses one of them.
        ac = this;
        cocos = this;
        // mFrameLayout is created by the superclass's onCreate, so this copy has to come after
        // super.onCreate.
        MFrameLayout = mFrameLayout;
    }

    public static void ShowBannerAds() {
        ac.runOnUiThread(new ShowBannerTask());
    }

    public static void HideBannerAds() {
        ac.runOnUiThread(new HideBannerTask());
    }

    public static void InitIntVideoAds() {
        ac.runOnUiThread(new InitInterstitialTask());
    }

    public static void ShowIntVideoAds() {
        ac.runOnUiThread(new ShowInterstitialTask());
    }

    public static void AdShowEvent(final int type) {
        // The type is spliced into the script text, so type 1 produces a script ending in
        // AdShowEvent(1); that script finds the Canvas node and calls its APKControl component.
        cocos.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(
                "var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").AdShowEvent(" + type + ");"));
    }
}
