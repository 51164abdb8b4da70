/*
 * Sets per-item insets for a RecyclerView according to its layout manager. Grids get a split
 * horizontal gap plus a bottom gap, horizontal lists get a right gap, and any other layout gets a
 * bottom gap. getItemOffsets runs for each child during layout and reads the two spacing fields,
 * which are fixed at construction.
 */
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between list items: horizontalSpace between columns (or items of a horizontal list),
 * verticalSpace below each item of a grid or vertical list.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int horizontalSpace;
    public final int verticalSpace;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so the grid test must come first, or
        // grids would fall into the list branch.
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int column = position % spanCount;
            // Splits each gap between the two columns beside it, so all columns stay equally wide.
            outRect.left = column * horizontalSpace / spanCount;
            // With 3 columns and horizontalSpace 30, column 0 gets left 0 and right 20, column 1
            // gets left 10 and right 10, and column 2 gets left 20 and right 0. Each column loses
            // 20, and each inner gap adds up to 30.
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            outRect.bottom = verticalSpace;
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.right = horizontalSpace;
        } else {
            outRect.bottom = verticalSpace;
        }
    }
}
