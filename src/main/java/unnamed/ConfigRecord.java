/*
 * Immutable snapshot of a ConfigRecordBuilder: the constructor copies each of the builder's eleven
 * values into final fields, so reassigning builder fields afterwards does not change the record.
 */
package unnamed;

public final class ConfigRecord {
    public final String name;
    public final String description;
    public final String locale;
    public final String iconUrl;
    public final String url;
    public final Integer rank;
    public final RecordType type;
    public final Boolean sticky;
    public final Integer priority;
    public final Boolean enabled;
    public final Boolean visible;

    /**
     * Every field keeps whatever the builder held, null included; a cast throws ClassCastException
     * if a builder value has another type.
     */
    public ConfigRecord(ConfigRecordBuilder source) {
        this.name = (String)source.name;
        this.description = (String)source.description;
        this.url = (String)source.url;
        this.iconUrl = (String)source.iconUrl;
        this.type = (RecordType)source.type;
        this.locale = (String)source.locale;
        this.enabled = (Boolean)source.enabled;
        this.visible = (Boolean)source.visible;
        this.sticky = (Boolean)source.sticky;
        this.priority = (Integer)source.priority;
        this.rank = (Integer)source.rank;
    }
}
