package unnamed;

/** The fixed form of a MutableItemInfo: an id, a count and a label. */
public final class ItemInfo {
    public int id;
    public int count;
    public String label;
}
