package unnamed;

/**
 * Identifies a media period of the playing timeline.
 */
public class MediaPeriodId {
}
