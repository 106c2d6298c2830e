package unnamed;

/**
 * Sticky EventBus event that a processing step has an update; InviteCreateVideoDialog pauses its
 * preview on it and removes it.
 */
public final class UpdateProcessEvent {
}
