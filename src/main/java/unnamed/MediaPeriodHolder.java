package unnamed;

/**
 * The media period that a format change belongs to, and the player state.
 */
public class MediaPeriodHolder {
    public MediaPeriodId mediaPeriodId;
    public EngineState state;
}
