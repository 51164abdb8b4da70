/*
 * Switches MakeFragment between its normal layout and a keyboard-attached bar as the soft keyboard
 * appears and disappears. On show, clKeyboard gets a bottom margin equal to the keyboard height,
 * and the bottom area and title are hidden. On hide, the margin returns to zero, and the bottom
 * area and title come back with a fade. Each transition also posts a KeyboardEvent on the default
 * EventBus: "show" from onKeyboardHidden and "hide" from onKeyboardShown.
 */
package app.ui.callback;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util2.SoftKeyBoardListener;
import com.android.ggpydq.event.KeyboardEvent;
import com.android.ggpydq.view.fragment.MakeFragment;
import org.greenrobot.eventbus.EventBus;

// SoftKeyBoardListener.OnSoftKeyBoardChangeListener: handles MakeFragment keyboard show/hide transitions
public final class KeyboardLayoutListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    public final MakeFragment fragment;

    public KeyboardLayoutListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onKeyboardHidden() {
        // Fresh MATCH_PARENT by WRAP_CONTENT params replace the previous ones, which drops the
        // keyboard-height margin set in onKeyboardShown.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        fragment.clKeyboard.setLayoutParams(layoutParams);
        fragment.clKeyboard.setVisibility(View.GONE);
        fragment.clBottom.setVisibility(View.VISIBLE);
        fragment.layout_title.setVisibility(View.VISIBLE);
        // The views are made visible first and then faded from alpha 0 to 1 over 500 ms, so they
        // fade in rather than appear at once.
        ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(fragment.clBottom, "alpha", 0.0f, 1.0f);
        bottomAnimator.setDuration(500);
        bottomAnimator.start();
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(fragment.layout_title, "alpha", 0.0f, 1.0f);
        titleAnimator.setDuration(500);
        titleAnimator.start();
        EventBus.getDefault().post(new KeyboardEvent("show"));
    }

    @Override
    public final void onKeyboardShown(int height) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin equals the reported keyboard height; for example, a height of 800
        // gives an 800 px bottom margin, keeping the bar above the keyboard.
        layoutParams.setMargins(0, 0, 0, height);
        fragment.clKeyboard.setLayoutParams(layoutParams);
        fragment.clKeyboard.setVisibility(View.VISIBLE);
        fragment.clBottom.setVisibility(View.GONE);
        fragment.layout_title.setVisibility(View.GONE);
        // This fade leaves alpha at 0, which onKeyboardHidden then animates back to 1.
        ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(fragment.clBottom, "alpha", 1.0f, 0.0f);
        bottomAnimator.setDuration(500);
        bottomAnimator.start();
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(fragment.layout_title, "alpha", 1.0f, 0.0f);
        titleAnimator.setDuration(500);
        titleAnimator.start();
        EventBus.getDefault().post(new KeyboardEvent("hide"));
    }
}
