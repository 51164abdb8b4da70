/*
 * Draws the editor track and turns touches into a selection. setDuration sets the time scale,
 * scrollToProgress moves the cursor, and a drag moves whichever handle is nearer. Positions are
 * stored as fractions from 0 to 1, so times come from multiplying by duration and pixels from
 * multiplying by width. The listener hears the selection when a duration is set and when a drag
 * ends, not on every move.
 */
package com.android.ggpydq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The cutting tool's track: a waveform-like bar strip over the audio's duration, two handles that
 * choose the part to keep, and a cursor at the play position. Moving a handle reports the chosen
 * start and end in milliseconds.
 */
public class AudioEditView extends View {

    private static final int BAR_COUNT = 60;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * In milliseconds. A value of 0 makes touches be refused and keeps the cursor at the start.
     */
    private int duration;
    /** The selection and the cursor, as fractions of the duration. */
    private float startFraction = 0f;
    private float endFraction = 1f;
    private float progressFraction = 0f;
    /** 0 none, 1 the start handle, 2 the end handle. */
    private int dragging;
    private OnScrollListener listener;

    public AudioEditView(Context context) {
        this(context, null);
    }

    public AudioEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.rgb(200, 200, 200));
        selectedPaint.setColor(Color.rgb(255, 194, 45));
        handlePaint.setColor(Color.rgb(255, 140, 0));
        cursorPaint.setColor(Color.RED);
        cursorPaint.setStrokeWidth(3f);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    /** A new audio: the whole of it is selected and the cursor goes back to the start. */
    public void setDuration(int duration) {
        // Negative values clamp to 0. The report that follows gives the listener the full range, 0
        // to duration.
        this.duration = Math.max(0, duration);
        startFraction = 0f;
        endFraction = 1f;
        progressFraction = 0f;
        report();
        invalidate();
    }

    /** Moves the cursor to the play position, in milliseconds. */
    public void scrollToProgress(float positionMs) {
        // The position is clamped to 0..1. Example: 4500 ms into a 9000 ms audio gives 0.5, so the
        // cursor sits at mid-width; with no duration it stays at 0.
        progressFraction = duration <= 0 ? 0f : Math.max(0f, Math.min(1f, positionMs / duration));
        invalidate();
    }

    public int getStartTime() {
        // Rounded to whole milliseconds. Example: a start fraction of 0.25 over 10001 ms gives
        // 2500.
        return Math.round(startFraction * duration);
    }

    public int getEndTime() {
        return Math.round(endFraction * duration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is 0 and there is nothing to scale to.
        if (width == 0 || height == 0) {
            return;
        }
        float barWidth = width / (float) BAR_COUNT;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Bar heights follow a fixed pattern; only their colour tells the kept part.
            float level = 0.3f + 0.7f * (float) Math.abs(Math.sin(i * 0.7) * Math.cos(i * 0.23));
            float barHeight = level * height * 0.8f;
            // Each bar fills the middle 60 percent of its slot, with a 20 percent gap on each
            // side, and is centred vertically.
            float left = i * barWidth + barWidth * 0.2f;
            float center = (i + 0.5f) / BAR_COUNT;
            // A bar counts as kept when its slot centre lies inside the selection. Example: bar
            // 0's centre is at 1/120 of the width.
            Paint paint = center >= startFraction && center <= endFraction ? selectedPaint : barPaint;
            canvas.drawRect(left, (height - barHeight) / 2f, left + barWidth * 0.6f, (height + barHeight) / 2f, paint);
        }
        // Each handle is an 8-pixel band centred on its edge of the selection.
        canvas.drawRect(startFraction * width - 4, 0, startFraction * width + 4, height, handlePaint);
        canvas.drawRect(endFraction * width - 4, 0, endFraction * width + 4, height, handlePaint);
        float cursor = progressFraction * width;
        canvas.drawLine(cursor, 0, cursor, height, cursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth();
        // Returning false refuses the gesture, so no move or up events follow while there is no
        // width or no duration.
        if (width == 0 || duration <= 0) {
            return false;
        }
        // Clamping the touch to the view's bounds means dragging past an edge pins the handle
        // there.
        float fraction = Math.max(0f, Math.min(1f, event.getX() / width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle is taken, the start handle on a tie, and it jumps to the touch
                // at once. Example: with start at 0.2 and end at 0.8, a touch at 0.5 takes the
                // start handle and a touch at 0.6 takes the end.
                dragging = Math.abs(fraction - startFraction) <= Math.abs(fraction - endFraction) ? 1 : 2;
                moveHandle(fraction);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveHandle(fraction);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a gesture that began with ACTION_DOWN reports. The handle takes the last
                // touch position before the listener hears the final times.
                if (dragging != 0) {
                    moveHandle(fraction);
                    dragging = 0;
                    report();
                    // Calling performClick lets accessibility services see the gesture as a click.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The handles cannot cross: start is capped at end and end is floored at start. They may meet,
     * which gives an empty selection, but the range never turns negative.
     */
    private void moveHandle(float fraction) {
        if (dragging == 1) {
            startFraction = Math.min(fraction, endFraction);
        } else if (dragging == 2) {
            endFraction = Math.max(fraction, startFraction);
        }
        invalidate();
    }

    private void report() {
        if (listener != null) {
            listener.onScroll(getStartTime(), getEndTime());
        }
    }

    public interface OnScrollListener {
        /** The kept part, in milliseconds from the start of the audio. */
        default void onScroll(int startTime, int endTime) {
        }
    }
}
