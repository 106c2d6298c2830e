/*
 * Queue contract of two methods, offer and poll, for passing items.
 */
package unnamed;

public interface ItemQueue {
    boolean offer(Object obj);

    Object poll();
}
