/*
 * Looks up the protobuf ExtensionRegistry class once, at class initialization.
 * EXTENSION_REGISTRY_CLASS stays null when that class is absent, so readers must check for null.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class extensionRegistryClass = null;
        try {
            extensionRegistryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // Extension registry not available; stays null.
        }
        EXTENSION_REGISTRY_CLASS = extensionRegistryClass;
    }
}
