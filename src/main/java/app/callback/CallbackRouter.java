/*
 * Routes three kinds of callback to the screen or fragment held in target: adapter child clicks,
 * LiveData observations and OAID results. onChanged switches on kind to pick the type that target
 * and the observed value are cast to. It then updates that screen's views, loading indicator,
 * paging state or payment polling. onItemChildClick drives sample playback and ordering on the
 * anchor detail screen, and onGetOaid hands the id to the splash screen's UI thread. The two
 * constructor arguments must agree: a kind paired with a target of another type throws
 * ClassCastException when the cast runs.
 */
package app.callback;

import app.dialog.UploadProgressDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.BillCashResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.InvoiceDetailResponse;
import com.android.ggpydq.bean.OrderStatusResponse;
import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.bean.WorkListResponse;
import com.android.ggpydq.event.LiveWorksEvent;
import com.android.ggpydq.event.UpdateUserInfoEvent;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.AnchorDetailActivity;
import com.android.ggpydq.view.activity.AudioCuttingActivity;
import com.android.ggpydq.view.activity.AudioEditActivity;
import com.android.ggpydq.view.activity.AudioFormatActivity;
import com.android.ggpydq.view.activity.AudioSpliceActivity;
import com.android.ggpydq.view.activity.AudioVolumeActivity;
import com.android.ggpydq.view.activity.AudioWatermarkActivity;
import com.android.ggpydq.view.activity.BgMusicActivity;
import com.android.ggpydq.view.activity.BindPhoneActivity;
import com.android.ggpydq.view.activity.FeedbackActivity;
import com.android.ggpydq.view.activity.HumanVoicePayActivity;
import com.android.ggpydq.view.activity.HumanVoicePayDelayTask;
import com.android.ggpydq.view.activity.InvoiceActivity;
import com.android.ggpydq.view.activity.InvoiceDetailsActivity;
import com.android.ggpydq.view.activity.LogOffActivity;
import com.android.ggpydq.view.activity.LoginActivity;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.MakeMoneyActivity;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.activity.OrderRefundActivity;
import com.android.ggpydq.view.activity.ReportActivity;
import com.android.ggpydq.view.activity.SameStyleActivity;
import com.android.ggpydq.view.activity.ServiceSmartActivity;
import com.android.ggpydq.view.activity.SpeakerActivity;
import com.android.ggpydq.view.activity.SplashActivity;
import com.android.ggpydq.view.activity.ToolsActivity;
import com.android.ggpydq.view.activity.ToolsSpliceActivity;
import com.android.ggpydq.view.activity.UploadTextActivity;
import com.android.ggpydq.view.activity.UserInfoActivity;
import com.android.ggpydq.view.dialog.AddDubbingFragment;
import com.android.ggpydq.view.dialog.BuyCharFragment;
import com.android.ggpydq.view.fragment.BillGoldFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.yz.studio.ggpydq.R;

import app.analytics.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import app.dialog.ConfirmDialog2;
import app.loading.LoadingHelper;
import app.toast.ToastUtils;
import app.util2.AppPrefs;
import app.util2.MiscUtils;
import app.util2.ServiceUtils;
import app.util2.TimeUtils;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Only onChanged reads kind. onItemChildClick casts target to AnchorDetailActivity and onGetOaid
 * casts it to SplashActivity whatever kind holds, so an instance works only where its target type
 * matches the method it is registered for.
 */
public final class CallbackRouter implements BaseQuickAdapter.OnItemChildClickListener, Observer, OnGetOaidListener{
    /**
     * Chooses the branch in onChanged. Values 1 to 21 and 23 to 28 have their own case, and every
     * other value, 0 and 22 included, falls to the default BillGoldFragment branch.
     */
    public final int kind;
    /**
     * The receiver of every callback, stored as Object and cast on each call. The getClass() call
     * after each cast makes a null target throw NullPointerException at that point.
     */
    public final Object target;

