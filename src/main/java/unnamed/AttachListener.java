/*
 * Forwards a view's window attachment to the handler's handleView with the stored callback and the
 * value 10, and ignores detachment.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class AttachListener implements View.OnAttachStateChangeListener {

    public final ComponentI callback;
    public final PlaybackController handler;

    public AttachListener(PlaybackController handler, ComponentI callback) {
        this.callback = callback;
        // The handler is null-checked before it is stored, so a null handler fails at construction
        // rather than at attach time; a null callback is accepted as is.
        Objects.requireNonNull(handler);
        this.handler = handler;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        this.handler.handleView(v, this.callback, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // do nothing
    }
}
