/*
 * Observer for the purchase flow of CommonVipFragment, with the constructor type choosing the
 * branch. Type 0 turns a created order into a PayUtils call chosen by the fragment's payType and
 * stores the order id in orderNo. Type 1 reacts to the order status after payment. Type 2 caches
 * refreshed user info, updates the button text and the host activity's labels, and then reloads
 * coupons. Any other type scans a coupon list and opens a claim dialog for the first matching
 * coupon.
 */
package app.ui.callback;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import app.analytics.CommonUtils;
import app.callback.OpenVipCommonVipListener;
import app.dialog.VipDialog;
import app.pay.PayUtils;
import app.util2.AppPrefs;
import com.android.ggpydq.bean.CashOrderResponse;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.OrderStatusResponse;
import com.android.ggpydq.bean.UserRichResponse;
import com.android.ggpydq.event.CouponStatusEvent;
import com.android.ggpydq.event.VipStatusEvent;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.dialog.OpenSucceedDialogFragment;
import com.android.ggpydq.view.fragment.CommonVipFragment;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

    public final class VipPayCallback implements Observer {
        public final int type;
        public final CommonVipFragment fragment;

        public VipPayCallback(CommonVipFragment object, int type) {
            this.type = type;
            this.fragment = object;
        }

        @Override
        public final void onChanged(java.lang.Object o) {
            switch (type) {
                case 0:
                    CommonVipFragment fragment = this.fragment;
                    CashOrderResponse cashOrderResponse = (CashOrderResponse) o;
                    // payType "1" passes getOrderstr4alipay to PayUtils.pay(2, …), and "2" passes
                    // the webchat params to pay(1, …). Any other payType or a null response does
                    // nothing.
                    if ("1".equals(fragment.payType)) {
                        if (cashOrderResponse != null) {
                            String orderstr4alipay = cashOrderResponse.getOrderstr4alipay();
                            // The order id is stored before PayUtils runs.
                            fragment.orderNo = cashOrderResponse.getCrgid();
                            // PayUtils is initialised with the activity right before each payment.
                            PayUtils.init(fragment.activity);
                            PayUtils.pay(2, orderstr4alipay);
                        }
                    } else if ("2".equals(fragment.payType)) {
                        if (cashOrderResponse != null) {
                            fragment.orderNo = cashOrderResponse.getCrgid();
                            CashOrderResponse.Orderparams4webchatBean orderparams4webchatBean = cashOrderResponse.getOrderparams4webchat();
                            String orderData = orderparams4webchatBean.toString();
                            PayUtils.init(fragment.activity);
                            // The params bean is handed over as its toString() output, so that
                            // string is the payload.
                            PayUtils.pay(1, orderparams4webchatBean.toString());
                        }
                    }
                    break;
                case 1:
                    CommonVipFragment fragment1 = this.fragment;
                    OrderStatusResponse orderStatusResponse1 = (OrderStatusResponse) o;
                    int ZERO = CommonVipFragment.ZERO;
                    Objects.requireNonNull(fragment1);
                    // Going by the toasts, "0" is still processing and "1" is success; any other
                    // value, null included, shows failure.
                    String status = orderStatusResponse1.getStatus();
                    if ("0".equals(status)) {
                        fragment1.showToast("正在处理中，请稍后进入查看");
                    } else if ("1".equals(status)) {
                        fragment1.showToast("支付成功");
                        // Posted first on the success path, so the used-coupon event goes out
                        // whether the listener or the dialog follows.
                        EventBus.getDefault().post(new CouponStatusEvent("used"));
                        fragment1.refreshVipInfo();   //刷新数据
                        // When sourcePage is "pay", success hands control to the status listener
                        // instead of showing the success dialog.
                        if ("pay".equals(fragment1.sourcePage)) {
                            CommonVipFragment.OnCommonVipStatusListener listener = fragment1.statusListener;
                            if (listener != null) {
                                ((OpenVipCommonVipListener) listener).onConfirm();
                            }
                        } else {
                            OpenSucceedDialogFragment dialogFragment = new OpenSucceedDialogFragment();
                            Bundle bundle = new Bundle();
                            // The dialog learns which VIP kind was bought from the "vip_type"
                            // argument.
                            bundle.putString("vip_type", "common");
                            dialogFragment.setArguments(bundle);
                            dialogFragment.show(fragment1.getFragmentManager(), "OpenSucceedDialogFragment");
                        }
                        EventBus.getDefault().post(new VipStatusEvent(true));
                        // Reported after both events, with the plan type, pay type and source
                        // page.
                        CommonUtils.reportOpenVip(fragment1.selectedVipType, fragment1.payType, fragment1.sourcePage);
                    } else {
                        fragment1.showToast("支付失败");
                    }
                    break;
                case 2:
                    CommonVipFragment fragment2 = this.fragment;
                    UserRichResponse userRichResponse = (UserRichResponse) o;
                    int ZERO2 = CommonVipFragment.ZERO;
                    Objects.requireNonNull(fragment2);
                    // Gson turns a null response into the string "null", which is not empty, so it
                    // is still saved, and the null checks below decide the UI updates.
                    String info = new Gson().toJson(userRichResponse);
                    if (!TextUtils.isEmpty(info)) {
                        // Cached before the isValidVip checks below run.
                        AppPrefs.putString(fragment2.activity, "user_rich", info);
                        //更新页面
                        if (userRichResponse != null) {
                            fragment2.memberType = userRichResponse.getViptype();
                            if (AppPrefs.isValidVip(fragment2.activity)) {
                                // The renewal text is set first and then overwritten with the
                                // lifetime label when memberType is "4".
                                fragment2.setConfirmText("立即续费");
                                if ("4".equals(fragment2.memberType)) {
                                    fragment2.setConfirmText("终身会员");
                                }
                            } else {
                                fragment2.setConfirmText("立即开通");
                            }
                        }
                        CommonVipFragment.OnCommonVipStatusListener listener = fragment2.statusListener;
                        if (listener != null) {
                            // Reaches through the listener to its activity; a listener that is not
                            // an OpenVipCommonVipListener would throw ClassCastException.
                            OpenVipActivity activity = ((OpenVipCommonVipListener) listener).activity;
                            int DEFAULT_TAB_POSITION = OpenVipActivity.DEFAULT_TAB_POSITION;
                            Objects.requireNonNull(activity);
                            if (userRichResponse != null) {
                                String viptime = userRichResponse.getViptime();
                                // Keeps only the first 10 characters, e.g. a 19-character value is
                                // cut to its leading 10; shorter values pass unchanged, and null
                                // prints as "null".
                                if (viptime != null && viptime.length() > 10) {
                                    viptime = viptime.substring(0, 10);
                                }
                                String viptype = userRichResponse.getViptype();
                                if (AppPrefs.isValidVip(activity.activity)) {
                                    activity.tvVipTips.setText("普通会员(已开通)");
                                    activity.tvVipTimes.setText("会员有效期：" + viptime + "到期");
                                    // For viptype "4" the expiry line is replaced by the lifetime
                                    // text.
                                    if ("4".equals(viptype)) {
                                        activity.tvVipTimes.setText("终身VIP永久免费使用");
                                    }
                                } else {
                                    activity.tvVipTips.setText("普通会员(未开通)");
                                    activity.tvVipTimes.setText("解锁普通主播");
                                }
                            }
                        }
                    }
                    //刷新——领券功能
                    fragment2.refreshCoupons();
                    break;
                default:
                    CommonVipFragment fragment3 = this.fragment;
                    List<CouponResponse> list = (List<CouponResponse>) o;
                    int ZERO3 = CommonVipFragment.ZERO;
                    Objects.requireNonNull(fragment3);
                    // Only the first coupon with status "1" and subtype "1101" opens a dialog, and
                    // the break ends the scan. At most one dialog appears, and none if nothing
                    // matches or the list is empty.
                    for (CouponResponse item : list) {
                        if ("1".equals(item.getStatus()) && "1101".equals(item.getCjsubtype())) {
                            String yhqid = item.getYhqid();
                            String subCjType = item.getCjsubtype();
                            VipDialog dialog = new VipDialog(fragment3.activity, item, 0);
                            // Not cancelable, so the back key does not close the dialog.
                            dialog.setCancelable(false);
                            // The click listener receives the fragment, the dialog and this
                            // coupon's id and subtype for its claim and close handling.
                            dialog.setOnClickBottomListener(new VipClaimCallback(fragment3, dialog, yhqid, subCjType));
                            dialog.show();
                            break;
                        }
                    }
                    break;
            }
        }
    }
