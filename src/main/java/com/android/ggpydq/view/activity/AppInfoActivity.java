/*
 * Shows a menu screen of four rows and opens AppDetailsActivity for whichever row is tapped,
 * passing a string code that tells the details screen which section to show. Layout inflation and
 * the initViews, initData and initListeners hooks come from BaseActivity, while the four row
 * fields and the click routing are filled in by the generated AppInfoActivity_ViewBinding.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseActivity;
import com.yz.studio.ggpydq.R;

public class AppInfoActivity extends BaseActivity {

    @BindView(R.id.ll_base_info)
    public LinearLayout llBaseInfo;
    @BindView(R.id.ll_use_record)
    public LinearLayout llUseRecord;
    @BindView(R.id.ll_device_read)
    public LinearLayout llDeviceRead;
    @BindView(R.id.ll_device_info)
    public LinearLayout llDeviceInfo;

    /**
     * Supplies the layout resource that must contain all four row ids, since the binding class
     * looks each one up as required.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_app_info;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {
        // The only setup this screen needs is the toolbar title; initData and initListeners are
        // left empty because the rows' listeners are attached by the binding.
        setupToolbar("个人信息收集清单");
    }

    @Override
    public final void initListeners() {

    }

    /**
     * The four ids listed here are the ones the binding attaches listeners to; a view whose id is
     * not in this list never reaches onClick.
     */
    @OnClick({R.id.ll_base_info, R.id.ll_use_record, R.id.ll_device_read, R.id.ll_device_info})
    public void onClick(View view) {
        // Each case launches the same activity and differs only in the "type" extra, for example a
        // tap on ll_use_record sends "2"; any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.ll_base_info:
                Intent intent = new Intent(this, AppDetailsActivity.class);
                // The code is passed as a String, not an int, so the receiving screen has to read
                // it with getStringExtra.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_use_record:
                Intent intent2 = new Intent(this, AppDetailsActivity.class);
                intent2.putExtra("type", "2");
                startActivity(intent2);

                break;
            case R.id.ll_device_read:
                Intent intent3 = new Intent(this, AppDetailsActivity.class);
                intent3.putExtra("type", "3");
                startActivity(intent3);
                break;
            case R.id.ll_device_info:
                Intent intent4 = new Intent(this, AppDetailsActivity.class);
                intent4.putExtra("type", "4");
                startActivity(intent4);
                break;
        }
    }
}
