/*
 * Hierarchy listener for a ChipGroup. Each Chip added directly to the group is registered with the
 * group's checked-state tracker, and is unregistered when removed. Every add or remove event is
 * then forwarded to the optional delegate listener. Non-Chip children and views added to other
 * parents only reach the delegate.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public ViewGroup.OnHierarchyChangeListener delegate;

    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override  // android.view.ViewGroup$OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        // Only direct children of this group are tracked; any other parent goes straight to the
        // delegate.
        if(parent == chipGroup) {
            boolean z = child instanceof Chip;
            if(z) {
                // A chip without an id (-1) gets a generated one, because the tracker keys chips
                // by id.
                if(child.getId() == -1) {
                    WeakHashMap weakHashMap = ViewCompat.trackedViews;
                    child.setId(View.generateViewId());
                }

                // The chip is stored under its id; if it arrives already checked, the tracker's
                // check runs for it before the internal listener is attached.
                ChipCheckedTracker tracker = chipGroup.h;
                ((HashMap)tracker.checkables).put(((Chip)child).getId(), ((Chip)child));
                if(((Chip)child).isChecked()) {
                    tracker.check(((Chip)child));
                }

                ((Chip)child).setInternalOnCheckedChangeListener(new ProductResponse(tracker, ((byte)4)));
            }
        }

        // The delegate runs after tracking, so it sees the chip already registered.
        ViewGroup.OnHierarchyChangeListener listener = this.delegate;
        if(listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override  // android.view.ViewGroup$OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if(parent == chipGroup) {
            boolean z = child instanceof Chip;
            // On removal the internal listener is cleared and the id is dropped from both the chip
            // map and the checked-id set, so the removed chip's id no longer counts as checked.
            if(z) {
                ChipCheckedTracker tracker = chipGroup.h;
                tracker.getClass();
                ((Chip)child).setInternalOnCheckedChangeListener(null);
                ((HashMap)tracker.checkables).remove(((Chip)child).getId());
                ((HashSet)tracker.checkedIds).remove(((Chip)child).getId());
            }
        }

        ViewGroup.OnHierarchyChangeListener listener = this.delegate;
        if(listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
