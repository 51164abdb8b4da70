/*
 * Lets the user choose background music from two pager tabs, one holding MusicLineFragment and the
 * other MusicLocalFragment. initViews reads the current name, url and path from the launching
 * intent, gives the url to the first fragment and the path to the second, and wires up the pager,
 * the tab strip and their listeners. initListeners then registers this activity with both
 * fragments. finishWithResult hands a choice back to the caller under the same extra keys the
 * intent was read with. A statement dialog opens on start until the bg_statement preference is
 * true, and again whenever iv_statement is tapped.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.FileUtils2;
import app.util2.ViewUtils;

import app.account.AnchorViewModel;

import app.callback.ActivityResultObserver;
import app.callback.BgMusicCallback;
import app.callback.BgMusicPageListener;
import app.callback.BgMusicPagerAdapter;
import app.callback.CallbackRouter;

import app.callback2.ResultDispatcher;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.view.dialog.BgStatementFragment;
import com.android.ggpydq.view.fragment.MusicLineFragment;
import com.android.ggpydq.view.fragment.MusicLocalFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

import java.util.ArrayList;

public class BgMusicActivity extends BaseActivity implements MusicLineFragment.OnMusicLineClickListener, MusicLocalFragment.OnLineMusicClickListener {
    public static final int DEFAULT_TAB = 0;

    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.status_bar)
    public View mStatusBar;
    @BindView(R.id.iv_statement)
    public ImageView ivStatement;
    public MusicLineFragment musicLineFragment;
    public MusicLocalFragment musicLocalFragment;
    /**
     * Pager pages in tab order: index 0 is the MusicLineFragment and index 1 the
     * MusicLocalFragment, matching the order of tabTitles.
     */
    public ArrayList fragments;
    public String[] tabTitles;
    public String bgMusicDir;
    public String bgMusicPath;
    public String bgMusicName;
    public String bgMusicUrl;
    public AnchorViewModel viewModel;
    public String searchKeyword;

    public BgMusicActivity() {
        this.tabTitles = new String[]{"用户分享", "本地音乐"};
        this.bgMusicDir = FileUtils2.bgMusicDir;

        this.searchKeyword = "";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bg_music;
    }

    @Override
    public final void initViews() {
        ViewUtils.setHeight(mStatusBar);

        Intent intent = getIntent();
        // Any of these extras is null when the caller did not set it, and the value is passed on
        // to the fragments unchanged.
        bgMusicName = intent.getStringExtra("bg_music_name");
        bgMusicUrl = intent.getStringExtra("bg_music_url");
        bgMusicPath = intent.getStringExtra("bg_music_path");
        this.fragments = new ArrayList<>();
        MusicLineFragment lineFragment = new MusicLineFragment();
        Bundle lineArgs = new Bundle();
        lineArgs.putString("bg_music_url", bgMusicUrl);
        lineFragment.setArguments(lineArgs);
        musicLineFragment = lineFragment;
        MusicLocalFragment localFragment = new MusicLocalFragment();
        Bundle localArgs = new Bundle();
        localArgs.putString("bg_music_path", bgMusicPath);
        localFragment.setArguments(localArgs);
        musicLocalFragment = localFragment;

        this.fragments.add(musicLineFragment);
        this.fragments.add(musicLocalFragment);
        // The fragment list is filled before the adapter is attached, and setViewPager is called
        // after the adapter is set, so the tab strip is built from the pager's pages.
        mViewPager.setAdapter(new BgMusicPagerAdapter(this, getSupportFragmentManager()));
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnTabSelectListener(new BgMusicCallback(this));
        mViewPager.addOnPageChangeListener(new BgMusicPageListener(this));
        // DEFAULT_TAB is 0, so the MusicLineFragment page opens first.
        mViewPager.setCurrentItem(DEFAULT_TAB);
        // The preference defaults to false, so on a launch where it has never been written the
        // statement dialog is shown.
        boolean agreed = AppPrefs.getBoolean2(activity, "bg_statement", false);
        if (!agreed) {
            showStatementDialog();
        }
    }

    @Override
    public final void initListeners() {
        // This uses the fragments created in initViews, so it must run after initViews or it
        // throws a NullPointerException.
        musicLineFragment.setOnLineMusicClickListener(this);
        musicLocalFragment.setOnLineMusicClickListener(this);
    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AnchorViewModel.class);
        viewModel.followed.observe(this, new CallbackRouter(this, 7));
        viewModel.errorLiveData.observe(this, new ResultDispatcher(this, 7));
        viewModel.loadingLiveData.observe(this, new ActivityResultObserver(this, 6));
    }

    /**
     * Returns the choice with RESULT_OK (-1) under the same keys that initViews reads from its own
     * launch intent.
     */
    public final void finishWithResult(String name, String path, String url) {
        Intent intent = new Intent();
        intent.putExtra("bg_music_name", name);
        intent.putExtra("bg_music_path", path);
        intent.putExtra("bg_music_url", url);
        setResult(-1, intent);
        popActivity();
    }

    public final void showStatementDialog() {
        // The dialog gets an empty arguments Bundle. Tapping iv_statement shows it again even
        // after the preference is set.
        BgStatementFragment fragment = new BgStatementFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), "BgStatementFragment");
    }

    @OnClick({R.id.iv_statement, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // ll_back has no bound field; it leaves through popActivity without calling setResult.
            case R.id.ll_back:
                popActivity();
                return;
            case R.id.iv_statement:
                showStatementDialog();
                return;
            default:
        }
    }
}
