/*
 * Sets forceCopy, then builds a TrackGroupList from the builder's contents and size.
 */
package unnamed;

public final class ImmutableListBuilder2 extends ListBuilderBase {
    public final TrackGroupList buildList() {
        forceCopy = true;
        Object[] contents = this.contents;
        return ImmutableList2.construct(size, contents);
    }
}
