/*
 * Abstract contract for an action bar implementation. Members that every implementation must
 * supply are abstract. Optional members have defaults that do nothing or report false, so a
 * subclass overrides only the behaviour it supports. Callers must handle a null action mode.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public abstract class ActionBarCallback {
    public boolean isShowing() { return false; }
    public abstract boolean isTitleTruncated();
    public abstract void setHomeButtonEnabled(boolean enabled);
    public abstract int getDisplayOptions();
    public abstract Context getThemedContext();
    public boolean hasExpandedActionView() { return false; }
    public void invalidateOptionsMenuCompat() {}
    public void onConfigurationChanged() {}
    public abstract boolean performKeyPress(int keyCode, KeyEvent event);
    public boolean onMenuKeyEvent(KeyEvent event) { return false; }
    public boolean collapseActionView() { return false; }
    public abstract void setBackgroundDrawable(ColorDrawable drawable);
    public void setShowHomeAsUp(boolean showHomeAsUp) {}
    public abstract void setWindowTitleVisible(boolean visible);
    public abstract void setLogo(Drawable icon);
    public void setElevation(boolean enabled) {}
    public abstract void setSubtitle(CharSequence subtitle);
    /**
     * A null result means no action mode was started.
     */
    public ActionModeController startActionMode(IncludePreviewBinding callback) { return null; }
}
