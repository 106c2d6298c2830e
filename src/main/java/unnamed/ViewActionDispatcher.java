/*
 * Click handler that passes one of three views from an EditMenuBinding to
 * MusicOptionViewHolder.onOptionClicked and returns Kotlin's Unit. The view is chosen by a byte
 * fixed at construction, not by which view was clicked.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

public final class ViewActionDispatcher implements ClickHandler {

    public final byte viewIndex;
    public final MusicOptionViewHolder callback;
    public final EditMenuBinding binding;

    public ViewActionDispatcher(
            MusicOptionViewHolder callback,
            EditMenuBinding binding,
            byte viewIndex
    ) {
        this.viewIndex = viewIndex;
        this.callback = callback;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        byte index = viewIndex;
        Unit u = Unit.INSTANCE;
        EditMenuBinding binding = this.binding;
        MusicOptionViewHolder callback = this.callback;
        // The argument must be a View or this cast throws ClassCastException; the clicked view is
        // not used afterwards.
        View view = (View) o;
        View target;
        switch (index) {
            case 0:
                target = binding.container;
                callback.onOptionClicked(target);
                return u;

            case 1:
                target = binding.layoutFirst;
                callback.onOptionClicked(target);
                return u;

            // Any index other than 0 or 1 selects layoutSecond.
            default:
                target = binding.layoutSecond;
                callback.onOptionClicked(target);
                return u;
        }
    }
}
