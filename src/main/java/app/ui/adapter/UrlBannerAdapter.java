/*
 * Banner adapter for BannerResponse items, showing each item's banner image in a full-size
 * ImageView built in code. onCreateHolder creates the view and holder for each recycled slot, and
 * onBindView loads the item's image into it with Glide.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ggpydq.bean.BannerResponse;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.yz.studio.ggpydq.R;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public final class UrlBannerAdapter extends BannerAdapter<BannerResponse, UrlBannerAdapter.UrlBannerHolder> {

    public UrlBannerAdapter(List data) {
        super(data);
    }

    @Override
    public UrlBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(parent.getContext());
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(param);
        // FIT_XY stretches the picture to the banner's bounds without keeping its aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return new UrlBannerHolder(iv);
    }

    @Override
    public void onBindView(UrlBannerHolder holder, BannerResponse data, int position, int size) {
        // If getBannerImg cannot be loaded, ic_tools_banner is shown; DATA keeps the downloaded
        // source on disk for later binds.
        Glide.with(holder.imageView).load(data.getBannerImg()).error(R.mipmap.ic_tools_banner).diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.imageView);
    }

    public final class UrlBannerHolder extends RecyclerView.ViewHolder {

        public ImageView imageView = null;

        public UrlBannerHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
