package unnamed;

import android.view.View;

import com.jalnorex.slideshow.features.edit.EditActivity;

/**
 * Told whether the filter just tapped is a pro one: the menu's pro badge shows while it is, as for
 * a pro duration. Kind 0 is a filter tap, kind 1 the "None" row.
 */
public final class FilterCallbackImpl implements ProStateListener {
    public final FilterManager manager;
    public final byte kind;

    public FilterCallbackImpl(FilterManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onProStateChanged(boolean isPro) {
        EditActivity activity = manager.activity;
        if (activity.getBinding() != null) {
            ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.animationPro.setVisibility(isPro ? View.VISIBLE : View.GONE);
        }
    }
}
