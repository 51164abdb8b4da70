/*
 * Shows purchasable count packages in a list: each row has a count, a price with a ￥ prefix, and
 * an outline drawable chosen by the bean's check flag. A tap goes through the holder, which treats
 * itemClickListener as the buying activity. It stores the tapped package's count and price on that
 * activity and marks the tapped bean as the only checked one. It then redraws through the
 * activity's adapter. The tap path reads and writes the activity's cishuBeanList, not cishuBeans,
 * so the highlight only shows here when both refer to the same list and the activity's adapter is
 * this one.
 */
package com.android.ggpydq.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.ggpydq.bean.AppCfgBean;
import com.android.ggpydq.view.activity.BuyFrequencyActivity;
import com.yz.studio.ggpydq.R;

import app.toast.ToastUtils;

import java.util.List;

public final class CiShuNumListRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<AppCfgBean.CiShubaoBean> cishuBeans;

    public CiShuNumListRecycleAdapter(Context context, List<AppCfgBean.CiShubaoBean> cishuBeanList) {
        this.context = context;
        this.cishuBeans = cishuBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(context).inflate(R.layout.cishu_num_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder= (ViewHolder) viewHolder;
        // i is always below getItemCount, so it indexes cishuBeans directly.
        AppCfgBean.CiShubaoBean cishu=cishuBeans.get(i);
        String cishuNum=cishu.getCsnum();
        String rmb= cishu.getRmb();
        holder.tvTextNum.setText(cishuNum);
        holder.tvRmb.setText("￥"+rmb);
        // Both branches set a background, so a recycled row never keeps the outline of the package
        // it showed before.
        if(cishu.isCheck()){
            holder.relativeTop.setBackground(context.getResources().getDrawable(R.drawable.bg_ffdc3a_11_stroke));
        }else{
            holder.relativeTop.setBackground(context.getResources().getDrawable(R.drawable.bg_dcdee0_11_stroke));
        }
    }

    @Override
    public int getItemCount() {
        return cishuBeans.size();
    }

    /**
     * Inner, not static, so onClick can read the adapter's itemClickListener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_text_num)
        public TextView tvTextNum;
        @BindView(R.id.tv_ci)
        public TextView tv_ci;
        @BindView(R.id.relative_top)
        public RelativeLayout relativeTop;
        @BindView(R.id.tv_rmb)
        public TextView tvRmb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // While itemClickListener is null, which is its default, taps do nothing.
            CiShuNumItemClickListener listener = itemClickListener;
            if (listener != null) {
                // getAdapterPosition returns -1 for a holder being removed; the bounds check below
                // drops that case and any stale index.
                int position = getAdapterPosition();
                // The cast throws ClassCastException if the listener is anything other than
                // BuyFrequencyActivity.
                BuyFrequencyActivity activity = (BuyFrequencyActivity) listener;
                if (position >= 0 && position < activity.cishuBeanList.size()) {
                    // With no user id the tap only shows a login toast; the stored count, price
                    // and selection stay as they were.
                    if (TextUtils.isEmpty(activity.userId)) {
                        ToastUtils.showToast(activity, "请登陆后再操作");
                    } else {
                        activity.countNum = activity.cishuBeanList.get(position).getCsnum();
                        activity.price = activity.cishuBeanList.get(position).getRmb();
                        // 只保留当前点击项为选中状态
                        for (int j = 0; j < activity.cishuBeanList.size(); j++) {
                            activity.cishuBeanList.get(j).setCheck(false);
                        }
                        activity.cishuBeanList.get(position).setCheck(true);
                        // A full refresh rebinds every row, so the previously checked row loses
                        // its highlight in the same pass.
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Has no methods; it only marks an object as a listener, and onClick casts it to the activity.
     */
    public interface CiShuNumItemClickListener{
    }
    /**
     * Null by default; clicks are ignored until the owner assigns it.
     */
    public CiShuNumItemClickListener itemClickListener;
}
