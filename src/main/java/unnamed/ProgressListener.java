/*
 * Receives frame progress with an ETA, and one callback adds a speed string.
 */
package unnamed;

public interface ProgressListener {
    public void onProgressUpdate(int frame, long eta, String speed);
    public void onProgressStep(int frame, long eta);
}
