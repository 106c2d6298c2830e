/*
 * Holds only an active flag: isAvailable reports it, getProvider returns null, and toString prints
 * Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements ProviderHolder {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final ProviderInstance getProvider() {
        return null;
    }

    @Override
    public final boolean isAvailable() {
        return this.active;
    }

    public final String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
