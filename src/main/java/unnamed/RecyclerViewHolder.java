/*
 * A SampleHolder that adds a mutable item id and passes its int argument to the superclass.
 */
package unnamed;

public final class RecyclerViewHolder extends SampleHolder {

    public long itemId;

    public RecyclerViewHolder(int fps) {
        super(fps);
    }
}
