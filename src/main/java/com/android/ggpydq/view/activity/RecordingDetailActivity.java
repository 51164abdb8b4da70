/*
 * Shows a two-page screen, a RecordingDetailFragment page and a TtsJiaochengFragment page in a
 * ViewPager, with a tab row above it. The showWkDetails flag holds the selected tab: tab clicks
 * and page swipes both set it and then call updateTabState, which recolors the tab labels, shows
 * one underline and moves the pager to the matching page.
 */
package com.android.ggpydq.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.view.fragment.RecordingDetailFragment;
import com.yz.studio.ggpydq.R;

import app.callback.RecordingPagerAdapter;

import app.ui.callback.TtsJiaochengFragment;

import java.util.ArrayList;

public class RecordingDetailActivity extends BaseActivity {
    
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.tv_wk_details)
    public TextView tv_wk_details;
    @BindView(R.id.view_wk_details)
    public View view_wk_details;
    @BindView(R.id.tv_use_jiaocheng)
    public TextView tv_use_jiaocheng;
    @BindView(R.id.view_use_jiaocheng)
    public View view_use_jiaocheng;

    /**
     * Index 0 holds the RecordingDetailFragment and index 1 the TtsJiaochengFragment; the
     * positions in updateTabState and onPageSelected rely on this order.
     */
    public ArrayList fragments;
    /**
     * true selects page 0 and false selects page 1; the screen starts on page 0.
     */
    public boolean showWkDetails = true;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_recording_detail;
    }

    @Override
    public final void initViews() {
        fragments = new ArrayList();
        Fragment wordFragment = new RecordingDetailFragment();
        Bundle wordArgs = new Bundle();
        // Both fragments receive empty argument bundles.
        wordFragment.setArguments(wordArgs);
        
        fragments.add(wordFragment);

        Fragment usePlanFragment = new TtsJiaochengFragment();
        Bundle useArgs = new Bundle();
        usePlanFragment.setArguments(useArgs);
        fragments.add(usePlanFragment);

        // Runs before the pager gets its adapter, so the tab row is styled for page 0 from the
        // start.
        updateTabState();

        // The adapter is given this activity and the support fragment manager.
        RecordingPagerAdapter pagerAdapter = new RecordingPagerAdapter(this, getSupportFragmentManager());
        // 绑定数据
        mViewPager.setAdapter(pagerAdapter);
    }
    
    public final void updateTabState() {
        // The selected tab gets color txt_c1 and a visible underline, and the other gets txt_c3
        // with its underline INVISIBLE, which keeps its space so the row does not shift.
        if (showWkDetails){
            tv_wk_details.setTextColor(getResources().getColor(R.color.txt_c1));
            view_wk_details.setVisibility(View.VISIBLE);
            tv_use_jiaocheng.setTextColor(getResources().getColor(R.color.txt_c3));
            view_use_jiaocheng.setVisibility(View.INVISIBLE);

            mViewPager.setCurrentItem(0);
        }else {
            tv_wk_details.setTextColor(getResources().getColor(R.color.txt_c3));
            view_wk_details.setVisibility(View.INVISIBLE);
            tv_use_jiaocheng.setTextColor(getResources().getColor(R.color.txt_c1));
            view_use_jiaocheng.setVisibility(View.VISIBLE);

            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    public final void initData() {

    }

    /**
     * 初始化监听
     */
    @Override
    public final void initListeners() {
        // Keeps the tabs in step when the user swipes; positions other than 0 and 1 are ignored.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    showWkDetails = true;
                    updateTabState();
                }else if (position == 1){
                    showWkDetails = false;
                    updateTabState();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    
    @OnClick({R.id.layout_back, R.id.layout_wk_details, R.id.layout_use_jiaocheng})
    public void onClick(View view){
        // Tab clicks only set the flag; updateTabState then moves the pager.
        switch (view.getId()){
            case R.id.layout_back:
                popActivity();
                break;
            case R.id.layout_wk_details:
                showWkDetails = true;
                updateTabState();
                break;
            case R.id.layout_use_jiaocheng:
                showWkDetails = false;
                updateTabState();
                break;
        }
    }
}
