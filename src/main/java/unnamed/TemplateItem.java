/*
 * List item wrapping one AIStudioItem. Its equality, hash and string form all come from that item.
 */
package unnamed;

import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

public final class TemplateItem extends ListItem {

    public final AIStudioItem item;

    public TemplateItem(AIStudioItem item) {
        super();
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TemplateItem)) return false;
        TemplateItem that = (TemplateItem) other;
        return Equality.areEqual(item, that.item);
    }

    @Override
    public int hashCode() {
        // Dereferences item, so the item must be non-null. Equal items give equal hashes,
        // consistent with equals.
        return item.hashCode();
    }

    @Override
    public String toString() {
        return "Template(item=" + item + ")";
    }
}
