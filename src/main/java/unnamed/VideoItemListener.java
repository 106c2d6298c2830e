package unnamed;

/** The screen that a saved-video row's clicks go to. */
public interface VideoItemListener {
}
