package unnamed;

/** Owns numbered result slots; a ResultHolder keeps one slot and the callback that fills it. */
public interface SlotOwner {
}
