package unnamed;

/**
 * Logging contract in which error, verbose and warn take a VideoClip tag and debug takes only a
 * message.
 */
public interface TaggedLogger {
  void error(VideoClip tag, String message, Throwable cause);

  void verbose(String message, VideoClip tag);

  void debug(String message);

  void warn(String message, VideoClip tag);
}
