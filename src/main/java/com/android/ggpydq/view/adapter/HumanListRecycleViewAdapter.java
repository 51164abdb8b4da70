/*
 * Shows live speakers, each with a round cover, name, description, sample count and a first sample
 * that can be previewed. onBindViewHolder draws a row from its LiveSpeakerBean and, when a first
 * tone exists, turns its play status into a progress bar, a pause icon or a play icon. Taps go to
 * the holder's onClick, which treats the listener as a HumanListNewFragment and works on that
 * fragment's speakers list and media player. A row tap opens the speaker's detail screen. A play
 * tap starts or stops a preview and then redraws the fragment's list adapter.
 */
package com.android.ggpydq.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.android.ggpydq.bean.LiveSpeakerBean;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.activity.AnchorDetailActivity;
import com.android.ggpydq.view.fragment.HumanListNewFragment;
import com.bumptech.glide.Glide;
import com.yz.studio.ggpydq.R;

import java.io.IOException;
import java.util.List;

public final class HumanListRecycleViewAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows and to start Glide requests.
     */
    public Context context;
    /**
     * Kept by reference. getItemCount counts this list while onClick indexes fragment.speakers, so
     * both must describe the same rows for taps to match what is shown.
     */
    public List<LiveSpeakerBean> speakers;
    /**
     * Must be a HumanListNewFragment, because onClick casts it to that class; while it is null,
     * rows ignore taps.
     */
    public HumanClickListener listener;

    public HumanListRecycleViewAdapter(Context context, List<LiveSpeakerBean> speakers) {
        this.context = context;
        this.speakers = speakers;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_human_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        LiveSpeakerBean speakerBean = speakers.get(position);
        android.support.v4.media.b_2.l(Glide.with(context)
                .load(speakerBean.getCover())
                .circleCrop()
                .placeholder(R.mipmap.ic_unlogin_head)
                .error(R.mipmap.ic_unlogin_head)).into(viewHolder.imgHead);
        viewHolder.tvName.setText(speakerBean.getSpeakername());
        viewHolder.tvIntroduce.setText(speakerBean.getDesp());
        // Example: a tonenum of 5 is shown as 主播共5个样例.
        viewHolder.tv_yangyin_size.setText("主播共" + speakerBean.getTonenum() + "个样例");
        LiveSpeakerBean.Firsttone firsttone = speakerBean.getFirsttone();
        // When there is no first tone, none of the sample views are written, so the tone name,
        // label and play control are updated only for speakers that have one.
        if (firsttone != null) {
            viewHolder.tv_work_name.setText(firsttone.getSoundname());
            viewHolder.tv_work_introduce.setText("语气：" + firsttone.getLabel());
            // Status 1 shows only the progress bar, 2 shows the pause icon, and any other value
            // shows the play icon. Both visibilities are set each time because holders are
            // recycled.
            if (firsttone.getPlayStatus() == 1) {
                viewHolder.imgPlay.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
            } else if (firsttone.getPlayStatus() == 2) {
                viewHolder.imgPlay.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.imgPlay.setImageResource(R.mipmap.ic_zr_pause);
            } else {
                viewHolder.imgPlay.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.imgPlay.setImageResource(R.mipmap.ic_zr_play);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return speakers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_introduce)
        public TextView tvIntroduce;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.tv_work_name)
        public TextView tv_work_name;
        @BindView(R.id.tv_work_introduce)
        public TextView tv_work_introduce;
        @BindView(R.id.tv_yangyin_size)
        public TextView tv_yangyin_size;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            HumanClickListener clickListener = HumanListRecycleViewAdapter.this.listener;
            if (clickListener != null) {
                int adapterPosition = getAdapterPosition();
                HumanListNewFragment fragment = (HumanListNewFragment) clickListener;
                // The bounds check rejects RecyclerView.NO_POSITION (-1), which is returned while
                // the holder is not tied to an item, and any position past the end of the
                // fragment's list.
                if (adapterPosition >= 0 && adapterPosition < fragment.speakers.size()) {
                    if (v.getId() != R.id.ll_play) {
                        // 点击条目：打开主播详情
                        if (fragment.speakers.size() != 0 && adapterPosition >= 0
                                && adapterPosition < fragment.speakers.size()) {
                            String speakerid = fragment.speakers.get(adapterPosition).getSpeakerid();
                            Bundle bundle = new Bundle();
                            bundle.putString("speaker_id", speakerid);
                            fragment.navigateToWithExtras(AnchorDetailActivity.class, bundle);
                        }
                    } else {
                        // 点击播放按钮：试听或停止主播的第一个样例
                        LiveSpeakerBean.Firsttone clickedTone = fragment.speakers.get(adapterPosition).getFirsttone();
                        if (clickedTone == null) {
                            // A speaker without a first tone has nothing to preview, so the tap
                            // returns without changing any status or redrawing.
                            return;
                        }
                        int playStatus = clickedTone.getPlayStatus();
                        fragment.playingPosition = adapterPosition;
                        // A non-zero status means the tone shows the progress bar or the pause
                        // icon, so this tap stops it. playingPosition is recorded first in either
                        // case.
                        if (playStatus != 0) {
                            fragment.stopPlayback();
                        } else {
                            // Every speaker with a first tone is reset here; speakers without one
                            // are skipped. Only the clicked row is set to 1.
                            for (int i = 0; i < fragment.speakers.size(); i++) {
                                if (fragment.speakers.get(i).getFirsttone() == null) {
                                    continue;
                                }
                                // Example: with four speakers where index 2 has no first tone and
                                // index 1 is tapped, the statuses become 0, 1, unchanged, 0.
                                if (i == adapterPosition) {
                                    fragment.speakers.get(i).getFirsttone().setPlayStatus(1);
                                } else {
                                    fragment.speakers.get(i).getFirsttone().setPlayStatus(0);
                                }
                            }
                            String soundurl = fragment.speakers.get(adapterPosition).getFirsttone().getSoundurl();
                            Intent intent = new Intent(fragment.getContext(), MediaService.class);
                            intent.setAction("com.android.ggpydq.DESTROY");
                            fragment.getActivity().startService(intent);
                            try {
                                // The player is created on the first preview and then reused.
                                // reset puts it back into the idle state that setDataSource needs,
                                // and prepareAsync loads the URL without blocking the click.
                                if (fragment.mediaPlayer == null) {
                                    fragment.initMediaPlayer();
                                }
                                fragment.mediaPlayer.reset();
                                fragment.mediaPlayer.setDataSource(soundurl);
                                fragment.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                // A failing data source only prints the stack trace and leaves the
                                // clicked tone at status 1.
                                e.printStackTrace();
                            }
                        }
                        // The whole list is redrawn because the status loop or stopPlayback can
                        // change any row.
                        fragment.listAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public interface HumanClickListener {
    }
}
