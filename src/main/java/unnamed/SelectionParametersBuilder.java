/*
 * A builder that extends media3's TrackSelectionParameters.Builder with the selector's extra
 * switches, its renderer overrides and its disabled-renderer flags. The copy constructor passes
 * the base fields to media3 and copies the extras only when the input is a SelectionParameters.
 * The helper methods forward to the inherited builder methods.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Builds SelectionParameters: media3's track selection parameters with the selector's own
 * switches, copied from given parameters or at their defaults.
 */
public final class SelectionParametersBuilder extends TrackSelectionParameters.Builder {
    public boolean forceCompression;
    public boolean allowMultiChannel;
    public boolean allowVideoMixedMimeType;
    public boolean allowAudioMixedMimeType;
    /**
     * Four switches start true and the rest false, so a builder made with no argument, or from
     * plain TrackSelectionParameters, keeps these defaults.
     */
    public boolean allowAudioNonSeamless = true;
    public boolean tunnelingEnabled;
    public boolean offloadEnabled;
    public boolean allowVideoNonSeamlessAdaptiveness = true;
    public boolean exceedRendererCapabilitiesIfNecessary = true;
    public boolean exceedVideoConstraintsIfNecessary = true;
    /**
     * Both arrays belong to the builder. The copy constructor replaces them with clones, so adding
     * or removing entries here leaves the source's arrays unchanged.
     */
    public SparseArray rendererOverrides = new SparseArray();
    public SparseBooleanArray rendererDisabledFlags = new SparseBooleanArray();
    /** The text selection flags that are ignored. */
    public int selectionFlags;

    public SelectionParametersBuilder() {
    }

    public SelectionParametersBuilder(TrackSelectionParameters parameters) {
        super(parameters);
        // This value is read from every input, not only from SelectionParameters, and
        // withSelectionFlags writes it back.
        this.selectionFlags = parameters.ignoredTextSelectionFlags;
        if (parameters instanceof SelectionParameters) {
            SelectionParameters p = (SelectionParameters) parameters;
            forceCompression = p.forceCompression;
            allowMultiChannel = p.allowMultiChannel;
            allowVideoMixedMimeType = p.allowVideoMixedMimeType;
            allowAudioMixedMimeType = p.allowAudioMixedMimeType;
            allowAudioNonSeamless = p.allowAudioNonSeamless;
            tunnelingEnabled = p.tunnelingEnabled;
            offloadEnabled = p.offloadEnabled;
            allowVideoNonSeamlessAdaptiveness = p.allowVideoNonSeamlessAdaptiveness;
            exceedRendererCapabilitiesIfNecessary = p.exceedRendererCapabilitiesIfNecessary;
            exceedVideoConstraintsIfNecessary = p.exceedVideoConstraintsIfNecessary;
            rendererOverrides = p.rendererOverrides.clone();
            rendererDisabledFlags = p.rendererDisabledFlags.clone();
        }
    }

    /** Drops the track overrides of one track type. */
    public void clearOverrides(int trackType) {
        clearOverridesOfType(trackType);
    }

    /** Lets tracks of one type be selected again. */
    public void enableTrackType(int trackType) {
        setTrackTypeDisabled(trackType, false);
    }

    /**
     * This package-private step stores selectionFlags as the ignored text selection flags and
     * returns the builder, so calls can chain.
     */
    TrackSelectionParameters.Builder withSelectionFlags() {
        return setIgnoredTextSelectionFlags(selectionFlags);
    }
}
