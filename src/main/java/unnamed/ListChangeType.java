/*
 * Lists three kinds of list change: none, an addition and a removal.
 */
package unnamed;

public enum ListChangeType {
    NO_OP,
    ADD,
    REMOVE
}
