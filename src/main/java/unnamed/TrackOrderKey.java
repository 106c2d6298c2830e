package unnamed;

public final class TrackOrderKey implements Comparable {
	public final boolean isDefault;

	public final boolean isSupported;

	public TrackOrderKey(androidx.media3.common.b format, int trackSupport) {
		isDefault = (format.e & 1) != 0;
		isSupported = TrackSupportUtil.isSupported(trackSupport, false);
	}

	public int compareTo(Object object) {
		TrackOrderKey that = (TrackOrderKey) object;
		return OrderChain.START.compareBooleans(isSupported, that.isSupported).compareBooleans(isDefault, that.isDefault).result();
	}
}
