/*
 * Shows the ordered pieces of a splice, where each SpliceAudioBean is either an audio clip or,
 * when its item type is "2", a pause lasting a set number of seconds. onBindViewHolder fills a row
 * from its bean and attaches a pause-length SeekBar listener. SpliceViewHolder sends button taps
 * through the registered listener, which it treats as the owning AudioSpliceActivity, and works
 * directly on that activity's audioList, playMode, playingPosition and adapter. items must be set
 * and the listener registered before rows are bound or tapped.
 */
package com.android.ggpydq.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.ggpydq.bean.SpliceAudioBean;
import com.android.ggpydq.view.activity.AudioSpliceActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.yz.studio.ggpydq.R;

import app.callback.AudioSpliceItemRemoveCallback;

import app.toast.ToastUtils;

import app.dialog.ConfirmDialog2;

import java.util.Collections;
import java.util.List;

public final class AudioSpliceAdapter extends RecyclerView.Adapter<AudioSpliceAdapter.SpliceViewHolder> {

    /**
     * Backing list read by onBindViewHolder and getItemCount. It is never assigned in this class,
     * and while it is null no rows are shown.
     */
    public List<SpliceAudioBean> items;
    public Context context;

    public AudioSpliceAdapter(Context context) {
        this.context = context;
        // The inflater is fetched once from the context given here and reused for every row.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public LayoutInflater inflater;

    /**
     * Each click casts the listener given here to AudioSpliceActivity, so any other
     * AudioSpliceListener implementation fails that cast on the first tap. A null listener
     * disables every row button.
     */
    public void setOnAudioSpliceListener(AudioSpliceListener onAudioSpliceListener) {
        listener = onAudioSpliceListener;
    }

    public AudioSpliceListener listener;

    @Override
    public SpliceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // parent still lets the row's layout params be resolved.
        return new SpliceViewHolder(inflater.inflate(R.layout.recycler_item_splice_audio,parent,false));
    }


    @Override
    public void onBindViewHolder(SpliceViewHolder holder, int position) {
        SpliceAudioBean bean = items.get(position);
        // Only type "2" shows the pause controls. Any other value, including null, shows the audio
        // controls, and in both cases one of the two containers is hidden.
        if ("2".equals(bean.getItemType())){
            holder.clAudio.setVisibility(View.GONE);
            holder.clPause.setVisibility(View.VISIBLE);
        }else{
            holder.clAudio.setVisibility(View.VISIBLE);
            holder.clPause.setVisibility(View.GONE);
        }
        //名称
        String audioName = bean.getAudioName();
        // An empty or null name falls back to "暂无名称" (no name yet). Each text branch below sets a
        // value, so a recycled row does not keep an earlier item's name, speaker or music text.
        if (!TextUtils.isEmpty(audioName)){
            holder.tvAudioName.setText(audioName);
        }else{
            holder.tvAudioName.setText("暂无名称");
        }

        //头像
        String headUrl = bean.getHeadUrl();
        // Glide is skipped for an empty URL and the default head is set directly instead, which
        // also clears an avatar left on a recycled row.
        if (!TextUtils.isEmpty(headUrl)){
            android.support.v4.media.b_2.l((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(headUrl)
                    .circleCrop())
                    .placeholder(R.mipmap.ic_default_head))
                    .error(R.mipmap.ic_default_head))
                    .into(holder.ivSpeaker);
        }else{
            holder.ivSpeaker.setImageResource(R.mipmap.ic_default_head);
        }

        //主播名称
        String speakerName = bean.getSpeakerName();
        if (!TextUtils.isEmpty(speakerName)){
            holder.tvSpeaker.setText("主播："+speakerName);
        }else{
            holder.tvSpeaker.setText("主播：无");
        }

        //背景音乐
        String bgMusicName = bean.getBgMusicName();
        if (!TextUtils.isEmpty(bgMusicName)){
            holder.tvBgMusic.setText("背景音乐："+bgMusicName);
        }else{
            holder.tvBgMusic.setText("背景音乐：无");
        }
        // Status 1 swaps the play icon for the progress bar. Status 2 shows ic_tts_play, and any
        // other value, such as the 0 a play tap sets on the other rows, shows ic_tts_stop.
        if (bean.getPlayStatus() == 1){
            holder.ivPlay.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        }else if (bean.getPlayStatus() == 2){
            holder.ivPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.ivPlay.setImageResource(R.mipmap.ic_tts_play);
        }else{
            holder.ivPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.ivPlay.setImageResource(R.mipmap.ic_tts_stop);
        }


