/*
 * Packs many small callbacks into one class: each instance holds a target object and an integer
 * type, and the method that runs decides how target is cast. onChanged, acting as a LiveData
 * Observer, switches on type to update one specific activity or fragment with the emitted value.
 * apply saves a downloaded body to a path, subscribe scans local music, onItemClick opens order
 * details and onApplyWindowInsets pads a view. Only onChanged reads type, so the other methods
 * depend only on target having the class they cast to; a mismatch throws ClassCastException.
 */
package app.ui;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.ui.adapter.UrlBannerAdapter;

import app.callback.ToolsBannerClickListener;

import com.android.ggpydq.bean.BillCashResponse;
import com.android.ggpydq.bean.CashOrderResponse;
import com.android.ggpydq.bean.CrtLiveWorkResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.InvoicesResponse;
import com.android.ggpydq.bean.NoticeInfoResponse;
import com.android.ggpydq.bean.OrderStatusResponse;
import com.android.ggpydq.bean.ReportSensitiveRequest;
import com.android.ggpydq.bean.TextExamineResponse;
import com.android.ggpydq.bean.UserRichResponse;
import com.android.ggpydq.event.WorksEvent;
import com.android.ggpydq.view.activity.AnchorDetailActivity;
import com.android.ggpydq.view.activity.AudioFormatActivity;
import com.android.ggpydq.view.activity.AudioSpliceActivity;
import com.android.ggpydq.view.activity.AudioVolumeActivity;
import com.android.ggpydq.view.activity.FeedbackActivity;
import com.android.ggpydq.view.activity.HumanVoicePayActivity;
import com.android.ggpydq.view.activity.InvoiceActivity;
import com.android.ggpydq.view.activity.LocalMusicActivity;
import com.android.ggpydq.view.activity.MakeMoneyActivity;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.activity.OrderDetailsActivity;
import com.android.ggpydq.view.activity.OrderRefundActivity;
import com.android.ggpydq.view.activity.PayActivity;
import com.android.ggpydq.view.activity.PayDelayTask;
import com.android.ggpydq.view.activity.ReportActivity;
import com.android.ggpydq.view.activity.ReportListActivity;
import com.android.ggpydq.view.activity.SameStyleActivity;
import com.android.ggpydq.view.activity.ServiceSmartActivity;
import com.android.ggpydq.view.activity.SpeakerActivity;
import com.android.ggpydq.view.activity.SpeakerNewActivity;
import com.android.ggpydq.view.activity.ToolsActivity;
import com.android.ggpydq.view.activity.UpdateActivity;
import com.android.ggpydq.view.activity.UploadTextActivity;
import com.android.ggpydq.view.activity.UserInfoActivity;
import com.android.ggpydq.view.adapter.ServiceMssageProblemRecycleAdapter;
import com.android.ggpydq.view.dialog.BuyCharFragment;
import com.android.ggpydq.view.dialog.CallPhoneFragment;
import com.android.ggpydq.view.dialog.SensitivesDialog;
import com.android.ggpydq.view.fragment.BillGoldFragment;
import com.android.ggpydq.view.fragment.HumanFragment;
import com.android.ggpydq.view.fragment.LocalAudioFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.youth.banner.transformer.ScaleInTransformer;


import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.loading.LoadingHelper;


import okhttp3.ResponseBody;

import app.pay.PayUtils;

import io.reactivex.ObservableOnSubscribe;

import app.toast.ToastUtils;

import app.util2.AppPrefs;
import app.util2.FileUtils2;
import io.reactivex.ObservableEmitter;
import org.greenrobot.eventbus.EventBus;

public final class CallbackDispatcher implements OnApplyWindowInsetsListener, Function, CallPhoneFragment.CallPhoneListener, Observer, ObservableOnSubscribe, BaseQuickAdapter.OnItemClickListener, LocalAudioFragment.OnLocalAudioClickListener, ServiceMssageProblemRecycleAdapter.ProblemClickListener {

    /**
     * Selects the branch in onChanged. Any value without its own case, such as 10, 13, 22 or 26,
     * falls through to the default HumanFragment branch.
     */
    public final int type;

    /**
     * The object each callback acts on. Its runtime class must match what the invoked method or
     * the chosen type casts it to, e.g. a String path for apply or a View for onApplyWindowInsets.
     */
    public final Object target;

