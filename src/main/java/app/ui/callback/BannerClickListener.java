/*
 * Routes taps on home-page banner items to screens by the clicked BannerResponse's type and URL.
 * Type 1 treats the URL as an in-app route key, starting the matching activity and, for tool
 * pages, reporting the tool name; type 2 opens the URL in WebViewActivity; other types are only
 * reported. Each click ends with a banner report of type and URL, except the two early returns in
 * the voice-change branch.
 */
package app.ui.callback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.CommonUtils;
import app.util2.AppPrefs;

import com.android.ggpydq.bean.BannerResponse;
import com.android.ggpydq.view.activity.AudioAddMusicActivity;
import com.android.ggpydq.view.activity.AudioCrackActivity;
import com.android.ggpydq.view.activity.AudioCuttingActivity;
import com.android.ggpydq.view.activity.AudioEditActivity;
import com.android.ggpydq.view.activity.AudioFormatActivity;
import com.android.ggpydq.view.activity.AudioSpliceActivity;
import com.android.ggpydq.view.activity.AudioVolumeActivity;
import com.android.ggpydq.view.activity.AudioWatermarkActivity;
import com.android.ggpydq.view.activity.BindPhoneActivity;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.activity.RechargeActivity;
import com.android.ggpydq.view.activity.WebViewActivity;
import com.android.ggpydq.view.fragment.HomeFragment;
import com.youth.banner.listener.OnBannerListener;

/**
 * Banner轮播点击监听
 */
public final class BannerClickListener implements OnBannerListener {
    public final HomeFragment fragment;

    public BannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        int bannerType;
        String bannerUrl;
        // The cast assumes every banner item's data is a BannerResponse; any other object would
        // throw ClassCastException.
        BannerResponse response = (BannerResponse) data;
        bannerType = response.getBannerType();
        bannerUrl = response.getBannerUrl();
        // Keys are compared with the constant on the left, so a null bannerUrl matches no branch
        // and is still reported below.
        if (bannerType == 1) {
            if ("toVipPage".equals(bannerUrl)) {
                // 开通VIP
                Intent intent = new Intent(fragment.getContext(), OpenVipActivity.class);
                // The source fields travel inside a Bundle stored under key_data, not as top-level
                // intent extras.
                Bundle bundle = new Bundle();
                bundle.putString("source_page", "home");
                bundle.putString("analytics_source", "banner\u5e7f\u544a");
                intent.putExtra("key_data", bundle);
                fragment.startActivity(intent);
            } else if ("toRechargePage".equals(bannerUrl)) {
                // 充值
                fragment.navigateTo(RechargeActivity.class);
            } else if ("toDubbingZone".equals(bannerUrl)) {
                // 配音圈
                Bundle bundle = new Bundle();
                // MainActivity receives position 1 here and 2 for toMakePage; that value is all
                // that separates the two routes.
                bundle.putInt("position", 1);
                fragment.navigateToWithExtras(MainActivity.class, bundle);
            } else if ("toMakePage".equals(bannerUrl)) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", 2);
                fragment.navigateToWithExtras(MainActivity.class, bundle);
            } else if ("toShare".equals(bannerUrl) || "toPydd".equals(bannerUrl)) {
                // 不做处理
            } else if ("toYpxgPage".equals(bannerUrl)) {
                // 音频修改
                fragment.navigateTo(AudioEditActivity.class);
                CommonUtils.reportToolFunctionClick("音频修改");
            } else if ("toGszhPage".equals(bannerUrl)) {
                // 格式转换
                fragment.navigateTo(AudioFormatActivity.class);
                CommonUtils.reportToolFunctionClick("格式转换");
            } else if ("toYlfdPage".equals(bannerUrl)) {
                // 音量放大
                fragment.navigateTo(AudioVolumeActivity.class);
                CommonUtils.reportToolFunctionClick("音量放大");
            } else if ("toZppjPage".equals(bannerUrl)) {
                // 作品拼接
                fragment.navigateTo(AudioSpliceActivity.class);
                CommonUtils.reportToolFunctionClick("作品拼接");
            } else if ("toYpbsPage".equals(bannerUrl)) {
                // 音频变声
                if ("110312".equals(AppPrefs.getChannel(fragment.activity))) {
                    if (!fragment.isLoggedIn()) {
                        fragment.navigateToLogin();
                        return;
                    }
                    if (TextUtils.isEmpty(AppPrefs.getUserPhone(fragment.activity))) {
                        BindPhoneActivity.start(fragment.activity);
                        return;
                    }
                }
                fragment.navigateTo(AudioCrackActivity.class);
                CommonUtils.reportToolFunctionClick("音频变声");
            } else if ("toJbjyPage".equals(bannerUrl)) {
                // 加背景音
                fragment.navigateTo(AudioAddMusicActivity.class);
                CommonUtils.reportToolFunctionClick("加背景音");
            } else if ("toYpcjPage".equals(bannerUrl)) {
                // 音频裁剪
                fragment.navigateTo(AudioCuttingActivity.class);
                CommonUtils.reportToolFunctionClick("音频裁剪");
            } else if ("toQsyPage".equals(bannerUrl)) {
                // 去水印
                fragment.navigateTo(AudioWatermarkActivity.class);
                CommonUtils.reportToolFunctionClick("去水印");
            }
        } else if (bannerType == 2) {
            // Type 2 uses bannerUrl as a web address and passes the banner name along with it.
            WebViewActivity.start(fragment.getContext(), bannerUrl, response.getBannerName());
        }
        // Reached after every branch that did not return early, including unknown types and
        // unmatched keys.
        CommonUtils.reportBanner(String.valueOf(bannerType), bannerUrl);
    }
}
