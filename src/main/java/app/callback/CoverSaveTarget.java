/*
 * Completes the cover save started in DialogCallbackHandler: Glide calls back into this target
 * with either the decoded bitmap or a failure, and both outcomes are handled against the same
 * MainActivity.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.android.ggpydq.base.AbstractSimpleActivity;
import com.android.ggpydq.view.activity.MainActivity;

import app.toast.ToastUtils;
import app.util2.FileUtils2;

import java.util.Objects;

/**
 * Receives the image loaded by DialogCallbackHandler.onSave. onLoadFailed shows a failure toast,
 * onResourceReady writes the bitmap through FileUtils2, and onLoadCleared does nothing.
 */
public final class CoverSaveTarget extends CustomTarget<Bitmap> {
    /**
     * Serves as the context for the failure toast and, through its activity field, for
     * FileUtils2.saveImage.
     */
    public final MainActivity activity;

    @Override
    public void onLoadFailed(Drawable drawable) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        // The toast says saving failed and points the user to the smart customer service.
        ToastUtils.showToast(mainActivity, "保存失败，请咨询智能客服");
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        AbstractSimpleActivity abstractSimpleActivity = this.activity;
        int i = MainActivity.DEFAULT_POSITION;
        // Storage permission is checked in DialogCallbackHandler.onSave before the load starts,
        // and no check is repeated here.
        FileUtils2.saveImage(abstractSimpleActivity.activity, bitmap);
    }

    public CoverSaveTarget(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
