/*
 * Shows sample voices in tabs backed by a ViewPager, loading them through SampleVoicesViewModel
 * and restoring the tab last viewed. initData must run before initViews, because initViews calls
 * the view model to start the load. Page changes stop playback in every fragment and save the new
 * position to AppPrefs, which the next launch reads back.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.util2.AppPrefs;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.SampleVoicesResponse;
import com.android.ggpydq.view.fragment.SameStyleFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

import app.account.SampleVoicesViewModel;
import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;
import app.ui.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

public class SameStyleActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    public SampleVoicesViewModel styleViewModel;
    public List<SampleVoicesResponse> sampleVoices = new ArrayList<>();
    /**
     * Raw list whose entries are cast to SameStyleFragment on page change, so it must hold only
     * those fragments; it is created empty in initViews and filled elsewhere.
     */
    public ArrayList fragments;
    /**
     * Saved tab index read from preferences in initViews, so the user returns to the tab they
     * left.
     */
    public int selectedPosition = DEFAULT_INT;

    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @Override
    public final void initViews() {
        selectedPosition = AppPrefs.getInt2(activity, "selected_same_style_position");
        fragments = new ArrayList<>();
        // The loading view is shown before the request; the loadingLiveData observer set up in
        // initData is what reacts to the load's progress.
        showLoading(true);
        styleViewModel.loadSampleVoices(this);
    }

    @Override
    public final void initListeners() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (fragments.size() > 0) {
                    for (int i = 0; i < fragments.size(); i++) {
                        ((SameStyleFragment) fragments.get(i)).stopPlayback();
                    }
                }
                // Saved on every page change, so the position read back at launch is the last tab
                // the user selected.
                AppPrefs.putInt(activity, "selected_same_style_position", position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
    }

    @Override
    public final void initData() {
        styleViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SampleVoicesViewModel.class);
        styleViewModel.sampleVoices.observe(this, new ActivityResultObserver(this, 19));
        styleViewModel.errorLiveData.observe(this, new CallbackDispatcher(this, 17));
        styleViewModel.loadingLiveData.observe(this, new CallbackRouter(this, 19));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_same_style;
    }
}
