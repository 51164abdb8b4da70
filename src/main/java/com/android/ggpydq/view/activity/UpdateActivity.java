/*
 * Shows the update screen: the launching intent supplies the download URL, an image source and an
 * auto flag, and the download starts at once when auto is set, or when btn_download is tapped,
 * after the storage permission and directory checks. startDownload sends the request on the IO
 * scheduler, delivers it on the main thread to DownloadObserver, and scopes it to this activity
 * through RxLifecycle. Download streams responseBody into apkPath on a worker thread and reports
 * through handler with what codes 100 (progress), 200 (done) and 300 (failure). UpdateHandler
 * applies those codes to the views on the main thread. The fields apkPath, handler and
 * responseBody are shared by Download, UpdateHandler and the activity.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiService;
import app.api.RxLifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.yz.studio.ggpydq.R;

import app.ui.CallbackDispatcher;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;


import okhttp3.ResponseBody;

import io.reactivex.Observable;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.AutoDisposeConverter;


import app.toast.ToastUtils;

import app.util2.AppPrefs;
import app.util2.FileUtils2;

import app.account.AppUpdateViewModel;
import app.account.DownloadObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 版本更新
 */
public class UpdateActivity extends BaseActivity {

    /**
     * Assigned by UpdateActivity_ViewBinding and set back to null by its unbind, so they are
     * usable only while bound.
     */
    @BindView(R.id.iv_update_info)
    public ImageView ivUpdateInfo;
    @BindView(R.id.btn_download)
    public Button btnDownload;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_update_text)
    public TextView tvUpdateText;
    @BindView(R.id.tv_version_code)
    public TextView tvVersionCode;
    /**
     * The no-argument Handler constructor ties it to the looper of the thread that builds the
     * activity, which is the main thread; that is what lets Download update views from its worker
     * thread.
     */
    public UpdateHandler handler = new UpdateHandler(this);
    /**
     * apkPath is fixed at field initialization from downloadDir. Download writes that file, and
     * the 200 case reads the same path. updateInfo may be replaced by null from the intent;
     * TextUtils.isEmpty treats null and "" the same.
     */
    public String downloadDir = FileUtils2.ROOT_DIR,
            apkPath = android.support.v4.media.b_2.r(new StringBuilder(), downloadDir, "/yz_tts.apk"), downloadUrl,
            updateInfo = "";
    public AppUpdateViewModel viewModel;
    public Download downloadTask = new Download();
    public boolean autoUpdate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public void initViews() {
        setupToolbar("版本更新");
        // When there is no intent, downloadUrl stays null, updateInfo stays "" and autoUpdate
        // stays false.
        Intent intent = getIntent();
        if (intent != null) {
            downloadUrl = intent.getStringExtra("url");
            updateInfo = intent.getStringExtra("updateInfo");
            autoUpdate = intent.getBooleanExtra("isAuto", false);
        }

        // updateInfo is used as an image source. The launcher icon shows while loading and on
        // error, and DiskCacheStrategy.DATA caches the fetched bytes.
        if (!TextUtils.isEmpty(updateInfo)) {
            Glide.get(this).getRequestManagerRetriever()
                    .get(this)
                    .load(updateInfo)
                    .circleCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(ivUpdateInfo);

        }

        // On the auto path with no permission, it shows the dialog and returns without
        // downloading, so a tap on btn_download is needed afterwards.
        if (autoUpdate) {
            if (!FileUtils2.hasStoragePermission(this)) {
                showStoragePermissionDialog();
                return;
            } else if (!FileUtils2.exists(downloadDir)) {
                FileUtils2.createDir(downloadDir);
            }
            startDownload();
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

        // NewInstanceFactory builds the view model with its no-argument constructor. The provider
        // is scoped to this activity, so later get calls return the same instance.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AppUpdateViewModel.class);
        viewModel.downloadResult.observe(this, new CallbackDispatcher(this, 23));
    }

    public void startDownload() {
        // Both null and "" stop here with a toast, so no request is sent.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.show(this, "无效的下载链接");
            return;
        }
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) means
        // DownloadObserver receives its results on the main thread.
        Observable request = ApiService.getInstance().download(downloadUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(this)).apply(request))
                .subscribe(new DownloadObserver(viewModel, viewModel));
    }

    @OnClick({R.id.btn_download})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_download) {
            if (!FileUtils2.hasStoragePermission(this)) {
                showStoragePermissionDialog();
                return;
            } else if (!FileUtils2.exists(downloadDir)) {
                FileUtils2.createDir(downloadDir);
            }
            startDownload();
        }
    }

    @Override
    public void onDestroy() {
        // A null token matches every pending message and callback. Progress or install messages
        // still queued from Download are dropped before the activity goes away.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * A static nested class holding only a WeakReference, so queued messages do not keep a
     * destroyed activity alive; once it has been collected, messages are ignored.
     */
    public static final class UpdateHandler extends Handler {
        public WeakReference<UpdateActivity> activityRef;

        public UpdateHandler(UpdateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpdateActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.btnDownload.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.tvUpdateText.setVisibility(View.VISIBLE);
                    // msg.obj must be the Integer that Download boxed, in the range 0 to 100; any
                    // other type throws ClassCastException.
                    int progress = (Integer) msg.obj;
                    activity.progressBar.setProgress(progress);
                    break;
                case 200:
                    // The path comes from activity.apkPath rather than msg.obj; both name the same
                    // file.
                    String path = activity.apkPath;
                    if (!TextUtils.isEmpty(path)) {
                        File fileApk = new File(path);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppPrefs.incrementSystemCount();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(activity, "com.yz.studio.ggpydq.fileprovider", fileApk);
                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(fileApk), "application/vnd.android.package-archive");
                        }
                        activity.startActivity(intent);
                    }
                    break;
                case 300:
                    ToastUtils.show(activity, "下载失败，请稍后再试！");
                    activity.btnDownload.setVisibility(View.VISIBLE);
                    activity.progressBar.setVisibility(View.GONE);
                    activity.tvUpdateText.setVisibility(View.GONE);
                    // Resetting to 0 means a retry starts from an empty bar.
                    activity.progressBar.setProgress(0);
                    break;
            }
        }
    }

    /**
     * A non-static inner class, so it reads the outer responseBody, apkPath and handler. It blocks
     * while reading the stream, so run must be called off the main thread.
     */
    private class Download implements Runnable {

        @Override
        public void run() {
            InputStream is = null;
            // A 2048-byte buffer, with one progress message posted per chunk read.
            byte[] buf = new byte[2048];
            int len;
            FileOutputStream fos = null;
            try {
                is = responseBody.byteStream();
                long total = responseBody.contentLength();
                File file = new File(apkPath);
                // FileOutputStream truncates any existing file, so an earlier download at apkPath
                // is overwritten.
                fos = new FileOutputStream(file);
                long sum = 0;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    // Float math avoids integer division, which would stay 0 until the end.
                    // Example: total 10000, first chunk 2048, so 2048/10000*100 = 20.48, posted as
                    // 20.
                    int progress = (int) (sum * 1.0f / total * 100);
                    Message message = Message.obtain();
                    message.what = 100;
                    message.obj = progress;
                    handler.sendMessage(message);
                }
                // Flushing before the 200 message makes sure the buffered bytes are written before
                // the installer is launched.
                fos.flush();
                Message message = Message.obtain();
                message.what = 200;
                message.obj = file.getAbsolutePath();
                handler.sendMessage(message);
                responseBody.close();
            } catch (Exception e) {
                Message message = Message.obtain();
                message.what = 300;
                handler.sendMessage(message);
                e.getMessage();
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output be closed.
                try {
                    if (is != null)
                        is.close();
                } catch (IOException e) {
                    e.getMessage();
                }
                try {
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Download reads this field; it has to be assigned before run executes, or the exception it
     * raises becomes failure 300.
     */
    public ResponseBody responseBody;

}
