package unnamed;

/** Maps a presentation time in microseconds to the index of the frame shown then. */
public interface FrameIndexMapper {
    long timeToFrameIndex(long timeUs);
}
