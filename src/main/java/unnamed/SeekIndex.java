/*
 * Seeking in a media stream: its duration, the seek point for a time, and whether seeking works.
 * isLive is false unless overridden.
 */
package unnamed;

public interface SeekIndex {

    long getDurationUs();

    ValuePair getSeekPoint(long timeUs);

    boolean isSeekable();

    default boolean isLive() {
        return false;
    }
}
