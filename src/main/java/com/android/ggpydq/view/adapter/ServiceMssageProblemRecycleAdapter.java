/*
 * Shows a message's suggested problems as a tappable list. Each row's text is the string at its
 * position in problems. A tap looks up the same position in the source message's problem list,
 * reached through the click listener's target, and posts it as a sticky
 * ServiceMessageProSelectEvent on the default EventBus. Taps do nothing until the creator sets
 * problemClickListener.
 */
package com.android.ggpydq.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.CallbackDispatcher;

import com.android.ggpydq.bean.ServiceMessageResponse;
import com.android.ggpydq.event.ServiceMessageProSelectEvent;
import com.yz.studio.ggpydq.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class ServiceMssageProblemRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Must not be null, because getItemCount and binding read it directly.
     */
    public List<String> problems;
    public ServiceMssageProblemRecycleAdapter(Context context,List<String> problems){
        this.context = context;
        this.problems = problems;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myViewHolder = (ViewHolder) holder;
        myViewHolder.tv_pro.setText(problems.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(this.context).
                inflate(R.layout.item_service_message_pro_list, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public final int getItemCount() {
        return problems.size();
    }
    /**
     * Assigned by the creator. onClick casts it to CallbackDispatcher and its target to
     * ServiceMessageResponse, so only a listener of that shape works.
     */
    public ProblemClickListener problemClickListener;
    // Marker for the click handler; its target holds the source message
    public interface ProblemClickListener{
    }
    public  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_pro)
        public TextView tv_pro;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs before the click listener is attached, so tv_pro is set when
            // onBindViewHolder fills it.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if(problemClickListener != null){
                int position = getAdapterPosition();
                // The text comes from the target's problem list rather than from problems.
                // ServiceMessageAdapter passes the same message's list to both, so the tapped row
                // and the posted text match. A sticky post keeps the last event available to
                // subscribers that register later.
                String message = ((ServiceMessageResponse) ((CallbackDispatcher) problemClickListener).target).getMsgProblemList().get(position);
                EventBus.getDefault().postSticky(new ServiceMessageProSelectEvent(message));
            }
        }
    }
}
