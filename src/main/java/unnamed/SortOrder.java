package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The error callback of a widget creation (WidgetConfig.onError) from the gallery (10), the image
 * viewer (14) and the widget detail screen (15): those screens show nothing more on a failure.
 */
public final class SortOrder implements Function1 {
    public final byte source;

    public SortOrder(byte source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object error) {
        return Unit.INSTANCE;
    }
}
