/*
 * Session event kinds whose integer value is 1 only for SESSION_START and 0 for
 * EVENT_TYPE_UNKNOWN, read back from the stored flag.
 */
package unnamed;

public enum SessionEventType implements ValueEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final boolean startsSession;

    SessionEventType(int startsSession) {
        this.startsSession = startsSession != 0;
    }

    @Override
    public final int getValue() {
        return this.startsSession ? 1 : 0;
    }
}
