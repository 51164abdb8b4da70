/*
 * Observes two main-screen results, chosen by the constructor type. Type 0 dismisses the loading
 * indicator. Any other type follows up the new-user coupon prompt, by either opening the VIP page
 * or confirming that the offer was declined.
 */
package app.callback;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.loading.LoadingHelper;
import app.toast.ToastUtils;
import com.android.ggpydq.view.activity.MainActivity;
import com.android.ggpydq.view.activity.OpenVipActivity;

import java.util.List;

public final class MainVipResultHandler implements Observer<Object> {
    public final int type;
    public final MainActivity activity;
    public MainVipResultHandler(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object result) {
        switch (type) {
            case 0: {
                MainActivity activity = this.activity;
                Boolean result2 = (Boolean) result;
                LoadingHelper.dismiss();
                return;
            }
            default: {

                MainActivity activity = this.activity;List result2 = (List) result;
                // A couponAction of "1" shows a success toast and opens OpenVipActivity. It passes
                // a Bundle under "key_data" that names the source page and the analytics label.
                // Any other value, null included, shows the declined toast.
                if ("1".equals(activity.couponAction)) {
                    ToastUtils.show(activity, "恭喜您，领取成功");
                    Intent intent = new Intent(activity.activity, OpenVipActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("source_page", "main");
                    extras.putString("analytics_source", "首页-新人活动优惠券弹窗");
                    intent.putExtra("key_data", extras);
                    activity.startActivity(intent);
                }else {
                    ToastUtils.show(activity, "您已放弃优惠");
                }
                return;
            }
        }
    }
}
