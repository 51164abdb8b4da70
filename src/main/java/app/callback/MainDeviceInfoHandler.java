/*
 * Observes device-info results for the main screen. Type 0 saves the returned device id to
 * preferences; any other type only dismisses the loading indicator.
 */
package app.callback;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.loading.LoadingHelper;
import app.util2.AppPrefs;
import com.android.ggpydq.bean.DeviceInfoResponse;
import com.android.ggpydq.view.activity.MainActivity;

public final class MainDeviceInfoHandler implements Observer<Object> {
    public final int type;
    public final MainActivity activity;
    public MainDeviceInfoHandler(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0: {
                MainActivity activity = this.activity;
                DeviceInfoResponse result = (DeviceInfoResponse) obj;
                String did = result.getDid();
                // An empty did leaves the stored "did" untouched. This is the same key that the
                // login handler writes.
                if (!TextUtils.isEmpty(did)) {
                    AppPrefs.putString(activity.activity, "did", did);
                }
                return;
            }
            default: {

                MainActivity activity = this.activity;
                Boolean result = (Boolean) obj;
                LoadingHelper.dismiss();
                return;
            }
        }
    }
}
