/*
 * Handles LiveData results for the login screen, with the branch chosen by the type given at
 * construction. Type 0 takes a LoginResponse and persists the user data to preferences. It then
 * optionally returns to the page that required login, closes the login screen and broadcasts an
 * UpdateUserInfoEvent. Any other type only dismisses the loading indicator.
 */
package app.callback;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.EventBus;
import app.loading.LoadingHelper;
import app.toast.ToastUtils;
import app.util2.AppPrefs;
import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.event.UpdateUserInfoEvent;
import com.android.ggpydq.view.activity.LoginActivity;
import com.google.gson.Gson;

public final class LoginResultHandler implements Observer<Object> {
    public final int type;
    public final LoginActivity activity;
    public LoginResultHandler(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0: {
                LoginActivity activity = this.activity;

                LoginResponse result = (LoginResponse) obj;
                // Counts logins in "collection_phone_num" by reading the stored value, adding one
                // and writing it back.
                int later = AppPrefs.getInt2(BaseApplication.appContext, "collection_phone_num");
                int later2 = later + 1;
                AppPrefs.putInt(BaseApplication.appContext, "collection_phone_num", later2);

                // Both parts are stored as JSON strings. Each of user_info, user_rich, uid and did
                // is written only when its value is non-empty, so an empty value keeps whatever
                // was stored before.
                String userInfoStr = new Gson().toJson(result.getUserinfo());
                String userRichStr = new Gson().toJson(result.getUserrich());

                String uid = result.getUserinfo().getUid();
                String did = result.getUserinfo().getDid();

                if (!TextUtils.isEmpty(userInfoStr)) {
                    AppPrefs.putString(activity.activity, "user_info", userInfoStr);
                }
                if (!TextUtils.isEmpty(userRichStr)) {
                    AppPrefs.putString(activity.activity, "user_rich", userRichStr);
                }
                if (!TextUtils.isEmpty(uid)) {
                    AppPrefs.putString(activity.activity, "uid", uid);
                }
                if (!TextUtils.isEmpty(did)) {
                    AppPrefs.putString(activity.activity, "did", did);
                }

                // className names the page that sent the user to log in; when it is empty, no
                // onward page is started.
                if (!TextUtils.isEmpty(activity.className)) {
                    result.getUserrich().getViptype();
                    // A user who already holds VIP or SVIP gets a toast instead of being sent back
                    // to the VIP page. These checks run after the preference writes above.
                    if (activity.className.contains("OpenVipActivity")) {
                        if (AppPrefs.isValidSvip(activity.activity)
                                || AppPrefs.isValidVip(activity.activity)) {
                            ToastUtils.show(activity, "您已是vip会员");
                        }else {
                            // 跳转到登录前的页面
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(activity.activity, activity.className));
                            // The class-name key is removed, so the target page receives only its
                            // own earlier extras under "key_data".
                            activity.extras.remove("key_class_name");
                            intent.putExtra("key_data", activity.extras);
                            activity.startActivity(intent);
                        }
                    }else {
                        // 跳转到登录前的页面
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName(activity.activity, activity.className));
                        activity.extras.remove("key_class_name");
                        // 此处一定要注意：要将登录前的上个页面的参数传递给跳转的页面
                        intent.putExtra("key_data", activity.extras);

                        activity.startActivity(intent);
                    }
                }
                // The login screen is closed in every type-0 case, whether or not another page was
                // started.
                activity.popActivity();

                // 通知刷新用户信息
                EventBus.getDefault().post(new UpdateUserInfoEvent(true));
                return;
            }
            default: {

                LoginActivity activity = this.activity;
                Boolean result = (Boolean) obj;
                LoadingHelper.dismiss();
                return;
            }
        }
    }
}
