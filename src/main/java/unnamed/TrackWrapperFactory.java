package unnamed;

/**
 * Makes the candidates of one track group for track selection.
 */
public interface TrackWrapperFactory {
    TrackGroupList buildTrackWrappers(int rendererIndex, TrackGroup trackGroup, int[] supports);
}
