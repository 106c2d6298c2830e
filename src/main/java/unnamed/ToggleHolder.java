/*
 * Pairs a fixed id with an on/off flag that starts off.
 */
package unnamed;

public final class ToggleHolder {

    public final int id;

    public boolean enabled;

    public ToggleHolder(int id) {
        this.id = id;
        this.enabled = false;
    }
}
