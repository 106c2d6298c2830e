/*
 * Holds one Class object in a final field set by the constructor.
 */
package unnamed;

public final class ClassRef {
    public final Class type;

    public ClassRef(Class type) {
        this.type = type;
    }
}
