package unnamed;

import androidx.media3.common.TrackGroup;

import java.util.List;

/**
 * Makes the candidates of one track group for track selection.
 */
public interface TrackWrapperFactory {
    List buildTrackWrappers(int rendererIndex, TrackGroup trackGroup, int[] supports);
}
