/*
 * Four sizing modes for a dimension, from fixed size to matching the parent.
 */
package unnamed;

public enum DimensionBehaviour {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT;

    private DimensionBehaviour() {
    }
}
