/*
 * Runs a chat screen with a remote service: it shows stored history from a local database, sends
 * typed text or a picked question through ApiService, and lists replies in a RecyclerView.
 * initData creates the view model and wires its LiveData, and initViews then queries the chat
 * table and publishes the rows through the view model. The observer on those rows hands them to
 * addHistoryMessages, which decides whether to send an opening request of type "0". User text and
 * EventBus selections go out as type "1" requests through sendMessage.
 */
package com.android.ggpydq.view.activity;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.ApiService;
import app.api.RxLifecycle;

import session.DaoSession;

import app.dispatch.ActionDispatcher;

import app.toast.ToastUtils;
import app.callback.ActivityResultObserver;

import app.account.ServiceMessageListObserver;
import app.account.ServiceMessageViewModel;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.ServiceMessageResponse;
import com.android.ggpydq.event.ServiceMessageProSelectEvent;
import com.android.ggpydq.greendao.entity.ServiceMessageEntity;
import com.android.ggpydq.greendao.gen.ServiceMessageEntityDao;
import com.android.ggpydq.view.adapter.ServiceMessageAdapter;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;

public class ServiceSmartActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.et_keywords)
    public EditText etKeywords;
    @BindView(R.id.btn_send)
    public Button btnSend;

    public ServiceMessageAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Raw list of ServiceMessageResponse items in display order; the adapter is constructed from
     * this same reference, and addHistoryMessages appends to it.
     */
    public ArrayList messages = new ArrayList();

    public ServiceMessageViewModel viewModel;

    /**
     * Type and text of the most recent request, overwritten on each sendMessage call.
     */
    public String type;
    public String message;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_service_smart;
    }

    @Override
    public final void initViews() {
        setupToolbar("\u667a\u80fd\u5ba2\u670d");

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ServiceMessageAdapter(messages);
        recyclerView.setAdapter(adapter);

        // Load the stored chat history from the local database
        ServiceMessageViewModel model = viewModel;
        // Needs viewModel to be set already, so initData has to run before initViews; every row of
        // the table is read, with no ordering clause in the query.
        ServiceMessageEntityDao dao = model.database.daoSession.serviceMessageEntityDao;
        List list = dao.queryBuilder().list();
        // Publishing the rows reaches the observer registered in initData, which feeds them to
        // addHistoryMessages.
        model.serviceMessageEntities.setValue(list);
    }

    @Override
    public final boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initData() {
        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ServiceMessageViewModel.class);
        viewModel.serviceMessageEntities.observe(this, serviceMessageEntities -> {
            addHistoryMessages(this, serviceMessageEntities);
        });
        // ActivityResultObserver 20 shows each reply, stores it in the history and scrolls down.
        viewModel.serviceMessages.observe(this, new ActivityResultObserver(this, 20));
        viewModel.errorLiveData.observe(this, message -> {
            ToastUtils.showToast(this, message.getErrorMsg());
        });
        viewModel.loadingLiveData.observe(this, status -> {
        });
    }

    /**
     * Maps each stored entity to a ServiceMessageResponse by its msgType, and rows of any other
     * type are skipped. Null or empty input adds nothing but still reaches the request decision
     * below.
     */
    public static void addHistoryMessages(ServiceSmartActivity activity, List serviceMessageEntityList) {
        if (serviceMessageEntityList != null && serviceMessageEntityList.size() != 0) {
            for (int i = 0; i < serviceMessageEntityList.size(); i++) {
                ServiceMessageEntity serviceMessageEntity = (ServiceMessageEntity) serviceMessageEntityList.get(i);
                if ("text".equals(serviceMessageEntity.getMsgType())) {
                    ServiceMessageResponse response = new ServiceMessageResponse("text", serviceMessageEntity.getMsgText(), "", null);
                    activity.messages.add(response);

                } else if ("my_text".equals(serviceMessageEntity.getMsgType())) {
                    ServiceMessageResponse response = new ServiceMessageResponse("my_text", serviceMessageEntity.getMsgText(), "", null);
                    activity.messages.add(response);

                } else if ("img".equals(serviceMessageEntity.getMsgType())) {
                    ServiceMessageResponse response = new ServiceMessageResponse("img", "", serviceMessageEntity.getMsgImage(), null);
                    activity.messages.add(response);

                } else if ("problemList".equals(serviceMessageEntity.getMsgType())) {
                    // The problem list is stored as a JSON string and parsed back into a
                    // List<String> through StringListType.
                    List<String> problemList = new Gson().fromJson(serviceMessageEntity.getMsgProblemList(), new StringListType().getType());
                    ServiceMessageResponse response = new ServiceMessageResponse("problemList", "", "", problemList);
                    activity.messages.add(response);
                }
            }
        }
        ArrayList messages = activity.messages;
        // With no history at all, an opening request of type "0" with empty text is sent.
        // Otherwise the list scrolls to the last item and the request goes out only if that item
        // is not a problemList. For example, history ending in [text, img] sends it, while history
        // ending in a problemList does not.
        if (messages == null || messages.size() == 0) {
            activity.sendMessage("0", "");
        } else {
            activity.layoutManager.scrollToPositionWithOffset(activity.adapter.getItemCount() - 1, Integer.MIN_VALUE);
            if (!((ServiceMessageResponse) messages.get(messages.size() - 1)).getType()
                    .equals("problemList")) {
                activity.sendMessage("0", "");
            }
        }
    }

    public final void sendMessage(String type, String message) {
        this.type = type;
        this.message = message;

        ServiceMessageViewModel model = viewModel;
        // The request body has two keys, "type" and "message"; an opening request of type "0"
        // carries an empty message.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("message", message);
        Observable request = ApiService.getInstance().sendServiceMessage(map);
        ActionDispatcher mapper = ActionDispatcher.SERVICE_MESSAGES_PARSER;
        // The network call runs on the io scheduler, and its mapped result is delivered on the
        // main thread, where the view model's LiveData can be updated.
        Observable single = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Ties the subscription to this activity's lifecycle through AutoDispose.
        AutoDisposeConverter scopeProvider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
        // The view model is passed as both constructor arguments.
        ServiceMessageListObserver observer = new ServiceMessageListObserver(model, model);
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) single.as(scopeProvider)).subscribe(observer);
    }

    /**
     * Sticky subscription on the main thread, so a question selection posted before this activity
     * registered is still delivered; it goes out as a type "1" request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onServiceMessageProSelect(ServiceMessageProSelectEvent event) {
        sendMessage("1", event.getSelectProString());
    }

    @Override
    public final void onDestroy() {
        // Drop sticky events so a selected question is not delivered again
        EventBus eventBus = EventBus.getDefault();
        // This clears every sticky event on the default bus, not only selection events.
        eventBus.removeAllStickyEvents();
        super.onDestroy();
    }

    @OnClick({R.id.btn_send})
    public void onViewClicked() {
        String msg = etKeywords.getText().toString();
        // Empty or null text, as TextUtils.isEmpty judges it, only shows a toast, and nothing is
        // sent.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(this, "\u53d1\u9001\u6d88\u606f\u4e0d\u80fd\u4e3a\u7a7a");
        } else {
            sendMessage("1", msg);
            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, Integer.MIN_VALUE);
            etKeywords.setText("");

            // The keyboard is hidden using the window token of the focused view, and only when the
            // system service lookup returned a manager.
            InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
