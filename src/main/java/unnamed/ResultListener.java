/*
 * Callback reporting whether the work identified by a GenerationalWorkId succeeded.
 */
package unnamed;

public interface ResultListener {

    void notifyResult(GenerationalWorkId workId, boolean success);

}
