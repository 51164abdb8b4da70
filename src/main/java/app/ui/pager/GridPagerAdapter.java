/*
 * Pager adapter over a caller-built list of page views: each page view is its own key, added to
 * the container when the pager asks for it and removed when the pager drops it.
 */
package app.ui.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of ready-made views (one grid of sample voices per page).
 */
public class GridPagerAdapter extends PagerAdapter {

    private final List<View> pages;

    /**
     * The raw list is kept as passed, not copied, and must hold only Views or instantiateItem
     * throws ClassCastException; changes to it need notifyDataSetChanged.
     */
    @SuppressWarnings("unchecked")
    public GridPagerAdapter(List pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        // A view can have only one parent, so destroyItem must have removed a page before the
        // pager asks for the same position again.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
