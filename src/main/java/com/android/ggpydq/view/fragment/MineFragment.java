/*
 * Shows the personal-center screen from locally stored login and membership data, and sends taps
 * to other screens. initListeners creates two fragment-scoped view models and subscribes callback
 * objects to their LiveData streams. initViews reads user info and membership data from AppPrefs
 * and switches the header between a logged-out layout and three logged-in tiers: super member,
 * regular member and non-member. onResume and onHiddenChanged refresh the screen: when logged in
 * they request a login reload whose result goes to the observers, and otherwise they redraw
 * directly. initViews uses vipViewModel, so initListeners must have run before it.
 */
package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.MiscUtils;

import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.view.activity.BuyFrequencyActivity;
import com.android.ggpydq.view.activity.FeedbackActivity;
import com.android.ggpydq.view.activity.InvoiceActivity;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.activity.ReportListActivity;
import com.android.ggpydq.view.activity.ServiceSmartActivity;
import com.android.ggpydq.view.activity.SettingsActivity;
import com.android.ggpydq.view.activity.ToolsActivity;
import com.android.ggpydq.view.activity.UserInfoActivity;
import com.android.ggpydq.view.activity.WebViewActivity;
import com.android.ggpydq.widget.MarqueeText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yz.studio.ggpydq.R;

import app.ui.callback.ResultDispatcher;
import app.ui.callback.MineCallback;
import app.ui.callback.FragmentCallback;
import app.ui.callback.MineLoginCallback;
import app.ui.callback.MineFragmentCallback;

import app.account.UserViewModel;
import app.account.HomeViewModel;

import app.dispatch.ErrorHandlingFragment;

import app.dialog.ConfirmDialog2;

