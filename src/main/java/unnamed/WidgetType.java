package unnamed;

/**
 * The home-screen widget kinds; each name is the widget_size that LwBaseAppWidgetProvider.forType
 * maps to its provider.
 */
public enum WidgetType {
    MYPHOTO,
    MEMORY,
    PORTRAIT;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries entries() {
        return $ENTRIES;
    }
}
