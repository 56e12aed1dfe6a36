/*
 * Starts the activity under Robolectric with logs printed to standard output. It then calls each
 * static AppActivity method named in the comma-separated calls property, idling the main looper
 * after each one (for example -Dcalls=ShowBannerAds,HideBannerAds). An empty property still gives
 * one idle pass, because split returns a single empty name.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        for (String call : System.getProperty("calls", "").split(",")) {
            if (!call.isEmpty()) {
                AppActivity.class.getMethod(call).invoke(null);
            }
            ShadowLooper.idleMainLooper();
        }
    }
}
