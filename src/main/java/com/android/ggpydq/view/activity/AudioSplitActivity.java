/*
 * Screen shell that inflates activity_audio_split and sets the toolbar title; it registers no
 * listeners and loads no data.
 */
package com.android.ggpydq.view.activity;

import com.android.ggpydq.base.BaseActivity;
import com.yz.studio.ggpydq.R;

public class AudioSplitActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_audio_split;
    }

    @Override
    public final void initViews() {
        setupToolbar("音频分割");
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initData() {

    }
}
