package unnamed;

/** Receives a stream's items, then its error or its completion. */
public interface DownstreamSubscriber {
    void onNext(Object item);

    void onError(Throwable error);

    void onComplete();
}
