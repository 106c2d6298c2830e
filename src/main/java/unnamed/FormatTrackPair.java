/*
 * Immutable pair that ties a media3 Format to a Logger2 value, both set once in the constructor.
 */
package unnamed;

public final class FormatTrackPair {

    public final androidx.media3.common.Format format;
    public final Logger2 rendererType;

    public FormatTrackPair(androidx.media3.common.Format format, Logger2 rendererType) {
        this.format = format;
        this.rendererType = rendererType;
    }
}
