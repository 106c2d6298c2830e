/*
 * Wraps a string so that equality, hash code and text all come from it; a null key makes equals
 * and hashCode throw.
 */
package unnamed;

public final class TextKey {
    public final String key;

    public TextKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof TextKey) {
            return this.key.equals(((TextKey) obj).key);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return this.key;
    }
}
