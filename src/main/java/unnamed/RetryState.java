/*
 * Plain mutable holder of three ints and one flag, all starting at zero or false.
 */
package unnamed;

public final class RetryState {
    public int attempts;
    public boolean active;
    public int delay;
    public int maxAttempts;
}
