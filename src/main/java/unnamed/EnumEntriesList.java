/*
 * Exposes an array of enum constants as a read-only, random-access list whose lookups go straight
 * to the slot at a constant's ordinal instead of scanning. Serialization is routed through an
 * EnumEntriesSerialized proxy, and direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends AbstractReadOnlyList implements ExtendedList, RandomAccess, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] enums) {
        super(0);
        enums.getClass();
        entries = enums;
    }

    /**
     * Refuses direct deserialization, so instances can only come back through the proxy that
     * writeReplace writes.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumEntriesSerialized(entries);
    }

    @Override
    public final boolean contains(Object o) {

        if (!(o instanceof Enum)) {
            return false;
        }

        Enum entry = (Enum) o;
        Enum[] enums = entries;
        // A non-enum, or an enum whose ordinal slot holds a different constant (including one from
        // another enum type), is reported absent; comparison is by identity.
        return (Enum) ArrayAccess.getOrNull(entry.ordinal(), enums) == entry;
    }

    @Override
    public final Object get(int index) {

        EnumEntriesCompanion companion = AbstractReadOnlyList.Companion;
        Enum[] enums = entries;
        int size = enums.length;
        companion.getClass();
        // Validates the index against the array length before reading it.
        EnumEntriesCompanion.checkElementIndex(index, size);
        return enums[index];
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final int indexOf(Object o) {

        if (!(o instanceof Enum)) {
            return -1;
        }

        Enum entry = (Enum) o;
        int ordinal = entry.ordinal();
        if ((Enum) ArrayAccess.getOrNull(ordinal, entries) == entry) {
            return ordinal;
        }

        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {

        if (!(o instanceof Enum)) {
            return -1;
        }

        Enum entry = (Enum) o;
        int ordinal = entry.ordinal();

        // Same single-slot check as indexOf, so both return the same position.
        if ((Enum) ArrayAccess.getOrNull(ordinal, entries) == entry) {
            return ordinal;
        }

        return -1;
    }
}
