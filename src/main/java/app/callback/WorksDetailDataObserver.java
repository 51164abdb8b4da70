/*
 * Handles results on the works-detail activity. Mode 0 receives a TruemanWorksBean: it copies its
 * fields onto the activity, sets the status texts and the download or pay button, may open a
 * WeChat or QR-code dialog, loads the speaker cover, and computes the price. Any other mode
 * receives a loading flag and only dismisses the shared loading indicator. The activity fields set
 * in mode 0 are shared state that later steps, such as the payment report, read.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.TruemanWorksBean;
import com.android.ggpydq.view.activity.WorksDetailActivity;
import com.yz.studio.ggpydq.R;

import app.dialog.QrSaveDialog;
import app.dialog.WeChatDialog;
import app.util2.AppPrefs;
import app.loading.LoadingHelper;

import java.util.Objects;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/*
 * 作品详情页面的数据回调
 * 模式0：显示作品订单详情
 * 模式1：隐藏加载框
 * 模式2：隐藏加载框
 * */
public final class WorksDetailDataObserver implements Observer<Object> {
    public final int mode;
    public final WorksDetailActivity activity;

    public WorksDetailDataObserver(WorksDetailActivity view, int mode) {
        this.mode = mode;
        this.activity = view;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                {
                    // 配音老师状态
                    WorksDetailActivity activity = this.activity;
                    TruemanWorksBean truemanWorksBean = (TruemanWorksBean) value;
                    // worksBean is assigned even when null. A null bean then leaves the rest of
                    // the page unchanged.
                    activity.worksBean = truemanWorksBean;
                    if (truemanWorksBean != null) {
                        activity.audioUrl = truemanWorksBean.getUrl1();
                        // 合成状态
                        activity.crgStatus = activity.worksBean.getCrgstatus();
                        // 配音状态
                        activity.processStatus = activity.worksBean.getProcessstatus();
                        activity.worksName = activity.worksBean.getWkname();
                        activity.speakerId = activity.worksBean.getSpeakerid();
                        activity.speakerName = activity.worksBean.getSpeakername();
                        activity.coverUrl = activity.worksBean.getCover();
                        activity.voiceText = activity.worksBean.getVoicetext();
                        activity.textNum = activity.worksBean.getTxtnum();
                        // 页面展示
                        // 配音背景音乐名
                        String bgname = activity.worksBean.getBgname();
                        // An empty or null background name is shown as "无" (none).
                        if (TextUtils.isEmpty(bgname)) {
                            activity.tv_bg_music.setText("无");
                        } else {
                            activity.tv_bg_music.setText(activity.worksBean.getBgname());
                        }
                        // crgStatus "0" or "2" is treated as unpaid. This branch shows only the
                        // pay layout and a "go pay" button, and opens no contact dialog.
                        if ("0".equals(activity.crgStatus) || "2".equals(activity.crgStatus)) {
                            // 待支付
                            activity.layout_pay.setVisibility(View.VISIBLE);
                            activity.tvOrderTips1.setText("配音订单尚未支付");
                            activity.tvTitle.setText("待支付");
                            activity.tvDownload.setVisibility(View.VISIBLE);
                            activity.tvDownload.setText("去支付");
                        } else {
                            // processStatus groups: "0"/"1" accepted, "2"/"3"/"5" in progress,
                            // "4"/"6" finished with the download button and tip made visible. Any
                            // other value leaves the tip and title texts as they were.
                            if ("0".equals(activity.processStatus) || "1".equals(activity.processStatus)) {
                                // 老师已接单
                                activity.tvOrderTips1.setText("配音老师已接单成功");
                                activity.tvTitle.setText("已接单");
                            } else if ("2".equals(activity.processStatus) || "3".equals(activity.processStatus) || "5".equals(activity.processStatus)) {
                                activity.tvOrderTips1.setText("配音老师正在配音中");
                                activity.tvTitle.setText("配音中");
                            } else if ("4".equals(activity.processStatus) || "6".equals(activity.processStatus)) {
                                activity.tvOrderTips1.setText("配音老师已完成配音");
                                activity.tvTitle.setText("已完成");

                                // 可下载
                                activity.tvDownload.setText("下载成品");
                                activity.tvDownload.setVisibility(View.VISIBLE);
                                activity.tvDownloadTips.setVisibility(View.VISIBLE);
                            }

                            // 按渠道弹出企业微信弹窗或二维码弹窗
                            String qrUrl = "";
                            // A channel type of "qywx" selects the enterprise WeChat dialog. It
                            // opens only when both the stored id and URL are non-empty; otherwise
                            // no dialog appears.
                            if ("qywx".equals(AppPrefs.getString2(activity.activity, "zr_type", ""))) {
                                String wx_name = AppPrefs.getString2(activity.activity, "zr_qy_id", "");
                                String wx_url = AppPrefs.getString2(activity.activity, "zr_qy_url", "");
                                if (!TextUtils.isEmpty(wx_name) && !TextUtils.isEmpty(wx_url)) {
                                    WeChatDialog weChatDialog = new WeChatDialog(activity.activity);
                                    weChatDialog.setOnClickOpenWeChatListener(new ActivityArgs(activity, wx_name, wx_url, 1));
                                    weChatDialog.show();
                                }
                            } else {
                                // A missing app config or an empty QR URL leaves qrUrl empty, so
                                // no QR dialog is shown.
                                AppBootUpResponse appConfig = AppPrefs.getAppConfig(activity.activity);
                                if (appConfig != null) {
                                    String wxqrurl2 = appConfig.getWxqrurl();
                                    if (!TextUtils.isEmpty(wxqrurl2)) {
                                        qrUrl = wxqrurl2;
                                    }
                                }
                                if (!TextUtils.isEmpty(qrUrl)) {
                                    QrSaveDialog qrSaveDialog = new QrSaveDialog(activity.activity);
                                    qrSaveDialog.qrUrl = qrUrl;
                                    qrSaveDialog.setOnClickSaveListener(new WorksInvoiceCallback(activity, qrUrl, 1));
                                    qrSaveDialog.show();
                                }
                            }
                        }

                        // 加载配音老师头像
                        android.support.v4.media.b_2.l((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity.activity)
                                .load(activity.coverUrl).circleCrop()).placeholder(R.mipmap.ic_unlogin_head)).error(R.mipmap.ic_unlogin_head)).diskCacheStrategy(DiskCacheStrategy.DATA))
                                .into(activity.ivSpeaker);

