/*
 * Receives the compressed image from the Luban compressor in the order question chat. On success,
 * it adds an image message to the conversation, shows a loading indicator and uploads the file.
 * Start and error events do nothing.
 */
package app.callback;

import com.android.ggpydq.view.activity.OrderDoubtActivity;

import top.zibin.luban.OnCompressListener;
import app.loading.LoadingHelper;

import java.io.File;
import java.util.Objects;

/*
 * 图片文件回调：发送图片消息，并交给页面处理该图片
 * */
public final class OrderDoubtImageCallback implements OnCompressListener {
    public final OrderDoubtActivity activity;

    public OrderDoubtImageCallback(OrderDoubtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        String path = file.getAbsolutePath();
        int state = OrderDoubtActivity.DEFAULT_STATE;
        // The message is added with type "2" and the compressed file path, before the upload
        // starts.
        this.activity.addUserMessage("2", path, "", "");
        // 显示loading
        OrderDoubtActivity activity = this.activity;
        Objects.requireNonNull(activity);
        LoadingHelper.show(activity, "图片处理中…");
        // The loader is shown before uploadImage, so the upload's result handling can dismiss it.
        activity.doubtViewModel.uploadImage(activity, path);
    }

    @Override
    public void onStart() {
    }

    /**
     * A compression failure shows nothing and sends no message.
     */
    @Override
    public void onError(Throwable e) {
    }
}
