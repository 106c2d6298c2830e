package unnamed;

/**
 * Carries the screen that a dialog or loader reports back to; type tells the callers apart.
 */
public final class ActivityCallback {
    public final byte type;
    public final Object activity;

    public ActivityCallback(Object activity, int type) {
        this.activity = activity;
        this.type = (byte) type;
    }
}
