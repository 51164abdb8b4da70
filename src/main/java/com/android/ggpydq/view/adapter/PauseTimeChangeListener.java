/*
 * Writes a seek bar's pause time into a SpliceAudioBean and into its holder's label, but only for
 * changes the user makes by dragging.
 */
package com.android.ggpydq.view.adapter;

import android.widget.SeekBar;

import com.android.ggpydq.bean.SpliceAudioBean;

/**
 * 暂停时间改变监听器
 */
public final class PauseTimeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final SpliceAudioBean bean;
    public final AudioSpliceAdapter.SpliceViewHolder holder;

    public PauseTimeChangeListener(SpliceAudioBean bean, AudioSpliceAdapter.SpliceViewHolder holder) {
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // progress从0开始，最小值为1
            int value = progress + 1;
            // Example: progress 4 stores 5 and shows "5秒". setProgress calls from code arrive with
            // fromUser false and change nothing.
            bean.setPauseTime(value);
            holder.tvPauseValue.setText(value + "秒");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
