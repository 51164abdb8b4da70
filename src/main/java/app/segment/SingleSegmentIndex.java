package app.segment;

import audio.AudioFrames;

import seeking.FixedRateSeekTable;

/**
 * Constant-rate index from one frame header's bitrate and frame size; the end position is always
 * -1.
 */
public final class SingleSegmentIndex extends FixedRateSeekTable implements SegmentIndex {
    public SingleSegmentIndex(long inputLength, long firstFramePosition, AudioFrames.Header header, boolean allowSeeksIfLengthUnknown) {
        super(inputLength, firstFramePosition, header.bitrate, header.frameSize, allowSeeksIfLengthUnknown);
    }

    @Override
    public final long getTimeUs(long position) {
        return getTimeUsAtPosition(position);
    }

    @Override
    public final long getDataEndPosition() {
        return -1;
    }
}
