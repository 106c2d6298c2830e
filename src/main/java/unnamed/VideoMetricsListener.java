/*
 * Records a video's width and height from ad responses, but only while the VIDEO_SIZE_ENABLED
 * setting is true. onEvent does nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

public final class VideoMetricsListener implements AdEventListener {

    public int videoWidth;
    public int videoHeight;

    @Override
    public final synchronized void onResultReceived(ComponentHost component) {
        // A null setting value would throw NullPointerException when unboxed, outside the try
        // block.
        if ((Boolean) AppRepositories.INSTANCE.themeRepository.getValue(AdConstants.VIDEO_SIZE_ENABLED)) {
            try {
                // Only a NullPointerException is caught, and the earlier width and height are then
                // kept. Details of another type throw ClassCastException, which is not caught.
                VideoSize videoSize = (VideoSize) component.response.details;
                this.videoWidth = videoSize.width;
                this.videoHeight = videoSize.height;
            } catch (NullPointerException e) {
                // Missing video details are ignored.
            }
        }
    }

    @Override
    public final void onEvent(zzcbv event) {
    }
}
