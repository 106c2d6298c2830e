package unnamed;

/** A home-screen widget to refresh: its app-widget id and its type's name. */
public final class PlaybackItem {
    public final int widgetId;
    public final String widgetType;

    public PlaybackItem(int widgetId, String widgetType) {
        this.widgetId = widgetId;
        this.widgetType = widgetType;
    }
}
