/*
 * A dialog pinned to the bottom of the screen where the user describes a problem for a report tag,
 * enters a phone number and attaches pictures, then submits. onCreate reads the tag id and tag
 * JSON from the arguments. initViews parses the tag and loads the stored text and picture check
 * settings, and initArguments connects ViewModel results to observers. Picked images come back
 * through onActivityResult, are compressed with Luban and uploaded through
 * ContentExamineViewModel. onSubmit validates the input and fills desc, phone, tagIdsJoined and
 * picUrls, then either sends the text for examination or calls ReportViewModel.submitReport
 * directly.
 */
package com.android.ggpydq.view.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.ContentExamineViewModel;
import app.account.ReportViewModel;
import app.callback.ActivityResultObserver;
import app.dialog.DeletePicClickListener;
import app.dialog.ImagePickClickListener;
import app.dialog.PicExamineObserver;
import app.dialog.SubmitDoubtObserver;
import app.dispatch.BaseViewFragment;
import dispatch.DispatchClickListener;
import app.util2.AppPrefs;
import app.util2.FileUtils2;
import app.util2.MiscUtils;
import app.util2.UriUtils;

import com.android.ggpydq.bean.ReportTagBean;
import com.android.ggpydq.bean.SensitiveConfigBean;
import com.android.ggpydq.view.adapter.QuestionPicAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import app.loading.LoadingHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * 交易过程中的问题上报和问题反馈页面
 */

public class QuestionDialogFragment extends BaseViewFragment {

