/*
 * Shows a screen whose make button forwards three string extras from the launching intent to
 * UploadTextActivity. initViews copies "speaker_detail", "sound_name" and "sound_url" into fields,
 * and the click rebuilds a bundle under the same keys.
 */
package com.android.ggpydq.view.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseActivity;
import com.yz.studio.ggpydq.R;

public class FlowPathActivity extends BaseActivity {
    @BindView(R.id.iv_tips)
    public ImageView ivTips;

    public String speakerDetail;
    public String soundName;
    public String soundUrl;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_flow_path;
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initViews() {
        setupToolbar("真人配音流程");
        speakerDetail = getIntent().getStringExtra("speaker_detail");
        soundName = getIntent().getStringExtra("sound_name");
        soundUrl = getIntent().getStringExtra("sound_url");
    }

    @Override
    public final void initData() {

    }

    @OnClick(R.id.btn_make)
    public void onViewClicked() {
        // An extra that the launching intent lacked was read as null and is forwarded as null
        // under the same key.
        Bundle bundle = new Bundle();
        bundle.putString("speaker_detail", speakerDetail);
        bundle.putString("sound_name", soundName);
        bundle.putString("sound_url", soundUrl);
        openActivityWithExtras(UploadTextActivity.class, bundle);
    }
}