                        // 文字价格：每100字按一份单价计算
                        int defaultPrice = Integer.parseInt(activity.worksBean.getPrice());
                        // The unit price is charged per started block of 100 characters. For
                        // example, 250 characters at price 5 gives 5 × ((249 / 100) + 1) = 15, and
                        // exactly 100 characters gives one unit. A count of 0 also gives one unit,
                        // because -1 / 100 truncates to 0.
                        activity.textPrice = defaultPrice * ((activity.textNum - 1) / 100 + 1);
                        // 有视频时另加100
                        String videoUrl = activity.worksBean.getVideourl();
                        // A non-empty video URL adds a flat 100 to the price. Without one,
                        // videoPrice is reset to 0.
                        if (TextUtils.isEmpty(videoUrl)) {
                            activity.videoPrice = 0;
                        } else {
                            activity.videoPrice = 100;
                        }

                        // totalPrice is kept as a string on the activity and also shown with a
                        // yuan sign. For example, 15 plus 100 displays ¥115.
                        activity.totalPrice = String.valueOf(activity.textPrice + activity.videoPrice);
                        activity.tvOrderPrice.setText("¥" + activity.totalPrice);
                        activity.tvWordsNum.setText(activity.textNum + "字");
                        activity.tvSpeaker.setText(activity.speakerName);
                        activity.tvWorksText.setText(activity.voiceText);
                    }

                }
                return;
            // Modes 1 and any other mode behave the same: the loader closes whether the flag is
            // true or false.
            case 1:
                {
                    WorksDetailActivity activity = this.activity;
                    Boolean loading = (Boolean) value;
                    String str = WorksDetailActivity.workName;
                    Objects.requireNonNull(activity);
                    LoadingHelper.dismiss();
                }
                return;
            default:
                {
                    WorksDetailActivity activity = this.activity;
                    Boolean loading = (Boolean) value;
                    String str = WorksDetailActivity.workName;
                    Objects.requireNonNull(activity);
                    LoadingHelper.dismiss();
                }
                return;
        }
    }
}
