/*
 * Data binding for a screen with a view pager, an indicator, a continue button, skip text and an
 * included loading-ads layout. The constructor maps the views from the root, registers the
 * included binding, tags the root view and invalidates. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each pass through to the included binding. The class binds
 * no variables and observes no fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import me.relex.circleindicator.CircleIndicator;

public final class ViewPagerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Six view slots: 0 is the root, 1 is the included layout, and 2 to 5 come from VIEW_ID_MAP.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public final Button btnContinue;
    public final ConstraintLayout layoutRoot;
    public final CircleIndicator indicator;
    public final LayoutLoadingAdsBinding loadingAdsBinding;
    public final AppCompatTextView txtSkip;
    public final ViewPager viewPager;

    public long dirtyFlags;

    static {
        // The root in slot 0 includes layout_loading_ads, whose binding fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_loading_ads"}, new int[]{1}, new int[]{R.layout.layout_loading_ads});
        VIEW_ID_MAP.put(R.id.view_pager, 2);
        VIEW_ID_MAP.put(R.id.indicator_container, 3);
        VIEW_ID_MAP.put(R.id.btn_continue, 4);
        VIEW_ID_MAP.put(R.id.txtSkip, 5);
    }

    public ViewPagerBinding(View view) {
        super(null, view, 1);
        // The array index of each view matches its slot number from the static tables.
        Object[] views = mapBindings(null, view, 6, INCLUDES, VIEW_ID_MAP);
        // Overwritten right away by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.btnContinue = (Button) views[4];
        this.layoutRoot = (ConstraintLayout) views[0];
        this.indicator = (CircleIndicator) views[3];
        this.loadingAdsBinding = (LayoutLoadingAdsBinding) views[1];
        this.txtSkip = (AppCompatTextView) views[5];
        this.viewPager = (ViewPager) views[2];
        // The root's tag is cleared, and the binding itself is then stored under R.id.dataBinding
        // so it can be found from the view.
        this.layoutRoot.setTag(null);
        LayoutLoadingAdsBinding layoutLoadingAdsBinding = this.loadingAdsBinding;
        if (layoutLoadingAdsBinding != null) {
            setContainedBinding(layoutLoadingAdsBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are read and cleared under the lock, so an invalidation racing with this pass is
        // not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The mask 6 tests bits 2 and 4; invalidateAll sets bit 4, so the first pass after it matches.
        if ((j & 6) != 0) {
            // Throws if the included binding is missing.
            this.loadingAdsBinding.getClass();
        }
        executeBindingsOn(this.loadingAdsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has dirty flags or the included binding reports pending
        // work.
        return this.loadingAdsBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 4, the bit that the next executeBindings tests.
            this.dirtyFlags = 4L;
        }
        this.loadingAdsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingAdsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id reports unhandled.
        return false;
    }
}
