/*
 * Five shape kinds, in declaration order from SQUARE to BLOB_PORTRAIT, exposed as an EnumEntries
 * list through getEntries.
 */
package unnamed;

public enum ShapeType2 {
    SQUARE,
    ROUNDED,
    SQUIRCLE,
    CIRCLE,
    BLOB_PORTRAIT;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ShapeTypeCompanion Companion = new ShapeTypeCompanion();

    ShapeType2() {
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
