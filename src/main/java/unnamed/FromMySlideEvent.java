package unnamed;

/** Sticky bus event: the user comes back to the home screen from my slides, so its hint is not needed. */
public final class FromMySlideEvent {
}
