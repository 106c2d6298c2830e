/*
 * Reacts to the pin outcome by showing a short success toast; a false outcome shows nothing.
 */
package unnamed;

import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import kotlin.Unit;

/** Told whether the gallery's memory or portrait widget could be pinned; says so on success. */
public final class WidgetExportCallback implements ClickHandler {
    public final GalleryFragment owner;
    public final boolean portrait;
    public final byte mode;

    public WidgetExportCallback(GalleryFragment owner, boolean portrait, byte mode) {
        this.owner = owner;
        this.portrait = portrait;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // The getContext check comes first because requireContext throws once the fragment is
        // detached, which can happen before the outcome arrives.
        if ((Boolean) value && owner.getContext() != null) {
            Toast.makeText(owner.requireContext(), R.string.widget_added_success, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
