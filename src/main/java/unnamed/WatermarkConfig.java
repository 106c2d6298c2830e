package unnamed;

/**
 * Where the watermark goes on a free user's video: as a closing frame (isWatermarkEnd), and
 * whether the new watermark image is used.
 */
public final class WatermarkConfig {
    public boolean isWatermarkEnd;
    public boolean isNew;

    public WatermarkConfig(boolean isWatermarkEnd, boolean isNew) {
        this.isWatermarkEnd = isWatermarkEnd;
        this.isNew = isNew;
    }
}
