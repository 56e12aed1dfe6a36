/*
 * Runs AppActivity's static ad entry points under Robolectric against the ad stubs, then checks
 * the views they leave behind and the scripts sent to the game. start resets every static field
 * before building a fresh activity, because statics outlive each test's activity. scripts joins
 * every message the bridge stub logged, so one assertion checks the exact order and count of calls
 * into the game. Idling the main looper stands in for time, and delayed tasks run only once the
 * looper is advanced past them.
 */
package org.cocos2dx.javascript;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    static final String GAME = "var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").";

    @Before
    public void start() {
        AppActivity.bannerView = null;
        AppActivity.isShowBanner = false;
        AppActivity.interstitialAd = null;
        AppActivity.retryAttempt = 0;
        // The retry test empties this id, so it is restored here for the next test.
        AppActivity.IntVideoId = "interstitial-ad-unit-id";
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    static String scripts() {
        String scripts = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts += item.msg;
        }
        return scripts;
    }

    @Test
    public void bannerShowsAtTheBottomReportsEachShowOnceAndHides() {
        AppActivity.ShowBannerAds();
        // Idling 65 s passes the banner stub's 30 s auto refresh twice; even so, the second show
        // must add no second view and no second event.
        idleMainLooper(65, SECONDS);
        AppActivity.ShowBannerAds();
        idleMainLooper();
        MaxAdView banner = AppActivity.bannerView;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // The two children are the edit box that the activity stub adds and a single banner, so a
        // repeated show reuses the same view.
        assertEquals(2, AppActivity.MFrameLayout.getChildCount());
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, params.width);
        // This is 50 dp in pixels; a density of 2.0 gives 100.
        assertEquals(Math.round(50 * banner.getResources().getDisplayMetrics().density), params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, params.gravity);
        assertEquals(GAME + "AdShowEvent(1);", scripts());

        AppActivity.HideBannerAds();
        // After the hide, 65 s more shows that no refresh brings the banner back.
        idleMainLooper(65, SECONDS);
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(AppActivity.isShowBanner);

        AppActivity.ShowBannerAds();
        idleMainLooper();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A show after a hide is reported again, which makes two events in all.
        assertEquals(GAME + "AdShowEvent(1);" + GAME + "AdShowEvent(1);", scripts());
    }

    @Test
    public void interstitialShowsWhenReadyAndTellsTheGameWhenClosed() {
        AppActivity.ShowIntVideoAds();
        AppActivity.ShowIntVideoAds();
        idleMainLooper();
        assertTrue(AppActivity.interstitialAd.isReady());
        // No script has been sent, since neither early call displayed an ad, yet an ad is now
        // loaded.
        assertEquals("", scripts());

        AppActivity.ShowIntVideoAds();
        idleMainLooper();
        assertEquals(GAME + "SetIntVideoShowTime();", scripts());
        // The ad is ready again after closing, which shows it was reloaded once hidden.
        assertTrue(AppActivity.interstitialAd.isReady());
    }

    @Test
    public void failedLoadsRetryAfterDoublingDelaysUpTo64Seconds() {
        // With an empty id, every load in the stub fails.
        AppActivity.IntVideoId = "";
        AppActivity.InitIntVideoAds();
        idleMainLooper();
        // Delays start at 2 s, double each time and stop at 64 s; each step checks that the retry
        // has not fired one second early and does fire at the full delay.
        for (int delay : new int[] {2, 4, 8, 16, 32, 64, 64}) {
            int attempts = AppActivity.retryAttempt;
            idleMainLooper(delay - 1, SECONDS);
            assertEquals(attempts, AppActivity.retryAttempt);
            idleMainLooper(1, SECONDS);
            assertEquals(attempts + 1, AppActivity.retryAttempt);
        }
        // The first failed load counts 1 and the seven timed retries bring the count to 8; the
        // failed show then leads to the ninth.
        AppActivity.interstitialAd.showAd();
        idleMainLooper();
        assertEquals(9, AppActivity.retryAttempt);

        AppActivity.IntVideoId = "interstitial-ad-unit-id";
        AppActivity.InitIntVideoAds();
        idleMainLooper();
        // A successful load resets the counter to 0.
        assertEquals(0, AppActivity.retryAttempt);
    }
}
