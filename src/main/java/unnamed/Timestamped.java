/*
 * Interface for any object that reports a long value through getTimestamp.
 */
package unnamed;

public interface Timestamped {
    long getTimestamp();
}
