package unnamed;

/** The gallery's widget row. */
public final class GalleryWidgetHelper {
    private GalleryWidgetHelper() {
    }

    /** Without full photo access a widget cannot be filled: access is asked for first. */
    public static void handleWidgetRequest(GalleryFragment fragment, int widgetRes) {
        new WidgetActionHandler(fragment, (byte) 0).invoke(null);
    }

    public static void updateWidgets(GalleryFragment fragment) {
        GalleryAdapter adapter = fragment.adapter;
        if (adapter != null && adapter.widgetShown) {
            adapter.notifyItemChanged(0);
        }
    }
}
