/*
 * Shows the query screen for one bill: a header with bill details, a grid of questions and a phone
 * row, then a chat-style list of messages. Typed text is added to the list first, then either sent
 * to the server or passed through a text check chosen by flags read from preferences. A picked
 * image is compressed and passed to a callback. initViews uses the two view models created in
 * initData, so initData must run first. Results come back through the LiveData observers
 * registered there, and each request is disposed with the activity's lifecycle.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.FileUtils2;
import app.util2.SoftKeyBoardListener;
import app.util2.TimeUtils;
import app.util2.UriUtils;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.BillCashResponse;
import com.android.ggpydq.bean.RefundMsgResponse;
import com.android.ggpydq.bean.ReportResponse;
import com.android.ggpydq.bean.ReportTagBean;
import com.android.ggpydq.bean.SensitiveConfigBean;
import com.android.ggpydq.view.adapter.OrderDoubtAdapter;
import com.android.ggpydq.view.adapter.QuestionAdapter;
import com.android.ggpydq.view.dialog.AlbumDialogFragment;
import com.android.ggpydq.view.dialog.PhoneDialogFragment;
import com.android.ggpydq.view.dialog.SensitivesDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.callback.OrderDoubtClickListener;
import app.callback.OrderDoubtCountCallback;
import app.callback.OrderDoubtImageCallback;
import app.callback.OrderDoubtListObserver;
import app.callback.OrderDoubtObserver;
import app.callback.OrderDoubtObserver2;

import app.account.ContentExamineViewModel;
import app.account.ListResultObserver;
import app.account.ModelObserver;
import app.account.ReportViewModel;

import app.dispatch.ActionClickListener;
import app.dispatch.ActionDispatcher;

import app.api.ApiService;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;



import top.zibin.luban.Luban;


import io.reactivex.Observable;


import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class OrderDoubtActivity extends BaseActivity {

    @BindView(R.id.ll_loading)
    public LinearLayout llLoading;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.et_input)
    public EditText etInput;  // 对话输入框

    @BindView(R.id.iv_add_doubt)
    public ImageView ivAddDoubt;
    /**
     * Handles both bottom controls. With empty input, the send branch returns before anything is
     * added or sent, which matches the watcher that hides the send button while the input is
     * empty.
     */
    @OnClick({R.id.iv_add_doubt, R.id.tv_send})
    public void onBottomClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_doubt:
                AlbumDialogFragment dialog = new AlbumDialogFragment();
                Bundle mBundle = new Bundle();
                dialog.setArguments(mBundle);
                dialog.setOnAlbumClickListener(new OrderDoubtObserver2(this, 2));
                dialog.show(getSupportFragmentManager(), "AlbumDialogFragment");

                break;
            case R.id.tv_send:
                // Held in a field because addUserMessage clears the input box before the check or
                // submit calls below read the text.
                inputText = etInput.getText().toString();

                if (TextUtils.isEmpty(inputText)) {
                    return;
                }

                // 添加 发送文本消息
                addUserMessage("1", inputText, "", "");

                // The message is already in the list at this point, whatever the check decides. If
                // no write-check config was stored, examineStatus and noExamineStatus stay null,
                // so every send reaches submitDoubt directly.
                if ("1".equals(sensitiveMode)) {
                    if ("1".equals(examineStatus)) {
                        // This branch does not call submitDoubt itself. Any sending after the
                        // check has to come from the observers registered in initData.
                        doubtViewModel.examineText(this, inputText, "1", "1", "1");
                    } else {
                        // 提交 有疑问 内容
                        submitDoubt("1", inputText, "", "");
                    }
                } else if ("1".equals(noExamineStatus)) {
                    // A stored counter is compared with the configured threshold.
                    int writeCount = AppPrefs.getInt2(activity, "txt_write_sensitive_count");
                    // "0" is chosen only when thirdCheckOpen is "0" and the counter exceeds the
                    // threshold. With a threshold of 3, a count of 4 gives "0" and a count of 3
                    // gives "1". Any other thirdCheckOpen value always gives "1".
                    String thirdCheck = "0".equals(thirdCheckOpen) && writeCount > thirdCheckCount ? "0" : "1";
                    doubtViewModel.examineText(this, inputText, "0", thirdCheck, "1");
                } else {
                    // 提交 有疑问 内容
                    submitDoubt("1", inputText, "", "");
                }
                break;
        }
    }
    @BindView(R.id.tv_send)
    public TextView tvSend;

    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_price)
    public TextView tvPrice;

    /**
     * Parsed from the JSON intent extra. It stays null when the extra is missing, and in that case
     * the header views keep their layout defaults.
     */
    public BillCashResponse.BillCashBean billCash;
    /**
     * crgid keys both the history request and every submitDoubt call. If no bill was passed it is
     * null, so no history is loaded and submitDoubt sends a null crgid. phoneNum is read by
     * showPhoneDialog.
     */
    public String crgid, phoneNum;
    public View headerView;
    public RecyclerView questionList;
    public QuestionAdapter questionAdapter;

    public LinearLayout phoneLayout;
    public List<ReportTagBean> reportTags = new ArrayList<>();

    public ReportViewModel uploadViewModel;
    public ContentExamineViewModel doubtViewModel;
    public OrderDoubtAdapter adapter;
    /**
     * This is the single list behind the message adapter. Both add methods append to it, and the
     * field is final, so the adapter always holds this same instance.
     */
    public final ArrayList<RefundMsgResponse> messages = new ArrayList<>();
    // 敏感词开关
    public String sensitiveMode, thirdCheckOpen = "", examineStatus, noExamineStatus;
    /**
     * Both are read once in initViews. When either config is absent, the fields derived from it
     * keep their defaults.
     */
    public SensitiveConfigBean.SensitiveCheckBean thirdSensitiveCheck, sensitiveCheck;

    /**
     * Remains 0 when no write-check config exists, so any positive counter exceeds it.
     */
    public int thirdCheckCount;
    public String sensitiveExamineStatus, sensitiveNoExamineStatus;

    public static final int DEFAULT_STATE = 0;
    public boolean loading;
    /**
     * Compressed images are written to this directory, which onActivityResult creates if it is
     * missing.
     */
    public String inputText = "", cacheDir = FileUtils2.CACHE_DIR;
    public String billCashStr, draftText = "", tempText;
    public ReportResponse report;

    // 填充标题
    @Override
    public final void initViews() {
        setupToolbar("\u5bf9\u8ba2\u5355\u6709\u7591\u60d1");

        // 获取 敏感词 开关
        sensitiveMode = AppPrefs.getIsSensitiveCheck(activity);
        // Text-check settings. Each of the four values below is copied only when the config
        // exists.
        thirdSensitiveCheck = AppPrefs.getWriteCheck(activity);
        if (thirdSensitiveCheck != null) {
            thirdCheckOpen = thirdSensitiveCheck.getIsopenthirdcheck();
            thirdCheckCount = thirdSensitiveCheck.getThirdcheckcount();
            examineStatus = thirdSensitiveCheck.getIsexaminestatus();
            noExamineStatus = thirdSensitiveCheck.getIsnoexaminestatus();
        }

        // Picture-check settings, read separately from the text settings above.
        sensitiveCheck = AppPrefs.getPicCheck(activity);
        if (sensitiveCheck != null) {
            sensitiveExamineStatus = sensitiveCheck.getIsexaminestatus();
            sensitiveNoExamineStatus = sensitiveCheck.getIsnoexaminestatus();
        }

        billCashStr = getIntent().getStringExtra("billCashStr");
        if (!TextUtils.isEmpty(billCashStr)) {
            Gson gson = new Gson();
            billCash = gson.fromJson(billCashStr, BillCashResponse.BillCashBean.class);
            // Comes from the parsed bill and decides below whether message history is requested.
            crgid = billCash.getCrgid();
            ((RequestBuilder) android.support.v4.media.b_2.l(Glide.with(activity)
                    .load(billCash.getShicon())
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(ivLogo);
            // Falls back to a string resource when the bill has no shop name.
            tvCompany.setText(!TextUtils.isEmpty(billCash.getShname()) ? billCash.getShname() :
                    getResources().getString(R.string.company_name));
            // The amount is shown after a fixed currency symbol.
            tvPrice.setText("\u00a5" + billCash.getRmb());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        // Inflated with the RecyclerView as parent for layout params but not attached, because the
        // adapter adds it as its header.
        headerView = LayoutInflater.from(activity).inflate(R.layout.view_header_order_doubt, recyclerView, false);
        questionList = headerView.findViewById(R.id.rv_question);
        phoneLayout = headerView.findViewById(R.id.ll_phone);

        // Questions are shown in two columns.
        questionList.setLayoutManager(new GridLayoutManager(activity, 2));
        questionAdapter = new QuestionAdapter();
        questionList.setAdapter(questionAdapter);

        // The adapter wraps the messages list itself, so later appends appear once the adapter is
        // notified.
        adapter = new OrderDoubtAdapter(messages);
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);

        // Needs uploadViewModel, which initData creates.
        uploadViewModel.loadReports(this);

        // History is requested only when a bill id is known.
        if (!TextUtils.isEmpty(crgid)) {
            // 加载该订单的历史消息
            ContentExamineViewModel viewModel = this.doubtViewModel;
            HashMap<String, Object> map = new HashMap<>();
            map.put("crgid", crgid);
            Observable request = ApiService.getInstance().getRefundMsg(map);
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // so observers can touch views.
            Observable source = request.map(ActionDispatcher.REFUND_MSG_MAPPER)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // AutoDispose cancels the subscription when the activity's lifecycle ends, so a late
            // response is not delivered to a dead screen.
            AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
            ListResultObserver observer = new ListResultObserver(viewModel, viewModel);
            Objects.requireNonNull(observer, "observer is null");
            ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
        }

        // Handler() binds to the calling thread's looper, here the main thread, and runs the task
        // after one second.
        new Handler().postDelayed(new androidx.activity.k_2(this, 4), 1000L);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_doubt;
    }

    // 设置监听器
    @Override
    public final void initListeners() {
        // Keyboard show and hide events go to a callback bound to this activity.
        SoftKeyBoardListener.attach(this, new OrderDoubtCountCallback(this));
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is visible only while there is text to send.
                if (s.length() > 0) {
                    tvSend.setVisibility(View.VISIBLE);
                } else {
                    tvSend.setVisibility(View.GONE);
                }
            }
        });

        // Registered here because initViews must create questionAdapter, adapter and phoneLayout
        // first.
        questionAdapter.setOnItemClickListener(new OrderDoubtListObserver(this, 2));
        adapter.setOnItemChildClickListener(new OrderDoubtClickListener(this, 2));
        phoneLayout.setOnClickListener(new ActionClickListener(this, 1));
    }

    // 初始化数据
    @Override
    public final void initData() {
        // NewInstanceFactory builds the view model with its no-argument constructor. The provider
        // returns the same instance for this activity across configuration changes.
        uploadViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ReportViewModel.class);
        doubtViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ContentExamineViewModel.class);

        // Every observer is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        uploadViewModel.reports.observe(this, new OrderDoubtListObserver(this, 0));

        doubtViewModel.refundMsgs.observe(this, new OrderDoubtClickListener(this, 0));
        doubtViewModel.genericResult.observe(this, new OrderDoubtObserver(this, 0));

        doubtViewModel.imageUploadResult.observe(this, new OrderDoubtObserver2(this, 0));

        doubtViewModel.picExamineResult.observe(this, new OrderDoubtListObserver(this, 1));
        doubtViewModel.errorLiveData.observe(this, new OrderDoubtClickListener(this, 1));
        doubtViewModel.loadingLiveData.observe(this, new OrderDoubtObserver(this, 1));
        doubtViewModel.textExamineResult.observe(this, new OrderDoubtObserver2(this, 1));
    }

    /**
     * 添加官方自动回复消息
     */
    public final void addAutoReply() {
        // Builds a reply with sender "1", whereas user messages use "2". It is stamped with the
        // current time, appended, and the list is scrolled.
        String now = TimeUtils.getCurrentTime(TimeUtils.TimeFormat.ALL_TIME);
        RefundMsgResponse msg = new RefundMsgResponse("1", "1",
                "\u5df2\u6210\u529f\u6536\u5230\u60a8\u7684\u53cd\u9988\uff0c\u5b98\u65b9\u4eba\u5458\u4f1a\u8ba4\u771f\u6392\u67e5\uff0c\u8bf7\u4fdd\u969c\u8054\u7cfb\u7545\u901a\uff5e",
                "", "", now);
        messages.add(msg);
        // The same list instance is passed back, which refreshes the whole adapter.
        adapter.setNewData(messages);
        // The header sits ahead of the messages, so the newest message is at adapter position
        // messages.size(). For example, with 3 messages the list scrolls to position 3.
        scrollToBottom(messages.size());
    }

    /**
     * Adds the user's message locally before any server response, so the list shows it at once.
     */
    public final void addUserMessage(String msgType, String content, String stagId, String stagName) {
        String now = TimeUtils.getCurrentTime(TimeUtils.TimeFormat.ALL_TIME);
        RefundMsgResponse msg = new RefundMsgResponse("2", msgType,
                content, stagId, stagName, now);
        messages.add(msg);
        adapter.notifyDataSetChanged();
        scrollToBottom(messages.size());
        // Clearing the input also hides the send button through the text watcher.
        etInput.setText("");
    }

    /**
     * Posts one message for the current bill. All five fields are sent, with empty strings for
     * unused tag fields. The outcome reaches the view model through ModelObserver.
     */
    public final void submitDoubt(String msgType, String content, String stagId, String stagName) {
        ContentExamineViewModel viewModel = this.doubtViewModel;
        HashMap<String, Object> map = new HashMap<>();
        map.put("crgid", crgid);
        map.put("msgtype", msgType);
        map.put("content", content);
        map.put("stagid", stagId);
        map.put("stagname", stagName);
        Observable request = ApiService.getInstance().sendRefundMsg(map);
        Observable source = request.map(ParserDispatcher.SEND_MSG_MAPPER)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Bound to the lifecycle for the same reason as the history request.
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(this);
        ModelObserver observer = new ModelObserver(viewModel, viewModel);
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    public final void scrollToBottom(int position) {
        recyclerView.scrollToPosition(position);
    }

    public final void showPhoneDialog() {
        // Passes phoneNum to the dialog through its arguments.
        String phoneNum = this.phoneNum;

        PhoneDialogFragment dialog = new PhoneDialogFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("phoneNum", phoneNum);
        dialog.setArguments(mBundle);
        dialog.show(getSupportFragmentManager(), "PhoneDialogFragment");
    }

    public final void showSensitivesDialog(String sensitive) {
        // The dialog is built from the given text and shown under a fixed tag.
        SensitivesDialog dialog = SensitivesDialog.newInstance(sensitive);
        dialog.show(getSupportFragmentManager(), "SensitivesDialog");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes are handled, and a null result Intent is ignored.
        if (requestCode == 800 || requestCode == 1000) {
            if (data != null) {
                Uri uri = data.getData();
                // An empty path stops the flow, so no compression is started.
                String imagePath = UriUtils.getPath(this, uri);
                if (!TextUtils.isEmpty(imagePath)) {
                    // The directory must exist before Luban writes its output there.
                    if (!FileUtils2.exists(cacheDir)) {
                        FileUtils2.createDir(cacheDir);
                    }
                    Luban.Builder builder = Luban.with(this);
                    builder.load(new File(imagePath));
                    // Luban leaves files at or below 4096 KB uncompressed.
                    builder.ignoreBy(4096);
                    builder.setTargetDir(cacheDir);
                    // The compressed picture is reported to OrderDoubtImageCallback.
                    builder.setCompressListener(new OrderDoubtImageCallback(this));
                    // Compression runs asynchronously, and the result arrives in the listener set
                    // above.
                    builder.launch();
                }
            }
        }
    }
}
