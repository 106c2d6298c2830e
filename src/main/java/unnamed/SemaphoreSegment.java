/*
 * Holds one segment of SEGMENT_SIZE atomic slots, linked to a previous segment through the base
 * class. releaseSlot writes the CANCELLED marker into a slot and then calls onSlotCleaned, so the
 * base can count cleaned slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {

    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConfig.SEGMENT_SIZE);
    }

    @Override
    public final int getSize() {
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    // Marks the slot as cancelled and notifies the segment
    @Override
    public final void releaseSlot(int index, Operation lock) {
        ChannelSymbol currentState = SemaphoreConfig.CANCELLED;
        // The slot is marked before onSlotCleaned runs; the lock argument is not used.
        slots.set(index, currentState);
        this.onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }
}
