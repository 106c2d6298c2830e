/*
 * Base for callable references, keeping the bound receiver, declaring class, name, signature and a
 * top-level flag.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements ReflectedCallable, Serializable {

    public final boolean isTopLevel;
    public final String name;
    public final Object owner;
    public final Class ownerClass;
    public transient ReflectedCallable reflected;
    public final String signature;

    public CallableReference(Object owner, Class ownerClass, String name, String signature, boolean isTopLevel) {
        this.owner = owner;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Returns this reference itself after touching Reflection.factory.
     */
    public ReflectedCallable compute() {
        Reflection.factory.getClass();
        return this;
    }

    public final DeclarationContainer getReflected() {
        boolean z = this.isTopLevel;
        Class cls = this.ownerClass;
        // Top-level declarations get a new PackageContainer around the owner class; others get the
        // class container from Reflection.classFor.
        if (z) {
            Reflection.factory.getClass();
            return new PackageContainer(cls);
        }
        return Reflection.classFor(cls);
    }
}
