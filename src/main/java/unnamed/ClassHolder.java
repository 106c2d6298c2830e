/*
 * Concrete subclass that passes a Class unchanged to ClassReference.
 */
package unnamed;

public final class ClassHolder extends ClassReference {
    public ClassHolder(Class cls) {
        super(cls);
    }
}
