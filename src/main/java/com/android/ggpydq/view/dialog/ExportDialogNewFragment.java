/*
 * Shorter export dialog with WeChat, QQ and local save rows that runs the export itself instead of
 * only reporting the choice. Each tap dismisses the dialog, then treats the listener as an
 * ExportDialogCallback and works on the fragment it holds: storage permission is checked first,
 * then for WeChat and QQ whether the app is installed, and finally exportType is set and either
 * the MP4 at videoFilePath is shared or downloadAudio runs. It reads no arguments and binds no
 * fields.
 */
package com.android.ggpydq.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import app.ui.callback.ExportDialogCallback;
import app.dispatch.BaseViewFragment;
import app.util2.ExportHelper;
import app.util2.FileUtils2;

import com.android.ggpydq.view.activity.RecordingDetailActivity;
import com.android.ggpydq.view.fragment.RecordingDetailFragment;
import com.yz.studio.ggpydq.R;

public class ExportDialogNewFragment extends BaseViewFragment {

    /**
     * Must be an ExportDialogCallback despite its declared type, since onViewClicked casts it and
     * any other class throws ClassCastException; null makes every row only dismiss.
     */
    public OnNewExportListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_export_new;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {

    }

    /**
     * Bottom gravity, match-parent width and a fully transparent background, as in the other
     * export dialogs.
     */
    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM; //底部
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void initArguments() {

    }

    /**
     * Reads no arguments; the export takes its state from the callback's fragment.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each branch calls dismiss() first, so it runs even when a later check stops the
     * export.
     */
    @OnClick({R.id.layout_weixin, R.id.layout_qq, R.id.layout_local})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_weixin:
                dismiss();
                if (listener != null) {
                    // The callback's fragment supplies the context, activity, format, file path
                    // and export type used below.
                    ExportDialogCallback exportDialogCallback = (ExportDialogCallback) listener;
                    // Storage permission is checked before anything else. The object from getActivity() must
                    // be a RecordingDetailActivity or the cast fails.
                    if (!FileUtils2.hasStoragePermission(exportDialogCallback.fragment.getContext())) {
                        ((RecordingDetailActivity) exportDialogCallback.fragment.getActivity()).showStoragePermissionDialog();
                    } else if (!ExportHelper.isWeChatInstalled(exportDialogCallback.fragment.getActivity())) {
                        // Missing WeChat shows a toast and leaves exportType untouched.
                        exportDialogCallback.fragment.showToast("您还没有安装微信");
                    } else {
                        // exportType is set before sharing or exporting starts: 0 here, 2 for
                        // QQ, 3 for local.
                        exportDialogCallback.fragment.exportType = 0;
                        // An MP4 with a non-empty videoFilePath is shared as it is. Otherwise,
                        // including for MP3, downloadAudio runs.
                        if ("MP4".equals(exportDialogCallback.fragment.exportFormat) && !TextUtils.isEmpty(exportDialogCallback.fragment.videoFilePath)) {
                            exportDialogCallback.fragment.shareFile(exportDialogCallback.fragment.videoFilePath);
                        } else {
                            RecordingDetailFragment.downloadAudio(exportDialogCallback.fragment);
                        }
                    }
                }
                break;
            case R.id.layout_qq:
                dismiss();
                if (listener != null) {
                    ExportDialogCallback exportDialogCallback = (ExportDialogCallback) listener;
                    // Same checks in the same order as the WeChat case, with the QQ install check
                    // in the middle.
                    if (!FileUtils2.hasStoragePermission(exportDialogCallback.fragment.getContext())) {
                        ((RecordingDetailActivity) exportDialogCallback.fragment.getActivity()).showStoragePermissionDialog();
                    } else if (!ExportHelper.isQqInstalled(exportDialogCallback.fragment.getActivity())) {
                        // Missing QQ only shows a toast; no export starts.
                        exportDialogCallback.fragment.showToast("您还没有安装QQ");
                    } else {
                        exportDialogCallback.fragment.exportType = 2;
                        if ("MP4".equals(exportDialogCallback.fragment.exportFormat) && !TextUtils.isEmpty(exportDialogCallback.fragment.videoFilePath)) {
                            exportDialogCallback.fragment.shareFile(exportDialogCallback.fragment.videoFilePath);
                        } else {
                            RecordingDetailFragment.downloadAudio(exportDialogCallback.fragment);
                        }
                    }
                }
                break;
            case R.id.layout_local:
                dismiss();
                if (listener != null) {
                    ExportDialogCallback exportDialogCallback = (ExportDialogCallback) listener;
                    // Saving locally needs only storage permission, so no install check follows.
                    if (!FileUtils2.hasStoragePermission(exportDialogCallback.fragment.getContext())) {
                        ((RecordingDetailActivity) exportDialogCallback.fragment.getActivity()).showStoragePermissionDialog();
                    } else {
                        exportDialogCallback.fragment.exportType = 3;
                        if ("MP4".equals(exportDialogCallback.fragment.exportFormat) && !TextUtils.isEmpty(exportDialogCallback.fragment.videoFilePath)) {
                            exportDialogCallback.fragment.shareFile(exportDialogCallback.fragment.videoFilePath);
                        } else {
                            RecordingDetailFragment.downloadAudio(exportDialogCallback.fragment);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The argument must implement ExportDialogCallback for the rows to work, even though
     * OnNewExportListener declares no methods.
     */
    public void setOnClickExportListener(OnNewExportListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; it only types the field that onViewClicked casts to
     * ExportDialogCallback.
     */
    public interface OnNewExportListener {

    }

}
