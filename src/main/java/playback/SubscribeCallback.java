/*
 * Observes one picture download: the Disposable goes to the service, and a decoded Bitmap goes
 * into the notification's anchor-head view before the notification is posted again.
 */
package playback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.ggpydq.service.MediaService;
import com.yz.studio.ggpydq.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Puts the downloaded speaker picture into the playback notification. A failed download keeps
 * the default picture.
 */
public final class SubscribeCallback implements Observer<ResponseBody> {

    public final MediaService service;

    public SubscribeCallback(MediaService service) {
        this.service = service;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept on the service, replacing any earlier one, so the download can be disposed from
        // there.
        service.disposable = d;
    }

    @Override
    public void onNext(ResponseBody body) {
        Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
        // decodeStream returns null for undecodable data; then, or without a view or manager,
        // nothing changes.
        if (bitmap != null && service.notificationView != null && service.notificationManager != null) {
            service.notificationView.setImageViewBitmap(R.id.iv_anchor_head, bitmap);
            service.notificationManager.notify(1, service.notification);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
