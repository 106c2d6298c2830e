/*
 * Holds the attributes of one media track as public mutable fields that callers set directly. The
 * no-argument constructor fills numeric fields with sentinels, while the int constructor skips all
 * of that.
 */
package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;

import java.util.List;

public final class Format {
    public int tileCountHorizontal;
    public int channels;
    public H264Tables colorTransfer;
    public int encoderDelay;
    public String containerMimeType;
    public int maxInputSize;
    public int width;
    public float pixelWidthHeightRatio;
    public int channelCount;
    public Metadata metadata;
    public int accessibilityChannel;
    public int encoderPadding;
    public DrmInitData drmInitData;
    public int selectionFlags;
    public int tileCountVertical;
    public int roleFlags;
    public long subsampleOffsetUs;
    public float frameRate;
    public String id;
    public int stereoMode;
    public ImmutableListBase colorInfo;
    public String label;
    public List initializationData;
    public int pcmEncoding;
    public int rotation;
    public int bitrate;
    public byte[] projectionData;
    public int sampleIndexCount;
    public String language;
    public int height;
    public String codecs;
    public String sampleMimeType;
    public int sampleRate;
    public int cryptoType;

    /**
     * Twelve int fields, among them width, height and sampleRate, start at -1, and frameRate
     * starts at -1.0f. encoderDelay, encoderPadding, rotation, roleFlags and selectionFlags stay
     * 0, and bitrate starts at 1. subsampleOffsetUs starts at Long.MAX_VALUE, the pixel ratio at
     * 1.0f, and colorInfo at an empty list instead of null.
     */
    public Format() {
        ImmutableListIterator emptyIterator = ImmutableListBase.EMPTY_LIST_ITERATOR;
        TrackGroupList emptyList = TrackGroupList.EMPTY;
        this.colorInfo = emptyList;
        this.width = -1;
        this.height = -1;
        this.maxInputSize = -1;
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.channels = -1;
        this.sampleRate = -1;
        this.frameRate = -1.0f;
        this.pixelWidthHeightRatio = 1.0f;
        this.stereoMode = -1;
        this.accessibilityChannel = -1;
        this.pcmEncoding = -1;
        this.cryptoType = -1;
        this.tileCountHorizontal = -1;
        this.bitrate = 1;
        this.tileCountVertical = -1;
        this.channelCount = -1;
        this.sampleIndexCount = 0;
    }

    /**
     * Leaves every field at its Java default, so width reads 0 rather than -1 and colorInfo is
     * null.
     */
    public Format(int ignored) {
    }
}
