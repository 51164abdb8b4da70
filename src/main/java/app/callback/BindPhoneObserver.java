/*
 * Handles phone-binding results for BindPhoneActivity. Kind 0 takes a LoginResponse and saves the
 * user info and userrich objects as JSON, plus uid and did, into AppPrefs. It then closes the
 * activity and posts an UpdateUserInfoEvent. Any other kind only hides the loading indicator.
 */
package app.callback;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.event.UpdateUserInfoEvent;
import com.android.ggpydq.view.activity.BindPhoneActivity;
import com.google.gson.Gson;

import app.loading.LoadingHelper;
import app.util2.AppPrefs;

import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

public final class BindPhoneObserver implements Observer<Object> {
    public final int kind;
    public final BindPhoneActivity activity;

    public BindPhoneObserver(BindPhoneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        if (kind == 0) {
            LoginResponse obj = (LoginResponse) data;
            Objects.requireNonNull(activity);
            // getUserinfo() must be non-null, because uid and did are read from it directly on the
            // next lines.
            String sInfo = new Gson().toJson(obj.getUserinfo());
            String sRich = new Gson().toJson(obj.getUserrich());
            String uid = obj.getUserinfo().getUid();
            String did = obj.getUserinfo().getDid();
            // Each value is written only when it is non-empty. An empty uid, for example, leaves
            // any previously stored uid untouched.
            if (!TextUtils.isEmpty(sInfo)) AppPrefs.putString(activity.activity, "user_info", sInfo);
            if (!TextUtils.isEmpty(sRich)) AppPrefs.putString(activity.activity, "user_rich", sRich);
            if (!TextUtils.isEmpty(uid)) AppPrefs.putString(activity.activity, "uid", uid);
            if (!TextUtils.isEmpty(did)) AppPrefs.putString(activity.activity, "did", did);
            activity.popActivity();
            EventBus.getDefault().post(new UpdateUserInfoEvent(true));
        } else {
            Objects.requireNonNull(activity);
            LoadingHelper.dismiss();
        }
    }
}
