/*
 * Hands out the events of an event stream one at a time as samples; timesUs holds each event's
 * time and readIndex points at the next event. o sends the format first, and again whenever bit 2
 * of its flags is set, then encodes each event into the buffer in order. j skips forward by time.
 * updateEventStream swaps in a new stream and restores the position from a pending seek time or
 * from the time of the last event read.
 */
package unnamed;

import androidx.media3.extractor.metadata.emsg.EventMessage;

public final class EventMessageSampleStream implements ex3 {
    public final androidx.media3.common.b format;
    public o81 eventStream;
    public final PatternHolder2 eventMessageEncoder = new PatternHolder2((byte) 7);
    public boolean formatSent;
    // -9223372036854775807L marks an unset time
    public long pendingSeekUs = -9223372036854775807L;
    public int readIndex;
    public boolean hasFinalEvent;
    public long[] timesUs;

    public EventMessageSampleStream(o81 eventStream, androidx.media3.common.b format, boolean expectSuccessiveStreams) {
        this.format = format;
        this.eventStream = eventStream;
        timesUs = eventStream.b;
        updateEventStream(eventStream, expectSuccessiveStreams);
    }

    public final void updateEventStream(o81 eventStream, boolean streamIsFinal) {
        int lastReadIndex = readIndex;
        // Read from the old times array before it is replaced, so the position survives the swap
        // by time rather than by index.
        long lastReadTimeUs = lastReadIndex == 0 ? -9223372036854775807L : timesUs[lastReadIndex - 1];
        hasFinalEvent = streamIsFinal;
        this.eventStream = eventStream;
        timesUs = eventStream.b;
        long seekUs = pendingSeekUs;
        if (seekUs != -9223372036854775807L) {
            readIndex = MathUtils.binarySearchCeil(timesUs, seekUs, true);
            // The seek stays pending only if the stream is final and the seek landed past its last
            // event.
            pendingSeekUs = hasFinalEvent && readIndex == timesUs.length ? seekUs : -9223372036854775807L;
        } else if (lastReadTimeUs != -9223372036854775807L) {
            readIndex = MathUtils.binarySearchCeil(timesUs, lastReadTimeUs, false);
        }
    }

    @Override
    public final void d() {
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final int j(long positionUs) {
        // max stops backward moves: with readIndex 3 and a search result of 1, the index stays at
        // 3 and 0 is returned.
        int newReadIndex = Math.max(readIndex, MathUtils.binarySearchCeil(timesUs, positionUs, true));
        int skipped = newReadIndex - readIndex;
        readIndex = newReadIndex;
        return skipped;
    }

    // Returns -4 when a buffer was read, -5 when the format was read, -3 when nothing was read
    @Override
    public final int o(PatternHolder2 formatHolder, SampleHolder buffer, int flags) {
        int readIndex = this.readIndex;
        boolean isAtEndOfStream = readIndex == timesUs.length;
        // This is tested before the format, so a non-final stream that has run out yields flags 4
        // even if no format was sent yet.
        if (isAtEndOfStream && !hasFinalEvent) {
            buffer.flags = 4;
            return -4;
        } else if ((flags & 2) != 0 || !formatSent) {
            formatHolder.format = format;
            formatSent = true;
            return -5;
        } else if (isAtEndOfStream) {
            return -3;
        } else {
            // With this bit set the index does not advance, so the next read returns the same
            // event. The local copy taken above keeps the event and time below at the old slot.
            if ((flags & 1) == 0) {
                this.readIndex = readIndex + 1;
            }
            if ((flags & 4) == 0) {
                EventMessage eventMessage = eventStream.a[readIndex];
                byte[] serializedEvent = eventMessageEncoder.encode(eventMessage);
                buffer.ensureSpaceForWrite(serializedEvent.length);
                buffer.data.put(serializedEvent);
            }
            buffer.timeUs = timesUs[readIndex];
            buffer.flags = 1;
            return -4;
        }
    }
}