    /**
     * Works as an RxJava mapping step. Target is the destination path, the response body's byte
     * stream is handed to FileUtils2.saveStream, and its return value becomes the mapped item.
     */
    @Override
    public final Object apply(Object obj) {
        String str = (String) this.target;
        ResponseBody responseBody = (ResponseBody) obj;
        Objects.toString(responseBody.byteStream());
        return FileUtils2.saveStream(responseBody.byteStream(), str);
    }

    /**
     * Runs the local music scan on subscription and reports through the emitter whether any track
     * was found.
     */
    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        LocalMusicActivity localMusicActivity = (LocalMusicActivity) this.target;
        Objects.requireNonNull(localMusicActivity);
        try {
            // The list is cleared and rebuilt from the external storage root only when the storage
            // state is "mounted"; otherwise the previous musicList contents decide what is
            // emitted.
            if (Environment.getExternalStorageState().equals("mounted")) {
                localMusicActivity.musicList.clear();
                localMusicActivity.scanLocalMusic(Environment.getExternalStorageDirectory().listFiles());
            }
            // Emits TRUE when musicList has at least one entry and FALSE when it is empty.
            if (localMusicActivity.musicList.size() > 0) {
                ((ObservableEmitter) observableEmitter).onNext(Boolean.TRUE);
            } else {
                ((ObservableEmitter) observableEmitter).onNext(Boolean.FALSE);
            }
        } catch (Exception e) {
            // A scan failure is only printed, so the emitter receives no error signal from this
            // catch.
            e.printStackTrace();
        }
        ((ObservableEmitter) observableEmitter).onNext(Boolean.FALSE);
    }

    /**
     * LiveData observer entry: casts target and obj according to type. str and str2 hold the
     * "pass" suggestion and the "999" error code that several branches compare against.
     */
    @Override
    public final void onChanged(Object obj) {
        String str = "pass";
        String str2 = "999";
        switch (this.type) {
            // Anchor detail: the Boolean value is ignored, and receiving it only dismisses the
            // loading indicator.
            case 3:
                AnchorDetailActivity anchorDetailActivity = (AnchorDetailActivity) this.target;
                Boolean bool = (Boolean) obj;
                int anchorFlag = AnchorDetailActivity.DEFAULT_PLAY_STATE;
                Objects.requireNonNull(anchorDetailActivity);
                LoadingHelper.dismiss();
                return;
            // Cases 4, 5 and 6 follow one pattern for the audio format, splice and volume screens.
            // The dialog is dismissed first, and a cancelled toast appears only when the Boolean
            // is true; false closes the dialog silently.
            case 4:
                AudioFormatActivity audioFormatActivity = (AudioFormatActivity) this.target;
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue = bool2.booleanValue();
                audioFormatActivity.progressDialog.dismiss();
                if (booleanValue) {
                    ToastUtils.show(audioFormatActivity, "已取消");
                    return;
                }
                return;
            case 5:
                AudioSpliceActivity audioSpliceActivity = (AudioSpliceActivity) this.target;
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue2 = bool3.booleanValue();
                audioSpliceActivity.loadingDialog.dismiss();
                if (booleanValue2) {
                    ToastUtils.show(audioSpliceActivity, "已取消");
                    return;
                }
                return;
            case 6:
                AudioVolumeActivity audioVolumeActivity = (AudioVolumeActivity) this.target;
                Boolean bool4 = (Boolean) obj;
                boolean booleanValue3 = bool4.booleanValue();
                audioVolumeActivity.progressDialog.dismiss();
                if (booleanValue3) {
                    ToastUtils.show(audioVolumeActivity, "已取消");
                    return;
                }
                return;
            case 7:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                TextExamineResponse textExamineResponse = (TextExamineResponse) obj;
                int feedbackFlag = FeedbackActivity.CODE_NONE;
                // Every examination result raises the stored "txt_pic_sensitive_count" by one
                // before it is inspected, whether the text passed or not; e.g. a stored 2 becomes
                // 3.
                AppPrefs.putInt(feedbackActivity.activity, "txt_pic_sensitive_count", AppPrefs.getInt2(feedbackActivity.activity, "txt_pic_sensitive_count") + 1);
                LoadingHelper.dismiss();
                // With a "pass" suggestion, feedback is submitted at once when no images were
                // picked, with empty strings for the three image arguments. Otherwise the images
                // are uploaded first.
                if (str.equals(textExamineResponse.getSuggestion())) {
                    if (feedbackActivity.imagePaths.size() == 0) {
                        feedbackActivity.submitFeedback(feedbackActivity.feedbackType, feedbackActivity.content, feedbackActivity.contactWay, "", "", "");
                        return;
                    } else {
                        feedbackActivity.uploadImages();
                        return;
                    }
                } else {
                    // Any other suggestion shows the sensitive-content dialog. When keywords are
                    // listed, each one becomes a ReportSensitiveRequest with flag "0"; Gson
                    // serializes them into one JSON array, which is sent with the feedback text to
                    // checkSensitiveText. A null or empty keyword list skips this report.
                    SensitivesDialog.newInstance("write").show(feedbackActivity.getSupportFragmentManager(), "SensitivesDialog");
                    List<String> keywordlist = textExamineResponse.getKeywordlist();
                    if (keywordlist != null && !keywordlist.isEmpty()) {
                        ArrayList arrayList2 = new ArrayList();
                        for (String keyword : keywordlist) {
                            arrayList2.add(new ReportSensitiveRequest(keyword, "0"));
                        }
                        String keywordsJson = new Gson().toJson(arrayList2);
                        feedbackActivity.checkViewModel.checkSensitiveText(feedbackActivity, feedbackActivity.content, keywordsJson);
                        return;
                    }
                    return;
                }
            // Pays for the created order according to payType. "1" sends the order string to
            // PayUtils channel 2, and "2" sends the order parameters' toString to channel 1. A
            // null response, or any other payType, does nothing. getCrgid is stored in payAmount
            // before paying.
            case 8:
                HumanVoicePayActivity humanVoicePayActivity = (HumanVoicePayActivity) this.target;
                CashOrderResponse cashOrderResponse = (CashOrderResponse) obj;
                if ("1".equals(humanVoicePayActivity.payType)) {
                    if (cashOrderResponse != null) {
                        String orderstr4alipay = cashOrderResponse.getOrderstr4alipay();
                        humanVoicePayActivity.payAmount = cashOrderResponse.getCrgid();
                        PayUtils.init(humanVoicePayActivity.activity);
                        PayUtils.pay(2, orderstr4alipay);
                        return;
                    }
                    return;
                } else if ("2".equals(humanVoicePayActivity.payType) && cashOrderResponse != null) {
                    humanVoicePayActivity.payAmount = cashOrderResponse.getCrgid();
                    CashOrderResponse.Orderparams4webchatBean orderparams4webchat = cashOrderResponse.getOrderparams4webchat();
                    orderparams4webchat.toString();
                    PayUtils.init(humanVoicePayActivity.activity);
                    PayUtils.pay(1, orderparams4webchat.toString());
                    return;
                } else {
                    return;
                }
            // Paging: isLastPage sets noMoreData. Page 1 replaces the adapter contents through
            // setNewData, while later pages append through addData. Both branches add the page to
            // invoiceList, and refreshSelection runs after either one.
            case 9:
                InvoiceActivity invoiceActivity = (InvoiceActivity) this.target;
                InvoicesResponse invoicesResponse = (InvoicesResponse) obj;
                int invoiceFlag = InvoiceActivity.INITIAL_VALUE;
                Objects.requireNonNull(invoiceActivity);
                invoiceActivity.noMoreData = invoicesResponse.isLastPage();
                if (invoiceActivity.pageNum == 1) {
                    invoiceActivity.invoiceList.addAll(invoicesResponse.getList());
                    invoiceActivity.invoiceAdapter.setNewData(invoicesResponse.getList());
                } else {
                    invoiceActivity.invoiceList.addAll(invoicesResponse.getList());
                    invoiceActivity.invoiceAdapter.addData(invoicesResponse.getList());
                }
                invoiceActivity.refreshSelection();
                return;
            // Caches the whole rich response as JSON under "user_rich" and shows its jb value in
            // the total text view.
            case 11:
                MakeMoneyActivity makeMoneyActivity = (MakeMoneyActivity) this.target;
                UserRichResponse userRichResponse = (UserRichResponse) obj;
                int makeMoneyFlag = MakeMoneyActivity.DEFAULT_TASK;
                Objects.requireNonNull(makeMoneyActivity);
                String richJson = new Gson().toJson(userRichResponse);
                if (!android.text.TextUtils.isEmpty(richJson)) {
                    AppPrefs.putString(makeMoneyActivity.activity, "user_rich", richJson);
                    String jb = userRichResponse.getJb();
                    makeMoneyActivity.tvMoneyTotal.setText(jb);
                    return;
                }
                return;
            // When handleErrorCode returns true, the error counts as handled and nothing else
            // happens. Otherwise only code "999" shows its message, and any other code is ignored.
            case 12:
                OpenVipActivity openVipActivity = (OpenVipActivity) this.target;
                ErrorBean errorBean = (ErrorBean) obj;
                int openVipFlag = OpenVipActivity.DEFAULT_TAB_POSITION;
                Objects.requireNonNull(openVipActivity);
                if (openVipActivity.handleErrorCode(errorBean.getErrorCode())) {
                    return;
                }
                if (str2.equals(errorBean.getErrorCode())) {
                    ToastUtils.show(openVipActivity, errorBean.getErrorMsg());
                    return;
                }
                return;
            // Handles the order status poll that follows a payment.
            case 14:
                PayActivity payActivity = (PayActivity) this.target;
                OrderStatusResponse orderStatusResponse = (OrderStatusResponse) obj;
                int payFlag = PayActivity.DEFAULT_FLAG;
                Objects.requireNonNull(payActivity);
                String status = orderStatusResponse.getStatus();
                // Status "0" means the order is still pending. Up to 10 follow-up checks are
                // scheduled and counted in retryCount; e.g. retryCount 9 schedules a tenth check
                // and becomes 10, and the next "0" then shows the busy toast instead.
                if ("0".equals(status)) {
                    int retries = payActivity.retryCount;
                    if (retries < 10) {
                        payActivity.retryCount = retries + 1;
                        // The Thread object serves only as a Runnable: the executor calls its run
                        // method on its own worker and never starts the thread itself. The
                        // single-thread executor is recreated when it is missing or shut down, so
                        // the polling can go on.
                        Thread thread = new Thread(new PayDelayTask(payActivity));
                        ExecutorService executorService = payActivity.executor;
                        if (executorService == null || executorService.isShutdown()) {
                            payActivity.executor = Executors.newSingleThreadExecutor();
                        }
                        payActivity.executor.execute(thread);
                        return;
                    }
                    ToastUtils.show(payActivity, "服务器繁忙，请稍后重试");
                    return;
                } else if ("1".equals(status)) {
                    ToastUtils.show(payActivity, "支付成功");
                    payActivity.onPaySuccess();
                    return;
                } else {
                    ToastUtils.show(payActivity, "支付失败");
                    return;
                }
            // Report screen: dismisses loading and shows the error message whatever the error code
            // is.
            case 15:
                ReportActivity reportActivity = (ReportActivity) this.target;
                ErrorBean errorBean2 = (ErrorBean) obj;
                int reportFlag = ReportActivity.DEFAULT_INT;
                Objects.requireNonNull(reportActivity);
                LoadingHelper.dismiss();
                ToastUtils.show(reportActivity, errorBean2.getErrorMsg());
                return;
            // Report list: the Boolean is ignored, and only the loading indicator is dismissed.
            case 16:
                ReportListActivity reportListActivity = (ReportListActivity) this.target;
                Boolean bool5 = (Boolean) obj;
                int reportListFlag = ReportListActivity.DEFAULT_INT;
                Objects.requireNonNull(reportListActivity);
                LoadingHelper.dismiss();
                return;
            // Cases 17 to 20 show the error message only for code "999" and ignore every other
            // code. Unlike cases 12, 25 and 28, they have no handleErrorCode or auth step.
            case 17:
                SameStyleActivity sameStyleActivity = (SameStyleActivity) this.target;
                ErrorBean errorBean3 = (ErrorBean) obj;
                int sameStyleFlag = SameStyleActivity.DEFAULT_INT;
                Objects.requireNonNull(sameStyleActivity);
                if (str2.equals(errorBean3.getErrorCode())) {
                    ToastUtils.show(sameStyleActivity, errorBean3.getErrorMsg());
                    return;
                }
                return;
            case 18:
                ServiceSmartActivity serviceSmartActivity = (ServiceSmartActivity) this.target;
                ErrorBean errorBean4 = (ErrorBean) obj;
                Objects.requireNonNull(serviceSmartActivity);
                if (str2.equals(errorBean4.getErrorCode())) {
                    ToastUtils.show(serviceSmartActivity, errorBean4.getErrorMsg());
                    return;
                }
                return;
            case 19:
                SpeakerActivity speakerActivity = (SpeakerActivity) this.target;
                ErrorBean errorBean5 = (ErrorBean) obj;
                Objects.requireNonNull(speakerActivity);
                if (str2.equals(errorBean5.getErrorCode())) {
                    ToastUtils.show(speakerActivity, errorBean5.getErrorMsg());
                    return;
                }
                return;
            case 20:
                SpeakerNewActivity speakerNewActivity = (SpeakerNewActivity) this.target;
                ErrorBean errorBean6 = (ErrorBean) obj;
                Objects.requireNonNull(speakerNewActivity);
                if (str2.equals(errorBean6.getErrorCode())) {
                    ToastUtils.show(speakerNewActivity, errorBean6.getErrorMsg());
                    return;
                }
                return;
            // Each delivered list builds a fresh UrlBannerAdapter and stores it on the activity,
            // so a later emission replaces the banner contents. The click listener is set on that
            // new adapter, which is why it comes after the adapter is created.
            case 21:
                ToolsActivity toolsActivity = (ToolsActivity) this.target;
                List list3 = (List) obj;
                Objects.requireNonNull(toolsActivity);
                UrlBannerAdapter urlBannerAdapter = new UrlBannerAdapter(list3);
                toolsActivity.bannerAdapter = urlBannerAdapter;
                toolsActivity.banner.setAdapter(urlBannerAdapter).addPageTransformer(new ScaleInTransformer()).setBannerGalleryEffect(0, 18).start();
                toolsActivity.bannerAdapter.setOnBannerListener(new ToolsBannerClickListener(toolsActivity));
                return;
            // The body is assigned to the activity before downloadTask starts on a new thread, so
            // anything the task reads from responseBody is already set.
            case 23:
                UpdateActivity updateActivity = (UpdateActivity) this.target;
                updateActivity.responseBody = (ResponseBody) obj;
                new Thread(updateActivity.downloadTask).start();
                return;
            // Once the live work is created, this stores the speaker avatar under "human_phone"
            // and removes the saved "human_words". It then opens HumanVoicePayActivity with the
            // new work id from getWkid plus the speaker, text and price details in the Bundle, and
            // posts WorksEvent("1") on the default EventBus.
            case 24:
                UploadTextActivity uploadTextActivity = (UploadTextActivity) this.target;
                CrtLiveWorkResponse crtLiveWorkResponse = (CrtLiveWorkResponse) obj;
                int uploadTextFlag = UploadTextActivity.DEFAULT_VALUE;
                AppPrefs.putString(uploadTextActivity.activity, "human_phone", uploadTextActivity.speakerAvatar);
                AppPrefs.remove(uploadTextActivity.activity, "human_words");
                String wkid = crtLiveWorkResponse.getWkid();
                Bundle bundle = new Bundle();
                bundle.putString("speaker_detail", uploadTextActivity.speakerDetail);
                bundle.putString("work_id", wkid);
                bundle.putString("work_name", uploadTextActivity.dubbingWords);
                bundle.putString("speaker_id", uploadTextActivity.speakerBean.getSpeakerid());
                bundle.putString("speaker_name", uploadTextActivity.speakerBean.getSpeakername());
                bundle.putInt("text_length", uploadTextActivity.pendingWordCount);
                bundle.putInt("text_pay_money", uploadTextActivity.pendingStatus);
                bundle.putString("dub_words", uploadTextActivity.inputText);
                bundle.putString("bgMusicName", uploadTextActivity.speakerNote);
                uploadTextActivity.openActivityWithExtras(HumanVoicePayActivity.class, bundle);
                EventBus.getDefault().post(new WorksEvent("1"));
                return;
            // When handleErrorCode returns true, handleLoginTimeout runs. Otherwise only code
            // "999" shows its message.
            case 25:
                UserInfoActivity userInfoActivity = (UserInfoActivity) this.target;
                ErrorBean errorBean7 = (ErrorBean) obj;
                int userInfoFlag = UserInfoActivity.DEFAULT_VALUE;
                Objects.requireNonNull(userInfoActivity);
                if (userInfoActivity.handleErrorCode(errorBean7.getErrorCode())) {
                    userInfoActivity.handleLoginTimeout();
                    return;
                } else if (str2.equals(errorBean7.getErrorCode())) {
                    ToastUtils.show(userInfoActivity, errorBean7.getErrorMsg());
                    return;
                } else {
                    return;
                }
            // Same payment dispatch as case 8 for the character purchase dialog, except that
            // getCrgid is stored in orderId.
            case 27:
                BuyCharFragment buyCharFragment2 = (BuyCharFragment) this.target;
                CashOrderResponse cashOrderResponse2 = (CashOrderResponse) obj;
                if ("1".equals(buyCharFragment2.payType)) {
                    if (cashOrderResponse2 != null) {
                        String orderstr4alipay2 = cashOrderResponse2.getOrderstr4alipay();
                        buyCharFragment2.orderId = cashOrderResponse2.getCrgid();
                        PayUtils.init(buyCharFragment2.activity);
                        PayUtils.pay(2, orderstr4alipay2);
                        return;
                    }
                    return;
                } else if ("2".equals(buyCharFragment2.payType) && cashOrderResponse2 != null) {
                    buyCharFragment2.orderId = cashOrderResponse2.getCrgid();
                    CashOrderResponse.Orderparams4webchatBean orderparams4webchat2 = cashOrderResponse2.getOrderparams4webchat();
                    orderparams4webchat2.toString();
                    PayUtils.init(buyCharFragment2.activity);
                    PayUtils.pay(1, orderparams4webchat2.toString());
                    return;
                } else {
                    return;
                }
            // When handleAuthError returns true, the fragment shows the login timeout toast and
            // navigates to login. Otherwise only code "999" shows its message.
            case 28:
                BillGoldFragment billGoldFragment2 = (BillGoldFragment) this.target;
                ErrorBean errorBean8 = (ErrorBean) obj;
                Objects.requireNonNull(billGoldFragment2);
                if (billGoldFragment2.handleAuthError(errorBean8.getErrorCode())) {
                    billGoldFragment2.showToast("登录超时, 请重新登录");
                    billGoldFragment2.navigateToLogin();
                    return;
                } else if (str2.equals(errorBean8.getErrorCode())) {
                    billGoldFragment2.showToast(errorBean8.getErrorMsg());
                    return;
                } else {
                    return;
                }
            // Every type without a case lands here and treats target as a HumanFragment and obj as
            // a notice list. Only the first notice is read, so an empty list throws
            // IndexOutOfBoundsException.
            default:
                HumanFragment humanFragment = (HumanFragment) this.target;
                List list = (List) obj;
                int humanFlag = HumanFragment.DEFAULT_VALUE;
                Objects.requireNonNull(humanFragment);
                String noticeType = ((NoticeInfoResponse) list.get(0)).getType();
                String noticeContent = ((NoticeInfoResponse) list.get(0)).getContent();
                // Only type "3" notices are displayed. The marquee text is set first; the notice
                // bar is VISIBLE (0) only while System.currentTimeMillis() is strictly between
                // starttime and endtime, and GONE (8) otherwise. E.g. with start 1000 and end
                // 2000, 1500 shows the bar and 2000 hides it.
                if ("3".equals(noticeType)) {
                    humanFragment.marqueeText.setText(noticeContent);
                    long starttime = ((NoticeInfoResponse) list.get(0)).getStarttime();
                    long endtime = ((NoticeInfoResponse) list.get(0)).getEndtime();
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis <= starttime || currentTimeMillis >= endtime) {
                        humanFragment.rlNotice.setVisibility(8);
                        return;
                    } else {
                        humanFragment.rlNotice.setVisibility(0);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Opens order details for the tapped bill only when its status is "1" and its refundje is
     * empty; a null item and every other case ignore the tap. The bean goes along as Gson JSON
     * under "billCashStr", together with the phone number.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        OrderRefundActivity orderRefundActivity = (OrderRefundActivity) this.target;
        BillCashResponse.BillCashBean billCashBean = (BillCashResponse.BillCashBean) orderRefundActivity.adapter.getItem(i);
        if (billCashBean != null) {
            String refundje = billCashBean.getRefundje();
            if ("1".equals(billCashBean.getStatus()) && TextUtils.isEmpty(refundje)) {
                Bundle bundle = new Bundle();
                bundle.putString("phoneNum", orderRefundActivity.phoneNum);
                bundle.putString("billCashStr", new Gson().toJson(billCashBean));
                orderRefundActivity.openActivityWithExtras(OrderDetailsActivity.class, bundle);
            }
        }
    }

    /**
     * Both arguments are stored as given, and nothing checks that target matches the class that
     * type or the invoked method expects.
     */
    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Pads the target view, not the view argument, with the system window top and bottom insets
     * and sets left and right padding to zero. The insets are returned unchanged.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        View target = (View) this.target;
        target.setPadding(0, windowInsetsCompat.getSystemWindowInsetTop(), 0, windowInsetsCompat.getSystemWindowInsetBottom());
        return windowInsetsCompat;
    }
}
