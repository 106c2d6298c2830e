/*
 * Bundles a slot owner, a slot number and the callback for that slot, all fixed at construction.
 */
package unnamed;

public final class ResultHolder {
    public final ResultCallback callback;
    public final int slot;
    public final SlotOwner owner;

    public ResultHolder(SlotOwner slotOwner, int i, ResultCallback resultCallback) {
        this.owner = slotOwner;
        this.slot = i;
        this.callback = resultCallback;
    }
}
