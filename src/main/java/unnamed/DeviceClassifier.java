package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Sorts the device into one of five performance classes by its total RAM. The slideshow preview
 * draws its animation layers in software on the three lower classes, and rendering waits longer
 * before it starts on them.
 */
public final class DeviceClassifier {

    public enum DeviceClass {
        LOW,
        BELOW_AVERAGE,
        AVERAGE,
        HIGH,
        TOP
    }

    private DeviceClassifier() {
    }

    /** Under 2 GB is LOW, under 3 GB BELOW_AVERAGE, under 4 GB AVERAGE, under 6 GB HIGH, else TOP. */
    public static DeviceClass classify(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        long gigabytes = memoryInfo.totalMem >> 30;
        if (gigabytes < 2) {
            return DeviceClass.LOW;
        } else if (gigabytes < 3) {
            return DeviceClass.BELOW_AVERAGE;
        } else if (gigabytes < 4) {
            return DeviceClass.AVERAGE;
        } else if (gigabytes < 6) {
            return DeviceClass.HIGH;
        }
        return DeviceClass.TOP;
    }
}
