/*
 * Dispatches each value delivered through androidx.lifecycle.Observer.onChanged to the screen or
 * dialog held in target, picking the handling by the integer kind fixed at construction. Each
 * branch casts target and value to the types its kind expects. It then mostly dismisses the shared
 * loading indicator, shows a toast, stores a preference, or rebuilds the host's pages, lists and
 * payment calls from the response. Host state such as fragments, categories, dialogs, payment type
 * and export settings is read and written directly through the host's public fields, so the host
 * must have set them up before the observer fires. Both fields are final, so each host and data
 * stream needs its own instance.
 */
package app.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.pay.PayUtils;
import app.analytics.CommonUtils;
import app.dialog.ExportSuccessDialog;
import app.util2.AppPrefs;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import com.android.ggpydq.bean.AnchorClassifyBean;
import com.android.ggpydq.bean.AnchorResponse;
import com.android.ggpydq.bean.CashOrderResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.PreservationCountBean;
import com.android.ggpydq.bean.ReportSensitiveRequest;
import com.android.ggpydq.bean.RewardTaskResponse;
import com.android.ggpydq.bean.SampleVoicesResponse;
import com.android.ggpydq.bean.ServiceMessageResponse;
import com.android.ggpydq.bean.TextExamineResponse;
import com.android.ggpydq.greendao.entity.ServiceMessageEntity;
import com.android.ggpydq.view.activity.AnchorDetailActivity;
import com.android.ggpydq.view.activity.AudioCuttingActivity;
import com.android.ggpydq.view.activity.AudioEditActivity;
import com.android.ggpydq.view.activity.AudioSpliceActivity;
import com.android.ggpydq.view.activity.AudioVolumeActivity;
import com.android.ggpydq.view.activity.AudioWatermarkActivity;
import com.android.ggpydq.view.activity.BgMusicActivity;
import com.android.ggpydq.view.activity.BindPhoneActivity;
import com.android.ggpydq.view.activity.FeedbackActivity;
import com.android.ggpydq.view.activity.HumanVoicePayActivity;
import com.android.ggpydq.view.activity.InvoiceActivity;
import com.android.ggpydq.view.activity.InvoiceDetailsActivity;
import com.android.ggpydq.view.activity.LogOffActivity;
import com.android.ggpydq.view.activity.LoginActivity;
import com.android.ggpydq.view.activity.MakeMoneyActivity;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.activity.OrderRefundActivity;
import com.android.ggpydq.view.activity.PayActivity;
import com.android.ggpydq.view.activity.ReportListActivity;
import com.android.ggpydq.view.activity.SameStyleActivity;
import com.android.ggpydq.view.activity.ServiceSmartActivity;
import com.android.ggpydq.view.activity.SpeakerActivity;
import com.android.ggpydq.view.activity.UserInfoActivity;
import com.android.ggpydq.view.dialog.AddDubbingFragment;
import com.android.ggpydq.view.dialog.QuestionDialogFragment;
import com.android.ggpydq.view.dialog.SensitivesDialog;
import com.android.ggpydq.view.fragment.SameStyleFragment;
import com.android.ggpydq.view.fragment.SpeakerFragment;
import com.android.ggpydq.view.fragment.SpeakerNewFragment;
import com.android.ggpydq.view.fragment.WorksAudioFragment;
import com.google.gson.Gson;
import app.toast.ToastUtils;
import app.loading.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves a single host and kind. onChanged casts target and the incoming value to the
 * types its branch expects, so a value of another type, or a host of another class, fails with
 * ClassCastException on the first update.
 */
