/*
 * Routes a tap on a tools-screen banner. Type 1 banners carry an in-app target name in their URL
 * field, which is matched against fixed strings to open a VIP, recharge, main-tab or audio tool
 * screen. Type 2 banners open their URL in the web view, titled with the banner name. Every click
 * that reaches the end is reported with the type and URL: unknown targets, the two no-action
 * targets and other banner types are all reported. Only the login and phone-binding exits of the
 * voice-change branch return before the report.
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.android.ggpydq.view.activity.ToolsActivity;
import com.android.ggpydq.view.activity.WebViewActivity;
import com.youth.banner.listener.OnBannerListener;

import app.analytics.CommonUtils;
import app.util2.AppPrefs;

public final class ToolsBannerClickListener implements OnBannerListener {

    public final ToolsActivity activity;

    public ToolsBannerClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The banner library passes the item as an Object; items must be BannerResponse instances,
        // or this cast throws.
        BannerResponse response = (BannerResponse) data;
        if (response.getBannerType() == 1) {
            String innerType = response.getBannerUrl();
            if ("toVipPage".equals(innerType)) {
                // Unlike the other targets, the VIP screen gets its extras as a Bundle nested
                // under "key_data", holding the source page and an analytics source label.
                Intent intent = new Intent(activity.activity, OpenVipActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("source_page", "banner");
                bundle.putString("analytics_source", "banner广告");
                intent.putExtra("key_data", bundle);
                activity.startActivity(intent);
            } else if ("toRechargePage".equals(innerType)) {
                activity.openActivity(RechargeActivity.class);
            } else if ("toDubbingZone".equals(innerType)) {
                Bundle bundle = new Bundle();
                // The dubbing zone and make page targets both open MainActivity and differ only in
                // the "position" extra, 1 or 2.
                bundle.putInt("position", 1);
                activity.openActivityWithExtras(MainActivity.class, bundle);
            } else if ("toMakePage".equals(innerType)) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", 2);
                activity.openActivityWithExtras(MainActivity.class, bundle);
            } else if ("toShare".equals(innerType)) {
                // no action
            } else if ("toPydd".equals(innerType)) {
                // no action
            } else if ("toYpxgPage".equals(innerType)) {
                //音频修改
                activity.openActivity(AudioEditActivity.class);
                // Each tool target opens its screen first and then reports a tool click with that
                // tool's label; every tool branch below follows the same order.
                CommonUtils.reportToolFunctionClick("音频修改");
            } else if ("toGszhPage".equals(innerType)) {
                //格式转换
                activity.openActivity(AudioFormatActivity.class);
                CommonUtils.reportToolFunctionClick("格式转换");
            } else if ("toYlfdPage".equals(innerType)) {
                //音量放大
                activity.openActivity(AudioVolumeActivity.class);
                CommonUtils.reportToolFunctionClick("音量放大");
            } else if ("toZppjPage".equals(innerType)) {
                //作品拼接
                activity.openActivity(AudioSpliceActivity.class);
                CommonUtils.reportToolFunctionClick("作品拼接");
            } else if ("toYpbsPage".equals(innerType)) {
                //音频变声
                if ("110312".equals(AppPrefs.getChannel(activity.activity))) {
                    // These checks apply only when the stored channel equals this fixed code;
                    // other channels open the voice-change screen directly. If isAlive() is false,
                    // the user is sent to login; if the stored phone is empty, the user is sent to
                    // phone binding. Both paths return without opening the tool or reporting.
                    if (!activity.isAlive()) {
                        activity.navigateToLogin();
                        return;
                    } else if (TextUtils.isEmpty(AppPrefs.getUserPhone(
                            activity.activity))) {
                        BindPhoneActivity.start(activity.activity);
                        return;
                    }
                }
                activity.openActivity(AudioCrackActivity.class);
                CommonUtils.reportToolFunctionClick("音频变声");
            } else if ("toJbjyPage".equals(innerType)) {
                //加背景音
                activity.openActivity(AudioAddMusicActivity.class);
                CommonUtils.reportToolFunctionClick("加背景音");
            } else if ("toYpcjPage".equals(innerType)) {
                //音频裁剪
                activity.openActivity(AudioCuttingActivity.class);
                CommonUtils.reportToolFunctionClick("音频裁剪");
            } else if ("toQsyPage".equals(innerType)) {
                //去水印
                activity.openActivity(AudioWatermarkActivity.class);
                CommonUtils.reportToolFunctionClick("去水印");
            }
        } else if (response.getBannerType() == 2) {
            WebViewActivity.start(activity.activity, response.getBannerUrl(),
                    response.getBannerName());
        }
        // Also runs for type 1 targets that matched none of the strings above.
        CommonUtils.reportBanner(String.valueOf(response.getBannerType()), response.getBannerUrl());
    }
}
