package unnamed;

/** A one-shot toggle: pending until it runs, done after (LazyProvider2 kind 25 completes it). */
public final class ToggleState {
    public boolean pending;
    public boolean done;
}
