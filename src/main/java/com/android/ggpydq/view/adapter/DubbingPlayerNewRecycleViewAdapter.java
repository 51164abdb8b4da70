/*
 * Lists speakers with avatar, name, intro, a gold tag, a collected icon and a play control.
 * Speakers flagged as emotion speakers get an expandable panel with a nested emotion list instead
 * of the play control. Row state comes from SpeakerBean fields: playStatus picks progress, pause
 * or play icon, unfold opens the bottom panel, and isemotion swaps play for the more toggle. The
 * holder handles taps by casting itemClickListener to SpeakerNewFragment and working on that
 * fragment's speakers, player, view model and adapter. A tap collects the speaker through the API,
 * toggles the unfolded row, starts or stops a preview, or returns the speaker as JSON and finishes
 * the activity.
 */
package com.android.ggpydq.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.account.AnchorViewModel;
import app.account.CollectObserver;

import com.uber.autodispose.ObservableSubscribeProxy;

import com.android.ggpydq.bean.SpeakerBean;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.fragment.SpeakerNewFragment;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import app.dispatch.MediaDispatcher;

import io.reactivex.Observable;

import app.api.ApiService;
import app.api.RxLifecycle;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;

public final class DubbingPlayerNewRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SpeakerBean> speakers;

    public DubbingPlayerNewRecycleViewAdapter(Context context, List<SpeakerBean> speakerBeanList) {
        this.context = context;
        this.speakers = speakerBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_dubbing_player_list_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder= (ViewHolder) viewHolder;
        SpeakerBean speaker=speakers.get(i);
        // The avatar is cropped to a circle, and the logged-out head icon shows while loading and
        // when the load fails.
        Glide.with(context)
                .load(speaker.getZbcover())
                .circleCrop()
                .placeholder(R.mipmap.ic_unlogin_head)
                .error(R.mipmap.ic_unlogin_head)
                .into(holder.imgHead);

        holder.tvName.setText(speaker.getSpeakername());
        holder.tvIntroduce.setText(speaker.getZbdesp());

        // Status 1 shows the progress bar; 2 shows the pause icon; any other value, including 0,
        // shows the play icon.
        if (speaker.getPlayStatus() == 1) {
            holder.imgPlay.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else if (speaker.getPlayStatus() == 2) {
            holder.imgPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPlay.setImageResource(R.mipmap.ic_zr_pause);
        } else {
            holder.imgPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPlay.setImageResource(R.mipmap.ic_zr_play);
        }

        // Feature "1" always shows the gold tag; "2" shows it only when issvipzb is "1". Example:
        // feature "2" with issvipzb "0" hides it, as does any other feature value.
        if ("1".equals(speaker.getFeature())) {
            holder.tv_gold.setVisibility(View.VISIBLE);
        } else if ("2".equals(speaker.getFeature())) {
            if ("1".equals(speaker.getIssvipzb())) {
                holder.tv_gold.setVisibility(View.VISIBLE);
            } else {
                holder.tv_gold.setVisibility(View.GONE);
            }
        } else {
            holder.tv_gold.setVisibility(View.GONE);
        }

        if (speaker.isCollected()) {
            holder.img_collected.setBackgroundResource(R.mipmap.icon_collected);
        } else {
            holder.img_collected.setBackgroundResource(R.mipmap.icon_not_collected);
        }

        // A 180° rotation turns the more arrow to its open position while the bottom panel is
        // visible.
        if(speaker.isUnfold()){
            holder.iv_more.setRotation(180);
            holder.rl_bottom.setVisibility(View.VISIBLE);
        }else{
            holder.iv_more.setRotation(0);
            holder.rl_bottom.setVisibility(View.GONE);
        }

        String isVoice= speaker.getIsemotion();
        // Emotion speakers show the more toggle in place of the play area; the emotion count and
        // nested list come from the JSON string in getEmotion.
        if("1".equals(isVoice)){
            holder.ll_more.setVisibility(View.VISIBLE);
            holder.llPlay.setVisibility(View.GONE);
            // 情绪展示的tag
            String emotionString=speaker.getEmotion();
            if(!TextUtils.isEmpty(emotionString)){
                Gson gson = new Gson();
                // The tag shows the parsed list's size; for example, a JSON array of 3 entries
                // displays "3种情绪".
                List emotionBeans = gson.fromJson(emotionString, new EmotionListTypeOne().getType());
                if(emotionBeans.size()>0){
                    holder.tv_emotions.setText(emotionBeans.size()+"种情绪");
                    holder.tv_emotions.setVisibility(View.VISIBLE);
                }else{
                    holder.tv_emotions.setText("");
                    holder.tv_emotions.setVisibility(View.GONE);
                }
            }
            // 显示情绪列表
            Adapter(holder.recyclerView,speaker.getEmotion(),speaker);
        }else{
            // Non-emotion rows hide the emotion tag and show the play area instead of the more
            // toggle.
            holder.ll_more.setVisibility(View.GONE);
            holder.llPlay.setVisibility(View.VISIBLE);
            holder.tv_emotions.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return speakers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.tv_emotions)
        public TextView tv_emotions;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_gold)
        public TextView tv_gold;
        @BindView(R.id.tv_introduce)
        public TextView tvIntroduce;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.ll_collected)
        public LinearLayout ll_collected;
        @BindView(R.id.img_collected)
        public ImageView img_collected;
        @BindView(R.id.iv_more)
        public ImageView iv_more;
        @BindView(R.id.ll_more)
        public LinearLayout ll_more;
        @BindView(R.id.rl_bottom)
        public RelativeLayout rl_bottom;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        /**
         * The whole row and three child areas share this listener; onClick tells them apart by
         * view id, and a tap outside the three areas reaches the final branch.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            ll_collected.setOnClickListener(this);
            ll_more.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored while itemClickListener is null. When set, it must be the
            // SpeakerNewFragment, or the cast below throws ClassCastException.
            DubbingPlayerItemClickListener listener = itemClickListener;
            if (listener != null) {
                int position = getAdapterPosition();
                SpeakerNewFragment fragment = (SpeakerNewFragment) listener;
                // getAdapterPosition returns -1 for a holder being removed, and the range check
                // also rejects stale indexes into the fragment's list.
                if (position >= 0 && position < fragment.speakers.size()) {
                    int id = v.getId();
                    if (id == R.id.ll_collected) {
                        // Sends the speaker's zbid to collectSpeaker and maps the response through
                        // RESPONSE_MAPPER. The request runs on the io scheduler and delivers on
                        // the main thread. The subscription is disposed with the fragment's
                        // lifecycle, and the row position is passed to CollectObserver.
                        AnchorViewModel viewModel = fragment.viewModel;
                        String zbid = fragment.speakers.get(position).getZbid();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("zbid", zbid);
                        Observable observable = ApiService.getInstance().collectSpeaker(map)
                                .map(MediaDispatcher.RESPONSE_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(fragment)).apply(observable)).subscribe(new CollectObserver(viewModel, viewModel, position));
                    } else if (id == R.id.ll_more) {
                        SpeakerBean speaker = fragment.speakers.get(position);
                        // The unfold flag is read before stopSpeakerPlayback and collapseAll run,
                        // so the toggle uses the state the user saw even if those calls change it.
                        boolean unfold = speaker.isUnfold();
                        fragment.stopSpeakerPlayback();
                        fragment.collapseAll();
                        if (unfold) {
                            speaker.setUnfold(false);
                        } else {
                            speaker.setUnfold(true);
                        }
                        fragment.adapter.notifyDataSetChanged();
                    } else if (id == R.id.ll_play) {
                        // A nonzero status (loading or playing) means this tap stops playback; 0
                        // starts a preview. speakerPlayingIndex is set in both cases.
                        int playStatus = fragment.speakers.get(position).getPlayStatus();
                        fragment.speakerPlayingIndex = position;
                        if (playStatus != 0) {
                            fragment.stopSpeakerPlayback();
                        } else {
                            // 只把当前项标记为加载中
                            for (int i = 0; i < fragment.speakers.size(); i++) {
                                // Setting every other speaker to 0 keeps at most one row showing
                                // the loading spinner.
                                if (i == position) {
                                    fragment.speakers.get(i).setPlayStatus(1);
                                } else {
                                    fragment.speakers.get(i).setPlayStatus(0);
                                }
                            }
                            String zbmusicurl = fragment.speakers.get(position).getZbmusicurl();
                            Intent intent = new Intent(fragment.getContext(), MediaService.class);
                            // An intent with the DESTROY action goes to MediaService through the
                            // fragment's activity before the preview loads, so getActivity must be
                            // non-null here.
                            intent.setAction("com.android.ggpydq.DESTROY");
                            fragment.getActivity().startService(intent);
                            try {
                                // The player is created lazily on the first preview tap and reused
                                // afterwards.
                                if (fragment.speakerPlayer == null) {
                                    fragment.initSpeakerPlayer();
                                }
                                // reset comes before setDataSource so the same player can load a
                                // new url on each tap.
                                fragment.speakerPlayer.reset();
                                fragment.speakerPlayer.setDataSource(zbmusicurl);
                                // Preparation runs asynchronously, so this tap returns without
                                // waiting for the audio to load.
                                fragment.speakerPlayer.prepareAsync();
                            } catch (IOException e) {
                                // A failed data source is only logged; the row stays marked as
                                // loading.
                                e.printStackTrace();
                            }
                        }
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        // A tap elsewhere on the row returns the speaker as JSON under "speaker"
                        // with RESULT_OK and closes the fragment's activity.
                        Intent intent = new Intent();
                        intent.putExtra("speaker", new Gson().toJson(fragment.speakers.get(position)));
                        fragment.activity.setResult(Activity.RESULT_OK, intent);
                        fragment.activity.finish();
                    }
                }
            }
        }
    }

    /**
     * Called on each bind of an emotion speaker; it sets a fresh vertical layout manager. It
     * installs a new EmotionDubbingAdapter only when the emotion JSON is non-empty and parses to
     * at least one entry.
     */
    public void Adapter(RecyclerView recyclerView, String emotionString, SpeakerBean speaker) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        if (!TextUtils.isEmpty(emotionString)) {
            Gson gson = new Gson();
            List emotionBeans = gson.fromJson(emotionString, new EmotionListTypeTwo().getType());
            if(emotionBeans.size()>0){
                EmotionDubbingAdapter adapter = new EmotionDubbingAdapter(context, emotionBeans);
                recyclerView.setAdapter(adapter);
                // The nested adapter's listener receives this outer adapter, the nested adapter,
                // the parsed list and the speaker, so an emotion tap can act on both lists.
                adapter.listener = new DubbingItemClickListener(this, adapter, emotionBeans, speaker);
            }
        }
    }

    /**
     * Has no methods; it only marks the listener object, which onClick casts to
     * SpeakerNewFragment.
     */
    public interface DubbingPlayerItemClickListener{
    }

    /**
     * Null by default, so row taps do nothing until the owning fragment assigns it.
     */
    public DubbingPlayerItemClickListener itemClickListener;

}
