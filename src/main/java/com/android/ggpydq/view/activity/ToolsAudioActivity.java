/*
 * Shows two audio lists, works audio and local audio, as tabs over a ViewPager, and stops their
 * playback when the screen stops. initViews reads the title and request source from the intent,
 * creates both fragments, and attaches the pager and the tab strip. initListeners then hooks click
 * callbacks onto those same fragment instances, so it depends on initViews having run first.
 */
package com.android.ggpydq.view.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.view.fragment.LocalAudioFragment;
import com.android.ggpydq.view.fragment.WorksAudioFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

import app.callback.ActivityResultObserver;
import app.callback.ToolsAudioPageChangeListener;
import app.callback.ToolsAudioPagerAdapter;
import app.ui.CallbackDispatcher;

import java.util.ArrayList;

/**
 * 音频列表
 */

public class ToolsAudioActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    public String title; // 标题
    public String requestSource; // 请求来源
    /**
     * Tab titles are in the same order the fragments are added to fragments: works first, local
     * second.
     */
    public String[] titles = {"作品音频", "本地音频"}; // 标题数组
    public ArrayList fragments; //数据源
    public WorksAudioFragment worksFragment; // 作品音频界面
    public LocalAudioFragment localFragment; // 本地音频界面

    @Override
    public int getLayoutId() {
        return R.layout.activity_tools_audio;
    }

    @Override
    public void initViews() {
        title = getIntent().getStringExtra("title");
        requestSource = getIntent().getStringExtra("request_source");
        setupToolbar(title);

        fragments = new ArrayList<>();
        worksFragment = new WorksAudioFragment();
        // Each fragment gets an empty argument Bundle rather than none.
        worksFragment.setArguments(new Bundle());

        localFragment = new LocalAudioFragment();
        localFragment.setArguments(new Bundle());
        fragments.add(worksFragment);
        fragments.add(localFragment);

        //ViewPage适配器
        mViewPager.setAdapter(new ToolsAudioPagerAdapter(this, getSupportFragmentManager()));
        // setViewPager reads the pager's adapter, so the adapter has to be set on the line above
        // first.
        mTabLayout.setViewPager(mViewPager);

        //切换监听
        mViewPager.addOnPageChangeListener(new ToolsAudioPageChangeListener(this));
    }

    @Override
    public void initListeners() {
        // 作品音频点击回调
        worksFragment.setOnWorksAudioClickListener(new ActivityResultObserver(this, 24));

        // 本地音频点击回调
        localFragment.setOnLocalAudioClickListener(new CallbackDispatcher(this, 22));
    }

    @Override
    public void initData() {

    }

    /**
     * Both fragments are told to stop playback whenever the activity stops. The null checks cover
     * an onStop that arrives before initViews has created them.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (worksFragment != null) {
            worksFragment.stopPlayback();
        }
        if (localFragment != null) {
            localFragment.stopPlayback();
        }
    }
}
