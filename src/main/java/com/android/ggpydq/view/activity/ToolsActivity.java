/*
 * Builds the tools hub in three steps. initData creates the HomeViewModel and subscribes
 * lifecycle-bound observers to its three LiveData streams. initViews turns on loading and requests
 * the banners, and those observers then fill the banner or end the loading. Tile clicks all go
 * through onViewClicked, which opens the matching tool screen and usually reports the tool's name.
 * The banner is stopped in onStop and released in onDestroy.
 */
package com.android.ggpydq.view.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.HomeViewModel;
import app.analytics.CommonUtils;
import app.callback.CallbackRouter;
import app.callback2.ResultDispatcher;
import app.ui.CallbackDispatcher;
import app.util2.AppPrefs;

import app.ui.adapter.UrlBannerAdapter;
import com.android.ggpydq.base.BaseActivity;
import com.youth.banner.Banner;
import com.yz.studio.ggpydq.R;

/**
 * The audio tools hub: a banner (its taps go through ToolsBannerClickListener) and one tile per
 * tool. Banners come from HomeViewModel: CallbackDispatcher 21 fills the banner, ResultDispatcher
 * 22 ends the loading and CallbackRouter 23 shows errors.
 */
public class ToolsActivity extends BaseActivity {

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.cl_edit)
    public ConstraintLayout clEdit;
    @BindView(R.id.cl_format)
    public ConstraintLayout clFormat;
    @BindView(R.id.cl_volume)
    public ConstraintLayout clVolume;
    @BindView(R.id.cl_splice)
    public ConstraintLayout clSplice;
    @BindView(R.id.cl_crack)
    public ConstraintLayout clCrack;
    @BindView(R.id.cl_bg_music)
    public ConstraintLayout clBgMusic;
    @BindView(R.id.cl_cutting)
    public ConstraintLayout clCutting;
    @BindView(R.id.cl_split)
    public ConstraintLayout clSplit;
    @BindView(R.id.cl_watermark)
    public ConstraintLayout clWatermark;

    public UrlBannerAdapter bannerAdapter;
    public HomeViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tools;
    }

    @Override
    public final void initData() {
        // NewInstanceFactory builds HomeViewModel with its no-argument constructor. The provider
        // keeps one instance per activity, so a repeated call returns the same model.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        // LiveData observers bound to this activity only receive values while it is started, and
        // they are removed when it is destroyed.
        viewModel.banners.observe(this, new CallbackDispatcher(this, 21));
        viewModel.loadingLiveData.observe(this, new ResultDispatcher(this, 22));
        viewModel.errorLiveData.observe(this, new CallbackRouter(this, 23));
    }

    @Override
    public final void initViews() {
        setupToolbar("音频工具");
        // viewModel must already have been created by initData at this point, or loadBanners would
        // dereference null.
        showLoading(true);
        // Loading is shown before the request starts, so it is already visible when the loading
        // stream later changes.
        viewModel.loadBanners(this);
    }

    @Override
    public final void initListeners() {
    }

    /**
     * One handler serves all nine tiles. The switch on the clicked view's id picks the screen to
     * open and the name passed to reportToolFunctionClick.
     */
    @OnClick({R.id.cl_edit, R.id.cl_format, R.id.cl_volume, R.id.cl_splice, R.id.cl_crack, R.id.cl_bg_music, R.id.cl_cutting, R.id.cl_split, R.id.cl_watermark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_edit:
                openActivity(AudioEditActivity.class);
                CommonUtils.reportToolFunctionClick("音频修改");
                break;
            case R.id.cl_format:
                openActivity(AudioFormatActivity.class);
                CommonUtils.reportToolFunctionClick("格式转换");
                break;
            case R.id.cl_volume:
                openActivity(AudioVolumeActivity.class);
                CommonUtils.reportToolFunctionClick("音量放大");
                break;
            case R.id.cl_splice:
                openActivity(AudioSpliceActivity.class);
                CommonUtils.reportToolFunctionClick("作品拼接");
                break;
            case R.id.cl_crack:
                // As from the banner: this channel needs a signed-in user with a bound phone.
                if ("110312".equals(AppPrefs.getChannel(activity))) {
                    // If isAlive() is false, navigateToLogin runs. Otherwise, an empty stored
                    // phone opens BindPhoneActivity. Both branches return before the tool opens or
                    // the click is reported.
                    if (!isAlive()) {
                        navigateToLogin();
                        return;
                    } else if (TextUtils.isEmpty(AppPrefs.getUserPhone(activity))) {
                        BindPhoneActivity.start(activity);
                        return;
                    }
                }
                openActivity(AudioCrackActivity.class);
                CommonUtils.reportToolFunctionClick("音频变声");
                break;
            case R.id.cl_bg_music:
                openActivity(AudioAddMusicActivity.class);
                CommonUtils.reportToolFunctionClick("加背景音");
                break;
            case R.id.cl_cutting:
                openActivity(AudioCuttingActivity.class);
                CommonUtils.reportToolFunctionClick("音频裁剪");
                break;
            // The split tile is the only one that opens its screen without a report.
            case R.id.cl_split:
                openActivity(AudioSplitActivity.class);
                break;
            case R.id.cl_watermark:
                openActivity(AudioWatermarkActivity.class);
                CommonUtils.reportToolFunctionClick("去水印");
                break;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // banner is set by view binding, so it is checked before use.
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is released before super.onDestroy runs.
        if (banner != null) {
            banner.destroy();
        }
        super.onDestroy();
    }
}
