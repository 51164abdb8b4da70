/*
 * Handles two different taps, chosen by actionType: 0 starts picking one image for the question
 * form, and any other value closes the storage-permission dialog. Picking first checks storage
 * permission. Without it, the host activity shows either an authorization prompt, if the refusal
 * flag is set, or the storage permission dialog. With permission, Android 13 and above use the
 * system photo picker with request code 1000, and older versions use Matisse for one JPEG or PNG
 * with request code 800.
 */
package app.dialog;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import app.dispatch.BaseViewFragment;
import app.util2.AppPrefs;
import app.util2.FileUtils2;
import com.android.ggpydq.base.AbstractSimpleActivity;
import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.view.dialog.QuestionDialogFragment;
import com.android.ggpydq.view.dialog.StorageDialogFragment;
import com.yz.studio.ggpydq.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import engine.PickerImageEngine;

import java.util.EnumSet;

/**
 * 图片选择点击
 */
public final class ImagePickClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and also fixes which fragment type the cast expects: 0 needs a
     * QuestionDialogFragment and anything else a StorageDialogFragment, otherwise a
     * ClassCastException is thrown.
     */
    public final int actionType;
    public final BaseViewFragment fragment;

    public ImagePickClickListener(BaseViewFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                QuestionDialogFragment fragment = (QuestionDialogFragment) this.fragment;
                // 判断权限
                if (!FileUtils2.hasStoragePermission(fragment.activity)) {
                    // The refuse_Storage flag is written by the other branch of this listener.
                    // Once it is set, later taps show the authorization prompt with the storage
                    // tips text instead of the permission dialog.
                    if (AppPrefs.getBoolean2(fragment.activity, "refuse_Storage", false)) {
                        fragment.activity.showAuthorizationDialog(fragment.getResources().getString(R.string.authorization_storage_tips));
                    } else {
                        fragment.activity.showStoragePermissionDialog();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Started from the fragment, so the result goes to the fragment. The Matisse
                    // path below is started from the activity, so its result arrives there
                    // instead.
                    fragment.startActivityForResult(new Intent(MediaStore.ACTION_PICK_IMAGES), 1000);
                } else {
                    AbstractSimpleActivity activity = fragment.activity;
                    Matisse.from(activity)
                            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                            .maxSelectable(1)
                            .countable(true)
                            .imageEngine(new PickerImageEngine())
                            .capture(false)
                            .forResult(800);
                }
                break;
            default:
                StorageDialogFragment dialog = (StorageDialogFragment) this.fragment;
                dialog.dismiss();
                // The refusal is stored only when a bottom listener is attached; the dialog is
                // dismissed either way.
                if (dialog.bottomClickListener != null) {
                    AppPrefs.putBoolean(BaseApplication.getInstance(), "refuse_Storage", true);
                }
                break;
        }
    }
}
