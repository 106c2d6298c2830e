/*
 * Immutable value holding a menu id and its selected flag; equality, hash code and text are built
 * from both fields.
 */
package unnamed;

public final class MenuRemote {
    public final String id;
    public final boolean isSelected;

    public MenuRemote(String id, boolean isSelected) {
        this.id = id;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MenuRemote)) return false;
        MenuRemote other = (MenuRemote) obj;
        // A null id throws a NullPointerException here and in hashCode.
        return id.equals(other.id) && isSelected == other.isSelected;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + Boolean.hashCode(isSelected);
        return result;
    }

    @Override
    public final String toString() {
        return "MenuRemote(id=" + id + ", isSelected=" + isSelected + ")";
    }
}
