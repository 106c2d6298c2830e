/*
 * Data binding for a share-screen layout: a root and a container constraint layout, three included
 * create-more cards, header buttons, a PlayerView preview, a RecyclerView and an ads container.
 * mapBindings fills a sixteen-slot array from the include table and the id table, and the
 * constructor casts those slots into fields and registers the three nested bindings. Pending
 * checks, execution, lifecycle owner and invalidation are passed on to all three cards. No
 * variables or observable fields are bound.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ShareActivityBinding extends androidx.databinding.ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnHome;
    public final AppCompatImageView btnMore;
    public final CreateMoreCardBinding createMoreCard1;
    public final CreateMoreCardBinding createMoreCard0;
    public final CreateMoreCardBinding createMoreCard2;
    public final AppCompatImageView imgFull;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final LinearLayoutCompat llAds;
    public final PlayerView previewPlayer;
    public final androidx.recyclerview.widget.RecyclerView appShareList;
    public final View viewHead;

    static {
        // Sixteen slots: slot 0 is the root, the includes take 2 to 4 inside slot 1, and ids take
        // 5 to 15.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // All three includes use the same layout inside the view at slot 1 and land in slots 2, 3
        // and 4.
        includedLayouts.setIncludes(1, new String[]{"view_ai_create_more_card", "view_ai_create_more_card", "view_ai_create_more_card"}, new int[]{2, 3, 4}, new int[]{R.layout.view_ai_create_more_card, R.layout.view_ai_create_more_card, R.layout.view_ai_create_more_card});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewHead, 5);
        sparseIntArray.put(R.id.btnBack, 6);
        sparseIntArray.put(R.id.btnHome, 7);
        // Slots 8, 12 and 13 are resolved but not kept in any field.
        sparseIntArray.put(R.id.txtTitle, 8);
        sparseIntArray.put(R.id.pvPreview, 9);
        sparseIntArray.put(R.id.imgFull, 10);
        sparseIntArray.put(R.id.btnMore, 11);
        sparseIntArray.put(R.id.txtCreateMore, 12);
        sparseIntArray.put(R.id.txtShareTo, 13);
        sparseIntArray.put(R.id.rcvAppShare, 14);
        sparseIntArray.put(R.id.llAds, 15);
    }

    public ShareActivityBinding(View root) {
        this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    private ShareActivityBinding(View root, Object[] os) {
        // The 3 is the count of locally observed fields passed to ViewDataBinding.
        super(null, root, 3);
        // Starts with every bit set; invalidateAll at the end then sets the flag to 8.
        this.dirtyFlags = -1;
        this.btnBack = (AppCompatImageView) os[6];
        this.btnHome = (AppCompatImageView) os[7];
        this.btnMore = (AppCompatImageView) os[11];
        // Field names do not follow slot order: slot 3 is createMoreCard1, slot 2 createMoreCard0
        // and slot 4 createMoreCard2.
        this.createMoreCard1 = (CreateMoreCardBinding) os[3];
        this.createMoreCard0 = (CreateMoreCardBinding) os[2];
        this.createMoreCard2 = (CreateMoreCardBinding) os[4];
        // Registers each included binding as contained by this parent.
        setContainedBinding(this.createMoreCard1);
        setContainedBinding(this.createMoreCard0);
        setContainedBinding(this.createMoreCard2);
        this.imgFull = (AppCompatImageView) os[10];
        this.containerLayout = (ConstraintLayout) os[1];
        this.containerLayout.setTag(null);
        this.llAds = (LinearLayoutCompat) os[15];
        this.previewPlayer = (PlayerView) os[9];
        this.appShareList = (androidx.recyclerview.widget.RecyclerView) os[14];
        this.viewHead = (View) os[5];
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is read under the lock. The cards are then queried
            // outside it, in order 0, 1, 2, stopping at the first that has pending bindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.createMoreCard0.hasPendingBindings()) {
            return true;
        }
        if (this.createMoreCard1.hasPendingBindings()) {
            return true;
        }
        if (this.createMoreCard2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag before running the cards' bindings; there are no local expressions
            // to evaluate.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.createMoreCard0);
        executeBindingsOn(this.createMoreCard1);
        executeBindingsOn(this.createMoreCard2);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.createMoreCard0.setLifecycleOwner(lifecycleOwner);
        this.createMoreCard1.setLifecycleOwner(lifecycleOwner);
        this.createMoreCard2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is tested in this class, so the single bit 8 just marks the
            // binding dirty.
            this.dirtyFlags = 8;
        }
        this.createMoreCard0.invalidateAll();
        this.createMoreCard1.invalidateAll();
        this.createMoreCard2.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind from here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so nothing can be set on this binding.
        return false;
    }
}
