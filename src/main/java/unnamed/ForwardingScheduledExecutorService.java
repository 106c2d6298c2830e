/*
 * Adapts a ScheduledExecutorService so scheduled work runs inside a wrapper object while the
 * delegate handles the timing. One-shot tasks are wrapped as a Session around a Callable, and
 * fixed-rate or fixed-delay tasks are wrapped as a PeriodicTask. Each scheduling method pairs the
 * wrapper with the future the delegate returns, inside a ScheduledTaskFuture, so callers get one
 * handle for both. The same executor also goes to the superclass for plain execution.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Wraps each scheduled task and returns a future that tracks both the wrapper and the delegate's future. */
public final class ForwardingScheduledExecutorService extends WrappedExecutorService implements ScheduledExecutorService {

  /**
   * The executor given to super is kept here with its scheduled type so the schedule methods can
   * be forwarded to it.
   */
  public final ScheduledExecutorService delegate;

  public ForwardingScheduledExecutorService(ScheduledExecutorService executorService) {
    super(executorService);
    this.delegate = executorService;
  }

  @Override
  public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
    // The Runnable becomes a Callable with a null result, so both one-shot overloads share the
    // Session path. A successful get then yields null.
    Session future = new Session(Executors.callable(runnable, null));
    final ScheduledFuture scheduledFuture = delegate.schedule(future, delay, unit);
    return new ScheduledTaskFuture(future, scheduledFuture);
  }

  @Override
  public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
    Session future = new Session(callable);
    final ScheduledFuture scheduledFuture = delegate.schedule(future, delay, unit);
    return new ScheduledTaskFuture(future, scheduledFuture);
  }

  @Override
  public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
    // Periodic overloads wrap the Runnable directly in a PeriodicTask rather than in a Session.
    PeriodicTask observer = new PeriodicTask(runnable);
    final ScheduledFuture scheduledFuture = delegate.scheduleAtFixedRate(observer, initialDelay, period, unit);
    return new ScheduledTaskFuture(observer, scheduledFuture);
  }

  @Override
  public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
    PeriodicTask observer = new PeriodicTask(runnable);
    final ScheduledFuture scheduledFuture = delegate.scheduleWithFixedDelay(observer, initialDelay, delay, unit);
    return new ScheduledTaskFuture(observer, scheduledFuture);
  }
}
