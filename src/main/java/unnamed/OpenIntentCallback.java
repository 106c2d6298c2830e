/*
 * Reports only the first loading-state change, as an openIntentAsync event. On the first
 * setLoading call it pauses navigator when loading is true and closeOnOpen is set. It then stores
 * the flag in params under the event's event_id and sends params. The opened flag turns every
 * later call into a no-op, and progress updates are ignored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class OpenIntentCallback implements StateListener {
    public final Map eventData;
    public final PauseResumeListener navigator;
    public final HashMap params;
    public boolean opened;
    public final boolean closeOnOpen;

    public OpenIntentCallback(IntentOpener opener, boolean closeOnOpen, PauseResumeListener navigator, HashMap params, Map eventData) {
        this.closeOnOpen = closeOnOpen;
        this.navigator = navigator;
        this.params = params;
        this.eventData = eventData;
        opened = false;
    }

    @Override
    public final void setProgress(int progress) {
    }

    @Override
    public final void setLoading(boolean loading) {
        if (opened) {
            return;
        }
        // navigator is cast to PausableWebView when pausing and always to EventDispatcher, so it
        // must implement both or a cast throws ClassCastException.
        PauseResumeListener pauseResumeListener = navigator;
        if (loading) {
            if (closeOnOpen) {
                ((PausableWebView) pauseResumeListener).onPause();
            }
        }
        opened = true;
        String eventId = (String) eventData.get("event_id");
        Boolean loadingValue = loading;
        HashMap map = params;
        map.put(eventId, loadingValue);
        ((EventDispatcher) pauseResumeListener).sendEvent("openIntentAsync", map);
    }
}
