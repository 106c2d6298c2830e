/*
 * Wraps a SampleStream so that reads stop at the end of a ClippingMediaPeriod's clip and format
 * metadata matches the clipped range. While the period reports a pending initial discontinuity,
 * reads and skips return -3 and isReady returns false. Once the end marker (flags 4, result -4)
 * has been sent, every read repeats it without touching the wrapped stream.
 */
package unnamed;

public final class ClippingSampleStream implements SampleStream {
    public final ClippingMediaPeriod clippingConfig;
    public boolean sentEos;
    public final SampleStream sampleStream;

    public ClippingSampleStream(ClippingMediaPeriod clippingConfig, SampleStream sampleStream) {
        this.clippingConfig = clippingConfig;
        this.sampleStream = sampleStream;
    }

    @Override
    public final void maybeThrowError() {
        this.sampleStream.maybeThrowError();
    }

    @Override
    public final int readData(PatternHolder2 patternHolder, SampleHolder sampleHolderObject, int readFlags) {
        ClippingMediaPeriod clippingConfig = this.clippingConfig;
        if (clippingConfig.hasPendingInitialDiscontinuity()) {
            return -3;
        }
        if (this.sentEos) {
            sampleHolderObject.flags = 4;
            return -4;
        }
        long nextLoadPositionUs = clippingConfig.getNextLoadPositionUs();
        int readResult = this.sampleStream.readData(patternHolder, sampleHolderObject, readFlags);
        if (readResult != -5) {
            long startUs = clippingConfig.endUs;
            // A result is replaced by the end marker when a -4 read yields a timeUs at or past
            // endUs, or when a -3 read comes with a next load position of Long.MIN_VALUE and a
            // holder that is not decodeOnly. An endUs of MIN_VALUE turns this off.
            if (startUs == Long.MIN_VALUE || ((readResult != -4 || sampleHolderObject.timeUs < startUs) && (readResult != -3 || nextLoadPositionUs != Long.MIN_VALUE || sampleHolderObject.decodeOnly))) {
                return readResult;
            }
            // The holder's other flags are cleared so that it carries only flag 4, and sentEos
            // locks in the marker for later reads.
            sampleHolderObject.clearFlagsOnly();
            sampleHolderObject.flags = 4;
            this.sentEos = true;
            return -4;
        }
        androidx.media3.common.b format = (androidx.media3.common.b) patternHolder.format;
        format.getClass();
        int encoderDelayOutput = format.D;
        int startPaddingValue = format.C;
        // The value from field C goes to encoderDelay and is zeroed when startUs is non-zero. The
        // value from D goes to encoderPadding and is zeroed when an end is set. The format is
        // rebuilt only when either value is non-zero.
        if (startPaddingValue != 0 || encoderDelayOutput != 0) {

            if (clippingConfig.startUs != 0L) startPaddingValue = 0;
            if (clippingConfig.endUs != Long.MIN_VALUE) encoderDelayOutput = 0;
            FormatBuilder formatBuilder = format.a();
            formatBuilder.encoderDelay = startPaddingValue;
            formatBuilder.encoderPadding = encoderDelayOutput;
            patternHolder.format = new androidx.media3.common.b(formatBuilder);
        }
        return -5;
    }

    @Override
    public final boolean isReady() {
        return !this.clippingConfig.hasPendingInitialDiscontinuity() && this.sampleStream.isReady();
    }

    @Override
    public final int skipData(long j) {
        if (this.clippingConfig.hasPendingInitialDiscontinuity()) {
            return -3;
        }
        return this.sampleStream.skipData(j);
    }
}
