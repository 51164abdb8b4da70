/*
 * Lists emotions as round icons with titles and marks the checked ones. onBindViewHolder loads
 * each icon with Glide, sets the title, and gives the overlay a highlight background only when the
 * bean reports isCheck. Taps pass the clicked view and the adapter position to an
 * EmotionMakeClickListener, which handles any change to the selection.
 */
package com.android.ggpydq.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.ggpydq.bean.EmotionBean;
import com.bumptech.glide.Glide;
import com.yz.studio.ggpydq.R;

import java.util.List;

public final class EmotionMakeRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, so whoever flips isCheck on these beans must call a notify method before
     * the highlight changes.
     */
    public List<EmotionBean> emotions;
    public EmotionMakeClickListener listener;

    public EmotionMakeRecycleAdapter(Context context, List<EmotionBean> emotions) {
        this.context = context;
        this.emotions = emotions;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emotion_make_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        EmotionBean emotionBean = emotions.get(position);
        android.support.v4.media.b_2.l(Glide.with(context).load(emotionBean.getIcon_app())
                .circleCrop()
                .placeholder(R.mipmap.ic_unlogin_head)
                .error(R.mipmap.ic_unlogin_head))
                .into(viewHolder.imgIcon);

        viewHolder.tvTitle.setText(emotionBean.getTitle());
        if (emotionBean.isCheck()) {
            viewHolder.layout_icon_over.setBackground(context.getResources().getDrawable(R.drawable.bg_33f3901e_28_28_9_9_shape));
        } else {
            // The background has to be cleared because holders are reused. Without this, a
            // recycled item would keep the highlight of the checked item it last showed.
            viewHolder.layout_icon_over.setBackground(null);
        }
    }

    @Override
    public final int getItemCount() {
        return emotions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_icon)
        public ImageView imgIcon;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.layout_icon_over)
        public LinearLayout layout_icon_over;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if (null != listener) {
                // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while the
                // holder is not tied to an item, so the listener must check the position before
                // indexing a list.
                listener.onItemClick(v, this.getAdapterPosition());
            }
        }
    }

    public interface EmotionMakeClickListener {
        void onItemClick(View view, int position);
    }
}
