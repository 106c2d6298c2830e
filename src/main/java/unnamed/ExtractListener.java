package unnamed;

/** The screen that an audio extraction reports to. */
public interface ExtractListener {
}
