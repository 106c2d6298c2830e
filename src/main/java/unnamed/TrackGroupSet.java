/*
 * Immutable set of track groups with a check for whether any selected track has a given type.
 */
package unnamed;

public final class TrackGroupSet {
    /**
     * Wraps the empty TrackGroupList and serves as the shared empty value.
     */
    public static final TrackGroupSet EMPTY;
    public final ImmutableList2 groups;

    static {
        ReadOnlyListIterator iterator = ImmutableList2.EMPTY_LIST_ITERATOR;
        EMPTY = new TrackGroupSet(TrackGroupList.EMPTY);
        MathUtils.toRadixString(0);
    }

    public TrackGroupSet(TrackGroupList trackGroupList) {
        // Stores the result of ImmutableList2.copyOf, so groups cannot be changed through this
        // object.
        this.groups = ImmutableList2.copyOf(trackGroupList);
    }

    public final boolean isTypeSelected(int type) {
        // Returns true for the first group whose type matches and that has at least one selected
        // track; groups with no selection are passed over.
        for (int i = 0; i < this.groups.size(); i++) {
            TrackGroupInfo trackGroupInfo = (TrackGroupInfo) this.groups.get(i);
            boolean[] selected = trackGroupInfo.selected;
            int length = selected.length;
            int j = 0;
            while (j < length) {
                if (!selected[j]) {
                    j++;
                    continue;
                }
                // Only the first selected track decides whether this group counts.
                if (trackGroupInfo.group.type == type) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means only TrackGroupSet instances with equal group lists compare
        // equal.
        return obj != null && TrackGroupSet.class == obj.getClass() && this.groups.equals(((TrackGroupSet) obj).groups);
    }

    public final int hashCode() {
        return this.groups.hashCode();
    }
}
