/*
 * Frame source that reports its end, its duration and the frame at a given timestamp.
 */
package unnamed;

public interface SeekableSource {
    boolean isAtEnd();
    Pair2 getFrameAt(long timestampUs);
    long getDuration();
}
