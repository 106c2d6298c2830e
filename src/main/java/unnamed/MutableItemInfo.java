/*
 * Mutable holder for an item's id, count and label, copied into an ItemInfo by toItemInfo.
 */
package unnamed;

public final class MutableItemInfo {
    public int id;
    public int count;
    public String label;

    /**
     * Copies the three fields into a new ItemInfo; the label reference is shared, not cloned.
     */
    public ItemInfo toItemInfo() {
        ItemInfo ii = new ItemInfo();
        ii.id = id;
        ii.count = count;
        ii.label = label;
        return ii;
    }

    public MutableItemInfo() {
    }

    /**
     * The fourth and fifth arguments are accepted but not stored.
     */
    public MutableItemInfo(String label0, int count0, int id0, int ignoredInt, long ignoredLong) {
        label = label0;
        count = count0;
        id = id0;
    }

    public MutableItemInfo(int id0, int count0, String label0) {
        id = id0;
        count = count0;
        label = label0;
    }
}
