/*
 * Fetches the background music categories from the server and hands them to a BgmViewModel, whose
 * LiveData feeds callbacks for the list, errors and loading state. The request is built in
 * initViews, while the view model and its observers are created in initListeners, so the
 * subscription needs initListeners to have run first. childFragments holds the MusicChildFragment
 * pages; all of them stop playing when another page is selected and when this fragment pauses. The
 * last selected page index is saved to preferences and read back in initViews.
 */
package com.android.ggpydq.view.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.util2.AppPrefs;

import com.android.ggpydq.bean.BgMusicResponse;
import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

import app.ui.callback.FragmentCallback;
import app.ui.callback.TypedCallback;
import app.ui.callback.WorksCallbackDispatcher;

import app.account.BgmObserver;
import app.account.BgmViewModel;
import app.api.ApiService;
import app.dispatch.ErrorHandlingFragment;
import app.dispatch.ExtractorDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.RxLifecycle;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MusicLineFragment extends ErrorHandlingFragment implements MusicChildFragment.OnMusicChildClickListener {

    public static final int DEFAULT_POSITION = 0;
    public OnMusicLineClickListener lineClickListener;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    public BgmViewModel viewModel;
    public List<BgMusicResponse> musicResponses;

    public String musicUrl;

    /**
     * Page index restored from preferences in initViews and stored again from onPageSelected;
     * DEFAULT_POSITION applies only until initViews runs.
     */
    public int selectedPosition = DEFAULT_POSITION;

    /**
     * Raw list that stopChildPlayers casts element by element, so it must hold only
     * MusicChildFragment instances.
     */
    public ArrayList childFragments;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bg_music;
    }

    @Override
    public final void initViews() {
        selectedPosition = AppPrefs.getInt2(activity, "selected_music_position");
        // A new list is created each time the views are built, so pages from an earlier view are
        // not carried over.
        childFragments = new ArrayList();

        // request the background music categories; results are delivered to the view model
        HashMap<String, Object> map = new HashMap<>();
        map.put("bgtype", "");
        map.put("bgsubtype", "");
        // The request runs on the io scheduler, results arrive on the main thread, and the
        // subscription is bound to this fragment through RxLifecycle.
        ((ObservableSubscribeProxy) ApiService.getInstance().getBgMusicList(map)
                .map(ExtractorDispatcher.dispatch4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycle.bindToLifecycle(this)))
                .subscribe(new BgmObserver(viewModel, viewModel));
    }

    @Override
    public final void initListeners() {
        // Scoped to this fragment and built through NewInstanceFactory, so BgmViewModel needs a
        // no-argument constructor; initViews passes this one instance to BgmObserver for both of
        // its arguments.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(BgmViewModel.class);
        // Each observer is tied to this fragment's lifecycle, so callbacks arrive only while it is
        // at least started and stop once it is destroyed.
        viewModel.bgmList.observe(this, new FragmentCallback(this, 3));
        viewModel.errorLiveData.observe(this, new TypedCallback(this, 5));
        viewModel.loadingLiveData.observe(this, new WorksCallbackDispatcher(this, 2));
    }


    /**
     * Stops every page, not only the visible one, so no preview keeps playing on a page the user
     * has left; an empty list does nothing.
     */
    public final void stopChildPlayers() {
        if (childFragments.size() > 0) {
            for (int i = 0; i < childFragments.size(); i++) {
                MusicChildFragment fragment = (MusicChildFragment) childFragments.get(i);
                fragment.stopPlaying();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            musicUrl = getArguments().getString("bg_music_url");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Every page's player is stopped here, in addition to each child stopping itself in its
        // own onPause.
        stopChildPlayers();
    }

    @Override
    public final void loadData() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int i, float v, int positionOffsetPixels) {

            }

            @Override
            public final void onPageSelected(int i) {
                // On a page change every child stops its player and the new index is saved;
                // selecting page 2, for example, stores 2 under selected_music_position for the
                // next initViews.
                stopChildPlayers();
                AppPrefs.putInt(activity, "selected_music_position", i);
            }

            @Override
            public final void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setOnLineMusicClickListener(OnMusicLineClickListener lineClickListener) {
        this.lineClickListener = lineClickListener;
    }

    /**
     * Declares no methods.
     */
    public interface OnMusicLineClickListener {
    }
}