    /**
     * Int argument handed to ImagePickClickListener when the upload-picture row is wired in
     * initListeners.
     */
    public static final int DEFAULT_ARG = 0;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.tv_words_require)
    public TextView tvWordsRequire;
    @BindView(R.id.tv_words_num)
    public TextView tvWordsNum;
    @BindView(R.id.tv_clear)
    public TextView tvClear;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_upload_pic)
    public LinearLayout llUploadPic;

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    public QuestionPicAdapter picAdapter;

    /**
     * Business type sent as the first value of submitReport.
     */
    public String bizType = "111111";

    public String tagJson;

    public ReportTagBean tagBean;

    public String tagId;

    public String sourceType = "1";

    public String stagId;

    public String stagName;

    /**
     * initViews adds the parsed sub-tag id here, and onSubmit joins the list with commas into
     * tagIdsJoined.
     */
    public final ArrayList<String> tagIds = new ArrayList<>();

    /**
     * Text-check settings from AppPrefs.getWriteCheck. If they are null, thirdCheckOpen stays "",
     * thirdCheckCount stays 0 and both status strings stay null, so onSubmit takes its
     * submit-without-check branches.
     */
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheck;

    /**
     * Picture-check settings from AppPrefs.getPicCheck, read into secondExamineStatus and
     * secondNoExamineStatus.
     */
    public SensitiveConfigBean.SensitiveCheckBean secondCheck;

    public ContentExamineViewModel viewModel;

    public String desc = "";

    public String phone = "";

    public ReportViewModel reportViewModel;

    public String thirdCheckOpen = "";

    public String examineStatus;

    public String secondExamineStatus;

    public String noExamineStatus;

    public String secondNoExamineStatus;

    public int thirdCheckCount;

    /**
     * Target directory for Luban's compressed copies; uploadPic creates it if it is missing.
     */
    public String cacheDir = FileUtils2.CACHE_DIR;

    public final ArrayList<String> picList = new ArrayList<>();

    /**
     * Rebuilt at each submit from picList. It is empty when no picture is attached.
     */
    public String picUrls = "";

    public String tagIdsJoined = "";

    /**
     * Value "1" makes onSubmit test examineStatus, and any other value makes it test
     * noExamineStatus.
     */
    public String sensitiveFlag;

    public String reserved;

    public QuestionClickListener questionClickListener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_question;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            tagId = getArguments().getString("bTagId");
            tagJson = getArguments().getString("tagStr");
        }
    }

    @Override
    public final void initViews() {
        // With no tag JSON the title keeps its layout text and tagIds stays empty. The title
        // format reads "describe the specifics of «stagName»".
        if (!TextUtils.isEmpty(tagJson)) {
            tagBean = new Gson().fromJson(tagJson, ReportTagBean.class);
            stagId = tagBean.getStagid();
            stagName = tagBean.getStagname();
            tagIds.add(stagId);
            tvTitle.setText(String.format("描述「%s」的具体情况", stagName));
        }
        sensitiveFlag = AppPrefs.getIsSensitiveCheck(activity);
        sensitiveCheck = AppPrefs.getWriteCheck(activity);
        if (sensitiveCheck != null) {
            thirdCheckOpen = sensitiveCheck.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheck.getThirdcheckcount();
            examineStatus = sensitiveCheck.getIsexaminestatus();
            noExamineStatus = sensitiveCheck.getIsnoexaminestatus();
        }
        secondCheck = AppPrefs.getPicCheck(activity);
        if (secondCheck != null) {
            secondExamineStatus = secondCheck.getIsexaminestatus();
            secondNoExamineStatus = secondCheck.getIsnoexaminestatus();
        }
        // Horizontal list of attached pictures. Fixed size is allowed because the item count does
        // not change the RecyclerView's own size.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        picAdapter = new QuestionPicAdapter();
        recyclerView.setAdapter(picAdapter);
        picAdapter.setNewData(picList);
    }

    @Override
    public final void initArguments() {
        viewModel =
                new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                        .get(ContentExamineViewModel.class);
        reportViewModel =
                new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                        .get(ReportViewModel.class);

        // Each observer is bound to this fragment's lifecycle, so results arriving after it is
        // destroyed are not delivered.
        viewModel.imageUploadResult.observe(this, new SubmitDoubtObserver(this, 0));
        viewModel.picExamineResult.observe(this, new PicExamineObserver(this, 0));
        viewModel.errorLiveData.observe(this, new DeletePicClickListener(this));
        viewModel.textExamineResult.observe(this, new ActivityResultObserver(this, 29));
        reportViewModel.submitted.observe(this, new SubmitDoubtObserver(this, 1));
        reportViewModel.errorLiveData.observe(this, new PicExamineObserver(this, 1));
    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        // Without a window there is nothing to position, so the default layout is kept.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        a_2.z(window, params, 0);
    }

    @Override
    public final void initListeners() {
        ivClose.setOnClickListener(new DispatchClickListener(this, 3));
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drives the hint and clear button. Length 0 hides both. Length 5 shows the "more
                // words needed" hint and the clear button. Length 12 hides the hint and keeps the
                // clear button.
                int length = s.length();
                if (length > 0) {
                    if (length >= 10) {
                        tvWordsRequire.setVisibility(View.GONE);
                    } else {
                        tvWordsRequire.setVisibility(View.VISIBLE);
                    }
                    tvClear.setVisibility(View.VISIBLE);
                } else {
                    tvWordsRequire.setVisibility(View.GONE);
                    tvClear.setVisibility(View.GONE);
                }
                String phoneNumber = etPhone.getText().toString();
                // The submit background turns solid only when the description has at least 10
                // characters and the phone text is exactly 11 characters; otherwise it uses the
                // faded drawable. Only the look changes, and a click still reaches onSubmit.
                if (length >= 10 && !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
                    tvSubmit.setBackgroundResource(R.drawable.shape_07c160_radius_6);
                } else {
                    tvSubmit.setBackgroundResource(R.drawable.shape_07c160_a30_radius_6);
                }
                tvWordsNum.setText(String.format(getResources().getString(R.string.words_num_format), length));
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Repeats the description watcher's rule so the button state is correct whichever
                // field changed last.
                int phoneLen = s.length();
                String description = etDesc.getText().toString();
                if (phoneLen == 11 && !TextUtils.isEmpty(description) && description.length() >= 10) {
                    tvSubmit.setBackgroundResource(R.drawable.shape_07c160_radius_6);
                } else {
                    tvSubmit.setBackgroundResource(R.drawable.shape_07c160_a30_radius_6);
                }
            }
        });

        picAdapter.setOnItemChildClickListener(new DeletePicClickListener(this));
        llUploadPic.setOnClickListener(new ImagePickClickListener(this, DEFAULT_ARG));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent content) {
        super.onActivityResult(requestCode, resultCode, content);
        String filePath = "";
        // Request 1000 returns a single Uri in the intent data, which UriUtils turns into a file
        // path. Request 800 returns a list of paths, and only the first is uploaded.
        if (requestCode == 1000) {
            if (content != null) {
                Uri uri = content.getData();
                filePath = UriUtils.getPath(activity, uri);
                uploadPic(filePath);
            }
        } else if (requestCode == 800) {
            if (content != null) {
                ArrayList<String> selectList = content.getStringArrayListExtra("extra_result_selection_path");
                if (selectList != null && !selectList.isEmpty()) {
                    filePath = selectList.get(0);
                    uploadPic(filePath);
                }
            }
        }
    }

    /**
     * An empty path is ignored. Compression runs through Luban's callback, and only a successful
     * result shows the loading text and starts viewModel.uploadImage with the compressed file's
     * absolute path.
     */
    public final void uploadPic(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        if (!FileUtils2.exists(cacheDir)) {
            FileUtils2.createDir(cacheDir);
        }
        Luban.Builder builder = Luban.with(activity);
        builder.load(new File(filePath));
        // Luban leaves files below this threshold (in KB) uncompressed.
        builder.ignoreBy(4096);
        builder.setTargetDir(cacheDir);
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                String path = file.getAbsolutePath();
                LoadingHelper.show(activity, "图片处理中…");
                viewModel.uploadImage(QuestionDialogFragment.this, path);
            }

            @Override
            public void onError(Throwable e) {
                // A failed compression shows an "image processing failed" toast and uploads
                // nothing.
                showToast("图片处理失败");
            }
        });
        builder.launch();
    }

    /**
     * Shows a loading message and sends the stored desc with the two flags to examineText. The
     * outcome arrives through textExamineResult.
     */
    public final void submitCheck(String txt, String pic) {
        LoadingHelper.show(activity, "问题描述检测中…");
        viewModel.examineText(this, desc, txt, pic, "1");
    }

    /**
     * The checks run in order: empty description, empty phone, then phone format. Each failure
     * shows its own toast and stops the submit.
     */
    @OnClick
    public void onSubmit() {
        desc = etDesc.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            showToast("请填写交易过程的具体问题");
            return;
        }
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号");
            return;
        }
        if (!MiscUtils.isPhoneNumber(phone)) {
            showToast("请填写有效的手机号");
            return;
        }

        // Both joined strings are rebuilt here so they reflect the current tag ids and pictures,
        // whichever path is taken next.
        tagIdsJoined = MiscUtils.joinWithComma(tagIds);
        if (!picList.isEmpty()) {
            picUrls = MiscUtils.joinWithComma(picList);
        } else {
            picUrls = "";
        }

        // Examples: sensitiveFlag "1" with examineStatus "1" calls submitCheck("1","1"). Any other
        // sensitiveFlag with noExamineStatus "1" calls submitCheck("0", flag). Otherwise the
        // report goes out unchecked.
        if ("1".equals(sensitiveFlag)) {
            if ("1".equals(examineStatus)) {
                submitCheck("1", "1");
            } else {
                submitWithoutCheck();
            }
        } else {
            if ("1".equals(noExamineStatus)) {
                int openCount = AppPrefs.getInt2(activity, "txt_write_sensitive_count");
                String txtOnceFlag = "1";
                // The once-flag drops to "0" only when third checks are marked "0" and the stored
                // count exceeds the configured count. For example, a limit of 3 and a count of 4
                // give "0", while a count of 3 keeps "1".
                if ("0".equals(thirdCheckOpen) && openCount > thirdCheckCount) {
                    txtOnceFlag = "0";
                }
                submitCheck("0", txtOnceFlag);
            } else {
                submitWithoutCheck();
            }
        }
    }

    /**
     * Relies on the fields filled by onSubmit. Before the first submit, desc, phone, tagIdsJoined
     * and picUrls are still "".
     */
    public final void submitWithoutCheck() {
        reportViewModel.submitReport(this, bizType, tagId, tagIdsJoined, phone, desc, picUrls, sourceType);
    }

    public void setOnQuestionClickListener(QuestionClickListener listener) {
        this.questionClickListener = listener;
    }

    /**
     * Declares no methods; setOnQuestionClickListener stores an instance in questionClickListener.
     */
    public interface QuestionClickListener {

    }
}
