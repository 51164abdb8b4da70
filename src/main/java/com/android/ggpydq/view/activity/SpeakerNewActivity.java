/*
 * Hosts the speaker picker as a tab strip over a ViewPager. initData wires AnchorViewModel's live
 * data to dispatcher objects built around this activity. initViews finds the views, shows a
 * loading indicator and requests the categories, and it relies on initData having set viewModel
 * first. setupViewPager renders whatever fragments and anchorCategories hold when it is called,
 * and the two Refresher instances reload the favourites, with classifyAdapter also resetting the
 * tab set first.
 */
package com.android.ggpydq.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.account.AnchorViewModel;
import app.callback.ActivityResultObserver;
import app.callback2.ResultDispatcher;
import app.loading.LoadingHelper;
import app.ui.CallbackDispatcher;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.AnchorClassifyBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice picker that MakeFragment and others start for result 600: one SpeakerNewFragment per
 * anchor category plus a favourites tab ("收藏") while the user has favourites. The fragments set
 * the result (extras "speaker" and "emotionCode") and close the page.
 * Categories come from AnchorViewModel.anchor (ResultDispatcher 20), favourites from
 * AnchorViewModel.speakers (ActivityResultObserver 22), errors go to CallbackDispatcher 20.
 */
public class SpeakerNewActivity extends BaseActivity {

    /**
     * refresh(activity) loads the favourites again. For the categories (classifyAdapter) it
     * first starts the tabs over from the newly loaded categories.
     */
    public static final class Refresher {
        /**
         * true resets the tabs from anchorClassifyList before reloading; false only reloads the
         * favourites.
         */
        public final boolean categories;

        public Refresher(boolean categories) {
            this.categories = categories;
        }

        public final void refresh(SpeakerNewActivity activity) {
            if (categories) {
                // A copy, so tabs appended to anchorCategories never change anchorClassifyList.
                // anchorClassifyList must be non-null here, because copying null throws.
                activity.anchorCategories = new ArrayList<>(activity.anchorClassifyList);
                activity.hasFavorites = false;
                // Clearing hasFavorites and fragments together means no page from the previous tab
                // set survives the reset.
                activity.fragments.clear();
            }
            // Runs in both modes; for classifyAdapter it starts only after the reset above.
            activity.viewModel.loadSpeakers(activity);
        }
    }

    public SlidingTabLayout mTabLayout;
    public ViewPager mViewPager;

    public AnchorViewModel viewModel;
    /** The categories as loaded. */
    public List<AnchorClassifyBean> anchorClassifyList;
    /** The shown tabs: the categories, then the favourites tab while hasFavorites holds. */
    public List<AnchorClassifyBean> anchorCategories = new ArrayList<>();
    public boolean hasFavorites = false;
    /**
     * The tab titles come from anchorCategories while the pages come from this list, so both need
     * the same length and order.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public final Refresher classifyAdapter = new Refresher(true);
    public final Refresher collectionHelper = new Refresher(false);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_speaker;
    }

    @Override
    public final void initData() {
        // NewInstanceFactory builds AnchorViewModel with its no-argument constructor, and the
        // provider keeps that instance across configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AnchorViewModel.class);
        viewModel.anchor.observe(this, new ResultDispatcher(this, 20));
        viewModel.speakers.observe(this, new ActivityResultObserver(this, 22));
        viewModel.errorLiveData.observe(this, new CallbackDispatcher(this, 20));
        // Any loading update, whatever its value, hides the loading indicator.
        viewModel.loadingLiveData.observe(this, done -> LoadingHelper.dismiss());
    }

    @Override
    public final void initViews() {
        setupToolbar("配音主播");
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
        // The indicator stays up until loadingLiveData emits.
        showLoading(true);
        viewModel.loadAnchor(this);
    }

    @Override
    public final void initListeners() {
    }

    /** Shows the pages in fragments, titled from anchorCategories, keeping the current tab. */
    public final void setupViewPager() {
        // Read before setAdapter, because a new adapter sends the pager back to page 0.
        int current = mViewPager.getCurrentItem();
        List<String> titles = new ArrayList<>();
        for (AnchorClassifyBean bean : anchorCategories) {
            titles.add(bean.getCatname());
        }
        // A fresh adapter each time, so the pager takes every page from the current fragments
        // list.
        mViewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        mTabLayout.setViewPager(mViewPager, titles.toArray(new String[0]));
        // The old index is restored only if it still exists. For example, current 3 with only
        // three fragments (indices 0 to 2) leaves the first tab selected.
        if (current < fragments.size()) {
            mTabLayout.setCurrentTab(current);
        }
    }

    /** A state adapter, so rebuilt pages replace the old ones. */
    public final class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            // Only the visible page reaches RESUMED; neighbouring pages stay STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, so the list must not change between getCount and the
            // pager's requests.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
