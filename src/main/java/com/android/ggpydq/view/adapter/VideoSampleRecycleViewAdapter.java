/*
 * Shows video samples in a RecyclerView, giving each row a thumbnail, the speaker's round head and
 * name, and the sample name. When a sample has a video URL, VideoThumbLoader draws the thumbnail
 * on ThumbPool.executor; otherwise the cover URL is loaded through Glide. Clicking a row reads the
 * sample at that position from the listener, which must be a HomeFragment. It then serializes the
 * sample with Gson and opens VideoActivity with it under the extra "JSON".
 */
package com.android.ggpydq.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util2.VideoThumbLoader;
import app.util2.ThumbPool;

import com.android.ggpydq.bean.SpeakerBean;
import com.android.ggpydq.bean.VideoSampleInfoResponse;
import com.android.ggpydq.view.activity.VideoActivity;
import com.android.ggpydq.view.fragment.HomeFragment;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import java.util.List;

/**
 * 视频样例列表适配器
 */
public final class VideoSampleRecycleViewAdapter extends RecyclerView.Adapter<VideoSampleRecycleViewAdapter.ViewHolder> {

    public Context context;
    /**
     * Backs getItemCount and onBindViewHolder and is held by reference, so a caller that changes
     * the list must notify the adapter.
     */
    public List<VideoSampleInfoResponse> items; // 视频样例列表
    /**
     * Null by default, and nothing in this class assigns it; row clicks do nothing until it is
     * set, and it is then cast to HomeFragment.
     */
    public OnItemClickListener listener;//点击事件接口

    public VideoSampleRecycleViewAdapter(Context context, List<VideoSampleInfoResponse> items) {

        this.context = context;
        this.items = items;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the layout's params apply.
        View v = LayoutInflater.from(context).inflate(R.layout.item_video_sample_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoSampleInfoResponse bean = items.get(position);

        String viurl = bean.getViurl();
        if (!TextUtils.isEmpty(viurl)) {
            //加载视频缩略图
            Glide.with(context).clear(holder.img_video_bg);
            ImageView imageView = holder.img_video_bg;
            if (TextUtils.isEmpty(viurl)) {
                imageView.setTag(R.id.tag_video_thumb_url, null);
                imageView.setImageResource(R.mipmap.ic_unlogin_head);
            } else {
                // The tag records which URL this view now expects. The placeholder is set first so
                // a recycled view does not keep the previous row's picture while the loader runs.
                imageView.setTag(R.id.tag_video_thumb_url, viurl);
                imageView.setImageResource(R.mipmap.ic_unlogin_head);
                ThumbPool.executor.execute(new VideoThumbLoader(viurl, imageView));
            }
        } else {
            // Samples without a video URL get a circular crop of the cover, with the default head
            // used as placeholder and on error.
            if (!TextUtils.isEmpty(bean.getVicover())) { //加载url
                Glide.with(context).load(bean.getVicover()).circleCrop().placeholder(R.mipmap.ic_unlogin_head).error(R.mipmap.ic_unlogin_head).into((ImageView) holder.img_video_bg);
            } else {
                ((ImageView) holder.img_video_bg).setImageResource(R.mipmap.ic_unlogin_head);
            }
        }

        SpeakerBean zbdetail = bean.getZbdetail();
        // When zbdetail is null, the head image and name are left unchanged.
        if (zbdetail != null) {
            android.support.v4.media.b_2.l(Glide.with(context).load(zbdetail.getZbcover()).circleCrop().placeholder(R.mipmap.ic_unlogin_head).error(R.mipmap.ic_unlogin_head)).into((ImageView) holder.img_zb_head);
            holder.tv_zb_name.setText(zbdetail.getSpeakername());
        }

        holder.tv_video_name.setText(bean.getViname());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder  extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.img_video_bg)
        public ImageView img_video_bg;

        @BindView(R.id.img_zb_head)
        public ImageView img_zb_head;

        @BindView(R.id.tv_zb_name)
        public TextView tv_zb_name;

        @BindView(R.id.tv_video_name)
        public TextView tv_video_name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener( this);
        }

        @Override
        public final void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition returns NO_POSITION (-1) while the item is being removed or
                // the data changed without a layout, and the pos >= 0 check rejects that value.
                int pos = getAdapterPosition();
                HomeFragment fragment = (HomeFragment) listener;
                // Reads the fragment's videoSampleList, not this adapter's items; the position is
                // checked against its bounds.
                List<VideoSampleInfoResponse> list = fragment.videoSamples;
                if (list != null && pos >= 0 && list.size() > pos) {
                    // 打开视频页，传入样例的 JSON
                    Context context = fragment.getContext();
                    // The sample is looked up in the fragment's list, not in items, so both lists
                    // must keep the same order for the click to open the tapped sample.
                    String json = new Gson().toJson(fragment.videoSamples.get(pos));
                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtra("JSON", json);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * 点击接口
     */
    public interface OnItemClickListener {

    }
}
