/*
 * Checks that the edit box follows the soft keyboard by shrinking the shadow display's height and
 * then firing a global layout pass.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxEditBoxTest {
    @Test
    public void keyboardRaisesTheBoxAndClosingItHidesTheBox() {
        ViewGroup content = Robolectric.buildActivity(AppActivity.class).setup().get().findViewById(android.R.id.content);
        // The content view's first child is the activity stub's FrameLayout, and its first child
        // is the edit box that the stub added.
        Cocos2dxEditBox.EditBoxView box = (Cocos2dxEditBox.EditBoxView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        int rootHeight = box.getRootView().getHeight();
        box.cocos2dxEditBox.show();
        // Here the keyboard covers half the screen; the box must count it as shown and move its
        // bottom edge onto the keyboard's top.
        int keyboardTop = rootHeight - box.screenHeight / 2;
        keyboard(box, keyboardTop);
        assertTrue(box.keyboardShown);
        int[] location = new int[2];
        box.getLocationInWindow(location);
        assertEquals(keyboardTop, location[1] + box.getHeight());

        // Going back to full height counts as the keyboard closing, which also hides the box.
        keyboard(box, rootHeight);
        assertFalse(box.keyboardShown);
        assertEquals(View.GONE, box.getVisibility());

        box.cocos2dxEditBox.show();
        // A drop of one fifth of the screen is not taken as a keyboard, so the box stays visible.
        keyboard(box, rootHeight - box.screenHeight / 5);
        assertFalse(box.keyboardShown);
        assertEquals(View.VISIBLE, box.getVisibility());
    }

    static void keyboard(View box, int visibleHeight) {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(visibleHeight);
        box.getViewTreeObserver().dispatchOnGlobalLayout();
        ShadowLooper.idleMainLooper();
    }
}
