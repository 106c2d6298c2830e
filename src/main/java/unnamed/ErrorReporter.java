/*
 * Two ways to hand a tagged throwable to an error reporter.
 */
package unnamed;

public interface ErrorReporter {
    void logException(String tag, Throwable t);

    void logFailure(Throwable t, String tag, float sampleRate);
}
