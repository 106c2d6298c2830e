/*
 * Lets callers read a count of items from any implementer.
 */
package unnamed;

public interface ItemCounted {
    int getItemCount();
}
