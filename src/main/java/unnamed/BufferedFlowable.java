package unnamed;

/** Base publisher whose subscription logic is implemented by {@link #subscribeActual(Observer)}. */
public abstract class BufferedFlowable implements ResultCallback6 {

  /** Buffer size from the "rx2.buffer-size" system property, 128 by default and at least 1. */
  public static final int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

  /**
   * Performs the actual subscription of the given subscriber.
   *
   * @param subscriber the subscriber
   */
  public abstract void subscribeActual(Observer subscriber);

  @Override
  public final void accept(ResultSink s) {
    safeSubscribe(s);
  }

  public final BufferedSubscription buffered(Scheduler scheduler) {
    ValidationUtils.checkPositive(bufferSize, "bufferSize");
    return new BufferedSubscription(this, scheduler, bufferSize);
  }

  /**
   * Calls {@link #subscribeActual(Observer)} with the given subscriber. A {@link NullPointerException}
   * is rethrown as it is; any other exception is reported and then rethrown wrapped into a
   * {@link NullPointerException}.
   */
  public final void safeSubscribe(SafeObserver subscriber) {
    try {
      subscribeActual(subscriber);
    } catch (NullPointerException ex) { // NOPMD
      throw ex;
    } catch (Throwable ex) {
      CollectionUtils.rethrowFatal(ex);
      CodecUtils.reportUndeliverable(ex);

      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(ex);
      throw npe;
    }
  }
}
