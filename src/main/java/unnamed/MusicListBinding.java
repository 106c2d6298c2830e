/*
 * Binding for a music list layout that finds its root layout, loading animation and list through
 * mapBindings and pushes one integer into the root layout's state and the animation's tint. Dirty
 * bits in pendingFlags, guarded by this object's lock, decide whether executeBindings does any
 * work. invalidateAll sets those bits and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class MusicListBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView musicList;
    public Integer boundValue;
    public long pendingFlags;
    public final RelativeLayout rootLayout;

    static {
        // Maps the list's id to slot 2 of the three-slot array; slots 0 and 1 hold the root and
        // the animation.
        viewIdMap.put(R.id.rcv_music, 2);
    }

    public MusicListBinding(View view) {
        super(null, view, 0);
        Object[] bindings = mapBindings(null, view, 3, null, viewIdMap);
        LottieAnimationView loadingAnimationView = (LottieAnimationView) bindings[1];
        RecyclerView musicListView = (RecyclerView) bindings[2];

        this.loadingAnimation = loadingAnimationView;
        this.musicList = musicListView;
        this.pendingFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingAnimation.setTag(null);
        // The view is tagged with this binding under R.id.dataBinding, the key data binding uses
        // to find a binding from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        Integer boundValue = this.boundValue;
        if ((flags & 3L) != 0L) {
            // safeUnbox turns a null boundValue into 0; e.g. after invalidateAll, flags 2 & 3 = 2,
            // so both adapters run with that value.
            int resolvedValue = androidx.databinding.ViewDataBinding.safeUnbox(boundValue);
            if ((flags & 3L) != 0L) {
                BindingAdapters.bindLayoutState(resolvedValue, this.rootLayout);
                BindingAdapters.tint(this.loadingAnimation, resolvedValue);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so boundValue changes only by direct field assignment,
        // which sets no flag by itself.
        return false;
    }
}
