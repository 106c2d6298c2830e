package unnamed;

/** The result that a ResultCallback is handed. */
public interface CallbackResult {
}
