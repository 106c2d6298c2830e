/*
 * Undoes one back-callback registration: cancel detaches the callback from its dispatcher, calls
 * handleOnBackCancelled if dispatcher.c held it, and cuts the callback's links back to this
 * handle.
 */
package unnamed;

public final class BackCallbackCancellable implements Cancellable {
    public final androidx.activity.a dispatcher;
    public final BackCallback onBackPressedCallback;
    public BackCallbackCancellable(androidx.activity.a dispatcher, BackCallback backCallback) {
        this.dispatcher = dispatcher;
        this.onBackPressedCallback = backCallback;
    }

    @Override
    public final void cancel() {
        this.dispatcher.b.remove(this.onBackPressedCallback);
        // handleOnBackCancelled runs before dispatcher.c is cleared, and only when the removed
        // callback is the one held there.
        if (BindingErrors.areEqual(this.dispatcher.c, this.onBackPressedCallback)) {
            this.onBackPressedCallback.handleOnBackCancelled();
            this.dispatcher.c = null;
        }
        this.onBackPressedCallback.removeCancellable(this);
        // The enabled-changed hook is invoked once, then set to null so later changes to this
        // callback's enabled state no longer trigger it.
        Callback enabledChangedCallback = this.onBackPressedCallback.getEnabledChangedCallback$activity_release();
        if (enabledChangedCallback != null) {
            enabledChangedCallback.invoke();
        }
        this.onBackPressedCallback.setEnabledChangedCallback$activity_release((Callback) null);
    }
}
