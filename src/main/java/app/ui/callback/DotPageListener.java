/*
 * Moves the highlighted dot in the home fragment's indicator to follow the ViewPager, keeping the
 * index in fragment.currentPage, which this listener both reads and writes.
 */
package app.ui.callback;

import androidx.viewpager.widget.ViewPager;

import com.android.ggpydq.view.fragment.HomeFragment;
import com.yz.studio.ggpydq.R;

/**
 * 分类点页面切换监听器
 */
public final class DotPageListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;

    public DotPageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll callback: it resets the previously highlighted dot and highlights
        // the one at position, so indicator needs a child for every page index.
        fragment.indicator.getChildAt(fragment.currentPage).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
        fragment.indicator.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        fragment.currentPage = position;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
