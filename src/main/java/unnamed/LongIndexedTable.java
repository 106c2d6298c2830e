/*
 * Contract of six operations, mostly taking long arguments, for querying, resizing and clearing a
 * table.
 */
package unnamed;

public interface LongIndexedTable {
    void clear();

    boolean containsEntry(TableEntry entry, long j);

    ImmutableList2 getEntry(long j);

    long indexOf(long j);

    void setCapacity(long j);

    long sizeAt(long j);
}
