/*
 * Renders a customer-service chat with four row kinds, chosen by each message's item type: 0 a
 * reply text, 1 an image, 2 a list of suggested problems, 3 the user's own text. A reply text
 * becomes a prompt to reach a human agent when it is JSON with a kfurl. Otherwise it is shown as
 * plain text, with a copy button for the service WeChat id when needed. Problem rows hold a nested
 * ServiceMssageProblemRecycleAdapter whose taps post the chosen problem as a sticky event. The
 * avatar on the user's own messages comes from AppPrefs.
 */
package com.android.ggpydq.view.adapter;

import android.support.v4.media.b_2;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CallbackDispatcher;

import app.ui.adapter.CopyServiceWechatListener;
import app.ui.adapter.ServiceWechatClickListener;

import app.util2.AppPrefs;
import util.ServiceTextLinker;

import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.bean.ServiceInfoModel;
import com.android.ggpydq.bean.ServiceMessageResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.yz.studio.ggpydq.R;




import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ServiceMessageAdapter extends BaseMultiItemQuickAdapter<ServiceMessageResponse, BaseViewHolder> {
    /**
     * Each message's item type must be one of the four registered here, because the row's layout
     * is looked up from that type when the row is created.
     */
    public ServiceMessageAdapter(List<ServiceMessageResponse> mDatas) {
        super(mDatas);
        addItemType(0, R.layout.item_service_message_msg_text);  //回复文本消息
        addItemType(1, R.layout.item_service_message_img);
        addItemType(2, R.layout.item_service_message_problem_list);
        addItemType(3, R.layout.item_service_message_my_msg_text);//用户消息
    }

    @Override
    public final void convert(BaseViewHolder helper, ServiceMessageResponse item) {
        // The view type equals the item type of the message at this position, so the case labels
        // mirror the constructor's registrations.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {

            case 3:
                helper.setText(R.id.tv_message, item.getMsgText());
                LoginResponse.UserInfoBean userinfo = AppPrefs.getUserInfo(mContext);
                // Both branches load an image only when AppPrefs reports a logged-in user. With
                // saved user info the stored avatar URL is used; without it, the ic_unlogin_head
                // resource is used.
                if (userinfo != null) {
                    String headImg = userinfo.getAvatar();
                    if (AppPrefs.isLoggedIn(mContext)) {
                        ((RequestBuilder) b_2.l(Glide.with(helper.getView(R.id.img_head)).load(headImg).circleCrop()
                                .placeholder(R.mipmap.ic_unlogin_head)
                                .error(R.mipmap.ic_unlogin_head)).diskCacheStrategy(DiskCacheStrategy.DATA))
                                .into((ImageView) helper.getView(R.id.img_head));
                    }
                } else {
                    if (AppPrefs.isLoggedIn(mContext)) {
                        Glide.with(helper.getView(R.id.img_head)).load(R.mipmap.ic_unlogin_head).circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView) helper.getView(R.id.img_head));
                    }
                }
                break;
            case 2:

                // A new nested adapter is built on every bind, so the list always shows the
                // problems of the message now in this row. A GridLayoutManager with a span count
                // of 1 lays them out as a single column.
                RecyclerView recyclerView = helper.getView(R.id.recyclerView_pro);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));

                // The nested ViewHolder's onClick reads the dispatcher's target back, casts it to
                // ServiceMessageResponse, and looks up the tapped problem in it.
                ServiceMssageProblemRecycleAdapter problemRecycleAdapter = new ServiceMssageProblemRecycleAdapter(mContext, item.getMsgProblemList());
                // the dispatcher keeps item as its target for the click handling
                problemRecycleAdapter.problemClickListener = new CallbackDispatcher(item, 26);
                recyclerView.setAdapter(problemRecycleAdapter);
                break;
            case 1:
                // The image row loads msgImage with no placeholder, error image or cache option.
                Glide.with(helper.getView(R.id.img_code)).load(item.getMsgImage()).into((ImageView) helper.getView(R.id.img_code));
                break;
            case 0:
                List<ServiceInfoModel> mData = new ArrayList<>();
                mData.clear();
                String msgText = item.getMsgText();
                // An empty or null message text leaves tv_message and tv_copy as they were.
                if (!TextUtils.isEmpty(msgText)) {
                    // Text containing "kfurl" is treated as JSON for ServiceInfoModel. Malformed
                    // JSON yields no model, and the row is left unset.
                    if (msgText.contains("kfurl")) {
                        Gson gson = new Gson();
                        ServiceInfoModel serviceInfoModel;
                        try {
                            serviceInfoModel = gson.fromJson(msgText, ServiceInfoModel.class);
                        } catch (JsonParseException e) {
                            serviceInfoModel = null;
                        }
                        if (serviceInfoModel != null) {
                            // For a parsed model, the message is replaced with a fixed prompt and
                            // the copy button reads "确定". A tap passes qyid and kfurl, together
                            // with this adapter, to ServiceWechatClickListener.
                            String qyid = serviceInfoModel.getQyid();
                            String kfurl = serviceInfoModel.getKfurl();
                            helper.setText(R.id.tv_message, "联系人工客服？");
                            helper.setText(R.id.tv_copy, "确定");
                            helper.getView(R.id.tv_copy).setVisibility(View.VISIBLE);
                            new ServiceTextLinker(mContext).apply(helper.getView(R.id.tv_message));
                            helper.getView(R.id.tv_copy).setOnClickListener(new ServiceWechatClickListener(this, qyid, kfurl));
                        }
                    } else {
                        helper.setText(R.id.tv_message, item.getMsgText());
                        // The bare label "客服微信号：" hides the copy button. A longer text containing
                        // it, such as the label followed by an id, shows the button. Any other
                        // text hides it. The equality test must run first because the bare label
                        // also contains itself.
                        if ("客服微信号：".equals(item.getMsgText())) {
                            helper.getView(R.id.tv_copy).setVisibility(View.GONE);
                        } else {
                            if (item.getMsgText().contains("客服微信号：")) {
                                helper.getView(R.id.tv_copy).setVisibility(View.VISIBLE);
                            } else {
                                helper.getView(R.id.tv_copy).setVisibility(View.GONE);
                            }
                        }
                        new ServiceTextLinker(mContext).apply(helper.getView(R.id.tv_message));
                        // The copy listener receives the whole message item and is attached even
                        // when the button is hidden.
                        helper.getView(R.id.tv_copy).setOnClickListener(new CopyServiceWechatListener(ServiceMessageAdapter.this, item));
                        break;
                    }
                }
        }
    }

}
