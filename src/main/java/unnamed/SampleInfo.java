package unnamed;

import java.util.ArrayList;

/**
 * A sample's event fields (event 1006: size, count, duration), or the receiver of the timed
 * groups of a parsed subtitle sample.
 */
public class SampleInfo implements androidx.media3.common.util.Consumer {
    public final Object eventInfo;
    public final int sampleCount;
    public final long sampleDuration;
    public final long sampleSize;
    public final ArrayList groups = new ArrayList();

    public SampleInfo(Object eventInfo, int sampleCount, long sampleDuration, long sampleSize) {
        this.eventInfo = eventInfo;
        this.sampleCount = sampleCount;
        this.sampleDuration = sampleDuration;
        this.sampleSize = sampleSize;
    }

    public SampleInfo() {
        this(null, 0, 0L, 0L);
    }

    @Override
    public void accept(Object group) {
        groups.add(group);
    }
}
