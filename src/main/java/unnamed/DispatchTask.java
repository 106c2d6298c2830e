/*
 * Runs one of three deferred actions chosen by kind, using the target, argument and delay fixed at
 * construction. Kind 0 reads a Controller from the target's second field and builds an OutputEvent
 * from the collector's current event time, the argument and the delay. It dispatches that event
 * with code 26. Kind 1 hands the target, the argument as a Runnable and the delay to hhw.c, and
 * any other kind hands them, with the argument as a Thread, to n5.a.
 */
package unnamed;

import com.bytedance.sdk.component.zg.zmn.hhw;

public final class DispatchTask implements Runnable {
    // selects which of the three actions run() performs
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final long delayMillis;

    public DispatchTask(Object target, Object argument, long delayMillis, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                Controller controller = (Controller)((TripleStringHolder)this.target).second;
                int version = RuntimeInfo.version;
                EventHost host = controller.host;
                EventCollector collector = host.collector;
                EventTimestamp eventTime = collector.currentEventTime();
                collector.dispatch(eventTime, 26, new OutputEvent(eventTime, this.argument, this.delayMillis));
                // Reference identity, not equals, decides whether listeners also get a
                // ListenerEvent with code 26.
                if(host.currentOutput == this.argument) {
                    host.listeners.send(26, new ListenerEvent((byte) 3));
                }
                return;
            }
            case 1: {
                hhw.c(((hhw)this.target), ((Runnable)this.argument), this.delayMillis);
                return;
            }
            default: {
                com.applovin.impl.n5.a(((com.applovin.impl.n5)this.target), ((Thread)this.argument), this.delayMillis);
            }
        }
    }
}
