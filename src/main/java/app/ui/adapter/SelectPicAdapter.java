/*
 * Backs a grid of up to three chosen pictures followed by an add tile. Each cell is a square whose
 * side is a third of the screen width less margins. The pictures list is assigned from outside.
 * Each delete button gets a RemovePicListener, which removes that picture from the list and
 * refreshes this adapter.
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

public final class SelectPicAdapter extends BaseAdapter {
    public Context context;
    public List<String> pictures;

    public SelectPicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        int count;
        // The extra cell is the add tile: a null list gives 1, and one picture gives 2.
        count = null != pictures ? pictures.size() + 1 : 1;
        // With three pictures the count of 4 drops to 3, so the add tile disappears at the limit.
        if (count > 3) {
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
        // Every call inflates a new view and ignores convertView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_pic, null);
        ImageView iv_pic = view.findViewById(R.id.iv_pic);
        ImageView iv_del = view.findViewById(R.id.iv_del);

        ViewGroup.LayoutParams slidesParams = iv_pic.getLayoutParams();
        // Example: a width of 1080px with 30dp converting to 90px gives (1080 - 90) / 3 = 330px
        // per side.
        slidesParams.height = slidesParams.width = (context
                .getResources().getDisplayMetrics().widthPixels - AutoSizeUtils
                .dp2px(context, 30)) / 3;
        iv_pic.setLayoutParams(slidesParams);

        // Positions past the list show the add icon, with the delete button hidden.
        if (null != pictures && position < pictures.size()) {
            Glide.with(context).load(pictures.get(position)).into(iv_pic);
            iv_del.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(R.mipmap.icon_feedback_add_pic).into(iv_pic);
            iv_del.setVisibility(View.GONE);
        }

        iv_del.setOnClickListener(new RemovePicListener(this, position));
        return view;
    }
}
