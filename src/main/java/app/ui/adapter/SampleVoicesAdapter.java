/*
 * Shows one page of a shared list of sample voices, each as a cover image and a name. pageIndex
 * and pageSize pick the slice: getCount sizes it, and getItem, getItemId and getView add pageIndex
 * * pageSize to turn a page position into a list index. Each tile's click goes to
 * SameStyleClickListener with that list index, and it acts through the listener set by
 * setOnSampleVoicesClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.ggpydq.bean.SampleVoicesResponse;
import com.bumptech.glide.Glide;
import com.yz.studio.ggpydq.R;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public final class SampleVoicesAdapter extends BaseAdapter {

    public LayoutInflater inflater = null;

    public Context context = null;

    /**
     * Holds the whole list; this adapter shows only its own page and never changes the list.
     */
    public List<SampleVoicesResponse> items = null;
    public int pageIndex = 0;
    public int pageSize = 0;

    public SampleVoicesAdapter(Context context, List data, int pageIndex, int pageSize) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = data;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Example with 10 items and pageSize 4: page 0 gets 4 and page 1 gets 4, while page 2 has
        // 10 <= 12 and gets 10 - 8 = 2.
        if (items.size() <= (pageIndex + 1) * pageSize) {
            return items.size() - (pageIndex * pageSize);
        } else {
            return pageSize;
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(pageIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return pageIndex * pageSize + position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SampleVoicesHolder holder;

        // Reused rows keep their SampleVoicesHolder in the view tag, so findViewById runs once per
        // inflated row.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.recycler_item_business, parent, false);
            holder = new SampleVoicesHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (SampleVoicesHolder) convertView.getTag();
        }

        // Example: page 1, position 2 and pageSize 4 give index 6.
        final int index = position + pageIndex * pageSize;
        final SampleVoicesResponse entity = items.get(index);
        // An empty cover falls back to the default head image without going through Glide.
        if (!TextUtils.isEmpty(entity.getCover())) {
            Glide.with(context).load(entity.getCover()).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.image);
        } else {
            holder.image.setImageResource(R.mipmap.ic_default_head);
        }
        holder.text.setText(entity.getCatsubname());
        // A new listener is set on each bind, replacing any listener left on a reused row.
        holder.parent.setOnClickListener(new SameStyleClickListener(this, holder, index));
        return convertView;
    }

    public static final class SampleVoicesHolder {

        public LinearLayout parent = null;
        public ImageView image = null;
        public TextView text = null;

        public SampleVoicesHolder(View root) {
            this.parent = (LinearLayout) root.findViewById(R.id.ll_parent);
            this.image = (ImageView) root.findViewById(R.id.imageView);
            this.text = (TextView) root.findViewById(R.id.textView);
        }
    }

    /**
     * Only null-checked here; SameStyleClickListener casts it to HomeFragment.
     */
    public SampleVoicesClickListener clickListener = null;

    /**
     * Has no methods; it only marks the object that receives clicks.
     */
    public interface SampleVoicesClickListener {
    }

    public void setOnSampleVoicesClickListener(SampleVoicesClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
