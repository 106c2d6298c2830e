package unnamed;

import java.util.ArrayList;

/**
 * The analytics listener of one playback: it keeps the last format change of each track type.
 */
public class Renderer2 extends Node {
    public final SessionManager sessionManager = new SessionManager();
    public MapBuilder pendingAudioFormat;
    public MapBuilder pendingVideoFormat;
    public MapBuilder pendingTextFormat;
    public final ArrayList events = new ArrayList();

    public void onEvent(Object data, FrameUpdate update) {
        events.add(update);
    }
}
