/*
 * Wraps a view that implements the platform CollapsibleActionView in a FrameLayout implementing
 * the AppCompat interface, and forwards both collapse and expand callbacks to it. A view lacking
 * that interface fails the cast with ClassCastException.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {

    public final CollapsibleActionView collapsibleActionView;

    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        this.collapsibleActionView = (CollapsibleActionView) view;
        addView(view);
    }

    @Override
    public final void onActionViewCollapsed() {
        this.collapsibleActionView.onActionViewCollapsed();
    }

    @Override
    public final void onActionViewExpanded() {
        this.collapsibleActionView.onActionViewExpanded();
    }
}
