/*
 * Data-binding class for a storage layout of seven views, six of which are kept as fields. The
 * constructor maps the views, clears the binding tags on the five tagged views, registers itself
 * on the root view and marks everything dirty. executeBindings takes and clears the dirty flags
 * under the object's lock and unboxes the public sizeBytes field. When either low flag bit was
 * set, it passes that one number to the adapters for four texts and the root layout. setVariable
 * accepts nothing, so sizeBytes is only set by direct assignment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class StorageViewBinding extends androidx.databinding.ViewDataBinding {

   public static final SparseIntArray sViewsWithIds;

   public final AppCompatImageView closeImage;
   public final AppCompatTextView titleText;
   public final AppCompatTextView detailText;
   public final AppCompatTextView valueText;
   public final AppCompatTextView labelText;
   public final RelativeLayout rootLayout;
   public Integer sizeBytes;
   public long dirtyFlags;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      sViewsWithIds = sparseIntArray;
      // Slots 5 and 6 are found by id, while slots 0 to 4 come from binding tags.
      sparseIntArray.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.img_storage, 5);
      sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgClose, 6);
   }

   public StorageViewBinding(View root) {
      super(null, root, 0);

      Object[] bindings = mapBindings(null, root, 7, null, sViewsWithIds);
      AppCompatImageView closeImage = (AppCompatImageView) bindings[6];
      AppCompatImageView storageImage = (AppCompatImageView) bindings[5];
      AppCompatTextView titleText = (AppCompatTextView) bindings[3];
      AppCompatTextView detailText = (AppCompatTextView) bindings[2];
      AppCompatTextView valueText = (AppCompatTextView) bindings[4];
      AppCompatTextView labelText = (AppCompatTextView) bindings[1];
      RelativeLayout rootLayout = (RelativeLayout) bindings[0];

      this.closeImage = closeImage;
      this.titleText = titleText;
      this.detailText = detailText;
      this.valueText = valueText;
      this.labelText = labelText;
      this.rootLayout = rootLayout;
      this.dirtyFlags = -1L;

      this.titleText.setTag(null);
      this.detailText.setTag(null);
      this.valueText.setTag(null);
      this.labelText.setTag(null);
      // closeImage and the storage image come from the id table, so they have no binding tag to
      // clear.
      this.rootLayout.setTag(null);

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
      Integer sizeBytes;
      int labelId = 0;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      // sizeBytes is read outside the lock, and assigning it marks nothing dirty, so a new value
      // shows only after invalidateAll or another call that sets a low flag bit.
      sizeBytes = this.sizeBytes;
      if ((dirtyFlags & 0x3L) != 0) {
         // safeUnbox maps null to 0, so a null sizeBytes gives 0; a value of 3 passes 3 to all
         // five adapters.
         labelId = androidx.databinding.ViewDataBinding.safeUnbox(sizeBytes);
      }

      if ((dirtyFlags & 0x3L) != 0) {
         BindingAdapters.bindSubtextState(this.titleText, labelId);
         BindingAdapters.bindTextState(this.detailText, labelId);
         BindingAdapters.bindSubtextState(this.valueText, labelId);
         TextBindingAdapters.bindLabelState(this.labelText, labelId);
         BindingAdapters.bindContainerState(labelId, this.rootLayout);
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
