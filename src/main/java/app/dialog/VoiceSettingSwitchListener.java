/*
 * Copies the switch's checked state into the voice-setting fragment's diminution flag on each
 * toggle, with no other side effect.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.android.ggpydq.view.dialog.VoiceSettingFragment;

/**
 * 音效开关监听
 */
public final class VoiceSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final VoiceSettingFragment fragment;

    public VoiceSettingSwitchListener(VoiceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.fragment.diminution = z;
    }
}
