package unnamed;

import retrofit2.Call;

/** Lets a subscriber stop a running HTTP call: dispose cancels it and marks it disposed. */
public final class CallDisposable {
    public final Call call;
    public volatile boolean disposed;

    public CallDisposable(Call call) {
        this.call = call;
    }

    public void dispose() {
        disposed = true;
        call.cancel();
    }

    public boolean isDisposed() {
        return disposed;
    }
}
