/*
 * Bundles an audio track's format, sink and output. A TrueHD chunk writer is added only when the
 * format's sample MIME type is audio/true-hd; otherwise that field stays null and channelCount
 * starts at 0.
 */
package unnamed;

public final class AudioTrackHolder {
    public final TrueHdChunkWriter trueHdCodec;

    public final TrackFormat trackFormat;
    public final Sink sink;
    public final TrackOutput source;
    public int channelCount;

    public AudioTrackHolder(TrackFormat trackFormat, Sink sink, TrackOutput trackOutput) {
        this.trackFormat = trackFormat;
        this.sink = sink;
        this.source = trackOutput;
        this.trueHdCodec = "audio/true-hd".equals(trackFormat.format.sampleMimeType) ? new TrueHdChunkWriter((byte) 0) : null;
    }
}
