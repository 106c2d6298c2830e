package unnamed;

import android.widget.TextView;

/**
 * More data-binding adapters of the app's layouts, on the same flags as BindingAdapters: the theme
 * ones take 1 for dark and 0 for light, bindState a selection and setTextVisibility a View
 * visibility.
 */
public final class ProgressBindingAdapter {
    private ProgressBindingAdapter() {
    }

    public static void bind(TextView view, int dark) {
        BindingAdapters.textPrimary(view, dark);
    }

    public static void bindText(TextView view, int dark) {
        BindingAdapters.textPrimary(view, dark);
    }

    public static void bindSize(TextView view, int dark) {
        BindingAdapters.textSecondary(view, dark);
    }

    public static void styleCount(TextView view, int dark) {
        BindingAdapters.textSecondary(view, dark);
    }

    public static void setHintColor(TextView view, int dark) {
        BindingAdapters.hint(view, dark);
    }

    public static void bindState(TextView view, int selected) {
        BindingAdapters.selected(view, selected);
    }

    public static void setTextVisibility(TextView view, int visibility) {
        view.setVisibility(visibility);
    }
}
