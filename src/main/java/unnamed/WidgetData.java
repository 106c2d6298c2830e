package unnamed;

import java.util.List;

/** One widget to create: its kind, photo paths, slide interval in seconds, shape and label. */
public final class WidgetData {
    public final WidgetType kind;
    public final List paths;
    public final byte style;
    public final ShapeType2 size;
    public final String extra;

    public WidgetData(WidgetType kind, List paths, int style, ShapeType2 size, String extra) {
        this.kind = kind;
        this.paths = paths;
        this.style = (byte) style;
        this.size = size;
        this.extra = extra;
    }
}
