package unnamed;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of item_ai_photo: one output photo of an AI photo job, in its card, with the frame that marks the selected one. */
public final class CardItemBindingImpl extends CardItemBinding {
    public long mDirtyFlags = -1L;

    public CardItemBindingImpl(View view) {
        super(null, view, view.findViewById(R.id.cardView), view.findViewById(R.id.imageView), view.findViewById(R.id.selectedFrame));
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
