/*
 * Declares error, readiness, skip and read operations on a stream of samples.
 */
package unnamed;

public interface SampleStream {
    void maybeThrowError();

    boolean isReady();

    int skipData(long positionUs);

    int readData(PatternHolder2 formatHolder, SampleHolder buffer, int flags);
}
