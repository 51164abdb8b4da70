/*
 * Banner adapter whose items are drawable resource IDs, each shown in a full-size ImageView built
 * in code. onCreateHolder makes the view and its holder, and onBindView loads the item's resource
 * into it with Glide.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.yz.studio.ggpydq.R;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public final class ResourceBannerAdapter extends BannerAdapter<Integer, ResourceBannerAdapter.ResourceBannerHolder> {

    public ResourceBannerAdapter(List data) {
        super(data);
    }

    @Override
    public ResourceBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(parent.getContext());
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(param);
        // FIT_XY stretches the image to fill the banner, ignoring its aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ResourceBannerHolder(iv);
    }

    @Override
    public void onBindView(ResourceBannerHolder holder, Integer data, int position, int size) {
        // Glide takes an Integer passed to load as a resource ID. ic_tools_banner is shown if
        // loading fails, and DATA caches the fetched source data on disk.
        Glide.with(holder.imageView).load(data).error(R.mipmap.ic_tools_banner).diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.imageView);
    }

    /**
     * Holds the ImageView so onBindView does not need to look it up.
     */
    public final class ResourceBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView = null;

        public ResourceBannerHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
