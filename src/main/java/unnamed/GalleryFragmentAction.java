package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The my-gallery tab's actions, chosen by mode: 0 asks for photo access, 1 adds the widget whose
 * preview art is the argument, 2 opens it, 3 reloads the media after a refresh event.
 */
public final class GalleryFragmentAction implements Function0, Function1 {
    public final GalleryFragment fragment;
    public final byte mode;

    public GalleryFragmentAction(GalleryFragment fragment, byte mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return invoke(null);
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                return new WidgetActionHandler(fragment, (byte) 0).invoke(null);
            case 1:
                return new WidgetActionHandler(fragment, (byte) 1).invoke(value);
            case 2:
                return new WidgetActionHandler(fragment, (byte) 2).invoke(value);
            default:
                GalleryFragmentHelper.loadGallery(fragment, true);
                return Unit.INSTANCE;
        }
    }
}
