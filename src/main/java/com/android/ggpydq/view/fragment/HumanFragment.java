/*
 * Shows a single-image banner, a dismissible notice strip and a tab strip over a pager of child
 * fragments titled by speaker categories. initListeners creates HomeViewModel and LiveViewModel
 * and attaches observers to their LiveData. initViews then builds the pager, starts the banner,
 * requests notices and shows loading while speakers load. The pager adapter reads the fragments
 * and speakers lists on demand, so its pages and titles reflect whatever those lists hold when the
 * pager asks. A 300 ms timer dismisses the loading indicator.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.bean.LiveSpeakerV3Response;
import com.android.ggpydq.widget.MarqueeText;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.transformer.ScaleInTransformer;
import com.yz.studio.ggpydq.R;

import app.ui.CallbackDispatcher;
import app.ui.adapter.ResourceBannerAdapter;
import app.ui.callback.ResultDispatcher;
import app.ui.callback.TypedCallback;

import app.account.HomeViewModel;
import app.account.LiveViewModel;

import app.dispatch.ErrorHandlingFragment;

import app.loading.LoadingHelper;



import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HumanFragment extends ErrorHandlingFragment {
    /**
     * Holds the pager's child fragments, and is created in initViews before the pager adapter
     * first reads it.
     */
    public ArrayList fragments;

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.marquee_text)
    public MarqueeText marqueeText;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    public HomeViewModel viewModel;
    public LiveViewModel humanViewModel;

    public List<LiveSpeakerV3Response> speakers = new ArrayList<>();

    public ArrayList bannerImages = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_human;
    }

    @Override
    public final void initViews() {
        // The list must exist before initViewPager, because the adapter's getCount reads it.
        fragments = new ArrayList<>();
        initViewPager();
        // The banner shows one local image resource.
        bannerImages.add(R.mipmap.human_banner);
        ResourceBannerAdapter bannerAdapter = new ResourceBannerAdapter(bannerImages);
        banner.setAdapter(bannerAdapter)
                .addPageTransformer(new ScaleInTransformer())
                .setBannerGalleryEffect(0, 18)
                .start();

        // Like humanViewModel below, this view model is only set in initListeners, which therefore
        // has to run before initViews.
        viewModel.loadNotices(this);

        showLoading(true);
        humanViewModel.loadSpeakers(this);
    }

    @Override
    public final void initListeners() {

        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        humanViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LiveViewModel.class);


        viewModel.notices.observe(this, new CallbackDispatcher(this, 29));
        viewModel.errorLiveData.observe(this, new ResultDispatcher(this, 0));

        // This ResultDispatcher comes from a different package than the one imported above, so it
        // is written with its full name.
        humanViewModel.speakerList.observe(this, new app.callback2.ResultDispatcher(this, 28));
        humanViewModel.errorLiveData.observe(this, new TypedCallback(this, 1));
    }


    @Override
    public final void loadData() {

    }

    public final void initViewPager() {
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public final CharSequence getPageTitle( int position) {
                // Titles are looked up by the same index as pages, so speakers must hold at least
                // as many entries as fragments; with 3 fragments and 2 speakers, the title for
                // position 2 throws IndexOutOfBoundsException.
                return speakers.get(position).getCatname();
            }

            @Override
            public final Fragment getItem( int position) {
                return (Fragment) fragments.get(position);
            }

            @Override
            public final int getCount() {
                // Returns 0 before the list is created, so the pager shows no pages rather than
                // failing.
                return fragments == null ? 0 : fragments.size();
            }

        });

        // The tab layout reads its tabs from the pager, so the pager's adapter has to be set
        // first.
        mTabLayout.setViewPager(mViewPager);

        // The timer emits once after 300 ms and then completes; only the completion is handled,
        // and that is where the loading indicator is dismissed.
        Observable.timer(300L, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public final void onSubscribe( Disposable d) {

                    }

                    @Override
                    public final void onNext( Long aLong) {

                    }

                    @Override
                    public final void onError( Throwable e) {

                    }

                    @Override
                    public final void onComplete() {
                        LoadingHelper.dismiss();
                    }
                });
    }

    //Click Listener

    @OnClick({R.id.iv_close})
    public void onViewClicked( View view) {
        int resId = view.getId();

        switch (resId) {
            case R.id.iv_close:
                // GONE, unlike INVISIBLE, also removes the notice's space from the layout.
                rlNotice.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
