/*
 * Callback receiving a MediaSourceCaller and a Timeline in one call.
 */
package unnamed;

public interface ResultCallback5 {
    public void onResult(MediaSourceCaller mediaSourceCaller, Timeline timeline);
}
