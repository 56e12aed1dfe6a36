// Stand-in for the cocos2d-x engine's activity; the main looper serves as the GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub creates no GL surface view, unlike the engine's activity.
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
        new Cocos2dxEditBox(this, mFrameLayout);
    }

    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
