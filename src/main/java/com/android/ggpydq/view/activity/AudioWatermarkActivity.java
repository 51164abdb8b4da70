/*
 * Takes a pasted short-video share link and, after several gate checks, sends it to the server for
 * parsing through WatermarkViewModel. initData creates the two ViewModels and attaches observers
 * to their LiveData, and the request branch uses watermarkViewModel, so initData has to run before
 * any click reaches that branch. A click on tv_clear opens a confirmation dialog whose
 * bottom-button callback is WatermarkInputCallback. A click on tv_right checks login state, a
 * non-empty link, super-VIP status and storage permission, in that order. Only when all four pass
 * does it start the request on an IO thread and deliver the result on the main thread.
 */
package com.android.ggpydq.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.FileUtils2;

import app.api.ApiService;
import app.api.RxLifecycle;

import app.account.WatermarkObserver;
import app.account.WatermarkViewModel;
import app.account.WorksViewModel;

import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.callback.WatermarkInputCallback;
import app.callback.WatermarkResponseObserver;

import app.callback2.ResultDispatcher;

import app.dialog.ConfirmDialog2;

import app.dispatch.MediaDispatcher;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.view.dialog.OpenSuperVipFragment;
import com.yz.studio.ggpydq.R;


import app.toast.ToastUtils;



import app.loading.LoadingHelper;

import io.reactivex.Observable;


import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

public class AudioWatermarkActivity extends BaseActivity {
    /**
     * The integer passed to the first WatermarkResponseObserver in initData.
     */
    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.et_input)
    public EditText etInput;
    public WatermarkViewModel watermarkViewModel;
    public String outputDir;
    public String videoPath;
    public String videoName;
    public String videoUrl;
    public WorksViewModel parseViewModel;

    public AudioWatermarkActivity() {
        this.outputDir = FileUtils2.watermarkDir;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_audio_watermark;
    }

    @Override
    public final void initViews() {
        setupToolbar("去水印");
    }

    @Override
    public final void initData() {
        // NewInstanceFactory builds each ViewModel with its no-argument constructor. The provider
        // scopes the instance to this activity, so the same instance survives configuration
        // changes.
        watermarkViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WatermarkViewModel.class);
        parseViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksViewModel.class);
        // Every observer is registered with this activity as its lifecycle owner, so it gets
        // updates only while the activity is started and is removed when the activity is
        // destroyed.
        watermarkViewModel.watermarkBody.observe(this, new WatermarkResponseObserver(this, DEFAULT_FLAG));
        watermarkViewModel.errorLiveData.observe(this, new CallbackRouter(this, 6));
        parseViewModel.fileSavedFlag.observe(this, new ResultDispatcher(this, 6));
        parseViewModel.errorLiveData.observe(this, new ActivityResultObserver(this, 5));
        parseViewModel.loadingLiveData.observe(this, new WatermarkResponseObserver(this, 1));
    }

    @Override
    public final void initListeners() {
    }

    @OnClick({R.id.tv_clear, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // An empty field has nothing to clear, so no dialog is shown.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    return;
                }
                ConfirmDialog2 dialog = new ConfirmDialog2(activity);
                dialog.content = "确定清空链接？";
                dialog.setOnClickBottomListener(new WatermarkInputCallback(this));
                dialog.show();
                break;
            case R.id.tv_right:
                // Each failed check returns early. For example, an empty link from a user who is
                // not logged in leads to the login screen, not to the empty-link toast.
                if (!isAlive()) {
                    navigateToLogin();
                    return;
                }
                String shareUrl = etInput.getText().toString();
                if (TextUtils.isEmpty(shareUrl)) {
                    ToastUtils.showToast(this, "短视频分享链接不能为空");
                    return;
                }
                // A user without a valid super VIP gets the OpenSuperVipFragment dialog, and no
                // request is sent.
                if (!AppPrefs.isValidSvip(activity)) {
                    OpenSuperVipFragment.newInstance("去水印").show(getSupportFragmentManager(), "OpenSuperVipFragment");
                    return;
                }
                // Without storage permission only the permission dialog is shown and nothing is
                // requested, so the user has to tap again after granting it.
                if (!FileUtils2.hasStoragePermission(activity)) {
                    showStoragePermissionDialog();
                } else {
                    LoadingHelper.show(this, "正在解析并下载");
                    WatermarkViewModel viewModel = watermarkViewModel;
                    Objects.requireNonNull(viewModel);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("mp4url", shareUrl);
                    map.put("ismini", "0");
                    Observable request = ApiService.getInstance().parseVideo(map);
                    MediaDispatcher mapper = MediaDispatcher.dispatch14;
                    Objects.requireNonNull(request);
                    // The network call is subscribed on the IO scheduler, and the mapped result is
                    // delivered on the main thread, so the observer runs on the UI thread.
                    Observable observeOn = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // AutoDispose ties the subscription to this activity's lifecycle, so it is
                    // disposed when the activity ends and the observer is not called for a screen
                    // that is gone.
                    AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
                    WatermarkObserver observer = new WatermarkObserver(viewModel, viewModel);
                    ((ObservableSubscribeProxy) observeOn.as(provider)).subscribe(observer);
                }
        }
    }
}
