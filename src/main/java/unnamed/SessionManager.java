package unnamed;

/**
 * Names the playback session that a media period belongs to.
 */
public class SessionManager {
    public String getSessionId(EngineState state, MediaPeriodId periodId) {
        return String.valueOf(System.identityHashCode(periodId));
    }
}
