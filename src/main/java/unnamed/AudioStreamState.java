/*
 * Holds per-stream parser state: whether the header was parsed, whether an output format was set,
 * and a format code.
 */
package unnamed;

public final class AudioStreamState extends AbstractCodedWriter {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean hasParsedHeader;
    public boolean hasOutputFormat;
    public int format;

    public AudioStreamState(Object output, byte marker) {
        super(output, marker);
    }
}
