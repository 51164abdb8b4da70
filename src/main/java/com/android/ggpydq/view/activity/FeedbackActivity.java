/*
 * Collects a feedback type, text, contact details and pictures, then submits them through
 * ApiService, sometimes running content checks on the text and pictures first. A submit click
 * validates the inputs. Depending on flags read from AppPrefs in initViews, it then starts a text
 * check, uploads the pictures, or submits at once. onActivityResult and compressImage turn picked
 * pictures into compressed paths in imagePaths. uploadImages turns those paths into uploadedUrls,
 * which checkPicContent may vet before submitFeedback sends the first three. View-model results
 * reach the activity only through the observers that initData registers.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.SelectPicAdapter;

import app.api.ApiService;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback.FeedbackItemClickListener;
import app.callback.FeedbackPickItemListener;
import app.callback.FeedbackSubmitListener;


import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.PicExamineResponse;
import com.android.ggpydq.bean.SensitiveConfigBean;
import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.view.dialog.SensitivesDialog;
import com.android.ggpydq.widget.FeedbackGridView;
import com.yz.studio.ggpydq.R;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;


import app.ui.CallbackDispatcher;


import app.loading.LoadingHelper;


import app.api.ParserDispatcher;
import app.api.RxLifecycle;


import app.callback2.ResultDispatcher;

import io.reactivex.Observable;
import io.reactivex.Observer;



import app.toast.ToastUtils;

import app.util2.AppPrefs;
import app.util2.FileUtils2;
import app.util2.UriUtils;

import app.account.ContentExamineViewModel;
import viewmodel.ResponseObserver;
import app.account.StateViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.disposables.Disposable;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.tv_advise)
    public TextView tvAdvise;
    @BindView(R.id.tv_exception)
    public TextView tvException;
    @BindView(R.id.tv_other)
    public TextView tvOther;

    @BindView(R.id.et_feedback_content)
    public EditText etFeedbackContent;
    @BindView(R.id.et_contact_way)
    public EditText etContactWay;
    @BindView(R.id.mGridView)
    public FeedbackGridView mGridView;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    public static final int CODE_NONE = 0;
    /**
     * Sent as stype: "1" for the advise tab, "2" for exception, "3" for other. The default matches
     * the advise tab that initViews selects.
     */
    public String feedbackType = "1";// 反馈类型

    public SelectPicAdapter adapter; // 图片列表适配器
    // 存放选择后返回的图片地址集合
    public ArrayList<String> selectedPaths = new ArrayList<>();
    // 存放压缩后的图片文件路径集合
    public ArrayList<String> imagePaths = new ArrayList<>();

    // 存放上传后的图片地址集合
    public ArrayList<String> uploadedUrls = new ArrayList<>();
    /**
     * Copy of uploadedUrls taken just before submitting. Only its first three entries reach the
     * request.
     */
    public ArrayList<String> allUrls = new ArrayList<>(); // 全部上传后的图片地址
    /**
     * Reset to true at the start of each picture check, and set to false by any response whose
     * suggestion is not "pass".
     */
    public boolean allPass = true;
    /**
     * A value of "1" makes submit and upload read the examineStatus and textExamineStatus flags.
     * Any other value, including null, makes them read the noExamineStatus and textNoExamineStatus
     * flags.
     */
    public String sensitiveEnabled;
    /**
     * Loaded from AppPrefs.getWriteCheck. When it is null, the four fields below keep their
     * defaults: isOpenThirdCheck stays "" and the status flags stay null, so submit skips the text
     * check.
     */
    public SensitiveConfigBean.SensitiveCheckBean checkBean;
    public String isOpenThirdCheck = "";
    /**
     * Threshold compared with the stored "txt_pic_sensitive_count" when submit picks the
     * suggestion passed to the text check.
     */
    public int thirdCheckCount;
    public String examineStatus;
    public String noExamineStatus;
    /**
     * Loaded from AppPrefs.getPicCheck. Its two status flags decide in uploadImages whether
     * uploaded pictures go through checkPicContent.
     */
    public SensitiveConfigBean.SensitiveCheckBean textCheckBean;
    public String textExamineStatus;
    public String textNoExamineStatus;

    /**
     * Target directory for compressed pictures. compressImage creates it when it is absent.
     */
    public String cacheDir = FileUtils2.cachePath;
    /**
     * Holds the subscription of the most recent upload or picture-check run. Each new run
     * overwrites it.
     */
    public Disposable disposable;
    /**
     * Captured on submit, like contactWay, so the asynchronous upload and check callbacks submit
     * the same text that was validated.
     */
    public String content;
    public String contactWay;
    public ContentExamineViewModel checkViewModel;
    public StateViewModel feedbackViewModel;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void initViews() {
        setupToolbar("意见反馈");
        // These flags are read only here, so later changes in AppPrefs are not seen by this
        // activity's submits.
        sensitiveEnabled = AppPrefs.getIsSensitiveCheck(activity);
        checkBean = AppPrefs.getWriteCheck(activity);
        if (checkBean != null) {
            isOpenThirdCheck = checkBean.getIsopenthirdcheck();
            thirdCheckCount = checkBean.getThirdcheckcount();
            examineStatus = checkBean.getIsexaminestatus();
            noExamineStatus = checkBean.getIsnoexaminestatus();
        }
        textCheckBean = AppPrefs.getPicCheck(activity);
        if (textCheckBean != null) {
            textExamineStatus = textCheckBean.getIsexaminestatus();
            textNoExamineStatus = textCheckBean.getIsnoexaminestatus();
        }
        // The adapter starts empty. compressImage hands it the compressed paths once a whole
        // selection has finished.
        adapter = new SelectPicAdapter(this);
        mGridView.setAdapter(adapter);
        updateTabSelection(tvAdvise);
    }


    @Override
    public final void initListeners() {
        mGridView.setOnItemClickListener(new FeedbackPickItemListener(this));
    }

    @Override
    public final void initData() {
        // NewInstanceFactory builds each view model with its no-argument constructor. Scoping them
        // to this activity keeps the same instances across configuration changes.
        checkViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ContentExamineViewModel.class);
        feedbackViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(StateViewModel.class);
        // Each observer is tied to this activity's lifecycle, so its callbacks stop once the
        // activity is destroyed.
        feedbackViewModel.ready.observe(this, new ResultDispatcher(this, 9));
        feedbackViewModel.errorLiveData.observe(this, new ActivityResultObserver(this, 8));

        checkViewModel.textExamineResult.observe(this, new CallbackDispatcher(this, 7));
        checkViewModel.errorLiveData.observe(this, new CallbackRouter(this, 9));
    }


    /**
     * 异步压缩图片
     */
    public final void compressImage(String item) {
        // Each call builds its own Luban job. The loop in onActivityResult therefore starts one
        // independent compression per selected path, each reporting through its own listener.
        if (!FileUtils2.exists(cacheDir)) {
            FileUtils2.createDir(cacheDir);
        }
        Luban.Builder builder = Luban.with(activity);
        builder.load(new File(item));
        // Luban treats files under this threshold (4 * 1024 = 4096) as not needing compression.
        builder.ignoreBy(4 * 1024);
        builder.setTargetDir(cacheDir);
        builder.setCompressListener(new OnCompressListener() {

            @Override
            public void onSuccess(File file) {
                String result = file.getAbsolutePath();
                // Paths are appended in the order the compressions finish, which need not be the
                // selection order.
                imagePaths.add(result);
                // The grid refreshes only after every selected picture has compressed. With three
                // selected, the third success sets adapter.pictures. If any one fails, the sizes
                // never match and the grid keeps its previous pictures.
                if (imagePaths.size() == selectedPaths.size()) {
                    // The adapter gets this list object itself, not a copy.
                    adapter.pictures = imagePaths;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(FeedbackActivity.this, "图片处理失败");
            }

            @Override
            public void onStart() {

            }
        });
        builder.launch();
    }


    /**
     * 提交反馈信息
     */
    public final void submitFeedback(String stype, String content, String connect, String tpurl1, String tpurl2, String tpurl3) {
        StateViewModel viewModel = feedbackViewModel;
        // Callers always fill all three URL slots, using empty strings where there is no picture.
        HashMap<String, Object> map = new HashMap<>();
        map.put("stype", stype);
        map.put("content", content);
        map.put("connect", connect);
        map.put("tpurl1", tpurl1);
        map.put("tpurl2", tpurl2);
        map.put("tpurl3", tpurl3);
        Observable stream = ApiService.getInstance().submitFeedback(map);
        // The parsed request runs on the io scheduler, and its result is delivered on the main
        // thread.
        Observable source = stream.map(ParserDispatcher.RESULT_PARSER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // AutoDispose ties the subscription to this activity's lifecycle, so a response arriving
        // after the activity is torn down is not delivered.
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
        // The view model fills both constructor slots. The activity reacts to the outcome only
        // through the observers initData registered on feedbackViewModel.
        ResponseObserver observer = new ResponseObserver(viewModel, viewModel);
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }


    /**
     * 设置Tab联动
     */
    public final void updateTabSelection(View v) {
        // Each tab is selected only when v is that tab, so passing one of the three leaves exactly
        // one selected. Any other view clears all three.
        tvAdvise.setSelected(v.getId() == R.id.tv_advise);
        tvException.setSelected(v.getId() == R.id.tv_exception);
        tvOther.setSelected(v.getId() == R.id.tv_other);
    }

    /**
     * 文本检测
     */
    public final void checkTextContent(String content, String type, String suggestion) {
        // The loading dialog shown here is not dismissed in this method. The outcome arrives
        // through the observers on checkViewModel registered in initData.
        LoadingHelper.show(FeedbackActivity.this, getResources().getString(R.string.loading_check));
        checkViewModel.examineText(this, content, type, suggestion, "");
    }

    /**
     * 图片检测
     */
    public final void checkPicContent(String type) {
        LoadingHelper.show(FeedbackActivity.this, "图片检测中…");
        // Reset before the run so a failed earlier check does not block this one.
        allPass = true;
        // One source per uploaded URL, each built from this activity and its index.
        Observable<PicExamineResponse>[] parameters = new Observable[uploadedUrls.size()];
        for (int i = 0; i < uploadedUrls.size(); i++) {
            int finalI = i;
            parameters[i] = Observable.create(new FeedbackSubmitListener(this, finalI));
        }
        // concatArray subscribes to the sources one at a time in index order. The checks therefore
        // run sequentially, and onComplete fires only after every source has completed.
        Observable.concatArray(parameters).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PicExamineResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(PicExamineResponse response) {
                String suggestion = response.getSuggestion();
                if (!"pass".equals(suggestion)) {
                    allPass = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error from any source ends the run with only the loading dialog dismissed.
                // Nothing is submitted and allUrls is left unchanged.
                LoadingHelper.dismiss();
            }

            @Override
            public void onComplete() {
                LoadingHelper.dismiss();
                // For example, with two URLs where the second suggestion is anything other than
                // "pass", allPass ends false and the dialog is shown instead of submitting.
                if (allPass) {
                    // Only this submission's pictures: a retry after a failure starts over.
                    allUrls.clear();
                    allUrls.addAll(uploadedUrls);
                    String tpurl1 = "";
                    String tpurl2 = "";
                    String tpurl3 = "";
                    // 拼接多图链接
                    for (int i = 0; i < allUrls.size(); i++) {
                        // URL i fills slot i + 1 for i from 0 to 2. With two URLs, tpurl3 stays
                        // "". Any fourth or later URL is dropped.
                        if (i == 0) {
                            tpurl1 = allUrls.get(i);
                        } else if (i == 1) {
                            tpurl2 = allUrls.get(i);
                        } else if (i == 2) {
                            tpurl3 = allUrls.get(i);
                        }
                    }

                    submitFeedback(feedbackType, content, contactWay, tpurl1, tpurl2, tpurl3);
                } else {
                    SensitivesDialog.newInstance("pic").show(getSupportFragmentManager(), "SensitivesDialog");
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public final void uploadImages() {
        LoadingHelper.show(FeedbackActivity.this, "图片处理中…");
        // A fresh list per run keeps URLs from an earlier, possibly failed run out of this
        // submission.
        uploadedUrls = new ArrayList<>();
        // One upload source per compressed path, each built from this activity and its index.
        // concatArray runs them in order, so uploadedUrls follows imagePaths order.
        Observable<UniversalUploadResponse>[] parameters = new Observable[imagePaths.size()];
        for (int i = 0; i < imagePaths.size(); i++) {
            int finalI = i;
            parameters[i] = Observable.create(new FeedbackItemClickListener(this, finalI));
        }
        Observable.concatArray(parameters).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UniversalUploadResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(UniversalUploadResponse response) {
                // The uploaded picture's URL is read from getBgmusicurl on the response.
                String url = response.getBgmusicurl();
                uploadedUrls.add(url);
            }

            @Override
            public void onError(Throwable e) {
                // URLs gathered before the error stay in uploadedUrls, but nothing is checked or
                // submitted.
                LoadingHelper.dismiss();
                ToastUtils.show(FeedbackActivity.this, "图片处理失败");
            }

            @Override
            public void onComplete() {
                LoadingHelper.dismiss();
                // With no URLs collected, the run ends without submitting and without a message.
                if (uploadedUrls.isEmpty()) {
                    return;
                }

                // sensitiveEnabled picks which flag from textCheckBean applies. A value of "1"
                // routes the URLs through checkPicContent; anything else submits them directly.
                if ("1".equals(sensitiveEnabled)) {
                    if ("1".equals(textExamineStatus)) {
                        checkPicContent("1");
                    } else {
                        // Only this submission's pictures: a retry after a failure starts over.
                        allUrls.clear();
                        allUrls.addAll(uploadedUrls);
                        String tpurl1 = "";
                        String tpurl2 = "";
                        String tpurl3 = "";
                        for (int i = 0; i < allUrls.size(); i++) {
                            if (i == 0) {
                                tpurl1 = allUrls.get(i);
                            } else if (i == 1) {
                                tpurl2 = allUrls.get(i);
                            } else if (i == 2) {
                                tpurl3 = allUrls.get(i);
                            }
                        }
                        submitFeedback(feedbackType, content, contactWay, tpurl1, tpurl2, tpurl3);
                    }
                } else {
                    if ("1".equals(textNoExamineStatus)) {
                        checkPicContent("1");
                    } else {
                        // Only this submission's pictures: a retry after a failure starts over.
                        allUrls.clear();
                        allUrls.addAll(uploadedUrls);
                        String tpurl1 = "";
                        String tpurl2 = "";
                        String tpurl3 = "";
                        for (int i = 0; i < allUrls.size(); i++) {
                            if (i == 0) {
                                tpurl1 = allUrls.get(i);
                            } else if (i == 1) {
                                tpurl2 = allUrls.get(i);
                            } else if (i == 2) {
                                tpurl3 = allUrls.get(i);
                            }
                        }
                        submitFeedback(feedbackType, content, contactWay, tpurl1, tpurl2, tpurl3);
                    }
                }
            }
        });
    }

    /**
     * 相册选择之后的回调
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each handled request code replaces both path lists before compressing, so a new pick
        // discards the previous pictures. Other request codes are ignored.
        switch (requestCode) {
            // Paths arrive as a string-list extra. A null intent or a null list keeps the previous
            // selection untouched.
            case 800:
                if (data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra("extra_result_selection_path");
                    if (result != null) {
                        imagePaths = new ArrayList<>();
                        selectedPaths = new ArrayList<>();
                        selectedPaths.addAll(result);
                        for (String item : selectedPaths) {
                            compressImage(item);
                        }
                    }
                }
                break;
            case 900:
                if (data != null) {
                    List<Uri> uris = new ArrayList<>();
                    // getClipData is tested on every pass, so when there is no clip data the loop
                    // adds nothing.
                    for (int i = 0; data.getClipData() != null && i < data.getClipData().getItemCount(); i++) {
                        uris.add(data.getClipData().getItemAt(i).getUri());
                    }
                    // A single pick comes back as the intent's data, with no clip data.
                    if (data.getClipData() == null && data.getData() != null) {
                        uris.add(data.getData());
                    }
                    // If neither the clip data nor the intent data held a Uri, the previous
                    // selection is kept.
                    if (!uris.isEmpty()) {
                        imagePaths = new ArrayList<>();
                        selectedPaths = new ArrayList<>();
                        for (Uri uri : uris) {
                            // UriUtils.getPath resolves each Uri to a path string, which
                            // compressImage then loads as a File.
                            selectedPaths.add(UriUtils.getPath(activity, uri));
                        }
                        for (String item : selectedPaths) {
                            compressImage(item);
                        }
                    }
                }
                break;
            case 1000:
                if (data != null) {
                    // This case reads a single Uri from the intent's data and compresses just that
                    // picture.
                    Uri result = data.getData();
                    imagePaths = new ArrayList<>();
                    selectedPaths = new ArrayList<>();
                    selectedPaths.add(UriUtils.getPath(activity, result));
                    for (String item : selectedPaths) {
                        compressImage(item);
                    }
                }
                break;
        }
    }

    /**
     * All four views reach this method through the debouncing listeners attached by
     * FeedbackActivity_ViewBinding.
     */
    @OnClick({R.id.tv_advise, R.id.tv_exception, R.id.tv_other, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_advise:
                updateTabSelection(tvAdvise);
                feedbackType = "1";
                break;
            case R.id.tv_exception:
                updateTabSelection(tvException);
                feedbackType = "2";
                break;
            case R.id.tv_other:
                updateTabSelection(tvOther);
                feedbackType = "3";
                break;
            case R.id.tv_submit:
                // When isAlive returns false, navigateToLogin runs and neither input is read.
                if (isAlive() == false) {
                    navigateToLogin();
                    return;
                }
                content = etFeedbackContent.getText().toString();
                contactWay = etContactWay.getText().toString();
                // TextUtils.isEmpty rejects only null or zero-length text, so whitespace-only
                // input passes both checks.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(this, "请输入您的反馈内容");
                    return;
                }
                if (TextUtils.isEmpty(contactWay)) {
                    ToastUtils.show(this, "请留下您的联系方式");
                    return;
                }
                // With sensitiveEnabled "1", an examineStatus of "1" runs the text check with type
                // "1" and suggestion "1". Otherwise, a noExamineStatus of "1" runs it with type
                // "0". When no text check runs, the pictures decide between a direct submit and
                // uploadImages.
                if ("1".equals(sensitiveEnabled)) {
                    if ("1".equals(examineStatus)) {
                        checkTextContent(content, "1", "1");
                    } else {
                        // No pictures: submit right away with three empty URL slots.
                        if (imagePaths.size() == 0) {  //无图片
                            submitFeedback(feedbackType, content, contactWay, "", "", "");
                        } else {
                            uploadImages();
                        }
                    }
                } else {
                    if ("1".equals(noExamineStatus)) {
                        int sensitiveCount = AppPrefs.getInt2(activity, "txt_pic_sensitive_count");
                        String suggestion = "1";
                        // The suggestion drops to "0" only when isOpenThirdCheck is "0" and the
                        // stored count exceeds thirdCheckCount. With thirdCheckCount 3, a count of
                        // 4 gives "0" and a count of 3 keeps "1".
                        if ("0".equals(isOpenThirdCheck) && sensitiveCount > thirdCheckCount) {
                            suggestion = "0";
                        }
                        checkTextContent(content, "0", suggestion);
                    } else {
                        if (imagePaths.size() == 0) {  //无图片
                            submitFeedback(feedbackType, content, contactWay, "", "", "");
                        } else {
                            uploadImages();
                        }
                    }
                }
                break;
        }
    }
}
