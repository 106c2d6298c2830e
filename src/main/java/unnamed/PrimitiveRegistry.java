/*
 * Looks up and builds primitives from key material through constructors registered in a
 * RegistryBuilder, keyed by the key's runtime class and the requested primitive class.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry {
    public final HashMap primitiveConstructors;
    public final HashMap secondaryEntries;

    /**
     * Both builder maps are copied into new HashMaps, so entries added to the builder afterwards
     * do not reach this registry.
     */
    public PrimitiveRegistry(RegistryBuilder builder) {
        this.primitiveConstructors = new HashMap(builder.constructors);
        this.secondaryEntries = new HashMap(builder.secondaryEntries);
    }

    public final Object getPrimitive(KeyMaterial key, Class primitiveClass) throws GeneralSecurityException {
        Class<?> keyClass = key.getClass();
        // The lookup uses the key's concrete runtime class. A subclass of a registered key type
        // therefore needs its own entry.
        ClassPair2 classPair = new ClassPair2(keyClass, primitiveClass);
        HashMap map = this.primitiveConstructors;
        // A missing pair throws GeneralSecurityException, and the message names the class pair.
        if (!map.containsKey(classPair)) {
            StringBuilder sb = new StringBuilder();
            sb.append("No PrimitiveConstructor for ");
            sb.append(classPair.toString());
            sb.append(" available, see https://developers.google.com/tink/faq/registration_errors");
            throw new GeneralSecurityException(sb.toString());
        }
        return ((ConstructorEntry) map.get(classPair)).factory.create(key);
    }
}
