package unnamed;

import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;

/** What the scan dialog reports to: the device music screen whose folder scan it shows. */
public final class ScanCallback {
    public final DeviceMusicActivity activity;

    public ScanCallback(DeviceMusicActivity activity) {
        this.activity = activity;
    }
}
