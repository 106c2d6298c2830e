/*
 * A state listener that can also be told to complete.
 */
package unnamed;

public interface Completable extends StateListener {
    void complete();
}
