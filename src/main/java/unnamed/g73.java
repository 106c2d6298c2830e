/*
 * Contract for registering and removing me0 configuration-change listeners.
 */
package unnamed;

public interface g73 {
    void addOnConfigurationChangedListener(me0 listener);

    void removeOnConfigurationChangedListener(me0 listener);
}
