/*
 * Builds and sends a report for a work identified by the intent's wkId, after the user picks tags,
 * enters a phone number and optionally adds a description and pictures. The submit handler
 * validates the form, then may send the description to ContentExamineViewModel for a text check.
 * Otherwise it either submits at once or runs uploadPictures, which may chain into checkPictures
 * before submitReport. Picked pictures arrive in onActivityResult and go through compressPicture
 * into picturePaths, which the upload step reads. Flags loaded from AppPrefs in initViews decide
 * which checks run; a missing config leaves its flags null, so those checks are skipped.
 */
package com.android.ggpydq.view.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.FileUtils2;
import app.util2.MiscUtils;
import app.util2.UriUtils;

import app.ui.CallbackDispatcher;
import app.ui.adapter.ReportPicAdapter;

import app.callback.CallbackRouter;
import app.callback.ReportFileUploadHandler;
import app.callback.ReportImagePickListener;
import app.callback.ReportPictureUploadHandler;
import app.callback.ReportTagClickHandler;

import app.callback2.ResultDispatcher;

import app.account.ContentExamineViewModel;
import app.account.ReportViewModel;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.PicExamineResponse;
import com.android.ggpydq.bean.ReportResponse;
import com.android.ggpydq.bean.ReportTagBean;
import com.android.ggpydq.bean.SensitiveConfigBean;
import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.view.adapter.ReportTagAdapter;
import com.android.ggpydq.view.dialog.SensitivesDialog;
import com.android.ggpydq.widget.FeedbackGridView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.loading.LoadingHelper;
import app.toast.ToastUtils;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;

