/*
 * Pairs a ListOwner, kept in the field android, with a string list that starts with the
 * constructor's one string.
 */
package unnamed;

import java.util.ArrayList;

public final class OwnedStringList {
    public final ListOwner android;
    public final ArrayList<String> constraints = new ArrayList<>();

    public OwnedStringList(ListOwner owner, String vararg) {
        this.android = owner;
        constraints.add(vararg);
    }
}
