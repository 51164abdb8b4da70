/*
 * Handles results of a login request made from MineFragment. Kind 0 stores the returned user data
 * in AppPrefs and rebuilds the views, and any other kind shows an error message when its code is
 * "999".
 */
package app.ui.callback;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.view.fragment.MineFragment;
import com.google.gson.Gson;

import app.util2.AppPrefs;

public final class MineLoginCallback implements Observer {

    public final MineFragment fragment;
    public final int kind;

    public MineLoginCallback(MineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                LoginResponse loginResponse = (LoginResponse) o;
                // Every successful response first sets user_active to "0", before any other value
                // is written.
                AppPrefs.putString(fragment.getContext(), "user_active", "0");
                String uid = loginResponse.getUserinfo().getUid();
                String did = loginResponse.getUserinfo().getDid();
                // Gson serializes a null object as the text "null", which is not empty, so
                // user_info and user_rich are written even then. Only uid and did are skipped when
                // they are null or empty.
                String userInfo = new Gson().toJson(loginResponse.getUserinfo());
                String userRich = new Gson().toJson(loginResponse.getUserrich());
                if (!TextUtils.isEmpty(uid)) {
                    AppPrefs.putString(fragment.getContext(), "uid", uid);
                }
                if (!TextUtils.isEmpty(did)) {
                    AppPrefs.putString(fragment.getContext(), "did", did);
                }
                if (!TextUtils.isEmpty(userInfo)) {
                    AppPrefs.putString(fragment.getContext(), "user_info", userInfo);
                }
                if (!TextUtils.isEmpty(userRich)) {
                    AppPrefs.putString(fragment.getContext(), "user_rich", userRich);
                }
                // initViews is called only after every write, so anything it reads from AppPrefs
                // is already current.
                fragment.initViews();
                break;
            default:
                ErrorBean errorBean = (ErrorBean) o;
                if ("999".equals(errorBean.getErrorCode())) {
                    fragment.showToast(errorBean.getErrorMsg());
                }
                break;
        }


    }
}
