/*
 * Click action for a music list row. It checks the clicked view for null, then passes one fixed
 * view from the holder's binding, chosen by the kind byte, to holder.onItemClick, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class ViewBinderAction implements ClickHandler {
    public final byte index;
    public final MusicViewHolder2 holder;

    /**
     * widgetKind picks the target view: 0 container, 1 playIcon, 2 extraIcon (cut), anything else
     * infoIcon.
     */
    public ViewBinderAction(MusicViewHolder2 value, byte widgetKind) {
        this.index = widgetKind;
        this.holder = value;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.index;
        Unit result = Unit.INSTANCE;
        MusicViewHolder2 binder = this.holder;
        View it = (View) obj;
        // Only 0, 1 and 2 are matched exactly. Any other byte, such as 3 or -1, falls to the
        // default branch and uses infoIcon.
        switch (kind) {
            case 0:
                // The getClass calls fail fast with NullPointerException on a null clicked view or
                // a missing binding view.
                it.getClass();
                RelativeLayout binding = binder.binding.container;
                binding.getClass();
                binder.onItemClick(binding);
                return result;
            case 1:
                it.getClass();
                AppCompatImageView binding1 = binder.binding.playIcon;
                binding1.getClass();
                binder.onItemClick(binding1);
                return result;
            case 2:
                it.getClass();
                AppCompatImageView binding2 = binder.binding.extraIcon;
                binding2.getClass();
                binder.onItemClick(binding2);
                return result;
            default:
                it.getClass();
                AppCompatImageView binding3 = binder.binding.infoIcon;
                binding3.getClass();
                binder.onItemClick(binding3);
                return result;
        }
    }
}
