package unnamed;

/** Posted (sticky) when the music screen switches tabs: the lists stop their previews. */
public final class TabChangeEvent {
}
