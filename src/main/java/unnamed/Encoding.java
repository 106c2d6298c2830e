/*
 * Immutable holder for an encoding name whose equality and hash depend only on that name, so two
 * instances with the same name act as one map key.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            NullChecks.throwNpe("name is null");
            // The throw after the helper call ends this branch for the compiler even if the helper
            // were to return.
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        String otherName = ((Encoding) o).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal string hashes, and XOR with a fixed constant keeps that, so
        // hashCode stays consistent with equals.
        return name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return ListUtils.appendAndBuild(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
