/*
 * Backs a grid of up to four report pictures followed by an add tile, drawn as squares that split
 * the screen width in four. The pictures list is set from outside. Each delete button gets a
 * kind-0 PositionClickListener, which removes its picture and refreshes this adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yz.studio.ggpydq.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class ReportPicAdapter extends BaseAdapter {
    public Context context;
    public List<String> pictures;

    public ReportPicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        int count;
        // One extra cell is counted for the add tile: a null list gives 1, and two pictures give
        // 3.
        count = null != pictures ? pictures.size() + 1 : 1;
        // At four pictures the count of 5 is cut to 4, which hides the add tile.
        if (count > 4) {
            count = pictures.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on each call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_pic, null);
        ImageView iv_pic = view.findViewById(R.id.iv_pic);
        ImageView iv_del = view.findViewById(R.id.iv_del);

        ViewGroup.LayoutParams slidesParams = iv_pic.getLayoutParams();
        // Example: a width of 1080px with 52dp converting to 156px gives (1080 - 156) / 4 = 231px
        // per side.
        slidesParams.height = slidesParams.width = (context
                .getResources().getDisplayMetrics().widthPixels - AutoSizeUtils
                .dp2px(context, 52)) / 4;
        iv_pic.setLayoutParams(slidesParams);

        // Cells past the last picture are the add tile, and their delete button is hidden.
        if (null != pictures && position < pictures.size()) {
            Glide.with(context).load(pictures.get(position)).into(iv_pic);
            iv_del.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(R.mipmap.icon_feedback_add_pic).into(iv_pic);
            iv_del.setVisibility(View.GONE);
        }

        iv_del.setOnClickListener(new PositionClickListener(this, position, 0));
        return view;
    }
}