public class ReportActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    public ContentExamineViewModel checkViewModel;
    public ReportViewModel reportViewModel;

    public List<ReportTagBean> tags = new ArrayList<>();
    public ReportTagAdapter tagAdapter;
    public ReportPicAdapter gridAdapter;
    /**
     * Tag ids the user has chosen; onClick refuses to submit while this is empty and joins it with
     * commas into tagIds.
     */
    public ArrayList<String> selectedTags = new ArrayList<>();
    /**
     * Raw paths from the latest pick; its size is the number of compressions that must succeed
     * before the grid is refreshed.
     */
    public ArrayList<String> selectedFiles = new ArrayList<>();
    /**
     * Paths of compressed copies in cacheDir; these, not the raw picks, are what uploadPictures
     * sends.
     */
    public ArrayList<String> picturePaths = new ArrayList<>();
    /**
     * URLs returned by the upload tasks in arrival order, which with mergeArray need not match the
     * order of picturePaths.
     */
    public ArrayList<String> uploadedUrls = new ArrayList<>();
    /**
     * uploadedUrls and allUploadedUrls are both replaced on every uploadPictures run, so URLs do
     * not carry over between submit attempts.
     */
    public ArrayList<String> allUploadedUrls = new ArrayList<>();

    /**
     * Strings compared against "1" to choose the check branches; they stay null when the matching
     * preference config is absent, which turns the check off.
     */
    public String sensitiveCheckFlag, examineStatus, noExamineStatus;
    public String secondExamineStatus, secondNoExamineStatus;
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheck;
    public SensitiveConfigBean.SensitiveCheckBean secondSensitiveCheck;
    /**
     * Set false by checkPictures when any picture's suggestion is not "pass"; reset to true at the
     * start of each run so an earlier failure does not carry over.
     */
    public boolean picturesPassed = true;
    public String thirdCheckOpen = "";
    public int thirdCheckCount;
    /**
     * Holds only the most recent subscription, because uploadPictures and checkPictures both
     * overwrite it in onSubscribe.
     */
    public Disposable disposable;
    public String cacheDir = FileUtils2.defaultDir;

    /**
     * Replaced in initViews by the intent extra, which is null when the extra is missing, so this
     * default survives only if initViews is skipped.
     */
    public String wkId = "111111";
    public String btagId = "";
    public String tagIds = "";
    public String phone = "";
    public String description = "";
    public String picUrls = "";
    public String reportType = "1";
    public ReportResponse reportResponse;
    public String reportStr;

    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.mGridView)
    public FeedbackGridView mGridView;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    @Override
    public final void initViews() {
        setupToolbar("举报");

        // Text-check settings come from the write-check config and picture-check settings from the
        // pic-check config; both are read once here, so preference changes made later in the
        // screen's life are not seen.
        sensitiveCheckFlag = AppPrefs.getIsSensitiveCheck(activity);
        sensitiveCheck = AppPrefs.getWriteCheck(activity);
        if (sensitiveCheck != null) {
            thirdCheckOpen = sensitiveCheck.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheck.getThirdcheckcount();
            examineStatus = sensitiveCheck.getIsexaminestatus();
            noExamineStatus = sensitiveCheck.getIsnoexaminestatus();
        }
        secondSensitiveCheck = AppPrefs.getPicCheck(activity);
        if (secondSensitiveCheck != null) {
            secondExamineStatus = secondSensitiveCheck.getIsexaminestatus();
            secondNoExamineStatus = secondSensitiveCheck.getIsnoexaminestatus();
        }

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(layoutManager);
        tagAdapter = new ReportTagAdapter();
        recyclerView.setAdapter(tagAdapter);
        gridAdapter = new ReportPicAdapter(this);
        mGridView.setAdapter(gridAdapter);

        // The intent must carry reportStr as JSON for the reason label and tag list to fill in;
        // without it the tag list stays empty and no tag can be picked.
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");
        reportStr = getIntent().getStringExtra("reportStr");
        if (!TextUtils.isEmpty(reportStr)) {
            Gson gson = new Gson();
            reportResponse = gson.fromJson(reportStr, ReportResponse.class);
            if (reportResponse != null) {
                btagId = reportResponse.getBtagid();
                // btagId is taken from the parsed response and is sent unchanged with every
                // submission.
                tvReason.setText("举报理由 " + reportResponse.getBtagname());
                tags = reportResponse.getList();
                tagAdapter.setNewData(tags);
            }
        }
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // Ordered checks, each returning early with a toast: a logged-in user, at least one tag, a
        // non-empty phone, then a phone that passes MiscUtils.isPhoneNumber.
        if (!isAlive()) {
            navigateToLogin();
            return;
        }
        if (selectedTags.size() == 0) {
            ToastUtils.showToast(this, "请至少选择一条举报标签");
            return;
        }
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请填写手机号");
            return;
        }
        if (!MiscUtils.isPhoneNumber(phone)) {
            ToastUtils.showToast(this, "请填写有效的手机号");
            return;
        }
        description = etDesc.getText().toString();
        tagIds = MiscUtils.joinWithComma(selectedTags);
        // Cleared so a failed earlier attempt cannot leak stale picture URLs into a report sent
        // without pictures.
        picUrls = "";
        if (!TextUtils.isEmpty(description)) {
            // The text check runs only when the description is non-empty and the status for the
            // current mode (examineStatus when the flag is "1", noExamineStatus otherwise) is "1";
            // every other case goes straight to submit or upload.
            if ("1".equals(sensitiveCheckFlag)) {
                if ("1".equals(examineStatus)) {
                    checkDescription(description, "1", "1");
                } else {
                    // With no pictures, the report is submitted with picUrls empty.
                    if (picturePaths.size() == 0) {
                        submitReport();
                        return;
                    }
                    uploadPictures();
                }
            } else {
                if ("1".equals(noExamineStatus)) {
                    // Secondary detection is switched off only when third-party checking is "0"
                    // and the stored count exceeds the configured limit; for example count 5 with
                    // limit 3 sends "0", while count 3 with limit 3 sends "1".
                    int picSensitiveCount = AppPrefs.getInt2(activity, "txt_pic_sensitive_count");
                    String detection = "1";
                    if ("0".equals(thirdCheckOpen) && picSensitiveCount > thirdCheckCount) {
                        detection = "0";
                    }
                    checkDescription(description, "0", detection);
                } else {
                    if (picturePaths.size() == 0) {
                        submitReport();
                        return;
                    }
                    uploadPictures();
                }
            }
        } else {
            if (picturePaths.size() == 0) {
                submitReport();
                return;
            }
            uploadPictures();
        }
    }

    /**
     * Sends every current form field at once; the outcome comes back through
     * reportViewModel.submitted and errorLiveData, observed in initData.
     */
    public final void submitReport() {
        reportViewModel.submitReport(this, wkId, btagId, tagIds, phone, description, picUrls, reportType);
    }

    @Override
    public final void initListeners() {
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows the current character count over 200, e.g. "57/200"; this watcher
                // only displays the count and does not trim the text.
                int len = s.length();
                tvNum.setText(len + "/200");
            }
        });
        // ReportTagClickHandler serves both as the tag click listener here and as the observer of
        // the text-check result in initData.
        tagAdapter.setOnItemClickListener(new ReportTagClickHandler(this));
        mGridView.setOnItemClickListener(new ReportImagePickListener(this));
    }

    @Override
    public final void initData() {
        // NewInstanceFactory with this activity as owner gives view models scoped to this screen;
        // initData must run before any submit or check call, since those read these fields.
        checkViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ContentExamineViewModel.class);
        reportViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ReportViewModel.class);

        reportViewModel.submitted.observe(this, new CallbackRouter(this, 18));
        reportViewModel.errorLiveData.observe(this, new ResultDispatcher(this, 18));
        checkViewModel.textExamineResult.observe(this, new ReportTagClickHandler(this));
        checkViewModel.errorLiveData.observe(this, new CallbackDispatcher(this, 15));
    }

    public final void checkDescription(String description, String status, String secStatus) {
        LoadingHelper.show(this, getResources().getString(R.string.loading_check));
        checkViewModel.examineText(this, description, status, secStatus, "");
    }

    /**
     * Checks every URL that uploadPictures returned, one task per index through
     * ReportFileUploadHandler, and merges them so they run together. The report is submitted only
     * after all tasks complete and none disagreed with "pass"; a single other suggestion shows
     * SensitivesDialog instead. On error the loading view is dismissed and nothing is submitted.
     */
    public final void checkPictures(String flag) {
        LoadingHelper.show(this, "图片检测中…");
        picturesPassed = true;

        Observable[] tasks = new Observable[uploadedUrls.size()];
        for (int i = 0; i < uploadedUrls.size(); i++) {
            tasks[i] = Observable.create(new ReportFileUploadHandler(this, i));
        }

        Observable.mergeArray(tasks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object response) {
                        if (!"pass".equals(((PicExamineResponse) response).getSuggestion())) {
                            picturesPassed = false;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LoadingHelper.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        LoadingHelper.dismiss();
                        if (picturesPassed) {
                            // allUploadedUrls was emptied by uploadPictures just before, so
                            // picUrls ends up as exactly this run's URLs joined with commas.
                            allUploadedUrls.addAll(uploadedUrls);
                            picUrls = MiscUtils.joinWithComma(allUploadedUrls);
                            submitReport();
                        } else {
                            SensitivesDialog.newInstance("pic").show(getSupportFragmentManager(), "SensitivesDialog");
                        }
                    }
                });
    }

    /**
     * Uploads each compressed picture in parallel, one ReportPictureUploadHandler task per index,
     * and collects the returned URLs. Once every task completes with at least one URL, it runs the
     * picture check if the mode's status is "1", or submits directly. A task error ends the merged
     * stream, so onComplete never runs and nothing is submitted; an empty result list also leads
     * to no submission.
     */
    public final void uploadPictures() {
        LoadingHelper.show(this, "图片处理中…");
        uploadedUrls = new ArrayList<>();
        allUploadedUrls = new ArrayList<>();
        Observable[] tasks = new Observable[picturePaths.size()];
        for (int i = 0; i < picturePaths.size(); i++) {
            tasks[i] = Observable.create(new ReportPictureUploadHandler(this, i, 0));
        }

        Observable.mergeArray(tasks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object response) {
                        String url = ((UniversalUploadResponse) response).getBgmusicurl();
                        uploadedUrls.add(url);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LoadingHelper.dismiss();
                        ToastUtils.showToast(ReportActivity.this, "图片处理失败");
                    }

                    @Override
                    public void onComplete() {
                        LoadingHelper.dismiss();
                        // When the sensitive flag is "1" the decision uses secondExamineStatus,
                        // otherwise secondNoExamineStatus, mirroring how onClick picks between the
                        // text statuses.
                        if (!uploadedUrls.isEmpty()) {
                            if ("1".equals(sensitiveCheckFlag)) {
                                if ("1".equals(secondExamineStatus)) {
                                    checkPictures("1");
                                } else {
                                    allUploadedUrls.addAll(uploadedUrls);
                                    picUrls = MiscUtils.joinWithComma(allUploadedUrls);
                                    submitReport();
                                }
                            } else {
                                if ("1".equals(secondNoExamineStatus)) {
                                    checkPictures("1");
                                } else {
                                    allUploadedUrls.addAll(uploadedUrls);
                                    picUrls = MiscUtils.joinWithComma(allUploadedUrls);
                                    submitReport();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result whose paths arrive as a string list extra; a missing list leaves the
        // previous selection untouched.
        if (requestCode == 800) {
            if (data != null) {
                ArrayList<String> selectionPaths = data.getStringArrayListExtra("extra_result_selection_path");
                if (selectionPaths == null) return;
                // Both lists are replaced rather than cleared, so the grid adapter keeps showing
                // the old list object until the new batch finishes compressing.
                picturePaths = new ArrayList<>();
                selectedFiles = new ArrayList<>();
                selectedFiles.addAll(selectionPaths);
                for (String path : selectedFiles) {
                    compressPicture(path);
                }
            }
        }
        // Result that may hold several picks in ClipData; each URI is turned into a file path with
        // UriUtils before compression.
        if (requestCode == 900) {
            if (data != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                ClipData clipData = data.getClipData();
                for (int i = 0; clipData != null && i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
                // A single pick comes back as the intent's data, with no clip data.
                if (clipData == null && data.getData() != null) {
                    uris.add(data.getData());
                }
                // Nothing usable was returned, so the current selection is kept.
                if (uris.isEmpty()) return;
                picturePaths = new ArrayList<>();
                selectedFiles = new ArrayList<>();
                for (Uri uri : uris) {
                    String path = UriUtils.getPath(activity, uri);
                    selectedFiles.add(path);
                }
                for (String path : selectedFiles) {
                    compressPicture(path);
                }
            }
        }
        // Single-picture result carried only in the intent's data.
        if (requestCode == 1000) {
            if (data != null) {
                Uri uri = data.getData();
                picturePaths = new ArrayList<>();
                selectedFiles = new ArrayList<>();
                String path = UriUtils.getPath(activity, uri);
                selectedFiles.add(path);
                for (String s : selectedFiles) {
                    compressPicture(s);
                }
            }
        }
    }

    /**
     * Compresses one picture with Luban into cacheDir, creating the directory first if needed, and
     * appends the result to picturePaths. ignoreBy sets the size threshold below which Luban
     * leaves a picture as it is. Compression runs asynchronously, so results can arrive in any
     * order relative to the selection.
     */
    public final void compressPicture(String path) {
        if (!FileUtils2.exists(cacheDir)) {
            FileUtils2.createDir(cacheDir);
        }

        Luban.Builder builder = Luban.with(activity);
        builder.load(new File(path));
        builder.ignoreBy(4096);
        builder.setTargetDir(cacheDir);
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                String newPath = file.getAbsolutePath();
                picturePaths.add(newPath);
                // refresh the grid once every selected picture has been compressed
                if (picturePaths.size() == selectedFiles.size()) {
                    // The adapter receives the same list object, not a copy; e.g. with 3 pictures
                    // selected, the refresh happens on the third successful onSuccess.
                    gridAdapter.pictures = picturePaths;
                    gridAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(ReportActivity.this, "图片处理失败");
            }
        });
        builder.launch();
    }
}
