/*
 * Track selection parameters that extend the media3 base with ten boolean options plus
 * per-renderer overrides and disabled flags, all read from a SelectionParametersBuilder. equals
 * compares the base fields, every boolean, the disabled keys and each override map entry by entry.
 * hashCode mixes the base hash with the first seven booleans only, so instances that are equal
 * still hash alike. The static initializer builds one instance from a fresh builder and converts
 * the integers 1000 to 1018 with Util.intToStringMaxRadix.
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.TrackGroupArray;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class SelectionParameters extends TrackSelectionParameters {

    public static final int DEFAULT_FLAGS;

    public final boolean forceCompression;
    public final boolean allowMultiChannel;
    public final boolean allowVideoMixedMimeType;
    public final boolean allowAudioMixedMimeType;
    public final boolean allowAudioNonSeamless;
    public final boolean tunnelingEnabled;
    public final boolean offloadEnabled;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final boolean exceedRendererCapabilitiesIfNecessary;
    public final boolean exceedVideoConstraintsIfNecessary;

    public final SparseArray rendererOverrides;
    public final SparseBooleanArray rendererDisabledFlags;

    public SelectionParameters(SelectionParametersBuilder builder) {
        // The builder passes through withSelectionFlags before the base constructor reads it. The
        // two collections below are assigned by reference, so this object and the builder share
        // them.
        super(builder.withSelectionFlags());
        forceCompression = builder.forceCompression;
        allowMultiChannel = builder.allowMultiChannel;
        allowVideoMixedMimeType = builder.allowVideoMixedMimeType;
        allowAudioMixedMimeType = builder.allowAudioMixedMimeType;
        allowAudioNonSeamless = builder.allowAudioNonSeamless;
        tunnelingEnabled = builder.tunnelingEnabled;
        offloadEnabled = builder.offloadEnabled;
        allowVideoNonSeamlessAdaptiveness = builder.allowVideoNonSeamlessAdaptiveness;
        exceedRendererCapabilitiesIfNecessary = builder.exceedRendererCapabilitiesIfNecessary;
        exceedVideoConstraintsIfNecessary = builder.exceedVideoConstraintsIfNecessary;
        rendererOverrides = builder.rendererOverrides;
        rendererDisabledFlags = builder.rendererDisabledFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || SelectionParameters.class != obj.getClass()) {
            return false;
        }

        SelectionParameters other = (SelectionParameters) obj;

        if (
                !super.equals(other) ||
                forceCompression      != other.forceCompression      ||
                allowMultiChannel     != other.allowMultiChannel     ||
                allowVideoMixedMimeType != other.allowVideoMixedMimeType ||
                allowAudioMixedMimeType != other.allowAudioMixedMimeType ||
                allowAudioNonSeamless != other.allowAudioNonSeamless ||
                tunnelingEnabled      != other.tunnelingEnabled      ||
                offloadEnabled        != other.offloadEnabled        ||
                allowVideoNonSeamlessAdaptiveness != other.allowVideoNonSeamlessAdaptiveness ||
                exceedRendererCapabilitiesIfNecessary != other.exceedRendererCapabilitiesIfNecessary ||
                exceedVideoConstraintsIfNecessary != other.exceedVideoConstraintsIfNecessary
        ) {
            return false;
        }

        // Disabled flags are compared by their keys only
        SparseBooleanArray disabledLocal = rendererDisabledFlags;
        SparseBooleanArray disabledOther = other.rendererDisabledFlags;

        // Equal sizes plus every local key being present in the other means the key sets are
        // identical; for example, keys {1,3} against {1,4} fail at key 3.
        int keyCount = disabledLocal.size();

        if (disabledOther.size() != keyCount) {
            return false;
        }

        for (int i = 0; i < keyCount; i++) {
            int key = disabledLocal.keyAt(i); // internal index -> corresponding key

            if (disabledOther.indexOfKey(key) < 0) {

                return false;

            }
        }

        SparseArray overridesLocal = rendererOverrides;
        SparseArray overridesOther = other.rendererOverrides;

        // Each entry maps an int key to a map keyed by TrackGroupArray; both levels must have the
        // same keys, and values are compared with MathUtils.areEqual.
        int overrideCount = overridesLocal.size();

        if (overridesOther.size() != overrideCount) {
            return false;
        }

        for (int i = 0; i < overrideCount; i++) {
            int groupIdx = overridesLocal.keyAt(i); // group（第一層）
            // The other array may hold the same key at a different internal position, so its value
            // is fetched at the index found for the key, not at i.
            int otherGroupIdx = overridesOther.indexOfKey(groupIdx);

            if (otherGroupIdx < 0) {

                return false;

            }

            Map overrideMapLocal = (Map) overridesLocal.valueAt(i);
            Map overrideMapOther = (Map) overridesOther.valueAt(otherGroupIdx);

            int count = overrideMapLocal.size();

            if (overrideMapOther.size() != count) {

                return false;

            }

            for (Map.Entry entry : (Set<Map.Entry>) overrideMapLocal.entrySet()) {
                TrackGroupArray key = (TrackGroupArray) entry.getKey();

                // containsKey is checked first because get returns null for a missing key, which
                // would otherwise match a local entry whose value is null.
                if (
                        !overrideMapOther.containsKey(key) ||
                        !MathUtils.areEqual(entry.getValue(), overrideMapOther.get(key))
                ) { // 若兩組的 key-value 有懸差時

                    return false;

                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() + 31;

        // 961 is 31 squared and 28629151 is 31 to the fifth, so those steps equal two or five
        // ordinary 31-steps. With a base hash of 0 and only forceCompression set: 31, then 31*31+1
        // = 962, then 962*961 = 924482. Further steps overflow int and wrap, which is harmless for
        // a hash.
        result = result * 31       + (forceCompression        ? 1 : 0);
        result = result * 961      + (allowMultiChannel       ? 1 : 0);
        result = result * 961      + (allowVideoMixedMimeType ? 1 : 0);
        result = result * 28629151 + (allowAudioMixedMimeType ? 1 : 0);
        result = result * 31       + (allowAudioNonSeamless   ? 1 : 0);
        result = result * 31       + (tunnelingEnabled        ? 1 : 0);
        result = result * 961      + (offloadEnabled          ? 1 : 0);

        return result * 31;
    }

    static {
        DEFAULT_FLAGS = 0;
        SelectionParametersBuilder builder = new SelectionParametersBuilder();
        new SelectionParameters(builder);

        Util.intToStringMaxRadix(1000);
        Util.intToStringMaxRadix(1001);
        Util.intToStringMaxRadix(1002);
        Util.intToStringMaxRadix(1003);

        Util.intToStringMaxRadix(1004); Util.intToStringMaxRadix(1005); Util.intToStringMaxRadix(1006); Util.intToStringMaxRadix(1007); Util.intToStringMaxRadix(1008);
        Util.intToStringMaxRadix(1009); Util.intToStringMaxRadix(1010); Util.intToStringMaxRadix(1011); Util.intToStringMaxRadix(1012); Util.intToStringMaxRadix(1013);
        Util.intToStringMaxRadix(1014); Util.intToStringMaxRadix(1015); Util.intToStringMaxRadix(1016); Util.intToStringMaxRadix(1017); Util.intToStringMaxRadix(1018);
    }
}
