/*
 * Data binding for a layout whose root RelativeLayout holds a TabLayout, a ViewPager and a
 * CardView, themed from selectedPosition. dirtyFlags records pending work: invalidateAll sets it
 * and requests a rebind, and executeBindings takes and clears it under the object's lock before
 * applying colors. No variables or observable fields are bound, so setVariable and onFieldChange
 * always report false.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ViewPagerTabBinding extends ViewDataBinding {
    /**
     * Gives the view with id cv_tab_layout slot 3 in the array mapBindings returns.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    /**
     * Assigning this field does not mark dirtyFlags; it is read only when executeBindings runs
     * with bit 0 or 1 set, such as after invalidateAll.
     */
    public Integer selectedPosition;
    public final RelativeLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ViewPagerTabBinding(View rootView) {
        super(null, rootView, 0);
        // Four slots: 0 to 2 hold the root, tab layout and pager, whose tags are cleared below,
        // and 3 holds the card.
        Object[] array = mapBindings(null, rootView, 4, null, viewIdMap);
        CardView cvTabLayout = (CardView) array[(3)];
        this.dirtyFlags = ((long) -1);

        this.rootLayout = (RelativeLayout) array[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) array[1];
        this.tabLayout.setTag(null);
        this.viewPager = (ViewPager) array[2];
        this.viewPager.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int bgColorIntColorInt = 0;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer localSelectedPosition = this.selectedPosition;
        // Mask 3 tests bits 0 and 1; invalidateAll's value 2 passes, so every full rebind
        // reapplies the theme. A null selectedPosition unboxes to 0.
        if ((flags & 3L) != 0L) {
            bgColorIntColorInt = ViewDataBinding.safeUnbox(localSelectedPosition);
        }
        if ((flags & 3L) != 0L) {
            BindingAdapters.applyTheme(bgColorIntColorInt, this.rootLayout);
            TabLayout tabLayout = this.tabLayout;
            // The tab colors change only for a non-zero value, so going back to 0 leaves the
            // previous background and colors on the tab layout.
            if (bgColorIntColorInt != 0) {
                Drawable colorA0 = ContextCompat.getDrawable(
                        tabLayout.getContext(),
                        R.color.colorA0
                );
                tabLayout.setBackground(colorA0);

                int colorA5 = tabLayout.getContext().getColor(R.color.colorA5);
                int colorF2 = tabLayout.getContext().getColor(R.color.colorF2);

                tabLayout.setTabTextColors(colorA5, colorF2);

                int selectedIndicatorColor = tabLayout.getContext()
                        .getColor(R.color.colorF2);
                tabLayout.setSelectedTabIndicatorColor(selectedIndicatorColor);
            }

            BindingAdapters.applyTheme(bgColorIntColorInt, this.viewPager);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return !(0L == this.dirtyFlags);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_tab_layout, 3);
    }
}
