/*
 * Data-binding class for a layout of seven views, five of which are kept as fields. The
 * constructor maps the views, clears their binding tags, registers itself on the root view and
 * marks everything dirty. executeBindings takes and clears the dirty flags under the object's
 * lock. When either of the two low bits was set, it applies the fixed state 0 through the binding
 * adapters to the container, the duration text and both title texts. No variables or observable
 * fields are accepted.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ImgTickViewBinding extends androidx.databinding.ViewDataBinding {

   /**
    * Views found by id instead of by binding tag, mapped to their slot in the bindings array; here
    * only imgTick, at slot 6.
    */
   public static final SparseIntArray sViewsWithIds;

   public final LinearLayoutCompat container;
   public long dirtyFlags;
   public final RelativeLayout rootLayout;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView durationText;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      sViewsWithIds = sparseIntArray;
      sparseIntArray.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgTick, 6);
   }

   public ImgTickViewBinding(View root) {
      super(null, root, 0);

      // Seven slots: 0 to 5 come from binding tags in the layout, and 6 comes from the id table
      // above.
      Object[] bindings = mapBindings(null, root, 7, null, sViewsWithIds);
      AppCompatImageView imgTick = (AppCompatImageView) bindings[6];
      this.container = (LinearLayoutCompat) bindings[2];
      RelativeLayout rootView = (RelativeLayout) bindings[0];
      AppCompatTextView titleText = (AppCompatTextView) bindings[3];
      AppCompatTextView subtitleText = (AppCompatTextView) bindings[5];
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      // The value -1 sets every bit until invalidateAll below narrows it to 0x2.
      this.dirtyFlags = -1L;

      this.container.setTag(null);
      rootView.setTag(null);
      this.rootLayout = (RelativeLayout) bindings[1];
      this.rootLayout.setTag(null);
      this.durationText = (AppCompatTextView) bindings[4];
      this.durationText.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);

      // Storing this under the dataBinding tag lets the binding be found later from the root view.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         // Clearing inside the lock means a later invalidateAll sets fresh bits for the next pass
         // and is not lost.
         this.dirtyFlags = 0;
      }

      if ((dirtyFlags & 0x3L) != 0) {
         BindingAdapters.bindContainerState(0, this.container);
         BindingAdapters.bindTextState(this.durationText, 0);
         TextBindingAdapters.bindLabelState(this.titleText, 0);
         BindingAdapters.bindSubtextState(this.subtitleText, 0);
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
}
