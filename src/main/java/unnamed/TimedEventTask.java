/*
 * Runnable that, when run, reports one sample to the source's analytics dispatcher under event
 * code 1006, tagged with the newest queued period.
 */
package unnamed;

public final class TimedEventTask implements Runnable {

    public final EventSource source;

    public final int sampleCount;

    public final long sampleDuration;

    public final long sampleSize;

    public TimedEventTask(EventSource source, int i, long j, long j2) {
        this.source = source;
        this.sampleCount = i;
        this.sampleDuration = j;
        this.sampleSize = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnalyticsDispatcher dispatcher = this.source.dispatcher;
        PeriodQueueTracker tracker = dispatcher.queueTracker;
        long j = this.sampleSize;
        // Uses the last queued period, or none when the queue is empty.
        EventInfo eventInfo = dispatcher.createEventInfo(!((ChannelMasks) tracker.queue).isEmpty() ? (PeriodId) ((ChannelMasks) tracker.queue).get(((ChannelMasks) tracker.queue).size() - 1) : null);
        int i = this.sampleCount;
        long j2 = this.sampleDuration;
        // The count, duration and size captured at construction go into SampleInfo in that order,
        // after the event info.
        dispatcher.sendEvent(eventInfo, 1006, new SampleInfo(eventInfo, i, j2, j));
    }
}
