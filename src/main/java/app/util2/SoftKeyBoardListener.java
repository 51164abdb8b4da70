/*
 * Detects the soft keyboard by measuring the activity's visible window height on each global
 * layout. The first layout only records a baseline. After that, a drop of more than 200 pixels is
 * reported as the keyboard showing, with the drop as its height, and a rise of more than 200
 * pixels as the keyboard hiding. attach builds the watcher and sets the callback in one call; the
 * layout listener is not removed, so it stays on the decor view.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class SoftKeyBoardListener {

    public View decorView;
    /**
     * 0 means no layout has been seen yet. The value changes only when a difference passes the
     * threshold, so small changes are measured against the last reported height: 1800, then 1700
     * (no callback, stays 1800), then 1000 reports a height of 800.
     */
    public int previousHeight;
    public OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        //获取activity的根视图
        decorView = activity.getWindow().getDecorView();
        //获取视图树，并添加OnGlobalLayoutListener监听
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //存放界面可见区域的矩形
                Rect rect = new Rect();
                //获取activity的可见区域
                decorView.getWindowVisibleDisplayFrame(rect);
                //获取可见区域的高度
                int currentHeight = rect.height();
                if (previousHeight == 0) {
                    //初始布局监听时候，赋值给previousHeight,此处无需向下执行
                    previousHeight = currentHeight;
                    return;
                }
                //前后高度有变化
                if (previousHeight != currentHeight) {
                    //前一次高度 > 当前可见高度
                    if (previousHeight - currentHeight > 200) {
                        // The listener is still null until attach sets it. previousHeight updates
                        // anyway, so a change made before then is not reported later.
                        if (listener != null) {
                            //回调，高度差即为键盘高度
                            listener.onKeyboardShown(previousHeight - currentHeight);
                        }
                        //本次高度变为前一次高度
                        previousHeight = currentHeight;
                        //软键盘收起
                    } else if (currentHeight - previousHeight > 200) {
                        if (listener != null) {
                            //回调收起方法
                            listener.onKeyboardHidden();
                        }
                        //本次高度变为前一次高度
                        previousHeight = currentHeight;
                    }
                }
            }
        });
    }

    public static void attach(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);

        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {

        void onKeyboardShown(final int keyboardHeight);

        void onKeyboardHidden();
    }
}
