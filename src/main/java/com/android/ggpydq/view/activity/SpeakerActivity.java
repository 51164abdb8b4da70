/*
 * Shows speaker categories as tabs over a ViewPager, one SpeakerFragment per category. initData
 * creates the AnchorViewModel and its observers, and initViews reads the caller's source page and
 * the saved tab position, then starts loading. When the anchor data arrives, the fragment list and
 * tab titles are rebuilt from it and the saved tab is selected. Switching pages or stopping the
 * activity stops playback in every fragment, and each page switch saves the new index to
 * preferences.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.util2.AppPrefs;

import app.toast.ToastUtils;
import app.loading.LoadingHelper;

import app.account.AnchorViewModel;
import app.callback.SpeakerPagerAdapter;

import android.os.Bundle;

import com.google.gson.Gson;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.AnchorClassifyBean;
import com.android.ggpydq.view.fragment.SpeakerFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

import java.util.ArrayList;
import java.util.List;

public class SpeakerActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    public AnchorViewModel viewModel;

    public String sourcePage;

    public List<AnchorClassifyBean> anchors = new ArrayList<>();
    /**
     * Created in initViews and rebuilt on each anchor response; the pager adapter is constructed
     * from this activity.
     */
    public ArrayList fragments;

    public int selectedPosition = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_speaker;
    }

    @Override
    public final void initViews() {
        setupToolbar("\u914d\u97f3\u4e3b\u64ad");

        sourcePage = getIntent().getStringExtra("source_page");
        // Restores the tab chosen last time; it is applied once the categories load.
        selectedPosition = AppPrefs.getInt2(activity, "selected_speaker_position");
        fragments = new ArrayList();
        showLoading(true);
        // Requires viewModel from initData, so initData must run first.
        viewModel.loadAnchor(this);
    }

    @Override
    public final void initListeners() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public final void onPageScrolled(int i, float f, int positionOffsetPixels) {
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            @Override
            public final void onPageSelected(int i) {
                // Every page, including the newly selected one, is told to stop playback before
                // the index is stored. For example, moving to tab 2 stops all pages and saves 2
                // for the next visit.
                refreshFragments();
                AppPrefs.putInt(activity, "selected_speaker_position", i);
            }
        });
    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AnchorViewModel.class);
        viewModel.anchor.observe(this, response -> { List<AnchorClassifyBean> data = response.getTtsZhuboAllList();
            anchors = data;
            // Old fragments are dropped even when the new data is null or empty.
            fragments.clear();
            if (data != null && !data.isEmpty()) {
                mTabLayout.setVisibility(View.VISIBLE);
                mViewPager.setOffscreenPageLimit(0);

                List<String> listTitle = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    // Fragments and titles are added in the same loop, so tab i always shows the
                    // title of category i.
                    fragments.add(newSpeakerFragment(data.get(i)));
                    listTitle.add(data.get(i).getCatname());
                }
                mViewPager.setAdapter(new SpeakerPagerAdapter(this, getSupportFragmentManager()));
                mTabLayout.setViewPager(mViewPager, listTitle.toArray(new String[listTitle.size()]));
                mTabLayout.setCurrentTab(selectedPosition);
            } else {
                mTabLayout.setVisibility(View.GONE);
            }
            showLoading(false);
        });
        viewModel.errorLiveData.observe(this, msg -> {
            ToastUtils.showToast(this, msg.getErrorMsg());
            showLoading(false);
        });
        viewModel.loadingLiveData.observe(this, status -> {
            // Any change in loading state calls LoadingHelper.dismiss, whatever its value.
            LoadingHelper.dismiss();
        });
    }

    public final void refreshFragments() {
        if (fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                SpeakerFragment fragment = (SpeakerFragment) fragments.get(i);
                fragment.stopPlayback();
            }
        }
    }

    /** One page of a category: its speakers as JSON and the source page, as SpeakerFragment reads them. */
    public final SpeakerFragment newSpeakerFragment(AnchorClassifyBean bean) {
        SpeakerFragment fragment = new SpeakerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("speaker_list", new Gson().toJson(bean.getZhuboList()));
        bundle.putString("source_page", sourcePage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping the activity also stops playback in every page.
        refreshFragments();
    }
}
