/*
 * A hand-written data binding for activity_new_main that has no variables. The constructor maps
 * views by id into fields, grouping the header's setting button with its notice and the overlay
 * with its OK button. invalidateAll sets the dirty flag and requests a rebind. executeBindings
 * only clears the flag, since nothing is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_new_main: the header, the tab's fragment, the banner and the tabs. */
public final class NewMainActivityBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 9 are used,
     * and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Header header;
    public final AppCompatImageView homeLogo;
    public final AppCompatTextView titleText;
    public final FrameLayout fragmentContainer;
    public final LinearLayoutCompat bannerContainer;
    public final BottomNavigationView bottomNavigation;
    public final LayoutDialog layoutDialog;
    /**
     * 0 means clean and 1 means a rebind is pending. Every read and write of it happens under this
     * instance's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.homeLogo, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.btnSetting, 3);
        sViewsWithIds.put(R.id.settingNotice, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.bannerContainer, 6);
        sViewsWithIds.put(R.id.bottomNavigation, 7);
        sViewsWithIds.put(R.id.noCodeLayout, 8);
        sViewsWithIds.put(R.id.tvOk, 9);
    }

    /** The header's setting button and the notice dot on it. */
    public static final class Header {
        public final AppCompatImageView btnSetting;
        public final ConstraintLayout settingNotice;

        Header(AppCompatImageView btnSetting, ConstraintLayout settingNotice) {
            this.btnSetting = btnSetting;
            this.settingNotice = settingNotice;
        }
    }

    /** The notice laid over the screen and its OK button. */
    public static final class LayoutDialog {
        public final ConstraintLayout noCodeLayout;
        public final AppCompatTextView tvOk;

        LayoutDialog(ConstraintLayout noCodeLayout, AppCompatTextView tvOk) {
            this.noCodeLayout = noCodeLayout;
            this.tvOk = tvOk;
        }
    }

    public NewMainActivityBinding(View view) {
        super(null, view, 0);
        // The size of 10 covers the root plus the nine ids above. A slot whose id is missing from
        // the layout stays null.
        Object[] bindings = mapBindings(null, view, 10, null, sViewsWithIds);
        this.homeLogo = (AppCompatImageView) bindings[1];
        this.titleText = (AppCompatTextView) bindings[2];
        this.header = new Header((AppCompatImageView) bindings[3], (ConstraintLayout) bindings[4]);
        this.fragmentContainer = (FrameLayout) bindings[5];
        this.bannerContainer = (LinearLayoutCompat) bindings[6];
        this.bottomNavigation = (BottomNavigationView) bindings[7];
        this.layoutDialog = new LayoutDialog((ConstraintLayout) bindings[8], (AppCompatTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change is never handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the variable id is not known to this layout.
        return false;
    }
}
