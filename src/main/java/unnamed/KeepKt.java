package unnamed;

/** The FFmpeg session that a render is waiting for, so that it can be cancelled; null otherwise. */
public final class KeepKt {
    public static Long currentSessionId;

    private KeepKt() {
    }
}
