/*
 * Routes asynchronous results back to the screen or view that created the callback, using three
 * interfaces that share one target object. As an input-connection listener, it wraps content
 * committed by the keyboard into a ContentInfoCompat and hands it to the target View. As an RxJava
 * Function, it writes a downloaded response body to the file path held in target. As a LiveData
 * Observer, it switches on kind and casts target to the matching activity or fragment, then
 * updates that screen's fields, dialogs and adapters. Both fields are final and set once in the
 * constructor, so the kind and the target's runtime type must match the interface the instance is
 * registered under, or the casts throw ClassCastException.
 */
package app.callback2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.util2.AppPrefs;
import app.util2.ExportHelper;
import app.util2.FileUtils2;
import app.util2.ImageCodeTimer;

import app.analytics.CommonUtils;
import app.callback.DialogCallbackHandler;
import app.dialog.ExportSuccessDialog;

import com.android.ggpydq.base.AbstractSimpleActivity;
import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.AnchorResponse;
import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.AppCfgBean;
import com.android.ggpydq.bean.BillCashResponse;
import com.android.ggpydq.bean.CheckVersionResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.LiveSpeakerBean;
import com.android.ggpydq.bean.LiveSpeakerV3Response;
import com.android.ggpydq.bean.PayConfigBean;
import com.android.ggpydq.bean.ReportSensitiveRequest;
import com.android.ggpydq.bean.SensitiveConfigBean;
import com.android.ggpydq.bean.TextExamineResponse;
import com.android.ggpydq.view.activity.AnchorDetailActivity;
import com.android.ggpydq.view.activity.AudioCuttingActivity;
import com.android.ggpydq.view.activity.AudioEditActivity;
import com.android.ggpydq.view.activity.AudioFormatActivity;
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
import com.android.ggpydq.view.activity.OrderRefundActivity;
import com.android.ggpydq.view.activity.RechargeActivity;
import com.android.ggpydq.view.activity.ReportActivity;
import com.android.ggpydq.view.activity.ServiceSmartActivity;
import com.android.ggpydq.view.activity.SpeakerNewActivity;
import com.android.ggpydq.view.activity.SplashActivity;
import com.android.ggpydq.view.activity.ToolsActivity;
import com.android.ggpydq.view.activity.ToolsSpliceActivity;
import com.android.ggpydq.view.activity.VersionActivity;
import com.android.ggpydq.view.dialog.AddDubbingFragment;
import com.android.ggpydq.view.dialog.BuyCharFragment;
import com.android.ggpydq.view.dialog.SensitivesDialog;
import com.android.ggpydq.view.fragment.BillCashFragment;
import com.android.ggpydq.view.fragment.HumanFragment;
import com.android.ggpydq.view.fragment.HumanListFragment;
import com.android.ggpydq.view.fragment.HumanListNewFragment;
import com.google.gson.Gson;

import app.toast.ToastUtils;

import config.AppConfig;

import okhttp3.ResponseBody;

import app.loading.LoadingHelper;


import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Shared callback object; "kind" selects which screen's handling runs.
public final class ResultDispatcher implements InputConnectionCompat.OnCommitContentListener, Function, Observer {

    /**
     * Read only by onChanged: values 2 to 28 pick a named case, and any other value falls into the
     * default branch, which expects a HumanListFragment.
     */
    public final int kind;
    /**
     * Its expected type depends on the entry point: a View for onCommitContent, a String file path
     * for apply, and the screen object named by kind for onChanged.
     */
    public final Object target;

