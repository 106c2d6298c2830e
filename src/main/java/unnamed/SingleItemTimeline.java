/*
 * Timeline that always reports one window, built from the single MediaEntry given at construction.
 */
package unnamed;

public final class SingleItemTimeline extends EngineState {
    public final MediaEntry mediaItem;

    public SingleItemTimeline(MediaEntry mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final WindowHolder getWindow(int index, WindowHolder windowHolder, long offset) {
        Object uid = WindowHolder.DEFAULT_UID;
        windowHolder.set(this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0L);
        windowHolder.placeholder = true;
        return windowHolder;
    }
}
