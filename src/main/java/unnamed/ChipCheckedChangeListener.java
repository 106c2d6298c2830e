/*
 * Forwards a chip's checked-state change first to the chip group reached through the chip's
 * callback holder, then to the chip's own listener. The group is told to refresh only when its
 * check or uncheck call reports a change.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Rect rect = Chip.x;
        Chip chip = this.chip;
        CheckedChangeCallback holder = chip.j;
        if (holder != null) {
            // The holder must be a ProductResponse whose target is a CheckableChipGroup, or these
            // casts throw ClassCastException.
            CheckableChipGroup chipGroup = (CheckableChipGroup) ((ProductResponse) holder).target;
            // Unchecking passes the group's selectionRequired flag, so the group decides whether
            // the last selected chip may be cleared.
            if (z ? chipGroup.check(chip) : chipGroup.uncheck(chip, chipGroup.selectionRequired)) {
                chipGroup.onCheckedStateChanged();
            }
        }
        // This listener runs whether or not a group holder exists.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
                chip.i;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
    }
}
