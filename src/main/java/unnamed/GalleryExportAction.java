package unnamed;

import android.content.Intent;

import com.jalnorex.slideshow.features.add_widget.WidgetTutorialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** When the launcher cannot pin a widget, the gallery opens the tutorial for adding one by hand. */
public final class GalleryExportAction implements Function0 {
    public final GalleryFragment owner;
    public final byte mode;

    public GalleryExportAction(GalleryFragment owner, byte mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        owner.startActivity(new Intent(owner.requireContext(), WidgetTutorialActivity.class));
        return Unit.INSTANCE;
    }
}
