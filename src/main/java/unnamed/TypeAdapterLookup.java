/*
 * Looks up a ClassAdapter by target class, or reports whether one exists.
 */
package unnamed;

public interface TypeAdapterLookup {
    ClassAdapter getTypeAdapter(Class targetClazz);
    boolean hasTypeAdapter(Class targetClazz);
}