    /**
     * Handles taps on child views of a sample row. iv_play toggles playback of the sample at
     * position i, tv_make starts an order for it, and any other id returns without changes. i
     * indexes soundList directly, so it must be within its bounds.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AnchorDetailActivity anchorDetailActivity = (AnchorDetailActivity)target;
        int playState = AnchorDetailActivity.DEFAULT_PLAY_STATE;
        anchorDetailActivity.getClass();
        int id = view.getId();
        // Every id except the play button is handled inside this block and returns, so the code
        // after it runs only for iv_play.
        if(id != R.id.iv_play) {
            if(id == R.id.tv_make) {
                String soundName;
                // Without the serialized speaker data there is nothing to hand to the upload
                // screen, so only a message is shown.
                if(TextUtils.isEmpty(anchorDetailActivity.speakerJson)){
                    ToastUtils.showToast(anchorDetailActivity, "\u6682\u65e0\u4e3b\u64ad\u4fe1\u606f\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    return;
                    
                } else {
                    soundName = anchorDetailActivity.soundList.get(i).getSoundname();
                    String soundUrl = anchorDetailActivity.soundList.get(i).getSoundurl();
                    // Any isonline value other than "1", null included, takes the confirmation
                    // path. The sound name and URL go to AnchorUploadCallback, which is set as the
                    // dialog's button listener.
                    if(!"1".equals(anchorDetailActivity.speaker.getIsonline())){
                        ConfirmDialog2 confirmDialog = new ConfirmDialog2(anchorDetailActivity.activity);
                        confirmDialog.content = "\u5f53\u524d\u4e3b\u64ad\u4e0d\u5728\u7ebf\uff0c\u4f1a\u5ef6\u8fdf\u63a5\u5355\uff0c\u60a8\u662f\u5426\u7ee7\u7eed\u4e0b\u5355\uff1f";
                        confirmDialog.cancelText = "\u53d6\u6d88";
                        confirmDialog.confirmText = "\u4e0b\u5355";
                        confirmDialog.setOnClickBottomListener(new AnchorUploadCallback(anchorDetailActivity, soundName, soundUrl));
                        confirmDialog.show();
                        return;
                    } else {
                        // Online speaker: the upload screen receives speaker_detail, sound_name
                        // and sound_url, and the use is reported under the speaker's name and id.
                        Bundle bundle = new Bundle();
                        bundle.putString("speaker_detail", anchorDetailActivity.speakerJson);
                        bundle.putString("sound_name", soundName);
                        bundle.putString("sound_url", soundUrl);
                        anchorDetailActivity.openActivityWithExtras(UploadTextActivity.class, bundle);
                        CommonUtils.reportAnchorUsed(anchorDetailActivity.speaker.getSpeakername(), anchorDetailActivity.speaker.getSpeakerid());
                        return;
                    }
                }
            }
            return;
            
        }
        // Recorded on every play tap, whether the tap starts or stops playback.
        anchorDetailActivity.playingPosition = i;
        // The start branch below sets a row to status 1, so a nonzero status means this row is
        // marked as playing and the tap stops it instead of restarting it.
        if(anchorDetailActivity.soundList.get(i).getPlayStatus() != 0) {
            anchorDetailActivity.stopPlayback();
           
        } else {
            // Exactly one row ends with status 1 and all others with 0, which clears the mark on
            // any sample started earlier. Example: with three rows and i = 1, the statuses become
            // 0, 1, 0.
            for(int index = 0; index < anchorDetailActivity.soundList.size(); index++) {
                if(index == i) {
                    anchorDetailActivity.soundList.get(index).setPlayStatus(1);
                    
                } else {
                    anchorDetailActivity.soundList.get(index).setPlayStatus(0);
                }
            }
            String playUrl = anchorDetailActivity.soundList.get(i).getSoundurl();
            // Stop the background media service before playing the sample here
            if(ServiceUtils.isServiceRunning(anchorDetailActivity.activity, MediaService.class.getName())){
                Intent startService = new Intent(anchorDetailActivity.activity, MediaService.class);
                startService.setAction("com.android.ggpydq.DESTROY");
                // On API 26 and above, startForegroundService is used to deliver the intent to the
                // service; older versions use startService.
                if(Build.VERSION.SDK_INT >= 26) {
                    anchorDetailActivity.startForegroundService(startService);
                } else {
                    anchorDetailActivity.startService(startService);
                }
                // The counter rises only when the service was found running and the stop intent
                // was sent.
                AppPrefs.incrementSystemCount();
            }
            try {
                // The player is created lazily and then reused. reset() returns it to the idle
                // state, so a new data source can be set even after an earlier sample was loaded.
                if(anchorDetailActivity.mediaPlayer == null){
                    anchorDetailActivity.initMediaPlayer();
                }
                anchorDetailActivity.mediaPlayer.reset();
                anchorDetailActivity.mediaPlayer.setDataSource(playUrl);
                // Preparation runs asynchronously, so playback does not start within this method.
                anchorDetailActivity.mediaPlayer.prepareAsync();
            } catch(IOException e){
                e.printStackTrace();
            }
        }
        // Runs after both the stop path and the start path, so the row views reflect the new play
        // statuses.
        anchorDetailActivity.caseSoundAdapter.notifyDataSetChanged();
    }
    
    /**
     * Dispatches an observed value by kind. Each case casts target and obj to fixed types, so a
     * value of another type throws ClassCastException. Cases that test a Boolean throw
     * NullPointerException when the value is null.
     */
    @Override
    public final void onChanged(Object obj) {
        switch(this.kind){
            case 28:
                BuyCharFragment buyCharFragment = (BuyCharFragment)target;
                OrderStatusResponse buyStatusBean = (OrderStatusResponse)obj;
                buyCharFragment.getClass();
                String buyStatus = buyStatusBean.getStatus();
                // Status "0" queues one more query while pollCount is below 10. Example: pollCount
                // 9 becomes 10 and a task is queued; the next "0" sees 10 and shows a message
                // instead. That gives at most ten extra queries, and nothing here resets
                // pollCount.
                if("0".equals(buyStatus)){
                    int buyPollCount = buyCharFragment.pollCount;
                    if(buyPollCount < 10) {
                        buyCharFragment.pollCount = buyPollCount + 1;
                        // The Thread is never started itself. The executor only calls its run
                        // method on the executor's own worker thread.
                        Thread buyPollThread = new Thread(new androidx.activity.g_2(buyCharFragment, 5));
                        ExecutorService buyExecutor = buyCharFragment.executor;
                        // Recreated when absent or shut down, so execute is never called on a
                        // shut-down executor.
                        if(buyExecutor == null || buyExecutor.isShutdown()){
                            buyCharFragment.executor = Executors.newSingleThreadExecutor();
                        }
                        buyCharFragment.executor.execute(buyPollThread);
                        
                    } else {
                        buyCharFragment.showToast("\u670d\u52a1\u5668\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                } else if("1".equals(buyStatus)){
                    buyCharFragment.showToast("\u8d2d\u4e70\u6210\u529f");
                    EventBus.getDefault().post(new UpdateUserInfoEvent(true));
                    // payType "1" selects the first label; any other value, null included, selects
                    // the second.
                    String payWay = "1".equals(buyCharFragment.payType) ? "\u652f\u4ed8\u5b9d" : "\u5fae\u4fe1";
                    CommonUtils.reportBuyCharPackage(buyCharFragment.rmb, payWay);
                    buyCharFragment.dismiss();
                    
                } else {
                    buyCharFragment.showToast("\u8d2d\u4e70\u5931\u8d25");
                }
                break;
            case 27:
                AddDubbingFragment addDubbingFragment = (AddDubbingFragment)target;
                UniversalUploadResponse uploadResponse = (UniversalUploadResponse)obj;
                int dubbingState = AddDubbingFragment.DEFAULT_STATE;
                addDubbingFragment.getClass();
                // Dismissed before the null check, so a null response still clears the loading
                // indicator.
                LoadingHelper.dismiss();
                if(uploadResponse != null){
                    // The URL returned by the upload replaces audioPath, and then the view is
                    // redrawn from it.
                    addDubbingFragment.audioPath = uploadResponse.getBgmusicurl();
                    addDubbingFragment.updateAudioView();
                }
                break;
            case 26:
                UserInfoActivity userInfoActivity = (UserInfoActivity)target;
                Boolean userInfoResult = (Boolean)obj;
                int userInfoValue = UserInfoActivity.DEFAULT_VALUE;
                userInfoActivity.getClass();
                // Only a true result dismisses the loading indicator; false leaves it showing.
                if(userInfoResult){
                    LoadingHelper.dismiss();
                }
                break;
            case 25:
                UploadTextActivity uploadTextActivity = (UploadTextActivity)target;
                ErrorBean uploadError = (ErrorBean)obj;
                int uploadMode = UploadTextActivity.defaultMode;
                uploadTextActivity.getClass();
                ToastUtils.showToast(uploadTextActivity, uploadError.getErrorMsg());
                break;
            case 24:
                ToolsSpliceActivity toolsSpliceActivity = (ToolsSpliceActivity)target;
                WorkListResponse findAllWorksResponse = (WorkListResponse)obj;
                int spliceIndex = ToolsSpliceActivity.DEFAULT_INDEX;
                toolsSpliceActivity.getClass();
                // noMoreData is taken straight from isLastPage on every page.
                toolsSpliceActivity.noMoreData = findAllWorksResponse.isLastPage();
                // Page 1 replaces the adapter's rows and later pages append to them. works is
                // appended in both branches, so this code does not empty it when pageNum is 1.
                if(toolsSpliceActivity.pageNum == 1) {
                    toolsSpliceActivity.works.addAll(findAllWorksResponse.getList());
                    toolsSpliceActivity.spliceAdapter.setNewData(findAllWorksResponse.getList());
                    
                } else {
                    toolsSpliceActivity.works.addAll(findAllWorksResponse.getList());
                    toolsSpliceActivity.spliceAdapter.addData(findAllWorksResponse.getList());
                }
                break;
            case 23:
                ToolsActivity toolsActivity = (ToolsActivity)target;
                ErrorBean toolsError = (ErrorBean)obj;
                int toolsValue = ToolsActivity.DEFAULT_VALUE;
                toolsActivity.getClass();
                // Only error code "999" produces a message; every other code is dropped here.
                if("999".equals(toolsError.getErrorCode())) {
                    ToastUtils.showToast(toolsActivity, toolsError.getErrorMsg());
                }
                break;
            case 21:
                SpeakerActivity speakerActivity = (SpeakerActivity)target;
                Boolean speakerResult = (Boolean)obj;
                speakerActivity.getClass();
                // The payload is not read: any delivered value just clears the loading indicator.
                // Kinds 20, 19 and 16 and the default branch do the same.
                LoadingHelper.dismiss();
                break;
            case 20:
                ServiceSmartActivity serviceSmartActivity = (ServiceSmartActivity)target;
                Boolean serviceSmartResult = (Boolean)obj;
                serviceSmartActivity.getClass();
                LoadingHelper.dismiss();
                break;
            case 19:
                SameStyleActivity sameStyleActivity = (SameStyleActivity)target;
                Boolean sameStyleResult = (Boolean)obj;
                int sameStyleValue = SameStyleActivity.DEFAULT_INT;
                sameStyleActivity.getClass();
                LoadingHelper.dismiss();
                break;
            case 18:
                ReportActivity reportActivity = (ReportActivity)target;
                Boolean reportResult = (Boolean)obj;
                int reportValue = ReportActivity.DEFAULT_INT;
                reportActivity.getClass();
                LoadingHelper.dismiss();
                // Loading is dismissed for both outcomes. Only true shows the message and closes
                // the screen.
                if(reportResult){
                    ToastUtils.showToast(reportActivity, "\u4e3e\u62a5\u6210\u529f");
                    reportActivity.popActivity();
                }
                break;
            case 17:
                OrderRefundActivity orderRefundActivity = (OrderRefundActivity)target;
                BillCashResponse billCashBean = (BillCashResponse)obj;
                orderRefundActivity.getClass();
                // A null page is ignored entirely, leaving both the adapter and loading unchanged.
                if(billCashBean != null){
                    // loading is set from isLastPage on every non-null page.
                    orderRefundActivity.loading = billCashBean.isLastPage();
                    // A non-empty list replaces the rows on page 1 and appends on later pages. An
                    // empty or null list clears the adapter only on page 1; on later pages the
                    // existing rows stay.
                    if(billCashBean.getList() != null && !billCashBean.getList().isEmpty()){
                        if(orderRefundActivity.pageNum == 1){
                            orderRefundActivity.adapter.setNewData(billCashBean.getList());
                        } else {
                            orderRefundActivity.adapter.addData(billCashBean.getList());
                        }
                    } else if(orderRefundActivity.pageNum == 1) {
                        orderRefundActivity.adapter.setNewData(null);
                    }
                }
                break;
            case 16:
                OpenVipActivity openVipActivity = (OpenVipActivity)target;
                Boolean openVipResult = (Boolean)obj;
                int tabPosition = OpenVipActivity.DEFAULT_TAB_POSITION;
                openVipActivity.getClass();
                LoadingHelper.dismiss();
                break;
            case 15:
                MakeMoneyActivity makeMoneyActivity = (MakeMoneyActivity)target;
                ErrorBean makeMoneyError = (ErrorBean)obj;
                int defaultTask = MakeMoneyActivity.DEFAULT_TASK;
                makeMoneyActivity.getClass();
                // When handleErrorCode accepts the code, handleLoginTimeout runs and no message is
                // shown. Otherwise only code "999" shows the server message.
                if(makeMoneyActivity.handleErrorCode(makeMoneyError.getErrorCode())){
                    makeMoneyActivity.handleLoginTimeout();
                } else if("999".equals(makeMoneyError.getErrorCode())) {
                    ToastUtils.showToast(makeMoneyActivity, makeMoneyError.getErrorMsg());
                }
                break;
            case 14:
                LoginActivity loginActivity = (LoginActivity)target;
                Boolean loginNeedsImgCode = (Boolean)obj;
                loginActivity.getClass();
                // True makes the image-code group visible (0) and loads imagePath into ivImgCode
                // with a center crop. DiskCacheStrategy.DATA caches the unmodified source data on
                // disk. False changes nothing, so an earlier requirement stays set.
                if(loginNeedsImgCode){
                    loginActivity.imgCodeRequired = true;
                    loginActivity.groupImgCode.setVisibility(0);
                    ((RequestBuilder)((RequestBuilder)Glide.with(loginActivity.activity).load(loginActivity.imagePath).centerCrop()).diskCacheStrategy(DiskCacheStrategy.DATA)).into(loginActivity.ivImgCode);
                }
                break;
            case 13:
                LogOffActivity logOffActivity = (LogOffActivity)target;
                Boolean logOffResult = (Boolean)obj;
                // The payload is not read. Any delivered value shows a message, clears stored user
                // data through AppPrefs and closes the screen.
                logOffActivity.getClass();
                ToastUtils.showToast(logOffActivity, "\u6ce8\u9500\u8d26\u53f7\u6210\u529f");
                AppPrefs.clearUserData(logOffActivity.activity);
                logOffActivity.popActivity();
                break;
            case 12:
                InvoiceDetailsActivity invoiceDetailsActivity = (InvoiceDetailsActivity)target;
                InvoiceDetailResponse invoiceDetailsBean = (InvoiceDetailResponse)obj;
                invoiceDetailsActivity.getClass();
                // The amount line is built from a fixed prefix, kpje and a fixed unit, plus a
                // suffix only when ismerge is "1". Example: kpje "20" with ismerge "0" gives
                // prefix, 20 and unit with no suffix.
                String mergeSuffix = "1".equals(invoiceDetailsBean.getIsmerge()) ? " (\u5408\u5e76\u91d1\u989d)" : "";
                invoiceDetailsActivity.tvInvoiceMoney.setText("\u91d1\u989d: " + invoiceDetailsBean.getKpje() + "\u5143" + mergeSuffix);
                // kpzt "2" picks the examined icon and txt_c1; any other value, null included,
                // picks the not-examined icon and txt_c2.
                if("2".equals(invoiceDetailsBean.getKpzt())) {
                    invoiceDetailsActivity.ivComplete.setBackgroundResource(R.mipmap.icon_invoice_details_examined);
                    invoiceDetailsActivity.tvComplete.setTextColor(invoiceDetailsActivity.getResources().getColor(R.color.txt_c1));
                    
                } else {
                    invoiceDetailsActivity.ivComplete.setBackgroundResource(R.mipmap.icon_invoice_details_not_examined);
                    invoiceDetailsActivity.tvComplete.setTextColor(invoiceDetailsActivity.getResources().getColor(R.color.txt_c2));
                }
                // Only fplx "2" has a type label; every other value shows "--".
                String invoiceType = "2".equals(invoiceDetailsBean.getFplx()) ? "\u589e\u503c\u7a0e\u7535\u5b50\u666e\u901a\u53d1\u7968" : "--";
                invoiceDetailsActivity.tvType.setText(invoiceType);
                invoiceDetailsActivity.tvContent.setText(invoiceDetailsBean.getFpnr());
                // ttlx "0" shows the six company rows, hides llName and puts ttmc in tvCompany.
                // Any other value, null included, does the reverse and puts ttmc in tvName.
                if("0".equals(invoiceDetailsBean.getTtlx())){
                    invoiceDetailsActivity.tvRise.setText("\u4f01\u4e1a\u5355\u4f4d");
                    invoiceDetailsActivity.tvCompany.setText(MiscUtils.valueOrDash(invoiceDetailsBean.getTtmc()));
                    invoiceDetailsActivity.llCompany.setVisibility(0);
                    invoiceDetailsActivity.llTfn.setVisibility(0);
                    invoiceDetailsActivity.llPhone.setVisibility(0);
                    invoiceDetailsActivity.llAddress.setVisibility(0);
                    invoiceDetailsActivity.llOpenBank.setVisibility(0);
                    invoiceDetailsActivity.llCardNo.setVisibility(0);
                    invoiceDetailsActivity.llName.setVisibility(8);
                    
                } else {
                    invoiceDetailsActivity.tvRise.setText("\u4e2a\u4eba\u7528\u6237");
                    invoiceDetailsActivity.tvName.setText(MiscUtils.valueOrDash(invoiceDetailsBean.getTtmc()));
                    invoiceDetailsActivity.llCompany.setVisibility(8);
                    invoiceDetailsActivity.llTfn.setVisibility(8);
                    invoiceDetailsActivity.llPhone.setVisibility(8);
                    invoiceDetailsActivity.llAddress.setVisibility(8);
                    invoiceDetailsActivity.llOpenBank.setVisibility(8);
                    invoiceDetailsActivity.llCardNo.setVisibility(8);
                    invoiceDetailsActivity.llName.setVisibility(0);
                }
                // These are set for both title types, so hidden rows still hold their values.
                invoiceDetailsActivity.tvTfn.setText(MiscUtils.valueOrDash(invoiceDetailsBean.getSh()));
                invoiceDetailsActivity.tvPhone.setText(MiscUtils.valueOrDash(invoiceDetailsBean.getQydh()));
                invoiceDetailsActivity.tvEmial.setText(MiscUtils.valueOrDash(invoiceDetailsBean.getDzyx()));
                invoiceDetailsActivity.tvAddress.setText(MiscUtils.valueOrDash(invoiceDetailsBean.getQydz()));
                invoiceDetailsActivity.tvOpenBank.setText(MiscUtils.valueOrDash(invoiceDetailsBean.getKhyh()));
                invoiceDetailsActivity.tvCardNo.setText(MiscUtils.valueOrDash(invoiceDetailsBean.getYhzh()));
                invoiceDetailsActivity.tvMoney.setText(MiscUtils.valueOrDash(invoiceDetailsBean.getKpje()));
                // getCtime() must hold a number of milliseconds, or parseLong throws.
                invoiceDetailsActivity.tvApplyTime.setText(TimeUtils.formatTime(Long.parseLong(invoiceDetailsBean.getCtime()), TimeUtils.TimeFormat.ALL_TIME));
                break;
            case 11:
                InvoiceActivity invoiceActivity = (InvoiceActivity)target;
                BaseResponse baseResult = (BaseResponse)obj;
                int invoiceInitial = InvoiceActivity.INITIAL_VALUE;
                invoiceActivity.getClass();
                // rc "0" counts as success. The list is emptied and pageNum reset to 1 before
                // loadInvoices(false), so the reload starts from an empty list at the first page.
                if("0".equals(baseResult.getRc())){
                    ToastUtils.showToast(invoiceActivity, "\u53d1\u7968\u7533\u8bf7\u6210\u529f");
                    invoiceActivity.invoiceList.clear();
                    invoiceActivity.pageNum = 1;
                    invoiceActivity.loadInvoices(false);
                    
                } else {
                    ToastUtils.showToast(invoiceActivity, "\u53d1\u7968\u7533\u8bf7\u5931\u8d25");
                }
                break;
            case 10:
                HumanVoicePayActivity humanVoicePayActivity = (HumanVoicePayActivity)target;
                OrderStatusResponse orderStatusResultBean = (OrderStatusResponse)obj;
                int payInitial = HumanVoicePayActivity.INITIAL_VALUE;
                humanVoicePayActivity.getClass();
                String status = orderStatusResultBean.getStatus();
                // Same polling rule as kind 28, counted in retryCount: at most ten extra queries
                // through HumanVoicePayDelayTask before the busy message.
                if("0".equals(status)){
                    int pollCount = humanVoicePayActivity.retryCount;
                    if(pollCount < 10) {
                        humanVoicePayActivity.retryCount = pollCount + 1;
                        Thread pollThread = new Thread(new HumanVoicePayDelayTask(humanVoicePayActivity));
                        ExecutorService executorService = humanVoicePayActivity.executor;
                        if(executorService == null || executorService.isShutdown()){
                            humanVoicePayActivity.executor = Executors.newSingleThreadExecutor();
                        }
                        humanVoicePayActivity.executor.execute(pollThread);
                        
                    } else {
                        ToastUtils.showToast(humanVoicePayActivity, "\u670d\u52a1\u5668\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                } else if("1".equals(status)){
                    ToastUtils.showToast(humanVoicePayActivity, "\u652f\u4ed8\u6210\u529f");
                    CommonUtils.reportAnchorPaySuccess(humanVoicePayActivity.speakerName, humanVoicePayActivity.speakerId, humanVoicePayActivity.payMoneyText, humanVoicePayActivity.payType);
                    // MainActivity opens with position 3. LiveWorksEvent is posted sticky, so a
                    // subscriber that registers after this call still receives the latest one.
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 3);
                    humanVoicePayActivity.openActivityWithExtras(MainActivity.class, bundle);
                    EventBus.getDefault().postSticky(new LiveWorksEvent(true));
                    
                } else {
                    ToastUtils.showToast(humanVoicePayActivity, "\u652f\u4ed8\u5931\u8d25");
                }
                break;
            case 9:
                FeedbackActivity feedbackActivity = (FeedbackActivity)target;
                ErrorBean feedbackError = (ErrorBean)obj;
                int feedbackCode = FeedbackActivity.CODE_NONE;
                feedbackActivity.getClass();
                LoadingHelper.dismiss();
                ToastUtils.showToast(feedbackActivity, feedbackError.getErrorMsg());
                break;
            case 8:
                BindPhoneActivity bindPhoneActivity = (BindPhoneActivity)target;
                Boolean bindNeedsImgCode = (Boolean)obj;
                bindPhoneActivity.getClass();
                // Same as kind 14 for the bind-phone screen, but Glide is bound to the activity
                // itself instead of its activity field.
                if(bindNeedsImgCode){
                    bindPhoneActivity.needImgCode = true;
                    bindPhoneActivity.groupImgCode.setVisibility(0);
                    ((RequestBuilder)((RequestBuilder)Glide.with(bindPhoneActivity).load(bindPhoneActivity.imgPath).centerCrop()).diskCacheStrategy(DiskCacheStrategy.DATA)).into(bindPhoneActivity.ivImgCode);
                }
                break;
            case 7:
                BgMusicActivity bgMusicActivity = (BgMusicActivity)target;
                Boolean bgMusicResult = (Boolean)obj;
                // The payload is ignored. The activity always finishes with its stored name, path
                // and URL.
                bgMusicActivity.finishWithResult(bgMusicActivity.bgMusicName, bgMusicActivity.bgMusicPath, bgMusicActivity.bgMusicUrl);
                break;
            case 6:
                AudioWatermarkActivity audioWatermarkActivity = (AudioWatermarkActivity)target;
                ErrorBean watermarkError = (ErrorBean)obj;
                int watermarkValue = AudioWatermarkActivity.DEFAULT_VALUE;
                audioWatermarkActivity.getClass();
                // The server message is shown as is; nothing else on the screen changes.
                ToastUtils.showToast(audioWatermarkActivity, watermarkError.getErrorMsg());
                break;
            case 5:
                AudioVolumeActivity audioVolumeActivity = (AudioVolumeActivity)target;
                String volumeError = (String)obj;
                // progressDialog must already exist, or this throws NullPointerException. The
                // message appends the error string to a fixed prefix.
                audioVolumeActivity.progressDialog.dismiss();
                ToastUtils.showToast(audioVolumeActivity, "\u97f3\u91cf\u653e\u5927\u5931\u8d25\uff1a" + volumeError);
                break;
            case 4:
                AudioSpliceActivity audioSpliceActivity = (AudioSpliceActivity)target;
                String spliceError = (String)obj;
                // Kind 4 uses loadingDialog, not progressDialog; otherwise it works as kind 5
                // does.
                audioSpliceActivity.loadingDialog.dismiss();
                ToastUtils.showToast(audioSpliceActivity, "\u4f5c\u54c1\u62fc\u63a5\u5931\u8d25\uff1a" + spliceError);
                break;
            case 3:
                AudioFormatActivity audioFormatActivity = (AudioFormatActivity)target;
                String formatError = (String)obj;
                audioFormatActivity.progressDialog.dismiss();
                ToastUtils.showToast(audioFormatActivity, "\u97f3\u9891\u683c\u5f0f\u8f6c\u6362\u5931\u8d25\uff1a" + formatError);
                break;
            case 2:
                AudioEditActivity audioEditActivity = (AudioEditActivity)target;
                Integer progress = (Integer)obj;
                UploadProgressDialog progressDialog = audioEditActivity.progressDialog;
                // Progress values that arrive before the dialog exists or after it closes are
                // dropped instead of failing.
                if(progressDialog != null && progressDialog.isShowing()){
                    audioEditActivity.progressDialog.setProgress(progress);
                }
                break;
            case 1:
                AudioCuttingActivity audioCuttingActivity = (AudioCuttingActivity)target;
                Boolean cancelled = (Boolean)obj;
                audioCuttingActivity.progressDialog.dismiss();
                // The dialog closes in either case; only true adds the cancel message.
                if(cancelled) {
                    ToastUtils.showToast(audioCuttingActivity, "\u5df2\u53d6\u6d88");
                }
                break;
            // Reached by every kind without its own case, 0 and 22 included.
            default:
                BillGoldFragment billGoldFragment = (BillGoldFragment)target;
                Boolean billGoldResult = (Boolean)obj;
                billGoldFragment.getClass();
                LoadingHelper.dismiss();
                break;
        }
    }
    
    /**
     * Receives the OAID string and runs a k_2 task built from it and 5 through runOnUiThread. That
     * call runs the task at once when already on the UI thread and otherwise posts it.
     */
    @Override
    public final void onGetOaid(String str) {
        SplashActivity splashActivity = (SplashActivity)target;
        int splashValue = SplashActivity.DEFAULT_VALUE;
        splashActivity.getClass();
        splashActivity.runOnUiThread(new androidx.appcompat.app.k_2(str, 5));
    }

    /**
     * Stores target and kind without checks. The pair must match an onChanged case, or the
     * interface method the instance is registered for, or the first cast fails.
     */
    public CallbackRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
