/*
 * Base behaviour for a text field's end icon; the constructor takes the layout, context and icon
 * view from an EndIconManager. Each hook defaults to doing nothing or to returning null, 0, false
 * or true, so a subclass overrides only what its mode needs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconBehavior {
    public final EndIconManager endIconManager;
    public final CheckableImageButton endIconView;
    public final Context context;
    public final TextInputLayout textInputLayout;

    /**
     * The three cached fields are read from the manager once, so later changes to the manager's
     * fields do not show up here.
     */
    public EndIconBehavior(EndIconManager endIconManager) {
        this.endIconManager = endIconManager;
        textInputLayout = endIconManager.textInputLayout;
        context = endIconManager.getContext();
        endIconView = endIconManager.endIconView;
    }

    public int getIconDrawableResId() {
        return 0;
    }

    public int getIconContentDescriptionResId() {
        return 0;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return null;
    }

    public IconAccessibilityDelegate getAccessibilityDelegate() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    /**
     * By default every icon mode is reported as supported.
     */
    public boolean isIconModeSupported(int i) {
        return true;
    }

    public boolean isClearTextMode() {
        // Only AutoCompleteController and its subclasses report clear-text mode unless a subclass
        // overrides this.
        return this instanceof AutoCompleteController;
    }

    public boolean isTintEnabled() {
        return false;
    }

    public void initialize() {
    }

    public void onDestroy() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onInitializeAccessibility(AccessibilityNodeInfoHolder nodeInfo) {
    }

    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    public void onFocusChanged(boolean z) {
    }

    public final void resetEndIconState() {
        this.endIconManager.refreshIconState(false);
    }
}
