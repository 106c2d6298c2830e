package unnamed;

/** Bus event: the home screen went to the background, so players showing on it pause. */
public final class PauseEvent {
}
