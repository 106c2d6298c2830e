/*
 * Turns a list of clips into start offsets. Each clip spans its duration times blockSize, and the
 * callback in iconData subtracts an overlap between neighbouring clips. recalculateOffsets must
 * run after upstream changes before getOffset and isWithinRange reflect the change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The slideshow's clip offsets. The framed metadata reading that shared the class is in
 * IcyDataSource, and the ads SDK's app info in AdAppInfoSource.
 */
public final class ProxyDataSource {
    public Object upstream;
    public int remaining;
    public Object iconData;
    public int blockSize;
    public final Object source;

    public ProxyDataSource() {
        this.upstream = CollectionsKt.emptyList();
        // Multiplier from clip duration to offset units; 30 unless it is changed.
        this.blockSize = 30;
        this.source = new ArrayList();
    }

    public boolean isWithinRange(int offset, int targetTimeMs) {
        if (offset < 0 || offset >= ((List) this.upstream).size()) {
            return false;
        }
        int start = getOffset(offset);
        // The range includes both of its ends.
        int end = start + (int) (((Page) ((List) this.upstream).get(offset)).getDuration() * blockSize);
        return start <= targetTimeMs && targetTimeMs <= end;
    }

    public void recalculateOffsets() {
        ArrayList arrayList = (ArrayList) source;
        arrayList.clear();
        if (((List) upstream).isEmpty()) {
            this.remaining = 0;
            return;
        }

        List clipList = (List) upstream;
        // Example: with durations 2 and 3, blockSize 30 and an overlap of 10 after the first clip,
        // the offsets become 0 and 50 and remaining becomes 140.
        int currentOffset = 0;
        for (int i = 0; i < clipList.size(); i++) {
            arrayList.add(currentOffset);
            Page clip = (Page) clipList.get(i);
            int clipBlocks = (int) (clip.getDuration() * blockSize);
            currentOffset += clipBlocks;

            // No overlap is subtracted after the last clip, and a null callback counts as 0.
            if (i < clipList.size() - 1) {
                ClickHandler handler = (ClickHandler) iconData;
                int overlap = handler != null ? ((Number) handler.invoke(i)).intValue() : 0;
                currentOffset -= overlap;
                arrayList.get(i).toString();
            } else {
                arrayList.get(i).toString();
            }
        }
        this.remaining = currentOffset;
    }

    public int getOffset(int index) {
        // An index with no stored offset reads as 0.
        Integer val = (Integer) ListUtils2.getOrNull(index, (ArrayList) this.source);
        return val != null ? val : 0;
    }
}
