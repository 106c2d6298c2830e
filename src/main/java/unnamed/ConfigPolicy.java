package unnamed;

/** The executors of Google Mobile Ads' listeners. */
public final class ConfigPolicy {
    // Runs each task at once on the thread that hands it over.
    public static final Executor2 DEFAULT_EXECUTOR = Runnable::run;
}
