/*
 * Mutable per-track state: the output, audio and video enable flags, two SparseArrays, the current
 * and previous SliceHeader, timing and position fields, and a BitReader. The constructor hands the
 * same 128-byte array to headerBytes and the BitReader, so bytes written into headerBytes are what
 * the reader sees. Because headerBytes is not final, assigning it a new array breaks that sharing
 * unless the reader is updated too.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Holds per-track parsing state and a 128-byte scratch buffer read through a {@link BitReader}.
 */
public final class TrackState {
    public int sampleType;
    public final TrackOutput format;
    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final SparseArray sampleBuffers;
    public final SparseArray keyFrames;
    public SliceHeader pendingSample;
    public SliceHeader lastSample;
    public boolean seenHeader;
    public boolean seenRecord;
    public byte[] headerBytes;
    public int sampleFlags;
    public long baseTimeUs;
    public long lastTimeUs;
    public long position;
    public long duration;
    public final BitReader bitReader;
    public boolean sampleStarted;
    public boolean keyFrameSeen;

    public TrackState(TrackOutput out, boolean audioEnabled, boolean videoEnabled) {
        this.format = out;
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.sampleBuffers = new SparseArray();
        this.keyFrames = new SparseArray();
        this.pendingSample = new SliceHeader();
        this.lastSample = new SliceHeader();
        byte[] buffer = new byte[128];
        this.headerBytes = buffer;
        this.bitReader = new BitReader(0, 0, buffer);
        this.sampleStarted = false;
        this.keyFrameSeen = false;
        // The previous slice header starts marked as having neither a type nor completion.
        this.lastSample.hasType = false;
        this.lastSample.complete = false;
    }
}
