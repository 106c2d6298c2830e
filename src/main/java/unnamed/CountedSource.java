/*
 * Interface extending Countable that reports an integer count through getCount.
 */
package unnamed;

public interface CountedSource extends Countable {
    int getCount();
}
