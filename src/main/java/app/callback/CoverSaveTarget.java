package app.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.android.ggpydq.base.AbstractSimpleActivity;
import com.android.ggpydq.view.activity.MainActivity;

import app.ui.ToastUtils;
import app.util2.FileUtils2;

import java.util.Objects;

/**
 * Receives the image loaded by DialogCallbackHandler.onSave. b shows a failure toast, i writes the
 * bitmap through FileUtils2, and h does nothing.
 */
public final class CoverSaveTarget extends f4.c_2<Bitmap> {
    public final MainActivity activity;

    @Override
    public void b(Drawable drawable) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        ToastUtils.showToast(mainActivity, "保存失败，请咨询智能客服");
    }

    @Override
    public void i(Object obj) {
        // The cast assumes the load was requested as a Bitmap.
        Bitmap bitmap = (Bitmap) obj;
        AbstractSimpleActivity abstractSimpleActivity = this.activity;
        int i = MainActivity.DEFAULT_POSITION;
        FileUtils2.saveBitmap(abstractSimpleActivity.activity, bitmap);
    }

    public CoverSaveTarget(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void h(Drawable drawable) {
    }
}
