package unnamed;

/** A home-screen widget to refresh: its app-widget id, its type's name and its LwWidgetInfo row. */
public final class PlaybackItem {
    public final int widgetId;
    public final String widgetType;
    public final long recordId;

    public PlaybackItem(int widgetId, String widgetType) {
        this(widgetId, widgetType, -1L);
    }

    public PlaybackItem(int widgetId, String widgetType, long recordId) {
        this.widgetId = widgetId;
        this.widgetType = widgetType;
        this.recordId = recordId;
    }
}
