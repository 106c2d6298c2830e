package unnamed;

import android.widget.TextView;

/**
 * Binding adapters of the pricing plan texts.
 */
public final class TextViewBindings {
    private TextViewBindings() {
    }

    /** A header is shown selected while a plan other than the first is chosen. */
    public static void bindPlanIndex(TextView view, int planIndex) {
        view.setSelected(planIndex != 0);
    }
}
