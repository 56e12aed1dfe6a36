/*
 * Uses each layout pass to judge whether the soft keyboard is open, and hides the Cocos edit box
 * once it closes. When no bottom offset is set, it also passes the visible frame's bottom to
 * adjustBottom whenever that differs from the root view height.
 */
package org.cocos2dx.lib;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Cocos2dxEditBox.EditBoxView editBox;

    KeyboardLayoutListener(Cocos2dxEditBox.EditBoxView editBox) {
        this.editBox = editBox;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        editBox.getWindowVisibleDisplayFrame(rect);

        // calculate the the keyboard height
        int keyboardHeight = editBox.getRootView().getHeight() - (rect.bottom - rect.top);
        // A hidden height over a quarter of the screen counts as the keyboard. For example, with
        // screenHeight 2000 it must exceed 500.
        boolean isShowKeyboard = keyboardHeight > editBox.screenHeight / 4;

        if (isShowKeyboard) {
            if (!editBox.keyboardShown) {
                editBox.keyboardShown = true;
            }
        } else {
            if (editBox.keyboardShown) {
                editBox.keyboardShown = false;
                editBox.cocos2dxEditBox.hide();
            }
        }


        if(0 == editBox.bottomOffset) {
            if(rect.bottom != editBox.getRootView().getHeight()) {
                editBox.adjustBottom(rect.bottom);
            }
        }
    }
}
