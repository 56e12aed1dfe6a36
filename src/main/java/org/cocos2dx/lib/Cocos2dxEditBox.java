/*
 * Adds a hidden text field along the bottom of a layout, and shows it with the soft keyboard on
 * request. The field registers a global layout listener that is handed the view. adjustBottom
 * turns a bottom edge into a bottom margin, which lifts the field. hide makes the field gone and
 * clears the stored offset.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class Cocos2dxEditBox {
    private final EditBoxView editBoxView;

    public Cocos2dxEditBox(Activity activity, FrameLayout layout) {
        editBoxView = new EditBoxView(activity, this);
        editBoxView.setVisibility(View.GONE);
        // The field is full width with bottom gravity, so its bottomMargin alone sets how high
        // above the layout's bottom edge it sits.
        layout.addView(editBoxView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void show() {
        editBoxView.setVisibility(View.VISIBLE);
        // The field is focused first, because showSoftInput works on the view that has focus.
        editBoxView.requestFocus();
        ((InputMethodManager) editBoxView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editBoxView, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hide() {
        editBoxView.setVisibility(View.GONE);
        editBoxView.bottomOffset = 0;
    }

    static class EditBoxView extends EditText {
        final Cocos2dxEditBox cocos2dxEditBox;
        final int screenHeight;
        boolean keyboardShown;
        int bottomOffset;

        EditBoxView(Context context, Cocos2dxEditBox cocos2dxEditBox) {
            super(context);
            this.cocos2dxEditBox = cocos2dxEditBox;
            // This is the full display height in pixels, read once when the view is built.
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        }

        void adjustBottom(int bottom) {
            // For example, a root height of 1920 and a bottom of 1200 give an offset and margin of
            // 720 px, which puts the field's bottom edge at y = 1200; requestLayout is needed
            // because editing the params in place does not lay the view out again.
            bottomOffset = getRootView().getHeight() - bottom;
            ((FrameLayout.LayoutParams) getLayoutParams()).bottomMargin = bottomOffset;
            requestLayout();
        }
    }
}
