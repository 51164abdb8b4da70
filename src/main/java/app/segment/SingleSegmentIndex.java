package app.segment;

import com.google.android.exoplayer2.audio.MpegAudioUtil;

import com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap;

/**
 * Constant-rate index from one frame header's bitrate and frame size; the end position is always
 * -1.
 */
public final class SingleSegmentIndex extends ConstantBitrateSeekMap implements SegmentIndex {
    public SingleSegmentIndex(long inputLength, long firstFramePosition, MpegAudioUtil.Header header, boolean allowSeeksIfLengthUnknown) {
        // ExoPlayer 2.14's constant-rate map has no allowSeeksIfLengthUnknown option: with an
        // unknown length it is not seekable.
        super(inputLength, firstFramePosition, header.bitrate, header.frameSize);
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
