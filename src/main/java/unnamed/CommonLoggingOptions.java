/*
 * Logging options with no fields, whose equality depends only on the class.
 */
package unnamed;

/** Fixed logging options; every instance is equal to every other. */
public final class CommonLoggingOptions {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CommonLoggingOptions) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash code is constant because all instances are equal, and equal objects must share
        // a hash.
        return -228219804;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=common, enableFirelog=true, firelogEventType=1}";
    }
}
