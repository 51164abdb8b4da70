/*
 * Builds the home screen from a banner, a two-column list of sample voices and a video-sample
 * request, and routes button clicks to other activities. initListeners creates three view models
 * and attaches observers to their LiveData. initViews then asks those view models to load, and
 * also issues a video-sample request itself whose mapped result is handed to the home view model.
 * The banner follows the fragment lifecycle: it starts in onStart, stops in onStop and is
 * destroyed in onDestroyView. The VIP image reaches onViewClicked through the generated binding
 * class and opens OpenVipActivity with a bundle of extras.
 */
package com.android.ggpydq.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.ExceptionHelper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;


import com.android.ggpydq.bean.SampleVoicesResponse;
import com.android.ggpydq.bean.VideoSampleInfoResponse;
import com.android.ggpydq.view.activity.OpenVipActivity;
import com.android.ggpydq.view.activity.SameStyleActivity;
import com.android.ggpydq.view.adapter.VideoSampleRecycleViewAdapter;
import com.youth.banner.Banner;
import com.yz.studio.ggpydq.R;


import app.ui.callback.HomeBannerObserver;
import app.ui.callback.HomeDataObserver;
import app.ui.callback.HomeObserver;
import app.ui.callback.HomeObserver2;

import app.account.AnchorViewModel;
import app.account.HomeViewModel;
import app.account.SampleVoicesViewModel;
import app.account.RefundListObserver;

import app.ui.adapter.SampleVoicesAdapter;
import app.ui.adapter.UrlBannerAdapter;

import app.dispatch.ErrorHandlingFragment;
import app.dispatch.MediaDispatcher;

import app.api.ApiService;
import app.api.RxLifecycle;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.schedulers.Schedulers;

public class HomeFragment extends ErrorHandlingFragment implements   View.OnClickListener, SampleVoicesAdapter.SampleVoicesClickListener, VideoSampleRecycleViewAdapter.OnItemClickListener{


    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.rv_voice)
    public RecyclerView rvVoice;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.indicator)
    public LinearLayout indicator;


    public UrlBannerAdapter mBannerAdapter;

    /**
     * Both lists start empty rather than null, so code that reads their size before any data
     * arrives sees zero.
     */
    public List<SampleVoicesResponse> sampleVoices = new ArrayList<>();
    public List<VideoSampleInfoResponse> videoSamples = new ArrayList<>();

    /**
     * Starts at DEFAULT_VALUE, which is 0.
     */
    public int currentPage = DEFAULT_VALUE;


    public int pageSize = 15;

    public int videoPage = 0;

    public SampleVoicesViewModel videoViewModel;

    public VideoSampleRecycleViewAdapter videoSampleAdapter;

    public HomeViewModel viewModel;
    public AnchorViewModel voiceViewModel;


    public ArrayList pendingList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final void initViews() {
        // The two-column grid set a few lines below replaces this linear manager, so the grid is
        // the layout that takes effect.
        rvVoice.setLayoutManager(new LinearLayoutManager(activity));
        rvVoice.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvVoice.setLayoutManager(gridLayoutManager);
        // Relies on initListeners having run first, because viewModel and videoViewModel are only
        // assigned there and would be null here otherwise.
        viewModel.loadBanners(this);
        showLoading(true);
        videoViewModel.loadSampleVoices(this);

        // Request the video samples; the response is delivered to the home view model
        HomeViewModel homeViewModel = this.viewModel;
        Objects.requireNonNull(homeViewModel);
        // The request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        Observable request = ApiService.getInstance().getVideoSamples(map);
        MediaDispatcher mapper = MediaDispatcher.VIDEO_SAMPLES;
        Objects.requireNonNull(request);
        // The mapper converts the raw response before delivery, the network work runs on the io
        // scheduler, and results are delivered on the Android main thread so observers may touch
        // views.
        Observable source = request.map(mapper).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The subscription goes through an AutoDispose converter built from this fragment, so its
        // disposal is tied to that converter rather than handled by hand here.
        AutoDisposeConverter converter = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
        // The home view model is passed in both constructor slots.
        RefundListObserver observer = new RefundListObserver(homeViewModel, homeViewModel);
        ((ObservableSubscribeProxy) source.as(converter)).subscribe(observer);
    }

    @Override
    public final void initListeners() {
        // The provider is scoped to this fragment, so the same HomeViewModel instance is returned
        // across configuration changes; NewInstanceFactory builds it through its no-argument
        // constructor.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        // Each observer takes this fragment as lifecycle owner, so it only receives values while
        // the fragment is at least started and is removed when the fragment is destroyed.
        viewModel.banners.observe(this, new HomeBannerObserver(this, 0));
        viewModel.videoSamples.observe(this, new HomeDataObserver(this, 0));
        viewModel.errorLiveData.observe(this, new HomeObserver2(this, 0));
        viewModel.loadingLiveData.observe(this, new HomeObserver(this, 0));
        voiceViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AnchorViewModel.class);
        // The observer classes are reused across view models, each time with a different integer
        // argument.
        voiceViewModel.errorLiveData.observe(this, new HomeBannerObserver(this, 1));
        voiceViewModel.loadingLiveData.observe(this, new HomeDataObserver(this, 1));
        videoViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SampleVoicesViewModel.class);
        videoViewModel.sampleVoices.observe(this, new HomeObserver2(this, 1));
        videoViewModel.errorLiveData.observe(this, new HomeObserver(this, 1));
        videoViewModel.loadingLiveData.observe(this, new HomeBannerObserver(this, 2));
    }


    @Override
    public final void loadData() {

    }

    @Override
    public final void onDestroyView() {
        // The banner is destroyed before super.onDestroyView runs, while the field still holds the
        // bound view.
        banner.destroy();
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The banner's auto-play runs only while the fragment is visible, so it is started here
        // and stopped in onStop.
        banner.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        banner.stop();
    }

    //Click listener

    @Override
    public final void onClick( View view) {
        int resId = view.getId();

        // Only the "more voices" id opens a screen, and clicks from any other view fall through
        // and are ignored.
        switch (resId) {
            case R.id.tv_more_voice:
                navigateTo(SameStyleActivity.class);
                break;

            default:
                break;
        }
    }

    /*
     * Advertisement: Pay for VIP
     */

    @OnClick({R.id.iv_go_vip})
    public void onViewClicked( View view) {
        int resId = view.getId();

        switch (resId) {
            case R.id.iv_go_vip:
                // The extras travel as a nested Bundle under "key_data" rather than as top-level
                // intent extras, so the receiving screen must unpack them from that key.
                Intent openVip = new Intent(getContext(), OpenVipActivity.class);//跳转到开通VIP页面
                Bundle mBundle = new Bundle();
                mBundle.putString("source_page", "mine");
                mBundle.putString("analytics_source","首页-活动入口");
                openVip.putExtra("key_data", mBundle);
                startActivity(openVip);
                break;
            default:
                break;
        }
    }

}
