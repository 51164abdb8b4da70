/*
 * Seek index that converts between positions and times by linear interpolation between sorted
 * sample points. getTimeUs searches the array passed as timesUs by position and reads millisecond
 * times from offsets. getSeekPoints does the reverse, searching offsets by time and reading
 * positions from timesUs.
 */
package app.segment;

import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap;

public final class InterpolatedSegmentIndex implements SegmentIndex {
    public final long durationUs;
    public final long[] offsets;
    public final long[] timesUs;

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public InterpolatedSegmentIndex(long[] timesUs, long[] offsets, long durationUs) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        // This value is C.TIME_UNSET; the duration then falls back to the last entry of offsets
        // read as milliseconds, e.g. 180000 gives 180000000 µs.
        if (durationUs == -9223372036854775807L) {
            durationUs = C.msToUs(offsets[offsets.length - 1]);
        }
        this.durationUs = durationUs;
    }

    @Override
    public final long getDataEndPosition() {
        return -1;
    }

    /**
     * Finds the floor entry of from for value and scales linearly toward the next entry of to:
     * from 0,1000 and to 0,50 with value 500 give fraction 0.5 and the pair (500, 25).
     */
    public static Pair<Long, Long> interpolate(long value, long[] from, long[] to) {
        double fraction;
        int index = Util.binarySearchFloor(from, value, true, true);
        long fromStart = from[index];
        long toStart = to[index];
        int next = index + 1;
        // Past the last entry there is nothing to interpolate toward, so that entry's own pair is
        // returned in place of value.
        if (next == from.length) {
            return Pair.create(Long.valueOf(fromStart), Long.valueOf(toStart));
        }
        long fromEnd = from[next];
        // Equal neighbours would divide by zero, so the lower target is used unchanged.
        if (fromEnd == fromStart) {
            fraction = 0;
        } else {
            fraction = ((double) value - fromStart) / (fromEnd - fromStart);
        }
        return Pair.create(Long.valueOf(value), Long.valueOf(((long) (fraction * (to[next] - toStart))) + toStart));
    }

    @Override
    public final long getTimeUs(long position) {
        return C.msToUs(((Long) interpolate(position, this.timesUs, this.offsets).second).longValue());
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The time is clamped to 0..durationUs and converted to ms before searching offsets; the
        // returned time is converted back to µs, and one point serves as both ends of the bracket.
        Pair<Long, Long> interpolate = interpolate(C.usToMs(Util.constrainValue(timeUs, 0, this.durationUs)), this.offsets, this.timesUs);
        SeekPoint seekPoint = new SeekPoint(C.msToUs(((Long) interpolate.first).longValue()), ((Long) interpolate.second).longValue());
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }
}
