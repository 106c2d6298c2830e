package unnamed;

/** Options for collecting an ad request's signals. */
public final class SignalOptions {
}
