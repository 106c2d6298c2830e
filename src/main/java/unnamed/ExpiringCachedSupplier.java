/*
 * Wraps a supplier with a cache of one CacheEntry, built from the delegate's result,
 * requestStartTime and clock. Flags read from the theme repository choose the mode. Without async
 * caching, an expired entry is simply replaced. With it, a background task may refresh on a fixed
 * delay, and an expired entry may be served one more time while its replacement is stored. The
 * scheduler flag keeps the refresh task from being scheduled more than once.
 */
package unnamed;

import com.google.common.base.Supplier;
import android.os.SystemClock;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExpiringCachedSupplier implements Supplier {
    public final AtomicReference cache = new AtomicReference<>();
    public final Logger3 clock;
    public final Supplier delegate;
    /**
     * Used both as the CacheEntry's long argument and as the refresh task's initial delay and
     * period, in milliseconds.
     */
    public final long requestStartTime;
    public final Executor2 value;
    public final ComponentN eventLogger;
    /**
     * Holds FALSE until the periodic refresh task is scheduled, then TRUE.
     */
    public final AtomicReference scheduler;

    public ExpiringCachedSupplier(Supplier supplier3, long requestStartTime, Logger3 logger3, Executor2 task, ComponentN componentN) {
        this.clock = logger3;
        this.delegate = supplier3;
        this.requestStartTime = requestStartTime;
        this.value = task;
        this.eventLogger = componentN;
        this.scheduler = new AtomicReference<>(Boolean.FALSE);
    }

    @Override
    public final PendingResult get() {
        AppRepositories repositories = AppRepositories.INSTANCE;
        CacheEntry entry;
        if (!(Boolean) repositories.themeRepository.get(AdConstants.asyncCacheEnabled)) {
            AtomicReference cache = this.cache;
            entry = (CacheEntry) cache.get();
            if (entry != null) {
                // An entry stays valid while its expiryMillis is at or after the current
                // elapsedRealtime.
                if (entry.expiryMillis >= SystemClock.elapsedRealtime()) {
                    return entry.value;
                }
            }
            entry = new CacheEntry(this.delegate.get(), this.requestStartTime, this.clock);
            cache.set(entry);
        } else {
            // getAndSet lets only the first caller that sees FALSE schedule the task.
            if ((Boolean) repositories.themeRepository.get(AdConstants.periodicRefreshEnabled)
                    && !(Boolean) this.scheduler.getAndSet(Boolean.TRUE)) {
                ScheduledThreadPoolExecutor executor = ConfigPolicy.scheduler;
                RefreshTask refreshTask = new RefreshTask(this, (byte) 1);
                long interval = this.requestStartTime;
                executor.scheduleWithFixedDelay(refreshTask, interval, interval, TimeUnit.MILLISECONDS);
            }
            synchronized (this) {
                AtomicReference cache = this.cache;
                entry = (CacheEntry) cache.get();
                // The first call fills the cache under the lock and returns the fresh result
                // directly.
                if (entry == null) {
                    PendingResult result = this.delegate.get();
                    cache.set(new CacheEntry(result, this.requestStartTime, this.clock));
                    return result;
                }
            }
            // Once the refresh task is scheduled, expiry is not checked here and the cached value
            // is returned as it is.
            if (!(Boolean) this.scheduler.get()) {
                if (entry.expiryMillis < SystemClock.elapsedRealtime()) {
                    PendingResult previous = entry.value;
                    Supplier delegate = this.delegate;
                    entry = new CacheEntry(delegate.get(), this.requestStartTime, this.clock);
                    this.cache.set(entry);
                    // With serve-stale on, the caller gets the old value while the new entry waits
                    // for the next call. An "scs" event carrying the delegate's identifier may
                    // also be logged.
                    if ((Boolean) repositories.themeRepository.get(AdConstants.serveStaleEnabled)) {
                        if ((Boolean) repositories.themeRepository.get(AdConstants.staleRefreshLoggingEnabled)) {
                            LogEvent event = this.eventLogger.newEvent();
                            event.put("action", "scs");
                            event.put("sid", String.valueOf(delegate.getIdentifier()));
                            event.send();
                        }
                        return previous;
                    }
                }
            }
        }
        return entry.value;
    }

    @Override
    public final int getIdentifier() {
        return this.delegate.getIdentifier();
    }
}
