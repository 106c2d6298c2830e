/*
 * Callback taking an event object together with a Completion.
 */
package unnamed;

public interface EventConsumer {
    void accept(Object obj, Completion completion);
}
