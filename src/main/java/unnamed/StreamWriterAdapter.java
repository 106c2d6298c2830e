/*
 * Callback that passes draw, setup and attach events to a stream writer, wrapping the target anew
 * on each call. Updates are handled as draws, and attach also stores the raw target on the writer.
 */
package unnamed;

public final class StreamWriterAdapter extends ItemTouchCallback {
    public final StreamWriter owner;

    public StreamWriterAdapter(StreamWriter writer, int flags) {
        super((byte) 3, flags);
        this.owner = writer;
    }

    @Override
    public final void onDraw(ItemTarget target, int i, int j) {
        this.owner.draw(new TargetWrapper(target), i, j);
    }

    @Override
    public final void onSetup(ItemTarget target) {
        this.owner.setup(new TargetWrapper(target));
    }

    @Override
    public final void onUpdate(ItemTarget target, int i, int j) {
        onDraw(target, i, j);
    }

    @Override
    public final void onAttach(ItemTarget target) {
        TargetWrapper wrapper = new TargetWrapper(target);
        StreamWriter owner = this.owner;
        owner.attach(wrapper);
        // The unwrapped target is stored only after the writer's attach call has returned.
        owner.attached = target;
    }
}
