package unnamed;

import java.util.List;

/** The videos of one folder scan; scanned is false when they came from the cache. */
public final class ScanResult {
    public final List videos;
    public final boolean scanned;

    public ScanResult(List videos, boolean scanned) {
        this.videos = videos;
        this.scanned = scanned;
    }
}
