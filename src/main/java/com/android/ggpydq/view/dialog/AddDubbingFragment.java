/*
 * Shows a bottom-anchored dialog where the user attaches a local audio file, enters a phone number
 * and an optional remark, and submits them through the registered listener. Audio is picked in
 * LocalMusicActivity with request code 100, and the returned path is uploaded through
 * ContentExamineViewModel; the view model's results come back through the three observers set up
 * in initArguments. The make button checks the input, then either passes the data straight to the
 * listener or first sends a non-empty remark for a text check. Which of the two happens depends on
 * the sensitive-check settings that initViews reads from AppPrefs.
 */
package com.android.ggpydq.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import app.account.ContentExamineViewModel;
import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback.DialogCallbackHandler;
import app.callback2.ResultDispatcher;
import app.dispatch.BaseViewFragment;
import app.util2.AppPrefs;
import app.util2.FileUtils2;
import app.util2.MiscUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.bean.SensitiveConfigBean;
import com.android.ggpydq.view.activity.LocalMusicActivity;
import com.android.ggpydq.view.activity.LoginActivity;
import com.yz.studio.ggpydq.R;

import app.loading.LoadingHelper;

public class AddDubbingFragment extends BaseViewFragment {
    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.tv_close_audio)
    public TextView tvCloseAudio;
    @BindView(R.id.tv_audio_name)
    public TextView tvAudioName;
    @BindView(R.id.group_audio)
    public Group groupAudio;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_remark)
    public EditText etRemark;

    /**
     * Path of the attached audio; null or empty means none, and updateAudioView derives hasAudio
     * and the audio row from it.
     */
    public String audioPath;
    /**
     * Path returned by the picker and handed to the upload; onActivityResult leaves audioPath
     * itself unchanged.
     */
    public String pendingAudioPath;
    public String audioName;
    public String phone;
    public String remark;
    /**
     * Set only by updateAudioView; it decides whether tv_close_audio clears the audio or opens the
     * picker.
     */
    public boolean hasAudio;
    public OnClickAddDubbingListener listener;
    public ContentExamineViewModel viewModel;
    /**
     * May be null when AppPrefs holds no check config, in which case the four fields below keep
     * their defaults.
     */
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheckBean;
    /**
     * Only the exact string "1" counts as on; any other value, null included, takes the no-examine
     * branch in onViewClicked.
     */
    public String sensitiveCheckOpen;
    // 是否采用第三方检测
    public String openThirdCheck = "";
    // 第三方检测条数
    public int thirdCheckCount;
    public String examineStatus;
    public String noExamineStatus;

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Pins the dialog window to the bottom edge and stretches it to full width before the
        // attributes are passed on.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        a_2.z(window, attributes, 0);
    }

    @Override
    public final void initViews() {
        // If the check bean is absent, examineStatus and noExamineStatus stay null, so "1".equals
        // fails for both and every non-empty remark goes to the listener without a check.
        sensitiveCheckOpen = AppPrefs.getIsSensitiveCheck(activity);
        sensitiveCheckBean = AppPrefs.getTtsCheck(activity);
        if (sensitiveCheckBean != null) {
            openThirdCheck = sensitiveCheckBean.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheckBean.getThirdcheckcount();
            examineStatus = sensitiveCheckBean.getIsexaminestatus();
            noExamineStatus = sensitiveCheckBean.getIsnoexaminestatus();
        }

        // A saved human_phone wins over the account phone; the field is prefilled only when one of
        // the two is non-empty.
        phone = AppPrefs.getString2(activity, "human_phone", "");
        if (TextUtils.isEmpty(phone)) {
            phone = AppPrefs.getUserPhone(activity);
        }
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }

        // audioPath starts null, so the first show hides the audio row and labels the toggle as
        // add.
        updateAudioView();
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initArguments() {
        // The view model is scoped to this fragment, and each observer uses the fragment as
        // lifecycle owner, so LiveData stops delivering once the fragment is destroyed.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ContentExamineViewModel.class);
        viewModel.fileUploadResult.observe(this, new CallbackRouter(this, 27));
        viewModel.textExamineResult.observe(this, new ResultDispatcher(this, 25));
        viewModel.errorLiveData.observe(this, new ActivityResultObserver(this, 28));
    }

    /**
     * Keeps hasAudio, the audio group's visibility and the toggle label in step with audioPath: an
     * empty path hides the row and shows "添加", a set path shows the row, the name and "关闭".
     */
    public final void updateAudioView() {
        if (TextUtils.isEmpty(audioPath)) {
            hasAudio = false;
            groupAudio.setVisibility(View.GONE);
            tvCloseAudio.setText("添加");
        } else {
            hasAudio = true;
            groupAudio.setVisibility(View.VISIBLE);
            tvCloseAudio.setText("关闭");
            tvAudioName.setText(audioName);
        }
    }

    /** True while the remark is being checked; the dialog then closes when the result passes. */
    public boolean examining;

    /**
     * Shows the loading_check progress and sends the remark to examineText with the two "0"/"1"
     * flags chosen in onViewClicked. Setting examining keeps the make handler from dismissing the
     * dialog.
     */
    public final void submitDubbingRequest(String remark, String thirdFlag, String sensitiveFlag) {
        LoadingHelper.show(activity, getResources().getString(R.string.loading_check));
        examining = true;
        viewModel.examineText(this, remark, thirdFlag, sensitiveFlag, "");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100, the code both picker launches use, with result code 101 and
        // non-null data is handled; any other result is ignored.
        if (requestCode == 100 && resultCode == 101 && data != null) {
            pendingAudioPath = data.getStringExtra("audio_path");
            audioName = data.getStringExtra("audio_name");
            // Whitespace is stripped from the name before it is stored for display.
            audioName = MiscUtils.removeWhitespace(audioName);
            final String p = pendingAudioPath;
            LoadingHelper.show(activity, "上传中...");
            // Starts the upload of the picked path behind a loading indicator; the result arrives
            // through the fileUploadResult observer.
            viewModel.uploadFile(this, p);
        }
    }

    @OnClick({R.id.tv_close_audio, R.id.tv_re_add, R.id.tv_make, R.id.ib_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both audio buttons send a logged-out user to LoginActivity and stop, leaving the
            // dialog open.
            case R.id.tv_close_audio:
                if (!AppPrefs.isLoggedIn(activity)) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                // The same button acts as a toggle: with audio attached it clears the path and
                // name, and without audio it opens the picker.
                if (hasAudio) {
                    audioPath = "";
                    audioName = "";
                    updateAudioView();
                } else {
                    // Without storage permission the host activity shows its permission dialog,
                    // and the picker is not opened.
                    if (!FileUtils2.hasStoragePermission(getActivity())) {
                        activity.showStoragePermissionDialog();
                    } else {
                        Intent intent = new Intent(getContext(), LocalMusicActivity.class);
                        startActivityForResult(intent, 100);
                    }
                }
                break;
            // Unlike the toggle, re-add always opens the picker, whether or not audio is attached.
            case R.id.tv_re_add:
                if (!AppPrefs.isLoggedIn(activity)) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }
                if (!FileUtils2.hasStoragePermission(getActivity())) {
                    activity.showStoragePermissionDialog();
                } else {
                    Intent intent = new Intent(getContext(), LocalMusicActivity.class);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.tv_make:
                // Cleared on each press, so only a check started by this press can keep the dialog
                // open.
                examining = false;
                phone = b_2.n(etPhone);
                remark = b_2.n(etRemark);
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号码不能为空");
                    return;
                }
                if (!MiscUtils.isPhoneNumber(phone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                // A 128-character remark passes and a 129-character one is rejected; an empty
                // remark skips the check entirely.
                if (!TextUtils.isEmpty(remark) && remark.length() > 128) {
                    showToast("备注要求文字超过128字，请简化文案后再提交。");
                    return;
                }
                if (!TextUtils.isEmpty(remark)) {
                    // With checking on, examineStatus "1" sends the remark with flags ("1","1").
                    // With checking off, noExamineStatus "1" sends it with "0" and a computed
                    // flag. In both cases any other status submits directly; every direct submit
                    // casts the listener to DialogCallbackHandler, so it must be one.
                    if ("1".equals(sensitiveCheckOpen)) {
                        // 开启审核检查
                        if ("1".equals(examineStatus)) {
                            submitDubbingRequest(remark, "1", "1");
                        } else {
                            if (listener != null) {
                                ((DialogCallbackHandler) listener).submitUploadText(phone, audioPath, audioName, remark);
                            }
                        }
                    } else {
                        // 关闭审核检查
                        if ("1".equals(noExamineStatus)) {
                            // Example: openThirdCheck "0", thirdCheckCount 3, stored count 5 gives
                            // isOpen "0", while a count of 3 gives "1". Any openThirdCheck other
                            // than "0", including the default "", always gives "1".
                            int count = AppPrefs.getInt2(activity, "txt_tts_sensitive_count");
                            String isOpen;
                            if ("0".equals(openThirdCheck)) {
                                if (count > thirdCheckCount) {
                                    isOpen = "0";
                                } else {
                                    isOpen = "1";
                                }
                            } else {
                                isOpen = "1";
                            }
                            submitDubbingRequest(remark, "0", isOpen);
                        } else {
                            if (listener != null) {
                                ((DialogCallbackHandler) listener).submitUploadText(phone, audioPath, audioName, remark);
                            }
                        }
                    }

                } else {
                    // An empty remark needs no check and goes straight to the listener with phone,
                    // audio path and name.
                    if (listener != null) {
                        ((DialogCallbackHandler) listener).submitUploadText(phone, audioPath, audioName, remark);
                    }
                }
                // Every path that passes validation closes the dialog; one waiting on the text
                // check stays open until the result (its observers live as long as the dialog).
                if (!examining) dismiss();
                break;
            case R.id.ib_cancel:
                // Cancel closes the dialog without calling the listener.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("dub_words");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_add_dubbing;
    }

    public void setOnClickAddDubbingListener(OnClickAddDubbingListener listener) {
        // The submit paths in onViewClicked reach submitUploadText through a cast to
        // DialogCallbackHandler, so the listener set here has to be of that type.
        this.listener = listener;
    }


    public interface OnClickAddDubbingListener {
        void submitUploadText(String phone, String audioPath, String audioName, String remark);
    }

}
