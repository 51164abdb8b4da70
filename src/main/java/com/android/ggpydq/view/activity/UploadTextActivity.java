/*
 * Text entry screen: it restores the saved draft from AppPrefs, counts the non-whitespace
 * characters as the user types, and saves every change. The next-step button decides, from the
 * sensitive-check settings read in initViews, whether to send the text to ContentExamineViewModel
 * for examination or go straight to AddDubbingFragment. Results come back through LiveData
 * observers registered in initData with this activity as lifecycle owner. onTouch lets the
 * multiline EditText scroll inside a scrolling parent. onViewClicked relies on the settings fields
 * already being filled by initViews.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback.DialogCallbackHandler;
import app.callback.UploadTextCallback;
import app.callback.UploadTextExamineObserver;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.LiveSpeakerBean;
import com.android.ggpydq.bean.SensitiveConfigBean;
import com.android.ggpydq.view.dialog.AddDubbingFragment;
import com.android.ggpydq.view.dialog.FlowPathFragment;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.dialog.ConfirmDialog2;

import app.ui.CallbackDispatcher;

import app.loading.LoadingHelper;

import app.toast.ToastUtils;

import app.util2.AppPrefs;
import app.util2.MiscUtils;

import app.account.ContentExamineViewModel;
import app.account.LiveWorkViewModel;

/**
 * 录入文本
 */
