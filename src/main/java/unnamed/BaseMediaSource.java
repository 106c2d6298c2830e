/*
 * Wraps one child media source and presents it as the only child of a composite source. State,
 * media entry and single-state queries, and media entry updates, pass straight to the child. Times
 * and indexes pass through unchanged, and period ids go through the overridable transformOutput.
 * Child state changes reach the subclass through onStateChanged. prepareInternal stores the
 * listener and a new handler, then calls reset, which by default prepares the child.
 */
package unnamed;

public abstract class BaseMediaSource extends CompositeSourceBase {

    public final MediaSourceCaller source;

    public BaseMediaSource(MediaSourceCaller mediaSourceCaller) {
        this.source = mediaSourceCaller;
    }

    /**
     * Subclasses may override this; the default prepares the child through forwardToSource.
     */
    public void reset() {
        forwardToSource();
    }

    @Override
    public final EngineState getInitialState() {
        return this.source.getInitialState();
    }

    @Override
    public final MediaEntry getMediaEntry() {
        return this.source.getMediaEntry();
    }

    @Override
    public final boolean hasSingleState() {
        return this.source.hasSingleState();
    }

    @Override
    public final void prepareInternal(SourceListener listener) {
        this.listener = listener;
        this.handler = MathUtils.createHandler(null);
        // Runs after the listener and handler are stored, so the child is prepared only once both
        // fields are set.
        reset();
    }

    @Override
    public void updateMediaEntry(MediaEntry entry) {
        this.source.updateMediaEntry(entry);
    }

    @Override
    public final MediaPeriodId mapPeriodId(Object obj, MediaPeriodId periodId) {
        return transformOutput(periodId);
    }

    @Override
    public final long mapTime(Object obj, long j) {
        return j;
    }

    @Override
    public final int mapIndex(int i, Object obj) {
        return i;
    }

    @Override
    public final void onChildStateChanged(Object obj, MediaSourceCaller mediaSourceCaller, EngineState engineState) {
        onStateChanged(engineState);
    }

    /**
     * Identity by default; subclasses override it to rewrite ids returned by mapPeriodId.
     */
    public MediaPeriodId transformOutput(MediaPeriodId periodId) {
        return periodId;
    }

    public abstract void onStateChanged(EngineState engineState);

    public final void forwardToSource() {
        // The child is registered under a null id because this.source is the only child.
        prepareChild(null, this.source);
    }
}
