/*
 * Seek index held as two parallel growable arrays of times in microseconds and byte offsets,
 * seeded with time 0 at the starting offset. Each lookup binary-searches one array and reads the
 * other at the same index.
 */
package app.segment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.util.LongArray;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap;

public final class ExplicitSegmentIndex implements SegmentIndex {
    public final long firstSegmentNum;
    public long durationUs;
    /**
     * offsets and timesUs must stay the same length and ascending, since both are binary-searched
     * and read through a shared index.
     */
    public final LongArray offsets;
    public final LongArray timesUs;

    public ExplicitSegmentIndex(long durationUs, long offset, long firstSegmentNum) {
        this.durationUs = durationUs;
        this.firstSegmentNum = firstSegmentNum;
        this.timesUs = new LongArray();
        this.offsets = new LongArray();
        this.timesUs.add(0L);
        this.offsets.add(offset);
    }

    public final boolean isWithinLiveWindow(long timeUs) {
        LongArray times = this.timesUs;
        // True when timeUs is less than 100000 µs past the last recorded time: a last time of
        // 2000000 and a query of 2050000 differ by 50000, so true.
        return timeUs - times.get(times.size() - 1) < 100000;
    }

    @Override
    public final long getTimeUs(long position) {
        // The floor search stays in bounds, so a position before the first offset maps to the
        // first time.
        int index = Util.binarySearchFloor(this.offsets, position, true, true);
        return this.timesUs.get(index);
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int index = Util.binarySearchFloor(this.timesUs, timeUs, true, true);
        long seekTimeUs = this.timesUs.get(index);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, this.offsets.get(index));
        // An exact hit or the last entry gives a single point; otherwise the next entry brackets
        // the target, e.g. times 0 and 1000 with a query of 400 give points at 0 and 1000.
        if (seekTimeUs == timeUs || index == this.timesUs.size() - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(this.timesUs.get(index + 1), this.offsets.get(index + 1)));
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getDataEndPosition() {
        return this.firstSegmentNum;
    }
}
