/*
 * Holds one track-selection candidate as final values set once in the constructor. These are the
 * renderer, the group and the track index within it, the selection parameters, the format-support
 * value and the preferred language.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

/**
 * A text or audio track offered to track selection, with the language the user prefers.
 */
public final class TrackWrapper {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    /**
     * Index inside trackGroup, not a position across the renderer.
     */
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int formatSupport;
    public final String selectedLanguage;

    public TrackWrapper(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParameters parameters, int formatSupport,
                        String selectedLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedLanguage = selectedLanguage;
    }
}