public final class ActivityResultObserver implements androidx.lifecycle.Observer, WorksAudioFragment.OnWorksAudioClickListener {
    // 0: AnchorDetailActivity
    // 1: AudioCuttingActivity
    // 2: AudioEditActivity
    // 3: AudioSpliceActivity
    // 4: AudioVolumeActivity
    // 5: AudioWatermarkActivity
    // 6: BgMusicActivity
    // 7: BindPhoneActivity
    // 8: FeedbackActivity
    // 9: HumanVoicePayActivity
    // 10: InvoiceActivity
    // 11: InvoiceDetailsActivity
    // 12: LogOffActivity
    // 13: LoginActivity
    // 14: MakeMoneyActivity
    // 15: OpenVipActivity
    // 16: OrderRefundActivity
    // 17: PayActivity
    // 18: ReportListActivity
    // 19: SameStyleActivity
    // 20: ServiceSmartActivity
    // 21: SpeakerActivity
    // 22: SpeakerNewActivity
    // 23: SplashActivity
    // 25: ToolsSpliceActivity
    // 26: UploadTextActivity
    // 27: UserInfoActivity
    // 28: AddDubbingFragment
    // default: QuestionDialogFragment
    public final int kind;
    /**
     * The host screen or dialog, stored as Object and cast only inside the branch chosen by kind,
     * so the two constructor arguments must match the table above.
     */
    public final Object target;

