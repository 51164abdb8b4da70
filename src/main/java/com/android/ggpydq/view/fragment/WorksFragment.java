/*
 * Hosts the two works tabs, synthesized and human dubbing, in a ViewPager driven by a sliding tab
 * bar. initViews creates both child fragments and the pager adapter. The hidden and stop callbacks
 * halt the synthesized tab's playback. A WorksEvent received on the main thread switches tabs, and
 * for type "1" it also reloads the human list from its first page.
 */
package com.android.ggpydq.view.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.dispatch.ErrorHandlingFragment;
import app.ui.callback.WorksPagerAdapter;

import com.android.ggpydq.event.WorksEvent;
import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作品界面
 */

public class WorksFragment extends ErrorHandlingFragment {
    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    public ArrayList fragments;
    public TtsWorksFragment ttsFragment;
    public HumanWorksFragment humanFragment;
    /**
     * Tab titles, in the same order as the fragments added in initViews.
     */
    public String[] titles = {"合成配音", "真人配音"};

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_works;
    }

    @Override
    public final void initViews() {
        fragments = new ArrayList<>();

        ttsFragment = new TtsWorksFragment();
        ttsFragment.setArguments(new Bundle());

        humanFragment = new HumanWorksFragment();
        humanFragment.setArguments(new Bundle());

        // Order matters: index 0 is the synthesized tab and index 1 the human tab, matching the
        // event types handled in onMessage.
        fragments.add(ttsFragment);
        fragments.add(humanFragment);

        WorksPagerAdapter pagerAdapter = new WorksPagerAdapter(this, getChildFragmentManager());
        // The pager has its adapter before being handed to the tab layout, which builds its tabs
        // from the pager.
        mViewPager.setAdapter(pagerAdapter);

        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public final boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void onHiddenChanged(boolean z) {
        // Playback is stopped only when the fragment becomes hidden, not when it is shown again.
        if (z) {
            if (ttsFragment != null) {
                ttsFragment.stopPlayback();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (ttsFragment != null) {
            ttsFragment.stopPlayback();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(WorksEvent event) {
        // The event can arrive after unbind has cleared the pager, in which case it is ignored.
        if (mViewPager == null) return;
        if ("0".equals(event.getType())) {
            mViewPager.setCurrentItem(0);
        } else if ("1".equals(event.getType())) {
            mViewPager.setCurrentItem(1);
            if (humanFragment != null) {
                // The page counter and the list are reset before loading, so the first page
                // replaces the old rows.
                humanFragment.page = 1;
                humanFragment.dataList.clear();
                humanFragment.loadWorks();
            }
        }
    }
}
