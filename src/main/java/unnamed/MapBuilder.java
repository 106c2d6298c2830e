package unnamed;

/**
 * A format change waiting to be reported: the format, why it changed and the session.
 */
public final class MapBuilder {
    public final Object format;
    public final int reason;
    public final String sessionId;
    public final byte kind;

    public MapBuilder(Object format, int reason, String sessionId, byte kind) {
        this.format = format;
        this.reason = reason;
        this.sessionId = sessionId;
        this.kind = kind;
    }
}
