/*
 * Shows a bottom-anchored, full-width dialog that offers to pick an image from the album or to
 * close. Picking dismisses the dialog first, then runs a permission-gated chooser on the activity
 * held by the registered listener; with no listener set, the album click only dismisses. The
 * picker result goes to that activity's onActivityResult. On API 33 and above it arrives under
 * request code 1000 from the system photo picker, and below that under 800 from the Matisse
 * picker.
 */
package com.android.ggpydq.view.dialog;

import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.FileUtils2;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import engine.PickerImageEngine;

import com.android.ggpydq.view.activity.OrderDoubtActivity;
import com.yz.studio.ggpydq.R;

import app.callback.OrderDoubtObserver2;

import java.util.EnumSet;

import app.dispatch.BaseViewFragment;

public class AlbumDialogFragment extends BaseViewFragment {

    public AlbumClickListener albumListener;

    @Override
    public final void initViews() {

    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        // Without a window the dialog keeps its default placement and width.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        android.support.v4.media.a_2.z(window, layoutParams, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_album;
    }

    @Override
    public final void initArguments() {

    }

    @Override
    public final void initListeners() {

    }

    @OnClick
    public void onAlbum() {
        dismiss();
        if (albumListener != null) {
            // setOnAlbumClickListener must have been given an OrderDoubtObserver2, because its
            // activity field supplies the context for every step below.
            OrderDoubtActivity orderActivity = ((OrderDoubtObserver2) albumListener).activity;
            if (!FileUtils2.hasStoragePermission(orderActivity)) {
                // A stored refuse_Storage flag, read as false when it was never written, leads to
                // the authorization dialog with the storage tips text instead of asking for the
                // permission again.
                if (AppPrefs.getBoolean2(orderActivity, "refuse_Storage", false)) {
                    orderActivity.showAuthorizationDialog(orderActivity.getResources().getString(R.string.authorization_storage_tips));
                } else {
                    orderActivity.showStoragePermissionDialog();
                }
            } else if (Build.VERSION.SDK_INT >= 33) {
                // Android 13 及以上使用系统图片选择器
                orderActivity.startActivityForResult(new Intent("android.provider.action.PICK_IMAGES"), 1000);
            } else {
                // maxSelectable(1) limits the pick to a single JPEG or PNG image, and the
                // original-size option is offered.
                Matisse.from(orderActivity)
                        .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                        .countable(true)
                        .maxSelectable(1)
                        .showSingleMediaType(true)
                        .imageEngine(new PickerImageEngine())
                        .originalEnable(true)
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(800);
            }
        }
    }

    @OnClick
    public void onClose() {
        dismiss();
    }

    public void setOnAlbumClickListener(AlbumClickListener albumListener) {
        this.albumListener = albumListener;
    }

    /**
     * Declares no methods; onAlbum reaches the listener's activity only through the cast to
     * OrderDoubtObserver2.
     */
    public interface AlbumClickListener {
    }
}