public class UploadTextActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.et_dub)
    public EditText etDub;
    @BindView(R.id.tv_words_num)
    public TextView tvWordsNum;

    public String speakerDetail, speakerId, speakerName, speakerAvatar;
    public LiveSpeakerBean speakerBean;
    public String inputText;
    public String soundName, soundUrl;

    public LiveWorkViewModel dubViewModel;
    public ContentExamineViewModel viewModel;
    /**
     * Defaults to "", which is not "0", so without a config the not-forced branch always passes
     * "1" as the third argument.
     */
    public String isOpenThirdCheck = "";
    public WordCounter wordCounter = new WordCounter();

    /**
     * 安全检测
     */
    public String checkMode;
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheck;
    public String examineStatus, noExamineStatus;     //第三方是否检测,不检测
    public int thirdCheckCount;     //第三方检测字数
    public String dubbingWords, speakerTag, speakerNote, speakerNum;
    public int pendingStatus, pendingWordCount;
    public static final int defaultMode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_text;
    }

    @Override
    public void initViews() {
        // Only "1" counts as forced checking; any other value, including null, takes the
        // not-forced branch.
        checkMode = AppPrefs.getIsSensitiveCheck(activity);
        sensitiveCheck = AppPrefs.getTtsCheck(activity);
       // When no config is stored, examineStatus and noExamineStatus stay null, so both branches
       // end in showAddDubbingDialog.
       if (sensitiveCheck!=null) {
           isOpenThirdCheck = sensitiveCheck.getIsopenthirdcheck();
           thirdCheckCount = sensitiveCheck.getThirdcheckcount();
           examineStatus = sensitiveCheck.getIsexaminestatus();
           noExamineStatus = sensitiveCheck.getIsnoexaminestatus();
       }
        speakerDetail = getIntent().getStringExtra("speaker_detail");
        soundName = getIntent().getStringExtra("sound_name");
        soundUrl = getIntent().getStringExtra("sound_url");
        // The speaker JSON is parsed only when the extra is present; otherwise the speaker fields
        // stay null.
        if (!TextUtils.isEmpty(speakerDetail)) {
            speakerBean = new Gson().fromJson(speakerDetail, LiveSpeakerBean.class);
            speakerId = speakerBean.getSpeakerid();
            speakerName = speakerBean.getSpeakername();

        }
        // Restores the draft that WordCounter saved under the same key. setSelection puts the
        // cursor after the restored text.
        inputText = AppPrefs.getString2(activity, "human_words", "");
        if (!TextUtils.isEmpty(inputText)) {
            etDub.setText(inputText);
            etDub.setSelection(inputText.length());
        }
        // The guide dialog opens each time the screen is set up, and again on tv_tips.
        showFlowPathDialog();
    }

    @Override
    public void initListeners() {
        etDub.setOnTouchListener(this);
        etDub.addTextChangedListener(wordCounter);
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ContentExamineViewModel.class);

        dubViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LiveWorkViewModel.class);

        // Each observer is registered with this activity as owner, so it receives values only
        // while the activity is active and is removed when the activity is destroyed.
        viewModel.textExamineResult.observe(this, new UploadTextExamineObserver(this, 0));

        viewModel.errorLiveData.observe(this, new ActivityResultObserver(this, 26));

        dubViewModel.liveWork.observe(this, new CallbackDispatcher(this, 24));

        dubViewModel.errorLiveData.observe(this, new CallbackRouter(this, 25));

        dubViewModel.loadingLiveData.observe(this, new UploadTextExamineObserver(this, 1));
    }

    public void submitCheck(String inputText, String checkMode, String openThirdCheck){
        // The loading indicator is shown before examineText is called, so it covers the whole
        // request.
        LoadingHelper.show(this, getResources().getString(R.string.loading_check));
        viewModel.examineText(this, inputText, checkMode, openThirdCheck, "");
    }

    /**
     * Reached through BackClick, ClearClick, TipsClick and StepClick, which ButterKnife's
     * debouncing wraps around each view.
     */
    @OnClick({R.id.layout_back, R.id.tv_clear, R.id.tv_tips, R.id.btn_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                popActivity();
                break;
            case R.id.tv_clear:
                inputText = android.support.v4.media.b_2.n(etDub);
                // With an empty field, clear does nothing; otherwise UploadTextCallback handles
                // the confirmation choice.
                if (TextUtils.isEmpty(inputText)) {
                    return;
                }
                ConfirmDialog2 confirmDialog = new ConfirmDialog2(activity);
                confirmDialog.content = "确定清空文字？";
                confirmDialog.setOnClickBottomListener(new UploadTextCallback(this));
                confirmDialog.show();
                break;
            case R.id.tv_tips:
                showFlowPathDialog();
                break;
            case R.id.btn_step:
                inputText = android.support.v4.media.b_2.n(etDub);
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtils.show(this, "请输入内容");
                    return;
                }
                // Decision table. When forced and examineStatus is "1", the call is
                // submitCheck(text, "1", "1"). When not forced and noExamineStatus is "1", the
                // call is ("0","0") only if isOpenThirdCheck is "0" and the stored count exceeds
                // thirdCheckCount, otherwise ("0","1"). Every other case opens the save dialog
                // without a check.
                if ("1".equals(checkMode)) { //强制检测
                    if ("1".equals(examineStatus)){
                        submitCheck(inputText, "1", "1");
                    }else{
                        showAddDubbingDialog(inputText);
                    }
                }else { //未强制
                    if ("1".equals(noExamineStatus)){        //开启未检测
                        int count = AppPrefs.getInt2(activity, "txt_tts_sensitive_count");
                        // The comparison is strict. With thirdCheckCount 500, a count of 600 gives
                        // ("0","0"), while a count of exactly 500 gives ("0","1").
                        if ("0".equals(isOpenThirdCheck) &&  count > thirdCheckCount){      //主动关闭第三方检测且超出字数
                            submitCheck(inputText, "0", "0");
                        }else{
                            submitCheck(inputText, "0", "1");
                        }
                    }else{   //正常上传确认稿音
                        showAddDubbingDialog(inputText);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only afterTextChanged acts; it refreshes the counter and saves the draft on every edit.
     */
    private final class WordCounter implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // etDub is null after unbind, and this guard skips text events that arrive then.
            if (etDub == null) {
                return;
            }
            String dubbingWords = etDub.getText().toString();
            String words = MiscUtils.removeWhitespace(dubbingWords);
            // Whitespace is left out of the count, so "a b\n c" counts as 3 and shows "3/20000".
            // The 20000 is only displayed; nothing here enforces it.
            int count = words.length();
            tvWordsNum.setText(count + "/" + 20000);
            // 内容保存在本地
            AppPrefs.putString(activity, "human_words", etDub.getText().toString());
        }
    }

    /**
     * 显示存稿
     */
    public void showAddDubbingDialog(String inputText) {
        // The text is passed both in the "dub_words" argument and to DialogCallbackHandler, so the
        // dialog and the callback get the same string.
        AddDubbingFragment addDubbingFragment = new AddDubbingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dub_words", inputText);
        addDubbingFragment.setArguments(bundle);
        addDubbingFragment.setOnClickAddDubbingListener(new DialogCallbackHandler(this, inputText, 1));
        addDubbingFragment.show(getSupportFragmentManager(), "AddDubbingFragment");
    }

    /**
     * 流程指引
     */
    public void showFlowPathDialog() {
        FlowPathFragment fragment = new FlowPathFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "FlowPathFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // scrollRange is the content height minus the visible inner height. Example: a layout of
        // 900, a view of 400 and paddings of 20 and 20 give 900 - 360 = 540. With scrollY 0,
        // upCondition holds because 0 < 539, so the parent is told not to intercept and the
        // EditText scrolls itself. If the content is shorter, say a range of -100, both conditions
        // are false and the parent keeps intercepting.
        if (v.getId() == R.id.et_dub) {
            EditText editText = etDub;
            int scrollY = editText.getScrollY();
            int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
            //返回纵向滚动范围
            int currentScrollPosition = 0;
            if (scrollRange != 0) {
                //表示可以滚动
                boolean downCondition = (scrollY > 0) && (scrollY < (scrollRange - 1));
                //不是处于顶部或底部
                boolean upCondition = (scrollY > 0) || (scrollY < (scrollRange - 1));

                //向下或向上滑动
                currentScrollPosition = (downCondition || upCondition) ? 1 : 0;
            }
            if (currentScrollPosition != 0) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The parent's interception is handed back on ACTION_UP, so later gestures
                    // outside the field behave normally.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText still handle the touch for cursor placement and
        // scrolling.
        return false;
    }

}
