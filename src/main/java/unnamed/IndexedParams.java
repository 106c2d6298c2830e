/*
 * Immutable pair of a ParamSet and an int index, stored as given.
 */
package unnamed;

public final class IndexedParams {
    public final ParamSet params;
    public final int index;

    public IndexedParams(ParamSet paramSet, int index) {
        this.params = paramSet;
        this.index = index;
    }
}
