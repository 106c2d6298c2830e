/*
 * Receives a loading flag and integer progress values as callbacks.
 */
package unnamed;

public interface StateListener {
    void setLoading(boolean loading);

    void setProgress(int progress);
}
