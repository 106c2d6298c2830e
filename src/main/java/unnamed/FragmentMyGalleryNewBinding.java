/*
 * Holds the views of the my-gallery tab's layout, found once by id, for the fragment to drive
 * directly. The binding has no variables: executeBindings only clears dirtyFlags, so a rebind
 * changes no view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of fragment_my_gallery_new, the my-gallery tab: the media grid, the empty animation and
 * the photo-permission prompt with its action.
 */
public final class FragmentMyGalleryNewBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView actionText;
    public final AppCompatTextView permissionText;
    public final LottieAnimationView emptyView;
    /**
     * Starts at -1, with every bit set, and invalidateAll in the constructor sets it to 1. Either
     * way a rebind is pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public FragmentMyGalleryNewBinding(View view) {
        super(null, view, 0);
        recyclerView = view.findViewById(R.id.recycler_view);
        actionText = view.findViewById(R.id.action_text);
        permissionText = view.findViewById(R.id.permission_text);
        emptyView = view.findViewById(R.id.empty_view);
        // The tag lets data binding find this binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, as the layout declares none.
        return false;
    }
}
