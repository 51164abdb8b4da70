/*
 * A GridView that measures itself to its full content height, so all rows show when it sits inside
 * a scrolling parent.
 */
package com.android.ggpydq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid of picked pictures that shows all its rows inside a scrolling page.
 */
public class FeedbackGridView extends GridView {

    public FeedbackGridView(Context context) {
        super(context);
    }

    public FeedbackGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedbackGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a very large size lets GridView measure every row. The shift keeps
        // the value inside the bits MeasureSpec has for the size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
