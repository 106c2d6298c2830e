package unnamed;

/**
 * Prepared SQL statement.
 */
public interface SqlStatement extends AutoCloseable {
    /**
     * Because the statement is AutoCloseable, it can be held in try-with-resources, and its
     * close() may throw Exception.
     */
    boolean moveToNext();

    /** Resets the statement. */
    void reset();

    /**
     * Binds the value to the position index.
     * @param position position of question mark argument to be replaced.
     * @param value value of corresponding question mark argument.
     */
    void bindString(int position, String value);

    void bindLong(int position, long value);

    int getColumnCount();

    /** Returns the name of the column at the given index. */
    String getColumnName(int column_index);

    boolean isNull(int column_index);

    String getString(int column_index);

    long getLong(int column_index);
}
