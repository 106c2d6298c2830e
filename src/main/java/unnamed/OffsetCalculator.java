/*
 * Contract for computing left and right float offsets of a child view within a root ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface OffsetCalculator {
    float getLeftOffset(ViewGroup root, View child);

    float getRightOffset(ViewGroup root, View child);
}
