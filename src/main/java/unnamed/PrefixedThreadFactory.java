/*
 * Thread factory that takes threads from the platform default factory and renames them with a
 * fixed prefix and a running number; the constructor that is called picks one of two prefixes.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PrefixedThreadFactory implements ThreadFactory {
    public final byte kind;
    public final ThreadFactory delegate;
    /**
     * Starts at 1 and is shared by every thread this factory makes, so getAndIncrement gives each
     * thread a distinct number: the first thread gets 1, the second 2.
     */
    public final AtomicInteger counter;

    public PrefixedThreadFactory() {
        this.kind = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.counter = new AtomicInteger(1);
    }

    /**
     * The marker only selects kind 1; its value is never read.
     */
    public PrefixedThreadFactory(Marker marker) {
        this.kind = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte kind = this.kind;
        ThreadFactory delegate = this.delegate;
        AtomicInteger counter = this.counter;

        switch (kind) {
            case 0: {
                Thread thread = delegate.newThread(runnable);
                int id = counter.getAndIncrement();
                int length = String.valueOf(id).length();
                // The capacity covers the five-character prefix plus the digits of id, e.g. 5 + 2
                // for id 12.
                StringBuilder sb = new StringBuilder(length + 5);
                sb.append("gads-").append(id);
                thread.setName(sb.toString());
                return thread;
            }
            default: {
                Thread thread = delegate.newThread(runnable);
                thread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
                return thread;
            }
        }
    }
}