    /**
     * Runs on each update of the observed value. Branches read and change public fields of the
     * host directly, and many of them call LoadingHelper.dismiss() before anything else so the
     * spinner is hidden no matter what the response holds.
     */
    @Override
    public final void onChanged(Object value) {
        // Arrow cases do not fall through, so the default branch, though placed first, runs only
        // when kind matches no listed case, for example 24 or any value above 28.
        switch (kind) {
            default -> {
                QuestionDialogFragment host = (QuestionDialogFragment) target;
                TextExamineResponse firstTextExamineResponse = (TextExamineResponse) value;
                LoadingHelper.dismiss();
                // The write-sensitive counter is raised on every examination response, before the
                // suggestion is checked, so a passing text is counted too; a stored 4 becomes 5
                // after this response.
                int write_sensitive_count = AppPrefs.getInt2(host.activity, "txt_write_sensitive_count");
                write_sensitive_count++;
                AppPrefs.putInt(host.activity, "txt_write_sensitive_count", write_sensitive_count);
                // Only the exact suggestion "pass" submits without further checks; any other
                // value, including null, shows the sensitive-words dialog instead.
                if ("pass".equals(firstTextExamineResponse.getSuggestion())) {
                    host.submitWithoutCheck();
                } else {
                    SensitivesDialog sensitivesDialog = SensitivesDialog.newInstance("write");
                    sensitivesDialog.show(host.getChildFragmentManager(), "SensitivesDialog");
                    List<String> keywordlist = firstTextExamineResponse.getKeywordlist();
                    // Keywords are reported only when present; a null or empty list still shows
                    // the dialog but sends nothing.
                    if (keywordlist != null && !keywordlist.isEmpty()) {
                        ArrayList<ReportSensitiveRequest> reportSensitiveRequests = new ArrayList<>();
                        for (String keyword : keywordlist) {
                            // Each keyword becomes one request with the fixed second field "0";
                            // keywords [a, b] give a JSON array of two objects, sent together with
                            // the host's desc text in a single checkSensitiveText call.
                            ReportSensitiveRequest request = new ReportSensitiveRequest(keyword, "0");
                            reportSensitiveRequests.add(request);
                        }
                        String  reportString= new Gson().toJson(reportSensitiveRequests);
                        host.viewModel.checkSensitiveText(host, host.desc, reportString);
                    }
                }
            }
            case 28 -> {
                AddDubbingFragment host = (AddDubbingFragment) target;
                com.android.ggpydq.bean.ErrorBean errorBean = (com.android.ggpydq.bean.ErrorBean) value;
                LoadingHelper.dismiss();
                // This branch uses the fragment's own showToast, while the activity branches go
                // through ToastUtils.
                host.showToast(errorBean.getErrorMsg());
            }
            case 27 -> {
                UserInfoActivity host = (UserInfoActivity) target;
                Boolean update = (Boolean) value;
                // Unboxing update throws on a null value; false shows nothing.
                if (update) {
                    ToastUtils.showToast(host, "信息更新成功");
                }
            }
            case 26 -> {
                com.android.ggpydq.view.activity.UploadTextActivity host = (com.android.ggpydq.view.activity.UploadTextActivity) target;
                com.android.ggpydq.bean.ErrorBean errorBean = (com.android.ggpydq.bean.ErrorBean) value;
                LoadingHelper.dismiss();
                ToastUtils.showToast(host, errorBean.getErrorMsg());
            }
            case 25 -> {
                com.android.ggpydq.view.activity.ToolsSpliceActivity host = (com.android.ggpydq.view.activity.ToolsSpliceActivity) target;
                Boolean isSuccess = (Boolean) value;
                LoadingHelper.dismiss();
            }
            case 23 -> {
                com.android.ggpydq.view.activity.SplashActivity host = (com.android.ggpydq.view.activity.SplashActivity) target;
                com.android.ggpydq.bean.DeviceInfoResponse response = (com.android.ggpydq.bean.DeviceInfoResponse) value;
                String did = response.getDid();
                // An empty or null did leaves any previously stored did in place.
                if (!TextUtils.isEmpty(did)) {
                    AppPrefs.putString(host.activity, "did", did);
                }
            }
            case 22 -> {
                com.android.ggpydq.view.activity.SpeakerNewActivity host = (com.android.ggpydq.view.activity.SpeakerNewActivity) target;
                List favoriteData = (List) value;
                // Keeps the rule that, while hasFavorites is true, the favorites category is the
                // last entry of anchorCategories. Non-empty favorites append that category the
                // first time and replace the last entry afterwards. Empty or null favorites remove
                // it only if it was there. Example: categories [A, B] with favorites [x] become
                // [A, B, fav] and three pages; a later empty list turns them back into [A, B] and
                // two pages.
                if (favoriteData != null && favoriteData.size() > 0) {
                    if (!host.hasFavorites) {
                        host.hasFavorites = true;
                        AnchorClassifyBean anchorClassifyBean = new AnchorClassifyBean();
                        anchorClassifyBean.setCatname("收藏");
                        anchorClassifyBean.setZhuboList(favoriteData);
                        host.anchorCategories.add(anchorClassifyBean);
                        host.fragments.clear();
                        for (AnchorClassifyBean bean : host.anchorCategories) {
                            String l = new Gson().toJson(bean.getZhuboList());
                            String s = new Gson().toJson(favoriteData);
                            // Every page receives its own category list plus the whole favorites
                            // list as JSON, so all pages are rebuilt whenever favorites change,
                            // and setupViewPager runs only after the fragment list is complete.
                            host.fragments.add(SpeakerNewFragment.newInstance(l, s));
                        }
                        host.setupViewPager();
                    } else {
                        host.fragments.clear();
                        AnchorClassifyBean anchorClassifyBean = new AnchorClassifyBean();
                        anchorClassifyBean.setCatname("收藏");
                        anchorClassifyBean.setZhuboList(favoriteData);
                        host.anchorCategories.set(host.anchorCategories.size() - 1, anchorClassifyBean);
                        for (AnchorClassifyBean bean : host.anchorCategories) {
                            String l = new Gson().toJson(bean.getZhuboList());
                            String s = new Gson().toJson(favoriteData);
                            host.fragments.add(SpeakerNewFragment.newInstance(l, s));
                        }
                        host.setupViewPager();
                    }
                } else {
                    boolean hadFavorites = host.hasFavorites;
                    host.hasFavorites = false;
                    // An empty fragments list means no pages were built yet, so the categories are
                    // used as they are and nothing is removed.
                    if (host.fragments.size() == 0) {
                        for (AnchorClassifyBean bean : host.anchorCategories) {
                            String l = new Gson().toJson(bean.getZhuboList());
                            String s = new Gson().toJson(favoriteData);
                            host.fragments.add(SpeakerNewFragment.newInstance(l, s));
                        }
                        host.setupViewPager();
                    } else {
                        host.fragments.clear();
                        // hadFavorites was captured before the flag was cleared; only then is the
                        // last entry known to be the favorites category rather than a real one.
                        if (hadFavorites) {
                            host.anchorCategories.remove(host.anchorCategories.size() - 1);
                        }
                        for (AnchorClassifyBean bean : host.anchorCategories) {
                            String l = new Gson().toJson(bean.getZhuboList());
                            String s = new Gson().toJson(favoriteData);
                            host.fragments.add(SpeakerNewFragment.newInstance(l, s));
                        }
                        host.setupViewPager();
                    }
                }
            }
            case 21 -> {
                SpeakerActivity host = (SpeakerActivity) target;
                AnchorResponse anchorResponse = (AnchorResponse) value;
                List<AnchorClassifyBean> anchors = anchorResponse.getTtsZhuboAllList();
                // The list is stored on the host even when null or empty; in that case no pages or
                // adapter are created.
                host.anchors = anchors;
                if (anchors != null && anchors.size() > 0) {
                    // One SpeakerFragment per category, in response order, each given that
                    // category's speaker list as JSON and the host's sourcePage.
                    for (AnchorClassifyBean bean : anchors) {
                        String s = new Gson().toJson(bean.getZhuboList());
                        Fragment fragment = new SpeakerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("speaker_list", s);
                        bundle.putString("source_page", host.sourcePage);
                        fragment.setArguments(bundle);
                        host.fragments.add(fragment);
                    }
                    // The adapter is set after fragments is filled, and the tab strip is bound
                    // only after the pager has its adapter.
                    host.mViewPager.setAdapter(new SpeakerPagerAdapter(host, host.getSupportFragmentManager
                            ()));
                    host.mTabLayout.setViewPager(host.mViewPager);
                    // 设置选择的 位置
                    if (host.selectedPosition >= 0 && host.selectedPosition < host.fragments.size() && host.mViewPager != null) {
                        // The requested page is applied only when it indexes an existing page;
                        // with 3 pages, selectedPosition 3 or -1 skips the call. Passing false
                        // switches without the scroll animation.
                        host.mViewPager.setCurrentItem(host.selectedPosition, false);
                    }
                }
            }
            case 20 -> {
                ServiceSmartActivity host = (ServiceSmartActivity) target;
                List<ServiceMessageResponse> messages = (List<ServiceMessageResponse>) value;
                // A null or empty reply shows the failure toast and adds nothing to the
                // conversation.
                if (messages != null && messages.size() != 0) {
                    // When type is "1", the user's own message is added and saved before the
                    // replies, so it sits above them in the list.
                    if ("1".equals(host.type)) {
                        // 消息双方，自己
                        ServiceMessageResponse uploadMsgRequest = new ServiceMessageResponse("my_text", host.message, "", null);
                        host.messages.add(uploadMsgRequest);
                        ServiceMessageEntity serviceMessageEntity = new ServiceMessageEntity();
                        serviceMessageEntity.setMsgType("my_text");
                        serviceMessageEntity.setMsgText(host.message);
                        serviceMessageEntity.setIsMyMessage(true);
                        host.viewModel.saveServiceMessage(serviceMessageEntity);
                    }
                    // Each reply is copied into a new display item and saved as a message not from
                    // the user. Only the types problemList, text and img are handled; replies of
                    // any other type are skipped silently.
                    for (int i = 0; i < messages.size(); i++) {
                        ServiceMessageResponse uploadMsgRequest = messages.get(i);
                        if ("problemList".equals(uploadMsgRequest.getType())) {
                            ServiceMessageResponse uploadMsgRequest1 = new ServiceMessageResponse("problemList", "", "", uploadMsgRequest.getMsgProblemList());
                            host.messages.add(uploadMsgRequest1);
                            ServiceMessageEntity serviceMessageEntity = new ServiceMessageEntity();
                            serviceMessageEntity.setMsgType("problemList");
                            // The saved entity holds the problem list as a JSON string, while the
                            // display item holds the list object itself.
                            serviceMessageEntity.setMsgProblemList(new Gson().toJson(uploadMsgRequest.getMsgProblemList()));
                            serviceMessageEntity.setIsMyMessage(false);
                            host.viewModel.saveServiceMessage(serviceMessageEntity);
                        } else if ("text".equals(uploadMsgRequest.getType())) {
                            ServiceMessageResponse uploadMsgRequest1 = new ServiceMessageResponse("text", uploadMsgRequest.getMsgText(), "", null);
                            host.messages.add(uploadMsgRequest1);
                            ServiceMessageEntity serviceMessageEntity = new ServiceMessageEntity();
                            serviceMessageEntity.setMsgType("text");
                            serviceMessageEntity.setMsgText(uploadMsgRequest.getMsgText());
                            serviceMessageEntity.setIsMyMessage(false);
                            host.viewModel.saveServiceMessage(serviceMessageEntity);
                        } else if ("img".equals(uploadMsgRequest.getType())) {
                            ServiceMessageResponse uploadMsgRequest1 = new ServiceMessageResponse("img", "", uploadMsgRequest.getMsgImage(), null);
                            host.messages.add(uploadMsgRequest1);
                            ServiceMessageEntity serviceMessageEntity = new ServiceMessageEntity();
                            serviceMessageEntity.setIsMyMessage(false);
                            serviceMessageEntity.setMsgType("img");
                            serviceMessageEntity.setMsgImage(uploadMsgRequest.getMsgImage());
                            host.viewModel.saveServiceMessage(serviceMessageEntity);
                        }
                    }
                    // The adapter is refreshed once after all additions rather than once per
                    // message.
                    host.adapter.notifyDataSetChanged();
                    // 滚动至底部
                    host.layoutManager.scrollToPositionWithOffset(host.adapter.getItemCount() - 1, Integer.MIN_VALUE);
                } else {
                    ToastUtils.showToast(host, "访问失败");
                }
            }
            case 19 -> {
                // 更新界面
                SameStyleActivity host = (SameStyleActivity) target;
                List<SampleVoicesResponse> sampleVoicesList = (List<SampleVoicesResponse>) value;
                // sampleVoices is stored even when null or empty; pages and the adapter are built
                // only for a non-empty list.
                host.sampleVoices = sampleVoicesList;
                if (sampleVoicesList != null && sampleVoicesList.size() > 0) {
                    // One SameStyleFragment per group, in list order, carrying that group's sample
                    // list as JSON under "sample_voices".
                    for (SampleVoicesResponse sampleVoices : sampleVoicesList) {
                        String l = new Gson().toJson(sampleVoices.getSamplemusicList());
                        Fragment fragment = new SameStyleFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("sample_voices", l);
                        fragment.setArguments(bundle);
                        host.fragments.add(fragment);
                    }
                    host.mViewPager.setAdapter(new SameStylePagerAdapter(host,host.getSupportFragmentManager()));
                    host.mTabLayout.setViewPager(host.mViewPager);
                    //设置选择的 位置
                    if (host.selectedPosition >= 0 && host.selectedPosition < host.fragments.size() && host.mViewPager != null) {
                        host.mViewPager.setCurrentItem(host.selectedPosition, false);
                    }
                }
            }
            case 18 -> {
                ReportListActivity host = (ReportListActivity) target;
                com.android.ggpydq.bean.ErrorBean errorBean = (com.android.ggpydq.bean.ErrorBean) value;
                ToastUtils.showToast(host, errorBean.getErrorMsg());
            }
            case 17 -> {
                PayActivity host = (PayActivity) target;
                LoadingHelper.dismiss();
                CashOrderResponse orderData = (CashOrderResponse) value;
                // Only payType "1" and "2" read orderData. Any other value needs no outside
                // payment: the user's info is fetched again, and the order response is unused. A null orderData in the
                // first two paths does nothing and shows no message.
                if ("1".equals(host.payType)) {
                    // 支付宝
                    if (orderData != null) {
                        String orderstr = orderData.getOrderstr4alipay();
                        // orderNo takes the order id from the response before payment starts, in
                        // both outside-payment paths.
                        host.orderNo = orderData.getCrgid();
                        // PayUtils.init runs with the host activity before each pay call; this
                        // path passes 2 with the order string, the other passes 1 with the string
                        // form of its order params.
                        PayUtils.init(host.activity);
                        // 支付宝支付
                        PayUtils.pay(2, orderstr);
                    }
                }else if ("2".equals(host.payType)) {
                    // 微信
                    if (orderData != null) {
                        host.orderNo = orderData.getCrgid();
                        CashOrderResponse.Orderparams4webchatBean orderparams4webchat = orderData.getOrderparams4webchat();
                        orderparams4webchat.toString();
                        PayUtils.init(host.activity);
                        PayUtils.pay(1, orderparams4webchat.toString());
                    }
                }else{
                    host.vipViewModel.loadLogin(host);
                }
            }
            case 16 -> {
                OrderRefundActivity callback = (OrderRefundActivity) target;
                Boolean data = (Boolean) value;
                LoadingHelper.dismiss();
            }
            case 15 -> {
                OpenVipActivity simpleActivity = (OpenVipActivity) target;
                PreservationCountBean response = (PreservationCountBean) value;
                // 金牌主播，当日剩余合成次数
                int remainNum = response.getCount();
                simpleActivity.tvSuperVipCharNum.setVisibility(View.VISIBLE);
                // 当日剩余合成次数（金牌主播）
                simpleActivity.tvSuperVipCharNum.setText("当日剩余合成次数（金牌主播）:" + remainNum + "次");

            }
            case 14 -> {
                MakeMoneyActivity host = (MakeMoneyActivity) target;
                RewardTaskResponse callback = (RewardTaskResponse) value;
                // Checks run in order: a positive wait time wins, then a zero coin value, then the
                // video. Example: remsec 30 shows the 30-second wait toast even if coins remain;
                // remsec 0 with remjb 0 shows the daily-limit toast.
                int remsec = callback.getRemsec();
                double jinbi = callback.getRemjb();
                if (remsec > 0) {
                    ToastUtils.showToast(host, "请稍等，" + remsec + "秒后可再次观看");
                } else {
                    if (jinbi == 0) {
                        ToastUtils.showToast(host, "今日次数已达上限，请明日再来！");
                    } else {
                        // Only taskType "2" plays the rewarded video, whose completion callback
                        // calls viewModel.loadUserRich; any other task type does nothing here.
                        if ("2".equals(host.taskType)) ads.RewardVideo.show(host, () -> host.viewModel.loadUserRich(host));
                    }
                }
            }
            case 13 -> {
                LoginActivity host = (LoginActivity) target;
                com.android.ggpydq.bean.ErrorBean errorBean = (com.android.ggpydq.bean.ErrorBean) value;
                ToastUtils.showToast(host, errorBean.getErrorMsg());
            }
            case 12 -> {
                LogOffActivity host = (LogOffActivity) target;
                Boolean logOff = (Boolean) value;
                LoadingHelper.dismiss();
            }
            case 11 -> {
                InvoiceDetailsActivity host = (InvoiceDetailsActivity) target;
                Boolean submit = (Boolean) value;
                LoadingHelper.dismiss();
            }
            case 10 -> {
                InvoiceActivity host = (InvoiceActivity) target;
                Boolean submit = (Boolean) value;
                LoadingHelper.dismiss();
            }
            case 9 -> {
                HumanVoicePayActivity host = (HumanVoicePayActivity) target;
                Boolean submit = (Boolean) value;
                LoadingHelper.dismiss();
            }
            case 8 -> {
                FeedbackActivity host = (FeedbackActivity) target;
                ErrorBean errorBean = (ErrorBean) value;
                LoadingHelper.dismiss();
                ToastUtils.showToast(host, errorBean.getErrorMsg());
            }
            case 7 -> {
                BindPhoneActivity host = (BindPhoneActivity) target;
                ErrorBean errorBean = (ErrorBean) value;
                ToastUtils.showToast(host, errorBean.getErrorMsg());
            }
            case 6 -> {
                BgMusicActivity host = (BgMusicActivity) target;
                Boolean submit = (Boolean) value;
                LoadingHelper.dismiss();
            }
            case 5 -> {
                AudioWatermarkActivity host = (AudioWatermarkActivity) target;
                com.android.ggpydq.bean.ErrorBean response = (com.android.ggpydq.bean.ErrorBean) value;
                ToastUtils.showToast(host, response.getErrorMsg());
            }
            case 4 -> {
                AudioVolumeActivity host = (AudioVolumeActivity) target;
                Integer progress = (Integer) value;
                // Progress values are applied only while the dialog exists and is showing; values
                // arriving at other times are dropped.
                if (host.progressDialog != null && host.progressDialog.isShowing()) {
                    host.progressDialog.setProgress(progress);
                }
            }
            case 3 -> {
                AudioSpliceActivity host = (AudioSpliceActivity) target;
                Integer progress = (Integer) value;
                // Same rule as the volume branch: progress reaches loadingDialog only while it is
                // showing.
                if (host.loadingDialog != null && host.loadingDialog.isShowing()) {
                    host.loadingDialog.setProgress(progress);
                }
            }
            case 2 -> {
                AudioEditActivity host = (AudioEditActivity) target;
                String error = (String) value;
                // Unlike the progress branches, this assumes progressDialog is non-null.
                host.progressDialog.dismiss();
                ToastUtils.showToast(host, "音频修改失败：" + error);
            }
            case 1 -> {
                AudioCuttingActivity host = (AudioCuttingActivity) target;
                Boolean success = (Boolean) value;
                // The progress dialog closes before the result is checked, so a failed cut closes
                // it and shows nothing more; a null value throws when unboxed.
                host.progressDialog.dismiss();
                if (!success) {
                    return;
                }
                // isMoreExport selects export of mp3Path; otherwise the cut result at cutAudioPath
                // is previewed.
                if (host.isMoreExport) { //导出
                    // A missing output file is reported as cancelled, and nothing is scanned,
                    // shared or reported.
                    if (!FileUtils2.exists(host.mp3Path)) {
                        ToastUtils.showToast(host, "已取消");
                        return;
                    }
                    // FileUtils2.scanFile runs before any export path, for every format and
                    // exportType.
                    FileUtils2.scanFile(host.activity, host.mp3Path);
                    // exportType 0 and 1 share the MP3 through ExportHelper.shareFile with last
                    // argument 0 or 2, and any other exportType shows a success dialog. A format
                    // other than "MP3" goes to exportVideo in all three cases.
                    if (host.exportType == 0) {
                        if ("MP3".equals(host.audioFormat)) {
                            //导出MP3
                            ExportHelper.shareFile(host.activity, host.mp3Path, true, 0);
                        } else {
                            //导出Video
                            host.exportVideo();
                        }
                    } else if (host.exportType == 1) {
                        if ("MP3".equals(host.audioFormat)) {
                            //导出MP3
                            ExportHelper.shareFile(host.activity, host.mp3Path, true, 2);
                        } else {
                            //导出Video
                            host.exportVideo();
                        }
                    } else {
                        if ("MP3".equals(host.audioFormat)) {
                            ExportSuccessDialog successDialog = new ExportSuccessDialog(host.activity);
                            successDialog.title = "音频裁剪成功";
                            // The shown path ends in fileBaseName plus ".mp3"; for fileBaseName
                            // "clip" it ends in audio_mp3/clip.mp3.
                            successDialog.message = "手机存储/Download/0_audio_pydq/audio_mp3/" + host.fileBaseName + ".mp3";
                            successDialog.show();
                        } else {
                            //导出Video
                            host.exportVideo();
                        }
                    }
                    // Reported after every export branch, video and dialog ones included, but not
                    // when the file was missing.
                    CommonUtils.reportToolExportSuccess("音频裁剪");
                } else {
                    if (!FileUtils2.exists(host.cutAudioPath)) {
                        ToastUtils.showToast(host, "已取消");
                        return;
                    }
                    FileUtils2.scanFile(host.activity, host.cutAudioPath);
                    // The preview plays the cut file and reports a play event instead of an
                    // export.
                    host.playAudio(host.cutAudioPath);
                    CommonUtils.reportToolAudioPlay("音频裁剪");
                }
            }
            case 0 -> {
                AnchorDetailActivity host = (AnchorDetailActivity) target;
                ErrorBean errorBean = (ErrorBean) value;
                // Only errorCode "999" shows the message; other codes are ignored here.
                if ("999".equals(errorBean.getErrorCode())) {
                    ToastUtils.showToast(host, errorBean.getErrorMsg());
                }
            }
        }
    }

    /**
     * Stores the pair without checking it; a kind with no case of its own makes the default branch
     * treat target as QuestionDialogFragment.
     */
    public ActivityResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
