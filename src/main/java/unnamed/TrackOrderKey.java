/*
 * Sort key for a media track that ranks it by renderer support first and by its default selection
 * flag second.
 */
package unnamed;

import androidx.media3.exoplayer.RendererCapabilities;
import com.google.common.collect.ComparisonChain;
import androidx.media3.common.C;

public final class TrackOrderKey implements Comparable {
	public final boolean isDefault;

	public final boolean isSupported;

	public TrackOrderKey(androidx.media3.common.Format format, int trackSupport) {
		isDefault = (format.selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0;
		isSupported = RendererCapabilities.isFormatSupported(trackSupport, false);
	}

	public int compareTo(Object object) {
		TrackOrderKey that = (TrackOrderKey) object;
		// compareFalseFirst orders false before true, so supported tracks rank higher. For
		// example, a supported non-default track compares greater than an unsupported default one,
		// because isSupported decides before isDefault is checked.
		return ComparisonChain.start().compareFalseFirst(isSupported, that.isSupported).compareFalseFirst(isDefault, that.isDefault).result();
	}
}
