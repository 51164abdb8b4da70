/*
 * Shows a speaker's emotions, each with an icon, title, description and play control, and handles
 * taps on them. onBindViewHolder draws each row from its EmotionBean and turns the bean's play
 * status into a progress bar, a playing icon or a play icon. Taps reach the holder's onClick,
 * which works on the listener's state and on a SpeakerNewFragment. A row tap returns the chosen
 * speaker and emotion code as the activity result. A play tap changes play status in
 * emotionClick.list, starts or stops a preview, and then redraws every row.
 */
package com.android.ggpydq.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.ggpydq.bean.EmotionBean;
import com.android.ggpydq.bean.SpeakerBean;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.fragment.SpeakerNewFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import java.io.IOException;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


/**
 * 情绪选择的适配器
 */

public final class EmotionDubbingAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and as the Glide request context.
     */
    public Context context;
    /**
     * Kept by reference, not copied; getItemCount and onBindViewHolder read it directly, so
     * changes to this list show after a notify call.
     */
    public List<EmotionBean> emotions;
    /**
     * Set from outside after construction; while it is null, every tap on a row is ignored.
     */
    public EmotionClickListener listener;

    public EmotionDubbingAdapter(Context context, List<EmotionBean> emotions) {
        this.context = context;
        this.emotions = emotions;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_emotion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        EmotionBean emotionBean = emotions.get(position);
        // A null or empty icon URL skips Glide and shows the default head image, since
        // TextUtils.isEmpty treats both as empty.
        if (!TextUtils.isEmpty(emotionBean.getIcon_app())) {
            ((RequestBuilder) android.support.v4.media.b_2.l(Glide.with(context)
                    .load(emotionBean.getIcon_app())
                    .circleCrop()
                    .placeholder(R.mipmap.ic_unlogin_head)
                    .error(R.mipmap.ic_unlogin_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(viewHolder.iv_emotion);
        } else {
            viewHolder.iv_emotion.setBackgroundResource(R.mipmap.ic_unlogin_head);
        }
        viewHolder.tv_title.setText(emotionBean.getTitle());
        viewHolder.tv_desc.setText(emotionBean.getDesc());

        // Every branch sets both visibilities because holders are recycled, so a row that last
        // showed the progress bar must hide it again. Status 1 shows only the progress bar, 2
        // shows the playing icon, and any other value, such as 0, shows the play icon.
        if (emotionBean.getPlayStatus() == 1) {
            viewHolder.iv_play.setVisibility(View.GONE);
            viewHolder.pb.setVisibility(View.VISIBLE);
        } else if (emotionBean.getPlayStatus() == 2) {
            viewHolder.iv_play.setVisibility(View.VISIBLE);
            viewHolder.pb.setVisibility(View.GONE);
            viewHolder.iv_play.setBackgroundResource(R.mipmap.icon_playing);
        } else {
            viewHolder.iv_play.setVisibility(View.VISIBLE);
            viewHolder.pb.setVisibility(View.GONE);
            viewHolder.iv_play.setBackgroundResource(R.mipmap.icon_play);
        }
    }

    @Override
    public final int getItemCount() {
        return emotions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_emotion)
        public ImageView iv_emotion;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.ll_play)
        public LinearLayout ll_play;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.pb)
        public ProgressBar pb;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row and the play area share one handler, and onClick tells them apart by
            // the clicked view's id.
            view.setOnClickListener(this);
            ll_play.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // The listener must be the DubbingItemClickListener instance, or the cast below
            // throws ClassCastException.
            EmotionClickListener clickListener = EmotionDubbingAdapter.this.listener;
            if (clickListener != null) {
                int adapterPosition = getAdapterPosition();
                DubbingItemClickListener emotionClick = (DubbingItemClickListener) clickListener;
                // Any view other than the play area counts as a row tap, which selects the
                // emotion.
                if (v.getId() != R.id.ll_play) {
                    // 选中情绪：把主播和情绪代码返回给上一个页面
                    EmotionBean emotionBean = (EmotionBean) emotionClick.list.get(adapterPosition);
                    DubbingPlayerNewRecycleViewAdapter.DubbingPlayerItemClickListener playerListener =
                            emotionClick.adapter.itemClickListener;
                    if (playerListener != null) {
                        SpeakerBean speaker = emotionClick.speaker;
                        emotionBean.getTitle();
                        String code = emotionBean.getCode();
                        SpeakerNewFragment fragment = (SpeakerNewFragment) playerListener;
                        Intent intent = new Intent();
                        // The speaker travels as Gson JSON next to the emotion code, and the
                        // activity then finishes so its caller receives both.
                        intent.putExtra("speaker", new Gson().toJson(speaker));
                        intent.putExtra("emotionCode", code);
                        fragment.activity.setResult(-1, intent);
                        fragment.activity.finish();
                    }
                } else {
                    // 点击播放按钮：试听或停止当前情绪
                    DubbingPlayerNewRecycleViewAdapter.DubbingPlayerItemClickListener playerListener =
                            emotionClick.adapter.itemClickListener;
                    EmotionDubbingAdapter emotionAdapter = emotionClick.dubbingAdapter;
                    List emotionList = emotionClick.list;
                    SpeakerNewFragment fragment = (SpeakerNewFragment) playerListener;
                    fragment.emotionAdapter = emotionAdapter;
                    fragment.emotions = emotionList;
                    int playStatus = ((EmotionBean) emotionList.get(adapterPosition)).getPlayStatus();
                    fragment.emotionPlayingIndex = adapterPosition;
                    // A non-zero status means the row shows the progress bar or the playing icon,
                    // so a second tap stops it instead of restarting it.
                    if (playStatus != 0) {
                        fragment.stopEmotionPlayback();
                    } else {
                        // Example: with three rows all at 0, tapping play on row 1 leaves statuses
                        // 0, 1, 0, so only row 1 shows the progress bar and any other row drops
                        // back to the play icon.
                        for (int i = 0; i < emotionList.size(); i++) {
                            if (i == adapterPosition) {
                                ((EmotionBean) emotionList.get(i)).setPlayStatus(1);
                            } else {
                                ((EmotionBean) emotionList.get(i)).setPlayStatus(0);
                            }
                        }
                        String url = ((EmotionBean) emotionList.get(adapterPosition)).getUrl();
                        Intent intent = new Intent(fragment.getContext(), MediaService.class);
                        intent.setAction("com.android.ggpydq.DESTROY");
                        fragment.getActivity().startService(intent);
                        try {
                            // The player is created on the first preview and reused after that.
                            if (fragment.emotionPlayer == null) {
                                fragment.initEmotionPlayer();
                            }
                            // reset returns a reused MediaPlayer to the idle state that
                            // setDataSource requires, and prepareAsync then returns at once while
                            // the URL loads.
                            fragment.emotionPlayer.reset();
                            fragment.emotionPlayer.setDataSource(url);
                            fragment.emotionPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Redraws every row, not just the clicked one, because the status loop or the
                    // stop call can change any row.
                    emotionAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * This has no methods. onClick casts the instance to DubbingItemClickListener to reach its
     * state.
     */
    public interface EmotionClickListener {
    }
}
