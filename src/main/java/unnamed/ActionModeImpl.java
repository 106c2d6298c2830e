/*
 * Runs a contextual action mode for an ActionBarImpl owner. Title, subtitle, custom view and the
 * title-optional flag are stored on the owner's contextView, while the mode keeps its own menu and
 * a callback object. Menu selections come back through onMenuItemSelected and are handed to the
 * callback's ModeCallback, and invalidate re-runs the callback's prepare step. The mode counts as
 * live only while owner.actionMode points at it, and finish clears both that link and
 * modeCallback, so later calls do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    public final Context context;
    /**
     * Set to null by finish; onMenuItemSelected and onMenuModeChange check for that before using
     * it.
     */
    public IncludePreviewBinding modeCallback;
    public final SubMenuMenuBase menu;
    public final ActionBarImpl owner;
    /**
     * Weak, so the custom view can still be collected; getCustomView then returns null, as it does
     * when no view was ever set.
     */
    public WeakReference viewRef;

    public ActionModeImpl(ActionBarImpl owner, Context context, IncludePreviewBinding includePreviewBinding) {
        this.owner = owner;
        this.context = context;
        this.modeCallback = includePreviewBinding;
        SubMenuMenuBase subMenuMenuBase = new SubMenuMenuBase(context);
        subMenuMenuBase.defaultShowAsAction = true;
        this.menu = subMenuMenuBase;
        // Registering this as the menu callback routes item clicks and mode changes to the two
        // overrides below.
        subMenuMenuBase.callback = this;
    }

    @Override
    public final boolean onMenuItemSelected(SubMenuMenuBase subMenuMenuBase, MenuItem menuItem) {
        IncludePreviewBinding includePreviewBinding = this.modeCallback;
        if (includePreviewBinding != null) {
            return ((ModeCallback) includePreviewBinding.callback).onItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(SubMenuMenuBase subMenuMenuBase) {
        if (this.modeCallback == null) {
            return;
        }
        invalidate();
        // After the menu is re-prepared, n() is called on the contextView's d, but only when that
        // field is set.
        androidx.appcompat.widget.b bVar = this.owner.contextView.d;
        if (bVar != null) {
            bVar.n();
        }
    }

    @Override
    public final void finish() {
        ActionBarImpl owner = this.owner;
        // Only the owner's current mode may finish, so a second call, or a call on a mode that was
        // replaced, returns here.
        if (owner.actionMode != this) {
            return;
        }
        boolean deferDestroy = owner.deferDestroy;
        IncludePreviewBinding includePreviewBinding = this.modeCallback;
        // With deferDestroy set, destroy is not called here; the mode and its callback go into the
        // owner's deferred fields instead.
        if (deferDestroy) {
            owner.deferredMode = this;
            owner.deferredCallback = includePreviewBinding;
        } else {
            includePreviewBinding.destroy(this);
        }
        this.modeCallback = null;
        owner.animateToMode(false);
        ActionBarContextView actionBarContextView = owner.contextView;
        if (actionBarContextView.k == null) {
            actionBarContextView.e();
        }
        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
        owner.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final SubMenuMenuBase getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new MenuInflaterCompat(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Guards against the null modeCallback left by finish: after finish, owner.actionMode is
        // no longer this, so prepare is never reached.
        if (this.owner.actionMode != this) {
            return;
        }
        SubMenuMenuBase subMenuMenuBase = this.menu;
        // Item-changed dispatch is paused while prepare edits the menu and resumed in finally, so
        // the menu's dispatching state stays balanced even if prepare throws.
        subMenuMenuBase.stopDispatchingItemsChanged();
        try {
            this.modeCallback.prepare(this, subMenuMenuBase);
        } finally {
            subMenuMenuBase.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.s;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.viewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // Resolves the resource through the owner's context, not the context given to this mode;
        // setTitle(int) does the same.
        setSubtitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        this.titleOptionalHint = z;
        this.owner.contextView.setTitleOptional(z);
    }
}
