package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class SelectionParameters extends BaseSelectionParameters {

    public static final int DEFAULT_FLAGS;

    public final boolean forceCompression;
    public final boolean allowMultiChannel;
    public final boolean allowVideoMixedMimeType;
    public final boolean allowAudioMixedMimeType;
    public final boolean allowAudioNonSeamless;
    public final boolean tunnelingEnabled;
    public final boolean offloadEnabled;

    public final SparseArray rendererOverrides;
    public final SparseBooleanArray rendererDisabledFlags;

    public SelectionParameters(SelectionParametersBuilder builder) {
        super(builder);
        forceCompression = builder.forceCompression;
        allowMultiChannel = builder.allowMultiChannel;
        allowVideoMixedMimeType = builder.allowVideoMixedMimeType;
        allowAudioMixedMimeType = builder.allowAudioMixedMimeType;
        allowAudioNonSeamless = builder.allowAudioNonSeamless;
        tunnelingEnabled = builder.tunnelingEnabled;
        offloadEnabled = builder.offloadEnabled;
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
                offloadEnabled        != other.offloadEnabled
        ) {
            return false;
        }

        // Disabled flags are compared by their keys only
        SparseBooleanArray disabledLocal = rendererDisabledFlags;
        SparseBooleanArray disabledOther = other.rendererDisabledFlags;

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

        int overrideCount = overridesLocal.size();

        if (overridesOther.size() != overrideCount) {
            return false;
        }

        for (int i = 0; i < overrideCount; i++) {
            int groupIdx = overridesLocal.keyAt(i); // group（第一層）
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
                TrackGroupKey key = (TrackGroupKey) entry.getKey();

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

        MathUtils.toKeyString(1000);
        MathUtils.toKeyString(1001);
        MathUtils.toKeyString(1002);
        MathUtils.toKeyString(1003);

        ListUtils.toKeyStrings(1004, 1005, 1006, 1007, 1008);
        ListUtils.toKeyStrings(1009, 1010, 1011, 1012, 1013);
        ListUtils.toKeyStrings(1014, 1015, 1016, 1017, 1018);
    }
}