        //停顿时长
        int pauseTime = bean.getPauseTime();
        holder.tvPauseValue.setText(pauseTime+"秒");
        // SeekBar progress is zero-based while the shown time counts from one: a pause of 3
        // seconds reads "3秒" with progress 2.
        holder.seekBar.setProgress(pauseTime-1);
        // A new listener is set on every bind, so a recycled SeekBar reports changes for this
        // row's bean and holder rather than for the row it showed before.
        holder.seekBar.setOnSeekBarChangeListener(new PauseTimeChangeListener(bean,holder));
    }

    @Override
    public int getItemCount() {
        // Returns 0 while items is still null, so the RecyclerView binds nothing before the list
        // is assigned.
        return items == null ? 0 : items.size();
    }

    /**
     * Inner, non-static class so that onClick can reach the enclosing adapter's listener. The one
     * holder instance handles clicks from all eight buttons and branches on the view id.
     */
    public class SpliceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_speaker)
        public ImageView ivSpeaker;
        @BindView(R.id.iv_play)
        public ImageView ivPlay;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        @BindView(R.id.tv_audio_name)
        public TextView tvAudioName;
        @BindView(R.id.tv_speaker)
        public TextView tvSpeaker;
        @BindView(R.id.tv_bg_music)
        public TextView tvBgMusic;
        @BindView(R.id.iv_audio_down)
        public ImageView ivAudioDown;
        @BindView(R.id.iv_audio_up)
        public ImageView ivAudioUp;
        @BindView(R.id.tv_audio_delete)
        public ImageView tvAudioDelete;
        @BindView(R.id.cl_audio)
        public ConstraintLayout clAudio;
        //停顿
        @BindView(R.id.seekBar)
        public SeekBar seekBar;
        @BindView(R.id.tv_pause_value)
        public TextView tvPauseValue;
        @BindView(R.id.iv_pause_down)
        public ImageView ivPauseDown;
        @BindView(R.id.iv_pause_up)
        public ImageView ivPauseUp;
        @BindView(R.id.tv_pause_delete)
        public ImageView tvPauseDelete;
        @BindView(R.id.cl_pause)
        public ConstraintLayout clPause;



        public SpliceViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the fields first; registering the click listeners before it
            // would dereference null fields.
            ButterKnife.bind(this,itemView);
            ivSpeaker.setOnClickListener(this);
            ivPlay.setOnClickListener(this);
            ivAudioDown.setOnClickListener(this);
            ivAudioUp.setOnClickListener(this);
            tvAudioDelete.setOnClickListener(this);
            ivPauseDown.setOnClickListener(this);
            ivPauseUp.setOnClickListener(this);
            tvPauseDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so a listener set after the rows were created
            // still takes effect.
            AudioSpliceListener listener = AudioSpliceAdapter.this.listener;
            if (null != listener){
                // getAdapterPosition can return -1 (RecyclerView.NO_POSITION), and the bounds
                // check below rejects that value.
                int adapterPosition = getAdapterPosition();
                //监听者即所在的AudioSpliceActivity
                AudioSpliceActivity activity = (AudioSpliceActivity) listener;
                // Positions are checked against the activity's audioList, which is the list every
                // branch below changes.
                if (activity.audioList.size() != 0 && adapterPosition >= 0 && adapterPosition < activity.audioList.size()){
                    // Every accepted tap, including moves and deletes, records the row as the
                    // activity's playingPosition before the tap is acted on.
                    activity.playingPosition = adapterPosition;
                    switch (v.getId()){
                        case R.id.iv_audio_down:
                        case R.id.iv_pause_down:
                            // Moving down swaps the entry with the next one, e.g. position 2 of 5
                            // swaps with 3. The last row only shows the "已经在最下面了" (already at the
                            // bottom) toast.
                            if (adapterPosition == activity.audioList.size() - 1){
                                ToastUtils.showToast(activity,"已经在最下面了");
                                break;
                            }
                            // The whole list is redrawn after the swap, so both affected rows
                            // rebind with their new beans.
                            Collections.swap(activity.audioList,adapterPosition,adapterPosition + 1);
                            activity.adapter.notifyDataSetChanged();
                            break;
                        case R.id.iv_audio_up:
                        case R.id.iv_pause_up:
                            // The first row cannot move up and gets the "已经在最上面了" (already at the
                            // top) toast. Any other row swaps with the one above it.
                            if (adapterPosition <= 0){
                                ToastUtils.showToast(activity,"已经在最上面了");
                                break;
                            }
                            Collections.swap(activity.audioList,adapterPosition,adapterPosition - 1);
                            activity.adapter.notifyDataSetChanged();
                            break;
                        case R.id.iv_play:
                        case R.id.iv_speaker:
                            // Playback started in mode "2" is stopped first, and the mode is then
                            // switched to "1".
                            if ("2".equals(activity.playMode)){
                                activity.stopPlayback();
                            }
                            activity.playMode = "1";
                            // A row whose status is not 0 acts as a toggle: the tap stops playback
                            // and starts nothing new.
                            if (((SpliceAudioBean) activity.audioList.get(adapterPosition)).getPlayStatus() != 0){
                                activity.stopPlayback();
                                break;
                            }
                            // Only the tapped row is marked 1 (loading), and every other row is
                            // reset to 0.
                            for (int i = 0; i < activity.audioList.size(); i++){
                                if (i == adapterPosition){
                                    ((SpliceAudioBean) activity.audioList.get(i)).setPlayStatus(1);
                                }else{
                                    ((SpliceAudioBean) activity.audioList.get(i)).setPlayStatus(0);
                                }
                            }
                            // Playback starts with the tapped entry's file path, after all
                            // statuses have been set.
                            activity.playAudio(((SpliceAudioBean) activity.audioList.get(adapterPosition)).getAudioPath());
                            break;
                        case R.id.tv_audio_delete:
                        case R.id.tv_pause_delete:
                            {
                                // Deletion is not immediate. A confirm dialog asks "确定删除所选素材？"
                                // (delete the selected material?), and
                                // AudioSpliceItemRemoveCallback receives the activity and the
                                // position captured at tap time.
                                ConfirmDialog2 dialog = new ConfirmDialog2(activity);
                                dialog.title = "提示";
                                dialog.content = "确定删除所选素材？";
                                dialog.setOnClickBottomListener(new AudioSpliceItemRemoveCallback(activity,adapterPosition));
                                dialog.show();
                                break;
                            }
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Callback type taken by setOnAudioSpliceListener; each of its two methods receives a row
     * position.
     */
    public interface AudioSpliceListener{
        void onPlay(int position);

        void onDelete(int position);
    }
}
