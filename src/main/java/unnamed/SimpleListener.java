/*
 * Callback with one argument-free method for signalling an event.
 */
package unnamed;

public interface SimpleListener {
    public void onEvent();
}
