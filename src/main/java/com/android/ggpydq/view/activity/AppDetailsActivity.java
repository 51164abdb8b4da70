/*
 * Shows a personal-information collection list, with one of four sections chosen by the type
 * intent extra and a per-item count read from stored preferences. initViews picks the visible
 * section and fills each count label. onClick then works as an accordion: tapping an item's header
 * row toggles its detail panel and, inside groups, collapses the panel's siblings. No state is
 * kept beyond view visibility.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.base.BaseApplication;
import com.yz.studio.ggpydq.R;

public class AppDetailsActivity extends BaseActivity {

    /**
     * Detail panels for the phone and third-party items; opening either one collapses the other.
     */
    @BindView(R.id.ll_phone_info)
    public LinearLayout llPhoneInfo;
    @BindView(R.id.ll_third_info)
    public LinearLayout llThirdInfo;

    /**
     * Count labels, filled once in initViews.
     */
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @BindView(R.id.tv_third_num)
    public TextView tvThirdNum;
    @BindView(R.id.tv_clipBoard_num)
    public TextView tvClipBoardNum;


    /**
     * Detail panels of the eight device items; after any tap in this group, at most one of them is
     * open.
     */
    @BindView(R.id.ll_model_info)
    public LinearLayout llModelInfo;
    @BindView(R.id.ll_brand_info)
    public LinearLayout llBrandInfo;
    @BindView(R.id.ll_system_info)
    public LinearLayout llSystemInfo;
    @BindView(R.id.ll_oaid_info)
    public LinearLayout llOaidInfo;
    @BindView(R.id.ll_androidid_info)
    public LinearLayout llAndroididInfo;
    @BindView(R.id.ll_mac_info)
    public LinearLayout llMacInfo;
    @BindView(R.id.ll_ip_info)
    public LinearLayout llIpInfo;
    @BindView(R.id.ll_install_info)
    public LinearLayout llInstallInfo;

    /**
     * Count labels for the eight device items, in the same order as their panels.
     */
    @BindView(R.id.tv_model_num)
    public TextView tvModelNum;
    @BindView(R.id.tv_brand_num)
    public TextView tvBrandNum;
    @BindView(R.id.tv_system_num)
    public TextView tvSystemNum;
    @BindView(R.id.tv_oaid_num)
    public TextView tvOaidNum;
    @BindView(R.id.tv_androidid_num)
    public TextView tvAndroididNum;
    @BindView(R.id.tv_mac_num)
    public TextView tvMacNum;
    @BindView(R.id.tv_ip_num)
    public TextView tvIpNum;
    @BindView(R.id.tv_install_num)
    public TextView tvInstallNum;

    /**
     * The clipboard panel toggles on its own, and no other panel is closed with it.
     */
    @BindView(R.id.ll_clipBoard_info)
    public LinearLayout llClipBoardInfo;

    /**
     * Section containers; initViews shows exactly one of the four type-controlled sections when
     * type is "1" to "4".
     */
    @BindView(R.id.ll_base_info)
    public LinearLayout llBaseInfo;
    @BindView(R.id.ll_use_record)
    public LinearLayout llUseRecord;
    @BindView(R.id.ll_work_info)
    public LinearLayout llWorkInfo;
    @BindView(R.id.ll_order_info)
    public LinearLayout llOrderInfo;
    @BindView(R.id.ll_device_read)
    public LinearLayout llDeviceRead;
    @BindView(R.id.ll_device_info)
    public LinearLayout llDeviceInfo;

    /**
     * The "1" default does not survive initViews: getStringExtra replaces it, with null when the
     * extra is absent.
     */
    public String type = "1";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_app_details;
    }

    @Override
    public final void initViews() {
        setupToolbar("个人信息收集清单");

        type = getIntent().getStringExtra("type");

        // Each branch shows one section and hides the other three; for example, type "3" shows
        // only the device-read section. Any other value, including null, leaves the layout's
        // default visibility.
        if ("1".equals(type)){
            llBaseInfo.setVisibility(View.VISIBLE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.GONE);
        }else if ("2".equals(type)){
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.VISIBLE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.GONE);
        }else if ("3".equals(type)){
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.VISIBLE);
            llDeviceInfo.setVisibility(View.GONE);
        }else if ("4".equals(type)){
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.VISIBLE);
        }

        // Each label reads the count stored under its collection_*_num key, so a stored 3 shows as
        // 收集情况：3次. Counts are read only here, so the page must be recreated to show newer values.
        tvPhoneNum.setText("收集情况：" + AppPrefs.getInt2(BaseApplication.appContext, "collection_phone_num")+"次");
        tvThirdNum.setText("收集情况：" + AppPrefs.getInt2(BaseApplication.appContext, "collection_third_num")+"次");
        tvClipBoardNum.setText("收集情况：" + AppPrefs.getInt2(BaseApplication.appContext, "collection_clipBoard_num")+"次");

        // Device item counts use the same label format, with one preference key per item.
        tvModelNum.setText("收集情况：" + AppPrefs.getInt2(BaseApplication.appContext, "collection_model_num")+"次");
        tvBrandNum.setText("收集情况：" + AppPrefs.getInt2(BaseApplication.appContext, "collection_brand_num")+"次");
        tvSystemNum.setText("收集情况：" + AppPrefs.getInt2(BaseApplication.appContext, "collection_system_num")+"次");
        tvOaidNum.setText("收集情况：" + AppPrefs.getInt2(BaseApplication.appContext, "collection_oaid_num")+"次");
        tvAndroididNum.setText("收集情况：" + AppPrefs.getInt2(BaseApplication.appContext, "collection_androidid_num")+"次");
        tvMacNum.setText("收集情况：" + AppPrefs.getInt2(BaseApplication.appContext, "collection_mac_num")+"次");
        tvIpNum.setText("收集情况：" + AppPrefs.getInt2(BaseApplication.appContext, "collection_ip_num")+"次");
        tvInstallNum.setText("收集情况：" + AppPrefs.getInt2(BaseApplication.appContext, "collection_install_num")+"次");

    }

    @Override
    public final void initListeners() {

    }

    /**
     * All data is read in initViews, so nothing is loaded here.
     */
    @Override
    public final void initData() {

    }

    /**
     * The binding covers the header rows, which are the tap targets, not the detail panels; the
     * *Info layouts are what get toggled.
     */
    @OnClick({R.id.ll_phone, R.id.ll_third, R.id.ll_clipBoard, R.id.ll_work, R.id.ll_order,
            R.id.ll_model, R.id.ll_brand, R.id.ll_system, R.id.ll_oaid, R.id.ll_androidid, R.id.ll_mac, R.id.ll_ip, R.id.ll_install})
    public void onClick(View view) {
        // Every case flips its own panel between GONE and VISIBLE, so a second tap on an open
        // header closes it.
        switch (view.getId()){
            case R.id.ll_phone:
                // The check is against GONE only, so an INVISIBLE panel counts as open and is set
                // to GONE.
                if (llPhoneInfo.getVisibility() == View.GONE){
                    llPhoneInfo.setVisibility(View.VISIBLE);
                }else {
                    llPhoneInfo.setVisibility(View.GONE);
                }
                // Phone and third-party form a pair: whichever header is tapped, the other panel
                // ends up hidden.
                llThirdInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_third:
                if (llThirdInfo.getVisibility() == View.GONE){
                    llThirdInfo.setVisibility(View.VISIBLE);
                }else {
                    llThirdInfo.setVisibility(View.GONE);
                }
                llPhoneInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_clipBoard:
                if (llClipBoardInfo.getVisibility() == View.GONE){
                    llClipBoardInfo.setVisibility(View.VISIBLE);
                }else {
                    llClipBoardInfo.setVisibility(View.GONE);
                }
                // Clipboard has no partner, so every other panel keeps its state.
                break;

            case R.id.ll_model:
                if (llModelInfo.getVisibility() == View.GONE){
                    llModelInfo.setVisibility(View.VISIBLE);
                }else {
                    llModelInfo.setVisibility(View.GONE);
                }
                // The other seven device panels are hidden whatever the toggle did, so tapping an
                // open header leaves the whole group closed.
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            // Same pattern as the model case with brand as the toggled panel. The remaining device
            // cases differ only in which panel is toggled and which seven are hidden.
            case R.id.ll_brand:
                if (llBrandInfo.getVisibility() == View.GONE){
                    llBrandInfo.setVisibility(View.VISIBLE);
                }else {
                    llBrandInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_system:
                if (llSystemInfo.getVisibility() == View.GONE){
                    llSystemInfo.setVisibility(View.VISIBLE);
                }else {
                    llSystemInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_oaid:
                if (llOaidInfo.getVisibility() == View.GONE){
                    llOaidInfo.setVisibility(View.VISIBLE);
                }else {
                    llOaidInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_androidid:
                if (llAndroididInfo.getVisibility() == View.GONE){
                    llAndroididInfo.setVisibility(View.VISIBLE);
                }else {
                    llAndroididInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_mac:
                if (llMacInfo.getVisibility() == View.GONE){
                    llMacInfo.setVisibility(View.VISIBLE);
                }else {
                    llMacInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_ip:
                if (llIpInfo.getVisibility() == View.GONE){
                    llIpInfo.setVisibility(View.VISIBLE);
                }else {
                    llIpInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            // Install is the last of the group, and its hide list omits only its own panel.
            case R.id.ll_install:
                if (llInstallInfo.getVisibility() == View.GONE){
                    llInstallInfo.setVisibility(View.VISIBLE);
                }else {
                    llInstallInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                break;
            // Work and order details form a second pair, with the same mutual exclusion as phone
            // and third-party.
            case R.id.ll_work:
                if (llWorkInfo.getVisibility() == View.GONE){
                    llWorkInfo.setVisibility(View.VISIBLE);
                }else {
                    llWorkInfo.setVisibility(View.GONE);
                }
                llOrderInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_order:
                if (llOrderInfo.getVisibility() == View.GONE){
                    llOrderInfo.setVisibility(View.VISIBLE);
                }else {
                    llOrderInfo.setVisibility(View.GONE);
                }
                llWorkInfo.setVisibility(View.GONE);
                break;
        }
    }
}
