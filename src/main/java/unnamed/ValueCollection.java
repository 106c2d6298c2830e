package unnamed;

/** One decoded audio buffer: its presentation time, codec flags and PCM bytes. */
public final class ValueCollection {
    public final long timeUs;
    public final int flags;
    public final byte[] data;

    public ValueCollection(long timeUs, int flags, byte[] data) {
        this.timeUs = timeUs;
        this.flags = flags;
        this.data = data;
    }
}