public class MineFragment extends ErrorHandlingFragment {
    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.tv_un_login)
    public TextView tvUnLogin;

    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.iv_vip_status)
    public ImageView ivVipStatus;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_log_out)
    public TextView tvLogOut;
    @BindView(R.id.tv_invitation_code)
    public TextView tvInvitationCode;
    @BindView(R.id.tv_open)
    public TextView tvOpen;
    @BindView(R.id.tv_vip_status)
    public TextView tvVipStatus;
    @BindView(R.id.tv_vip_validity)
    public TextView tvVipValidity;
    @BindView(R.id.ll_go_buy_cishu)
    public LinearLayout ll_go_buy_cishu;
    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;
    @BindView(R.id.marquee_text)
    public MarqueeText marqueeText;
    @BindView(R.id.layout_banner)
    public RelativeLayout layout_banner;


    /**
     * Filled in by initViews only when stored user info exists, and read by the invitation-code
     * tap handler; it stays null until then.
     */
    public String userId;
    /**
     * Both view models are null until initListeners runs.
     */
    public UserViewModel userViewModel;
    public HomeViewModel vipViewModel;
    @Override
    public final int getLayoutId() { return R.layout.fragment_mine; }

    @Override
    public final void initViews() {
        // Notices are requested on every redraw, before the login check, so they load for
        // logged-out users too.
        vipViewModel.loadNotices(this);
        if(isLoggedIn()) {
            ivVipStatus.setVisibility(View.VISIBLE);
            tvUnLogin.setVisibility(View.GONE);
            tvUserName.setVisibility(View.VISIBLE);
            tvInvitationCode.setVisibility(View.VISIBLE);
            tvLogOut.setVisibility(View.VISIBLE);
            tvOpen.setVisibility(View.VISIBLE);
            // 获取用户信息对象
            LoginResponse.UserInfoBean userInfoBean = AppPrefs.getUserInfo(getContext());
            // Two separate stored objects are read: user info drives the avatar, name and ID, and
            // user rich data drives the membership tier; either can be null on its own.
            LoginResponse.UserRichBean userRichBean = AppPrefs.getUserRich(getContext());
            //显示用户信息
            if (userInfoBean != null) {
                //头像
                String avatar = userInfoBean.getAvatar();
                // Glide loads the avatar as a circle, showing the logged-out head image while
                // loading and if the load fails.
                Glide.with(activity)
                        .load(avatar)
                        .placeholder(R.mipmap.ic_unlogin_head)
                        .error(R.mipmap.ic_unlogin_head)
                        .apply(RequestOptions.circleCropTransform()) // 应用圆形裁剪
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(ivHead);

                String nickname = userInfoBean.getNickname();
                tvUserName.setText(nickname);
                // Concatenating with an empty string turns the numeric id into text, which is both
                // displayed and later copied to the clipboard.
                userId=userInfoBean.getId()+"";
                tvInvitationCode.setText("我的ID："+userId);
            }

            // If membership data is missing, the tier views keep whatever state they already had,
            // apart from the visibility calls made above.
            if(userRichBean != null) {
                 // The super-member check comes first, so a user who is valid for both tiers gets
                 // the super-member layout, and only that layout shows the buy-downloads entry.
                 if(AppPrefs.isValidSvip(getContext())) {
                     layout_banner.setBackground(getResources().getDrawable(R.mipmap.icon_mine_svip_bg));
                    ll_go_buy_cishu.setVisibility(View.VISIBLE);
                     //超级会员
                     ivVipStatus.setImageResource(R.mipmap.ic_super_vip_open);
                     tvVipStatus.setVisibility(View.VISIBLE);
                     tvVipStatus.setText("超级会员");
                     tvVipStatus.setTextColor(getResources().getColor(R.color.color_A35B04));
                     // The expiry text is cut to its first 10 characters to keep the date part;
                     // for example, a 19-character date-time keeps only its first 10, and a string
                     // of 10 or fewer is shown unchanged.
                     String totalTimes = userRichBean.getSviptime();

                     // 只显示年月日部分
                     String displayDateStr = totalTimes.length() > 10
                             ? totalTimes.substring(0, 10)  // 取前10位
                             : totalTimes;

                     tvVipValidity.setVisibility(View.VISIBLE);
                     tvVipValidity.setText("会员到期时间：" + displayDateStr);
                     tvVipValidity.setTextColor(getResources().getColor(R.color.color_A35B04));

                     tvOpen.setVisibility(View.VISIBLE);
                     tvOpen.setBackground(getResources().getDrawable(R.drawable.bg_a35b04_28_shape));
                     tvOpen.setText("立即续费");
                } else {
                     // The buy-downloads entry is hidden for every tier except super member.
                     ll_go_buy_cishu.setVisibility(View.GONE);
                     //判断是否是vip
                     if (AppPrefs.isValidVip(getContext())) {
                         layout_banner.setBackground(getResources().getDrawable(R.mipmap.icon_mine_vip_bg));
                         ivVipStatus.setImageResource(R.mipmap.ic_vip_open);
                         // 普通VIP状态
                         String vipType = userRichBean.getViptype();
                         String vipEndTime = userRichBean.getViptime();

                         // 格式化时间显示
                         String displayTime = vipEndTime;
                         if (vipEndTime.length() > 10) {
                             displayTime = vipEndTime.substring(0, 10);
                         }

                         // Only a lifetime type hides the renew button; other regular-member types
                         // keep it visible from the earlier logged-in setup and relabel it.
                         if ("4".equals(vipType)) {  // 终身会员
                             tvVipValidity.setText("终身VIP");
                             tvOpen.setVisibility(View.GONE);
                         } else {
                             tvVipValidity.setText("会员到期时间：" + displayTime);
                             tvOpen.setText("立即续费");
                         }
                         // These color and visibility settings are shared by the lifetime and
                         // time-limited regular-member cases, so they come after the branch.
                         tvOpen.setBackground(getResources().getDrawable(R.drawable.bg_2f5c89_28_shape));
                         tvVipStatus.setVisibility(View.VISIBLE);
                         tvVipStatus.setText("普通会员");
                         tvVipStatus.setTextColor(getResources().getColor(R.color.color_2F5C89));
                         tvVipValidity.setVisibility(View.VISIBLE);
                         tvVipValidity.setTextColor(getResources().getColor(R.color.color_2F5C89));
                     } else {
                         // A logged-in non-member hides the status, validity and open button,
                         // while their texts are still set to non-member wording.
                         layout_banner.setBackground(getResources().getDrawable(R.mipmap.icon_mine_not_vip_bg));
                         tvVipValidity.setText("开通会员尊享更多权益");
                         ivVipStatus.setImageResource(R.mipmap.ic_vip_unopen);
                         tvOpen.setText("立即开通");
                         tvOpen.setVisibility(View.GONE);
                         tvVipStatus.setText("开通会员");
                         tvVipStatus.setVisibility(View.GONE);
                         tvVipValidity.setVisibility(View.GONE);
                     }
                 }
            }
        } else {
            layout_banner.setBackground(getResources().getDrawable(R.mipmap.icon_mine_not_vip_bg));
            ll_go_buy_cishu.setVisibility(View.GONE);
            //隐藏头像，昵称，退出按钮
            ivVipStatus.setVisibility(View.GONE);
            tvUserName.setVisibility(View.GONE);
            // INVISIBLE, unlike GONE, keeps the ID line's space in the layout, so the header does
            // not shift when logged out.
            tvInvitationCode.setVisibility(View.INVISIBLE);
            tvLogOut.setVisibility(View.GONE);
            //显示未登录
            tvUnLogin.setVisibility(View.VISIBLE);
            // The avatar is reset by hand because the Glide load only runs in the logged-in branch
            // and would otherwise leave the previous user's picture.
            ivHead.setImageResource(R.mipmap.ic_unlogin_head);
            tvVipStatus.setText("开通会员");
            tvOpen.setText("立即开通");
            tvVipValidity.setText("开通会员尊享更多权益");
            // 未开通VIP
            tvOpen.setVisibility(View.GONE);
            tvVipStatus.setVisibility(View.GONE);
            tvVipValidity.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initListeners() {
        // 初始化UserViewModel
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        // 观察注销登录结果
        userViewModel.login.observe(this, new MineLoginCallback(this, 0));

        //用户信息数据
        userViewModel.errorLiveData.observe(this, new MineCallback(this, 0));

        // 观察错误信息
        userViewModel.loadingLiveData.observe(this, new ResultDispatcher(this, 5));

        // 初始化 VIPViewModel
        vipViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        // 观察通知数据
        vipViewModel.notices.observe(this, new FragmentCallback(this, 2));
        // A second view model serves the notice banner data shown by initViews.
        vipViewModel.errorLiveData.observe(this, new MineLoginCallback(this, 1));
        // 观察错误信息
        vipViewModel.loadingLiveData.observe(this, new MineCallback(this, 1));
    }

    /**
     * Nothing loads here; data is fetched in onResume and onLazyLoad instead.
     */
    @Override
    public final void loadData() { }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) onLazyLoad();
    }

    public final void onLazyLoad() {
        // Skips the refresh while the fragment is not visible, so a hidden tab does not issue a
        // login request.
        if (!isVisible()) return;
        if(isLoggedIn()){
            // When logged in, the screen is not redrawn here; the request is made with this
            // fragment and its result arrives through the login observer.
            userViewModel.loadLogin(this);
        } else {
            initViews();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(isLoggedIn()){
            userViewModel.loadLogin(this);
        } else {
            initViews();
        }
    }

    /**
     * ButterKnife sends taps on all of these view ids to one handler, which switches on the tapped
     * view's id.
     */
    @OnClick({R.id.tv_log_out,R.id.layout_top,R.id.ll_report,R.id.tv_invitation_code,R.id.ll_faq,R.id.ll_feedback,R.id.ll_service,
            R.id.ll_setting,R.id.layout_tools,R.id.ll_go_buy_cishu,R.id.ll_invoice,R.id.iv_close,R.id.tv_open,R.id.layout_vip_center,R.id.layout_banner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_log_out:
                // 退出登录
                ConfirmDialog2 dialog = new ConfirmDialog2(activity);
                dialog.content = "确定退出登录？";
                dialog.setOnClickBottomListener(new MineFragmentCallback(this));
                dialog.show();
                break;

            case R.id.layout_top:
                // 检查登录状态
                if(isLoggedIn()) {
                    navigateTo(UserInfoActivity.class);
                } else {
                    // 如果未登录，跳转到登录界面
                    navigateToLogin();
                }
                break;

            case R.id.ll_report:
                // 举报资源
                if (isLoggedIn()) {
                    // 创建Bundle并添加参数
                    Bundle bundle = new Bundle();
                    // Report list gets fixed string extras, and is shown only to logged-in users.
                    bundle.putString("wkId", "111111");
                    bundle.putString("reportType", "1");
                    // 使用封装方法跳转
                    navigateToWithExtras(ReportListActivity.class, bundle);
                } else {
                    // 如果未登录，跳转到登录界面
                    navigateToLogin();
                }
                break;
            
            case R.id.layout_tools:
                navigateTo(ToolsActivity.class);
                break;

            case R.id.ll_faq:
                // 常见问题
                String faqUrl = getString(R.string.question_url);
                // The FAQ page URL comes from a string resource and opens in the shared web view
                // with a fixed title.
                WebViewActivity.start(requireContext(), faqUrl, "常见问题");
                break;
            case R.id.tv_invitation_code:
                // 复制邀请码
                if (!TextUtils.isEmpty(userId)){
                    // The copy helper's boolean result picks the success or failure toast.
                    if (MiscUtils.copyToClipboard(getContext(),userId)){
                        showToast("邀请码复制成功");
                    } else {
                        showToast("邀请码复制失败");
                    }
                } else {
                    showToast("未获取到邀请码");
                }
                break;
            case R.id.ll_feedback:
                // 意见反馈
                navigateTo(FeedbackActivity.class);
                break;
            case R.id.ll_service:
                // 智能客服
                navigateTo(ServiceSmartActivity.class);
                break;
            case R.id.iv_close:
                // Closing the notice only hides it for this view; the next initViews call still
                // requests notices again.
                rlNotice.setVisibility(View.GONE);
                break;
            case R.id.ll_invoice: {
                // 发票管理
                Intent intent = new Intent(getContext(), InvoiceActivity.class);
                // The invoice screen gets an empty Bundle under key_data, the same extra key the
                // VIP screen uses below.
                intent.putExtra("key_data", new Bundle());
                starter.startActivity(intent);
                break;
            }
            case R.id.ll_go_buy_cishu:
                // 购买下载次数
                navigateTo(BuyFrequencyActivity.class);
                break;
            case R.id.ll_setting:
                // 设置
                navigateTo(SettingsActivity.class);
                break;
            // The open button, the VIP center entry and the banner all open the same VIP purchase
            // screen.
            case R.id.tv_open:
            case R.id.layout_vip_center:
            case R.id.layout_banner: {
                // 开通VIP
                Intent intent = new Intent(getContext(), OpenVipActivity.class);
                Bundle bundle = new Bundle();
                // The extras bundle records the source screen under two keys so the purchase
                // screen can tell where the user came from.
                bundle.putString("source_page", "mine");
                bundle.putString("analytics_source", "个人中心");
                intent.putExtra("key_data", bundle);
                starter.startActivity(intent);
                break;
            }
        }
    }

}
