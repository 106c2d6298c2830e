package unnamed;

/** The result of an AI video request: its state on success, or the failure. */
public interface ResultCallback2 {
    void onSuccess2(SuspendCallable request, retrofit2.Response state);

    void onError2(SuspendCallable request, Throwable error);
}
