/*
 * Lists live speakers as a horizontal two-row grid of category tabs above a vertical list of
 * voices, with a separate empty-state layout. initListeners creates the LiveViewModel and observes
 * its speaker list, errors and loading state. initViews sets up both lists, restores the saved tab
 * position and requests speakers. loadData then attaches the click listeners, which needs the
 * adapters that initViews creates.
 */
package com.android.ggpydq.view.fragment;

import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util2.AppPrefs;

import com.android.ggpydq.bean.LiveSpeakerBean;
import com.android.ggpydq.bean.LiveSpeakerV3Response;
import com.android.ggpydq.view.adapter.HumanVoiceAdapter;
import com.android.ggpydq.view.adapter.HumanVoiceTabAdapter;
import com.yz.studio.ggpydq.R;

import app.ui.callback.ResultDispatcher;
import app.ui.callback.SpeakerSelectListener;
import app.ui.callback.TypedCallback;

import app.account.LiveViewModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.dispatch.ErrorHandlingFragment;

import app.widget.SpaceItemDecoration;

public class HumanListFragment extends ErrorHandlingFragment {

    @BindView(R.id.rv_top)
    public RecyclerView mRvTop;
    @BindView(R.id.rv_bottom)
    public RecyclerView mRvBottom;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public LiveViewModel viewModel;

    public List<LiveSpeakerV3Response> topSpeakers = new ArrayList<>();
    public List<LiveSpeakerBean> bottomSpeakers = new ArrayList<>();

    public HumanVoiceTabAdapter tabAdapter;
    public HumanVoiceAdapter voiceAdapter;

    /**
     * DEFAULT_VALUE is declared below, but as a compile-time constant its value 0 is filled in
     * here, so the order of declaration does not matter.
     */
    public int selectedPosition = DEFAULT_VALUE;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_human_list;
    }

    @Override
    public final void initViews() {
        // With horizontal orientation, a span count of 2 means two rows that scroll sideways
        // rather than two columns.
        mRvTop.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false));
        mRvTop.setHasFixedSize(true);
        // Both spacing values are given in dp and converted to pixels for the current screen.
        SpaceItemDecoration decoration = new SpaceItemDecoration(
                AutoSizeUtils.dp2px(activity, 5.0F),
                AutoSizeUtils.dp2px(activity, 7.0F));
        mRvTop.addItemDecoration(decoration);

        tabAdapter = new HumanVoiceTabAdapter();
        mRvTop.setAdapter(tabAdapter);

        mRvBottom.setLayoutManager(new LinearLayoutManager(activity));
        mRvBottom.setHasFixedSize(true);
        voiceAdapter = new HumanVoiceAdapter();
        mRvBottom.setAdapter(voiceAdapter);

        // Restores the tab position saved under "selected_speaker_position".
        selectedPosition = AppPrefs.getInt2(activity, "selected_speaker_position");

        // viewModel is only assigned in initListeners, so that method has to run before this one.
        viewModel.loadSpeakers(this);
    }

    @Override
    public final void loadData() {

        //点击顶部tab
        tabAdapter.setOnItemClickListener(new SpeakerSelectListener(this));

        //点击底部item
        voiceAdapter.setOnItemClickListener(new ResultDispatcher(this, 1));

    }

    @Override
    public final void initListeners() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LiveViewModel.class);

        viewModel.speakerList.observe(this, new app.callback2.ResultDispatcher(this, 29));
        viewModel.errorLiveData.observe(this, new TypedCallback(this, 2));
        // The SpeakerSelectListener class also serves as the observer for the loading state.
        viewModel.loadingLiveData.observe(this, new SpeakerSelectListener(this));

    }

}
