package unnamed;

import java.util.Set;

/**
 * Audio format together with the number of channels it supports and, optionally, the exact
 * channel masks it supports.
 */
public final class AudioProfile2 {

    /** {@link AudioProfile2} with default values. */
    public static final AudioProfile2 DEFAULT;

    /** Encoding of the audio. */
    public final int format;

    /**
     * The maximum number of channels. When {@link #channelMasks} is given, this is the highest
     * channel count among those masks.
     */
    public final int maxChannelCount;

    /**
     * The supported channel masks.
     *
     * <p>If null, no list of supported masks is available, and only {@link #maxChannelCount} applies.
     */
    public final FrozenSet channelMasks;

    /**
     * @param format Encoding of the audio.
     * @param maxChannelCount The maximum number of channels.
     */
    public AudioProfile2(final int format, final int maxChannelCount) {
        // Without masks, the count is taken as given and channelMasks stays null; equals and
        // hashCode treat null as its own value.
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        channelMasks = null;
    }

    /**
     * @param format Encoding of the audio.
     * @param channelMasks See {@link #channelMasks}.
     */
    public AudioProfile2(final int format, final Set<Integer> channelMasks) {
        this.format = format;
        this.channelMasks = FrozenSet.copyOf(channelMasks);

        // Each mask's channel count is its number of set bits. For example, masks {0b11, 0b111111}
        // give max(2, 6) = 6. An empty set leaves 0.
        int maxChannelCount = 0;
        for (final Object channelMask : this.channelMasks) {
            // Elements are unboxed, so a null element throws NullPointerException.
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount((Integer) channelMask));
        }
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AudioProfile2)) {
            return false;
        }

        final AudioProfile2 that = (AudioProfile2) o;
        return format == that.format
                && maxChannelCount == that.maxChannelCount
                && MediaUtil.objectsEqual(channelMasks, that.channelMasks);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal profiles hash alike.
        int result = 31 * format + maxChannelCount;
        result = 31 * result + (channelMasks == null ? 0 : channelMasks.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AudioProfile[format=" + format + ", maxChannelCount=" + maxChannelCount + ", channelMasks=" + channelMasks + "]";
    }

    static {
        // From SDK 33 the default lists the exact masks for 1 to 10 channels. Earlier levels only
        // carry the count 10.
        if (MediaUtil.SDK_INT >= 33) {
            final FrozenSetBuilder channelMasksBuilder = new FrozenSetBuilder();
            for (int i = 1; i <= 10; i++) {
                channelMasksBuilder.add(MediaUtil.channelMaskForCount(i));
            }
            DEFAULT = new AudioProfile2(2, channelMasksBuilder.build());
        } else {
            DEFAULT = new AudioProfile2(2, 10);
        }
    }
}
