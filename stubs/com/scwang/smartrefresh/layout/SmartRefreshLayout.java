// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stacks its children vertically (the content is the list). A drag down while the content is at
 * its top starts a refresh; a drag up while it is at its bottom starts a load-more. Each stays
 * running until the code finishes it.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private final int touchSlop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as a pull down would; false when one can't start now. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        noMoreData = false;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * A load-more starts here only from a released pull up. SmartRefreshLayout by default also
     * loads more by itself once the list is scrolled to its bottom.
     */
    private boolean autoLoadMore() {
        if (noMoreData || refreshing || loading) {
            return false;
        }
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        // Only the flag is cleared after the delay. SmartRefreshLayout also animates its header
        // closed.
        handler.postDelayed(() -> refreshing = false, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(() -> loading = false, Math.max(0, delayed));
        return this;
    }

    /** Ends the load-more and allows none until the next refresh. */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        loading = false;
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    /** Whether a move to y is a pull this layout takes: past the slop, with the content at that edge. */
    private boolean startsDrag(float y) {
        float dy = y - downY;
        // Any pull past the touch slop counts here, and nothing moves on screen while dragging.
        // SmartRefreshLayout instead moves the content with the finger. It starts a refresh or
        // load-more only when the pull is released past its header's or footer's height.
        if (Math.abs(dy) <= touchSlop) {
            return false;
        }
        boolean down = dy > 0;
        View content = content();
        boolean atEdge = content == null || !content.canScrollVertically(down ? -1 : 1);
        return atEdge;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(ev.getY())) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(ev.getY())) {
                    dragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    float dy = ev.getY() - downY;
                    if (dy > 0) {
                        autoRefresh();
                    } else {
                        autoLoadMore();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