    /**
     * The target comes first and the kind second; swapping the arguments is a compile error only
     * because the types differ, so kind must still be chosen to match target.
     */
    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns true only when the target View consumes the whole payload, because
     * performReceiveContent returns whatever part it did not handle, and null means nothing was
     * left over.
     */
    public final boolean onCommitContent(InputContentInfoCompat inputContent, int flags, Bundle opts) {
        View targetView = (View) target;
        // flag 1: the IME asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            // Requesting permission can throw, for example if the keyboard has already revoked the
            // grant; the method then reports failure instead of passing on a URI the view could
            // not read.
            try {
                inputContent.requestPermission();
            } catch (Exception e4) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e4);
                return false;
            }
            // The framework InputContentInfo is put into the extras under the androidx key so a
            // receiver can reach it later, for instance to release the permission grant.
            InputContentInfo inputContentInfo = (InputContentInfo) inputContent.unwrap();
            // The caller's bundle is copied rather than changed in place, and a null bundle
            // becomes an empty one, so the extra can always be added.
            Bundle extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            opts = extras;
        }
        // The content URI becomes a single-item ClipData that keeps the description's MIME types,
        // which is the form ViewCompat.performReceiveContent accepts.
        ClipData clipData = new ClipData(inputContent.getDescription(), new ClipData.Item(inputContent.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD, which tells the receiver the payload
        // came from a keyboard rather than the clipboard or drag and drop.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(inputContent.getLinkUri());
        // When no permission step ran, these are the caller's original extras, possibly null.
        builder.setExtras(opts);
        return ViewCompat.performReceiveContent(targetView, builder.build()) == null;
    }

    /**
     * Used as a map step in an RxJava chain: the emitted ResponseBody is turned into whatever
     * FileUtils2.saveStream returns for the path in target; kind plays no part here.
     */
    @Override
    public final Object apply(Object arg) {
        String filePath = (String) target;
        ResponseBody body = (ResponseBody) arg;
        Objects.toString(body.byteStream());
        // A fresh byteStream() call is made for the save, so the whole response body is consumed
        // by FileUtils2 writing to filePath.
        return FileUtils2.saveStream(body.byteStream(), filePath);
    }

    @Override
    public final void onChanged(Object param1) {
        // Each case casts param1 to the type the matching LiveData emits, so an observer
        // registered with the wrong kind fails on the first cast.
        switch (kind) {
            case 2: {
                // Delegates all display work to a static helper on the activity, passing the
                // activity explicitly.
                AnchorDetailActivity.showAnchor((AnchorDetailActivity) target, (LiveSpeakerBean) param1);
                return;
            }
            case 3: {
                AudioCuttingActivity activity4 = (AudioCuttingActivity) target;
                String str2 = (String) param1;
                // The progress dialog is dismissed before the error toast so the message is not
                // hidden behind it; the toast appends the received error text.
                activity4.progressDialog.dismiss();
                ToastUtils.showToast(activity4, "音频裁剪失败：" + str2);
                return;
            }
            case 4: {
                AudioEditActivity activity5 = (AudioEditActivity) target;
                // True means the job ended by cancellation, so only that case shows a toast; false
                // just closes the dialog.
                Boolean bool3 = (Boolean) param1;
                activity5.progressDialog.dismiss();
                if (bool3) {
                    ToastUtils.showToast(activity5, "已取消");
                    return;
                }
                return;
            }
            case 5: {
                AudioFormatActivity activity2 = (AudioFormatActivity) target;
                // False means the conversion did not finish, and then the only effect is closing
                // the progress dialog.
                Boolean bool = (Boolean) param1;
                activity2.progressDialog.dismiss();
                if (bool) {
                    // A true result with no output file is treated as a cancelled job, so nothing
                    // is scanned, shared or reported.
                    if (!FileUtils2.exists(activity2.outputPath)) {
                        ToastUtils.showToast(activity2, "已取消");
                        return;
                    }
                    // Scanning the output path makes the new file visible to the media store
                    // before any sharing or dialog.
                    FileUtils2.scanFile(activity2.activity, activity2.outputPath);
                    int formatIndex = activity2.exportMode;
                    // Export mode 0 (WeChat) and 1 (QQ) export MP3 through ExportHelper with
                    // different last arguments. Any other mode only shows the success dialog with
                    // the fixed download path. Non-MP3 formats always go to exportVideo.
                    if (formatIndex == 0) {
                        if ("MP3".equals(activity2.defaultFormat)) {
                            ExportHelper.shareFile(activity2.activity, activity2.outputPath, true, 0);
                        } else {
                            activity2.exportVideo();
                        }
                    } else if (formatIndex == 1) {
                        if ("MP3".equals(activity2.defaultFormat)) {
                            ExportHelper.shareFile(activity2.activity, activity2.outputPath, true, 2);
                        } else {
                            activity2.exportVideo();
                        }
                    } else if ("MP3".equals(activity2.defaultFormat)) {
                        ExportSuccessDialog exportSuccessDialog = new ExportSuccessDialog(activity2.activity);
                        exportSuccessDialog.title = "格式转换成功";
                        exportSuccessDialog.message = "手机存储/Download/0_audio_pydq/audio_mp3/" + activity2.fileBaseName + "." + activity2.targetFormat;
                        exportSuccessDialog.show();
                    } else {
                        activity2.exportVideo();
                    }
                    // Reached by every branch above, so the analytics event is sent once per
                    // successful conversion, whatever the export path.
                    CommonUtils.reportToolExportSuccess("格式转换");
                    return;
                }
                return;
            }
            case 6: {
                AudioWatermarkActivity activity3 = (AudioWatermarkActivity) target;
                Boolean bool2 = (Boolean) param1;
                int i = AudioWatermarkActivity.DEFAULT_VALUE;
                // False is treated as a failed download and produces a retry toast; nothing here
                // closes a progress dialog.
                if (bool2) {
                    if (!FileUtils2.exists(activity3.videoPath)) {
                        ToastUtils.showToast(activity3, "已取消");
                        return;
                    }
                    // The saved video is scanned into the media store before the success dialog
                    // shows its location.
                    FileUtils2.scanFile(activity3.activity, activity3.videoPath);
                    ExportSuccessDialog exportSuccessDialog2 = new ExportSuccessDialog(activity3.activity);
                    exportSuccessDialog2.title = "去水印成功";
                    // The file name shown is the saved file's own name.
                    exportSuccessDialog2.message = "手机存储/Download/0_audio_pydq/video_mp4/" + new java.io.File(activity3.videoPath).getName();
                    exportSuccessDialog2.show();
                    CommonUtils.reportToolExportSuccess("去水印");
                    return;
                }
                ToastUtils.showToast(activity3, "下载失败，请稍后再试");
                return;
            }
            case 7: {
                BgMusicActivity activity10 = (BgMusicActivity) target;
                ErrorBean errorBean3 = (ErrorBean) param1;
                int i6 = BgMusicActivity.DEFAULT_VALUE;
                // Only error code "999" is shown to the user; all other codes are dropped
                // silently. Cases 10, 11, 12 and 26 follow the same rule.
                if ("999".equals(errorBean3.getErrorCode())) {
                    ToastUtils.showToast(activity10, errorBean3.getErrorMsg());
                    return;
                }
                return;
            }
            case 8: {
                BindPhoneActivity activity8 = (BindPhoneActivity) target;
                Boolean bool5 = (Boolean) param1;
                int i4 = BindPhoneActivity.DEFAULT_VALUE;
                // True means the SMS code was sent. The send counter is reset to 1 and a new
                // ImageCodeTimer is started on the code button, which handles the countdown on
                // that view.
                if (bool5) {
                    ToastUtils.showToast(activity8, "短信已发送，请注意查收");
                    activity8.msgCodeCount = 1;
                    activity8.countDownTimer = new ImageCodeTimer(activity8, activity8.tvMsgCode);
                    activity8.countDownTimer.start();
                    return;
                }
                return;
            }
            case 9: {
                FeedbackActivity activity6 = (FeedbackActivity) target;
                Boolean bool4 = (Boolean) param1;
                int i2 = FeedbackActivity.CODE_NONE;
                LoadingHelper.dismiss();
                // The loading overlay is dismissed first whatever the result; only success shows a
                // toast and closes the screen.
                if (bool4) {
                    ToastUtils.showToast(activity6, "反馈成功");
                    activity6.popActivity();
                    return;
                }
                return;
            }
            case 10: {
                HumanVoicePayActivity activity11 = (HumanVoicePayActivity) target;
                ErrorBean errorBean4 = (ErrorBean) param1;
                int i7 = HumanVoicePayActivity.INITIAL_VALUE;
                if ("999".equals(errorBean4.getErrorCode())) {
                    ToastUtils.showToast(activity11, errorBean4.getErrorMsg());
                    return;
                }
                return;
            }
            case 11: {
                InvoiceActivity activity7 = (InvoiceActivity) target;
                ErrorBean errorBean = (ErrorBean) param1;
                int i3 = InvoiceActivity.INITIAL_VALUE;
                if ("999".equals(errorBean.getErrorCode())) {
                    ToastUtils.showToast(activity7, errorBean.getErrorMsg());
                    return;
                }
                return;
            }
            case 12: {
                InvoiceDetailsActivity activity9 = (InvoiceDetailsActivity) target;
                ErrorBean errorBean2 = (ErrorBean) param1;
                if ("999".equals(errorBean2.getErrorCode())) {
                    ToastUtils.showToast(activity9, errorBean2.getErrorMsg());
                    return;
                }
                return;
            }
            case 13: {
                LogOffActivity activity13 = (LogOffActivity) target;
                ErrorBean errorBean5 = (ErrorBean) param1;
                // Unlike the "999" cases, every error received here is shown, whatever its code;
                // cases 16 and 23 do the same.
                ToastUtils.showToast(activity13, errorBean5.getErrorMsg());
                return;
            }
            case 14: {
                LoginActivity activity12 = (LoginActivity) target;
                Boolean bool6 = (Boolean) param1;
                if (bool6) {
                    ToastUtils.showToast(activity12, "短信已发送，请注意查收");
                    activity12.sendAttempts = 1;
                    activity12.imageCodeTimer = new ImageCodeTimer(activity12.activity, activity12.tvMsgCode);
                    activity12.imageCodeTimer.start();
                    return;
                }
                return;
            }
            case 15: {
                MakeMoneyActivity activity14 = (MakeMoneyActivity) target;
                Boolean bool7 = (Boolean) param1;
                int i10 = MakeMoneyActivity.DEFAULT_TASK;
                // The Boolean is not inspected: any emission, success or failure, only ends the
                // loading state. Cases 17 and 22 behave the same way.
                LoadingHelper.dismiss();
                return;
            }
            case 16: {
                OrderRefundActivity activity15 = (OrderRefundActivity) target;
                ErrorBean errorBean6 = (ErrorBean) param1;
                ToastUtils.showToast(activity15, errorBean6.getErrorMsg());
                return;
            }
            case 17: {
                RechargeActivity activity24 = (RechargeActivity) target;
                Boolean bool9 = (Boolean) param1;
                int i22 = RechargeActivity.DEFAULT_VALUE5;
                LoadingHelper.dismiss();
                return;
            }
            case 18: {
                ReportActivity activity23 = (ReportActivity) target;
                ErrorBean errorBean8 = (ErrorBean) param1;
                int i21 = ReportActivity.DEFAULT_INT;
                // Loading is dismissed before the toast so the error message is what stays on
                // screen.
                LoadingHelper.dismiss();
                ToastUtils.showToast(activity23, errorBean8.getErrorMsg());
                return;
            }
            case 19: {
                // The unchecked List cast passes the history batch straight to the activity's
                // static helper.
                ServiceSmartActivity.addHistoryMessages((ServiceSmartActivity) target, (List) param1);
                return;
            }
            case 20: {
                SpeakerNewActivity activity19 = (SpeakerNewActivity) target;
                AnchorResponse response = (AnchorResponse) param1;
                int i17 = SpeakerNewActivity.DEFAULT_VALUE;
                // The field is replaced even when the new list is null or empty, but the classify
                // adapter is refreshed only for a non-empty list, so an empty response leaves the
                // old rows on screen.
                activity19.anchorClassifyList = response.getTtsZhuboAllList();
                if (activity19.anchorClassifyList != null && activity19.anchorClassifyList.size() > 0) {
                    activity19.classifyAdapter.refresh(activity19);
                    return;
                }
                return;
            }
            case 21: {
                // Handles the boot-up response. It marks app_active as "0", stores the full
                // response as JSON, unpacks the nested appcfg JSON into separate preference keys,
                // and finally overwrites some static AppConfig values.
                AbstractSimpleActivity abstractSimpleActivity = (SplashActivity) target;
                AppBootUpResponse appBootUpResponse = (AppBootUpResponse) param1;
                int i16 = SplashActivity.DEFAULT_VALUE;
                AppPrefs.putString(abstractSimpleActivity, "app_active", "0");
                String str = new Gson().toJson(appBootUpResponse);
                String cfgInfo = appBootUpResponse.getAppcfg();
                String appId = appBootUpResponse.getWxappid();
                String aliLoginSec = appBootUpResponse.getAlyloginsec();
                String ossbucket = appBootUpResponse.getOssbucket();
                String ossendpoint = appBootUpResponse.getOssendpoint();
                String osshttpurl = appBootUpResponse.getOsshttpurl();
                String ossupdir = appBootUpResponse.getOssupdir();
                // Each value below is written only when non-empty, so a missing or blank field in
                // this response keeps whatever an earlier launch stored under that key.
                if (!TextUtils.isEmpty(str)) {
                    AppPrefs.putString(abstractSimpleActivity, "app_config", str);
                }
                if (!TextUtils.isEmpty(cfgInfo)) {
                    // appcfg is a JSON string inside the response, parsed a second time here;
                    // malformed text makes Gson throw, which escapes onChanged and skips every
                    // write after this point.
                    AppCfgBean cfgBean = new Gson().fromJson(cfgInfo, AppCfgBean.class);
                    String featurenumber = cfgBean.getFeaturenumber();
                    if (!TextUtils.isEmpty(featurenumber)) {
                        AppPrefs.putString(abstractSimpleActivity.activity, "feature_number", featurenumber);
                    }
                    String startpic = cfgBean.getStartpic();
                    if (!TextUtils.isEmpty(startpic)) {
                        AppPrefs.putString(abstractSimpleActivity.activity, "start_pic", startpic);
                    }
                    List<AppCfgBean.ZifubaoBean> zifubaoBeans = cfgBean.getZifubao();
                    // The character-package list is stored as JSON only when it has at least one
                    // entry, so an empty list keeps the stored packages.
                    if (zifubaoBeans != null && zifubaoBeans.size() > 0) {
                        String str2 = new Gson().toJson(zifubaoBeans);
                        AppPrefs.putString(abstractSimpleActivity.activity, "char_package", str2);
                    }
                    if (!TextUtils.isEmpty(cfgBean.getCishubao())) {
                        AppPrefs.putString(BaseApplication.appContext, "cishubaoBeanListStr", cfgBean.getCishubao());
                    }
                    String zrtype = cfgBean.getZrtype();
                    if (!TextUtils.isEmpty(zrtype)) {
                        AppPrefs.putString(abstractSimpleActivity.activity, "zr_type", zrtype);
                    }
                    String zrqyid = cfgBean.getZrqyid();
                    if (!TextUtils.isEmpty(zrqyid)) {
                        AppPrefs.putString(abstractSimpleActivity.activity, "zr_qy_id", zrqyid);
                    }
                    String zrkfurl = cfgBean.getZrkfurl();
                    if (!TextUtils.isEmpty(zrkfurl)) {
                        AppPrefs.putString(abstractSimpleActivity.activity, "zr_qy_url", zrkfurl);
                    }
                    String qsyappid = cfgBean.getQsyappid();
                    if (!TextUtils.isEmpty(qsyappid)) {
                        AppPrefs.putString(abstractSimpleActivity, "qsy_app_id", qsyappid);
                    }
                    String qsyappsecret = cfgBean.getQsyappsecret();
                    if (!TextUtils.isEmpty(qsyappsecret)) {
                        AppPrefs.putString(abstractSimpleActivity, "qsy_app_secret", qsyappsecret);
                    }
                    String customerserviceconfig = cfgBean.getCustomerserviceconfig();
                    if (!TextUtils.isEmpty(customerserviceconfig)) {
                        AppPrefs.putString(abstractSimpleActivity.activity, "customer_service_config", customerserviceconfig);
                    }
                    String customerserviceqrcode = cfgBean.getCustomerserviceqrcode();
                    if (!TextUtils.isEmpty(customerserviceqrcode)) {
                        AppPrefs.putString(abstractSimpleActivity.activity, "customer_service_qrcode", customerserviceqrcode);
                    }
                    String issensitivecheck = cfgBean.getIssensitivecheck();
                    if (!TextUtils.isEmpty(issensitivecheck)) {
                        AppPrefs.putString(abstractSimpleActivity, "is_sensitive_check", issensitivecheck);
                    }
                    // The sensitive-word and payment configs are objects, so they are serialized
                    // back to JSON and stored only when present.
                    SensitiveConfigBean sensitiveConfigBean = cfgBean.getSensitiveconfig();
                    if (sensitiveConfigBean != null) {
                        String str3 = new Gson().toJson(sensitiveConfigBean);
                        AppPrefs.putString(abstractSimpleActivity, "sensitive_config", str3);
                    }
                    PayConfigBean payConfigBean = cfgBean.getPayconfig();
                    if (payConfigBean != null) {
                        String str4 = new Gson().toJson(payConfigBean);
                        AppPrefs.putString(abstractSimpleActivity, "pay_config", str4);
                    }
                }
                // These static AppConfig fields change only for non-empty values and only for this
                // process; unlike the preferences above, they are not persisted here.
                if (!TextUtils.isEmpty(appId)) {
                    AppConfig.wechatAppId = appId;
                }
                if (!TextUtils.isEmpty(aliLoginSec)) {
                    AppConfig.aliLoginSecret = aliLoginSec;
                }
                TextUtils.isEmpty(ossbucket);
                if (!TextUtils.isEmpty(ossendpoint)) {
                    AppConfig.ossEndpoint = ossendpoint;
                }
                TextUtils.isEmpty(osshttpurl);
                TextUtils.isEmpty(ossupdir);
                return;
            }
            case 22: {
                ToolsActivity activity16 = (ToolsActivity) target;
                Boolean bool8 = (Boolean) param1;
                int i13 = ToolsActivity.DEFAULT_VALUE;
                LoadingHelper.dismiss();
                return;
            }
            case 23: {
                ToolsSpliceActivity activity17 = (ToolsSpliceActivity) target;
                ErrorBean errorBean7 = (ErrorBean) param1;
                int i14 = ToolsSpliceActivity.DEFAULT_INDEX;
                ToastUtils.showToast(activity17, errorBean7.getErrorMsg());
                return;
            }
            case 24: {
                VersionActivity activity22 = (VersionActivity) target;
                // The response is kept on the activity. Update types "1" and "2" make the update
                // view VISIBLE (0), and any other value, including null, makes it GONE (8).
                activity22.updateInfo = (CheckVersionResponse) param1;
                if (!"1".equals(activity22.updateInfo.getUptype()) && !"2".equals(activity22.updateInfo.getUptype())) {
                    activity22.tvUpdate.setVisibility(8);
                    return;
                } else {
                    activity22.tvUpdate.setVisibility(0);
                    return;
                }
            }
            case 25: {
                AddDubbingFragment dubbingFragment = (AddDubbingFragment) target;
                TextExamineResponse response4 = (TextExamineResponse) param1;
                int i20 = AddDubbingFragment.DEFAULT_STATE;
                // The text-check counter in preferences is incremented on every check result,
                // passed or not, before the loading overlay is dismissed.
                int count = AppPrefs.getInt2(dubbingFragment.activity, "txt_tts_sensitive_count");
                AppPrefs.putInt(dubbingFragment.activity, "txt_tts_sensitive_count", count + 1);
                LoadingHelper.dismiss();
                // Only the exact suggestion "pass" submits the upload; any other value, including
                // null, is treated as flagged text.
                if ("pass".equals(response4.getSuggestion())) {
                    AddDubbingFragment.OnClickAddDubbingListener listener = dubbingFragment.listener;
                    if (listener != null) {
                        ((DialogCallbackHandler) listener).submitUploadText(dubbingFragment.phone, dubbingFragment.audioPath, dubbingFragment.audioName, dubbingFragment.remark);
                    }
                    dubbingFragment.dismiss();
                } else {
                    // The sensitive-words dialog is shown even when the response has no keyword
                    // list; reporting only happens for a non-empty list.
                    SensitivesDialog.newInstance("write").show(dubbingFragment.getChildFragmentManager(), "SensitivesDialog");
                    List<String> list2 = response4.getKeywordlist();
                    if (list2 != null && !list2.isEmpty()) {
                        List<ReportSensitiveRequest> sensitiveBeans = new ArrayList();
                        // Each keyword becomes one request with flag "0". For example, two
                        // keywords produce a JSON array of two objects, which is sent together
                        // with the remark text.
                        for (String keyword : list2) {
                            ReportSensitiveRequest bean = new ReportSensitiveRequest(keyword, "0");
                            sensitiveBeans.add(bean);
                        }
                        String str5 = new Gson().toJson(sensitiveBeans);
                        dubbingFragment.viewModel.checkSensitiveText(dubbingFragment, dubbingFragment.remark, str5);
                    }
                }
                return;
            }
            case 26: {
                BuyCharFragment charFragment = (BuyCharFragment) target;
                ErrorBean errorBean9 = (ErrorBean) param1;
                int i23 = BuyCharFragment.DEFAULT_VALUE;
                if ("999".equals(errorBean9.getErrorCode())) {
                    charFragment.showToast(errorBean9.getErrorMsg());
                    return;
                }
                return;
            }
            case 27: {
                BillCashFragment billCashFragment = (BillCashFragment) target;
                BillCashResponse billCashResponse = (BillCashResponse) param1;
                // follows the response's isLastPage.
                billCashFragment.noMoreData = billCashResponse.isLastPage();
                // Page 1 replaces the adapter's rows and any later page appends, so currentPage
                // must already hold the page this response belongs to.
                if (billCashFragment.currentPage == 1) {
                    billCashFragment.adapter.setNewData(billCashResponse.getList());
                    return;
                } else {
                    billCashFragment.adapter.addData(billCashResponse.getList());
                    return;
                }
            }
            case 28: {
                HumanFragment humanFragment = (HumanFragment) target;
                List<LiveSpeakerV3Response> list3 = (List) param1;
                // The old page fragments are discarded before the new list is stored, so the pager
                // is rebuilt from scratch on each emission.
                humanFragment.fragments.clear();
                humanFragment.speakers = list3;
                // One HumanListNewFragment is created per speaker group, in list order, and each
                // receives its group's speakers as a JSON string under "speaker_list".
                for (LiveSpeakerV3Response liveSpeakerV3Response : list3) {
                    String str6 = new Gson().toJson(liveSpeakerV3Response.getList());
                    ArrayList arrayList = humanFragment.fragments;
                    Fragment speakerListFragment = new HumanListNewFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("speaker_list", str6);
                    speakerListFragment.setArguments(arguments);
                    arrayList.add(speakerListFragment);
                }
                // Called after the loop even when the list is empty, in which case the pager gets
                // no pages.
                humanFragment.initViewPager();
                return;
            }
            default: {
                HumanListFragment humanListFragment = (HumanListFragment) target;
                List<LiveSpeakerV3Response> list4 = (List) param1;
                int i24 = HumanListFragment.DEFAULT_VALUE;
                // A null or empty list skips to the end, where the content layout is hidden (GONE,
                // 8) and the empty-state layout is shown (VISIBLE, 0).
                if (list4 != null && list4.size() > 0) {
                    humanListFragment.llContent.setVisibility(0);
                    humanListFragment.llEmpty.setVisibility(8);
                    humanListFragment.topSpeakers = list4;
                    if (list4.size() > 0) {
                        // A saved selectedPosition outside the list falls back to the first group.
                        // For example, position 5 with three groups selects group 0, and its
                        // speakers fill the lower list.
                        if (humanListFragment.selectedPosition < 0 || humanListFragment.selectedPosition >= humanListFragment.topSpeakers.size()) {
                            ((LiveSpeakerV3Response) humanListFragment.topSpeakers.get(0)).setSelected(true);
                            humanListFragment.bottomSpeakers = humanListFragment.topSpeakers.get(0).getList();
                        } else {
                            ((LiveSpeakerV3Response) humanListFragment.topSpeakers.get(humanListFragment.selectedPosition)).setSelected(true);
                            humanListFragment.bottomSpeakers = humanListFragment.topSpeakers.get(humanListFragment.selectedPosition).getList();
                        }
                        // Both adapters are reset in full, tabs from the group list and voices
                        // from the selected group's speakers, so the two stay in step.
                        humanListFragment.tabAdapter.setNewData(humanListFragment.topSpeakers);
                        humanListFragment.voiceAdapter.setNewData(humanListFragment.bottomSpeakers);
                        return;
                    }
                    return;
                }
                humanListFragment.llContent.setVisibility(8);
                humanListFragment.llEmpty.setVisibility(0);
                return;
            }
        }
    }

}
