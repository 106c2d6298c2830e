package unnamed;

/**
 * One name and value of an event's metadata.
 */
public final class EventMetadataEntry {
    public final String name;
    public final String value;

    public EventMetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
