package app.segment;

import media.StringFormatter;

import primitives.LongList;

import seeking.SeekPosition;
import seeking.SeekTable;

/**
 * Index over two parallel lists: timesUs[i] belongs to offsets[i].
 */
public final class ExplicitSegmentIndex implements SegmentIndex {
    public final long firstSegmentNum;
    public long durationUs;
    public final LongList offsets;
    public final LongList timesUs;

    public ExplicitSegmentIndex(long durationUs, long offset, long firstSegmentNum) {
        this.durationUs = durationUs;
        this.firstSegmentNum = firstSegmentNum;
        this.timesUs = new LongList();
        this.offsets = new LongList();
        // Seeding (0, offset) keeps both lists non-empty, so lookups always find an entry.
        this.timesUs.add(0L);
        this.offsets.add(offset);
    }

    public final boolean isWithinLiveWindow(long timeUs) {
        LongList times = this.timesUs;
        // True when timeUs is under 100,000 us past the last entry, e.g. last 5,000,000 and timeUs
        // 5,050,000. Earlier times also count.
        return timeUs - times.get(times.size - 1) < 100000;
    }

    @Override
    public final long getTimeUs(long position) {
        int index = StringFormatter.floorIndex(this.offsets, position);
        return this.timesUs.get(index);
    }

    @Override
    public final SeekTable.PointPair getSeekPoints(long timeUs) {
        int index = StringFormatter.floorIndex(this.timesUs, timeUs);
        long seekTimeUs = this.timesUs.get(index);
        SeekPosition seekPoint = new SeekPosition(seekTimeUs, this.offsets.get(index));
        // An exact hit or the last entry has no later neighbour, so both points are the same.
        if (seekTimeUs == timeUs || index == this.timesUs.size - 1) {
            return new SeekTable.PointPair(seekPoint, seekPoint);
        }
        return new SeekTable.PointPair(seekPoint, new SeekPosition(this.timesUs.get(index + 1), this.offsets.get(index + 1)));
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
