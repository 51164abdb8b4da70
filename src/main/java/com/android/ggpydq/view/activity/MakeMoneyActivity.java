/*
 * Shows the user's stored coin total and lets them start a rewarded "watch video" task. The task
 * request is built directly from ApiService and its result goes back into the UserViewModel.
 * initData wires the view model's reward, user, error and loading streams to shared handler
 * classes, each given this activity and a code. Clicks reach onViewClicked through the generated
 * binding's listeners.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;

import com.uber.autodispose.ObservableSubscribeProxy;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.LoginResponse;
import com.yz.studio.ggpydq.R;

import app.account.RewardTaskObserver;
import app.account.UserViewModel;

import app.callback.ActivityResultObserver;
import app.callback.CallbackRouter;

import app.ui.CallbackDispatcher;

import app.callback2.ResultDispatcher;

import app.api.ApiService;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;


import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;

public class MakeMoneyActivity extends BaseActivity {

    public static final int DEFAULT_TASK = 0;
    @BindView(R.id.tv_money_total)
    public TextView tvMoneyTotal;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    public String taskType;
    public UserViewModel viewModel;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_make_money;
    }

    @Override
    public final void initViews() {
        // The total comes from the cached user data, not from the network. If no cached data
        // exists, the text view keeps its layout default.
        LoginResponse.UserRichBean info = AppPrefs.getUserRich(activity);
        if (info != null) {
            String jb = info.getJb();
            tvMoneyTotal.setText(jb);
        }
    }

    @Override
    public final void initData() {
        // Scoped to this activity, and observed with the activity as lifecycle owner, so the
        // handlers get updates only while it is started.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        viewModel.rewardTasks.observe(this, new ActivityResultObserver(this, 14));
        viewModel.userRich.observe(this, new CallbackDispatcher(this, 11));
        viewModel.errorLiveData.observe(this, new CallbackRouter(this, 15));
        viewModel.loadingLiveData.observe(this, new ResultDispatcher(this, 15));
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.ll_back, R.id.tv_watch_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                popActivity();
                break;

            case R.id.tv_watch_video:
                // Task type "2" is both stored on the activity and sent as the "tasktype" request
                // parameter.
                taskType = "2";
                showLoading(true);
                UserViewModel model = viewModel;
                HashMap<String, Object> params = new HashMap<>();
                params.put("tasktype", taskType);
                // The request runs on the io scheduler, its response is converted by the
                // REWARD_TASK mapper, and the result is delivered on the main thread. It is bound
                // to this activity's lifecycle, so the subscription is disposed when the activity
                // goes away instead of calling back into a dead screen.
                Observable request = ApiService.getInstance().submitTask(params).map(ParserDispatcher.REWARD_TASK).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(this)).apply(request)).subscribe(new RewardTaskObserver(model, model));
                break;
        }
    }
}
