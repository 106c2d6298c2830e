/*
 * Immutable pairing of a Class with the ClassHandler for it.
 */
package unnamed;

public final class ClassPair {

    public final Class type;
    public final ClassHandler handler;

    public ClassPair(Class type, ClassHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}
