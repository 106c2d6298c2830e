/*
 * A view controller that hands its trackers, listeners and broadcaster to BaseViewController. It
 * also keeps the PlaybackController itself, so the start of playback turns into a
 * PlaybackEvents.START dispatch.
 */
package unnamed;

public final class ViewControllerImpl extends BaseViewController {
    public final PlaybackController controller;

    public ViewControllerImpl(ActionClickListener actionClickListener, ImpressionTracker impressionTracker, OnceCloseable onceCloseable, ClickTracker clickTracker, VisibilityTracker visibilityTracker, LoadTracker loadTracker, EventEmitter eventEmitter, SetWrapper setWrapper, AdListenerSet adListenerSet, AdEventBroadcaster broadcaster, PlaybackController controller) {
        super(actionClickListener, impressionTracker, onceCloseable, clickTracker, visibilityTracker, loadTracker, eventEmitter, setWrapper, adListenerSet, broadcaster, controller);
        // The controller given to super is stored here as well, so onPlaybackStart can reach it
        // directly.
        this.controller = controller;
    }

    @Override
    public final void onPlaybackStart(){
        controller.dispatch(PlaybackEvents.START);
    }
}
