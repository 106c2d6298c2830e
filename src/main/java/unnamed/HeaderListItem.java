package unnamed;

/** The one row after the AI studio templates while offline; RecyclerAdapter binds only its click. */
public final class HeaderListItem extends ListItem {
    public static final HeaderListItem INSTANCE = new HeaderListItem();

    private HeaderListItem() {
    }
}
