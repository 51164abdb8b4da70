/*
 * A Glide bitmap target for the works detail screen: a loaded bitmap is handed to
 * FileUtils2.saveImage, and a failed load shows a toast asking the user to contact support.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.android.ggpydq.view.activity.WorksDetailActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.toast.ToastUtils;
import app.util2.FileUtils2;

/**
 * 保存图片到本地
 */
public final class SaveImageTarget extends CustomTarget<Bitmap> {

    private final WorksDetailActivity activity;

    public SaveImageTarget(WorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        ToastUtils.showToast(activity, "保存失败，请咨询智能客服");
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        String tag = WorksDetailActivity.TAG;
        // The bitmap is passed straight on and not kept, so onLoadCleared has nothing to release.
        FileUtils2.saveImage(activity.activity, resource);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }
}
