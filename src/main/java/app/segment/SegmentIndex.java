/*
 * Extends ExoPlayer's SeekMap, which maps times to byte positions, with the reverse lookup and the
 * end of the audio data.
 */
package app.segment;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * A seek map of an MP3 stream that also maps byte positions back to times.
 */
public interface SegmentIndex extends SeekMap {

    /**
     * The time in microseconds for a byte position in the stream.
     */
    long getTimeUs(long position);

    /**
     * The position just past the audio data, or -1 when unknown.
     */
    long getDataEndPosition();
}
