/*
 * Data-binding class for an effect list item that has no binding variables; it looks up the item's
 * child views once and exposes them as fields. The ids table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor takes views out of that array by the
 * same slots. dirtyFlags records whether a rebind is pending. Since nothing is bound,
 * executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class EffectItemBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Slot numbers run from 1 to 10; slot 0 holds the root layout, which is why mapBindings is
    * asked for 11 slots.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public final CardView cardEffect;
   public long dirtyFlags;
   public final RoundedImageView imgBgBlack;
   public final AppCompatImageView imgDownload;
   public final AppCompatImageView imgEffect;
   public final AppCompatImageView imgEffectNone;
   public final AppCompatImageView imgEffectOnline;
   public final AppCompatImageView imgPro;
   public final AppCompatImageView imgSelected;
   public final LottieAnimationView lavEffect;
   public final LottieAnimationView lavLoadingItem;

   static {
      VIEWS_WITH_IDS.put(R.id.img_bg_black, 1);
      VIEWS_WITH_IDS.put(R.id.cardImgEffect, 2);
      VIEWS_WITH_IDS.put(R.id.img_effect, 3);
      VIEWS_WITH_IDS.put(R.id.img_effect_none, 4);
      VIEWS_WITH_IDS.put(R.id.img_effect_online, 5);
      VIEWS_WITH_IDS.put(R.id.lav_effect, 6);
      VIEWS_WITH_IDS.put(R.id.lav_loading_item, 7);
      VIEWS_WITH_IDS.put(R.id.img_selected, 8);
      VIEWS_WITH_IDS.put(R.id.img_download, 9);
      VIEWS_WITH_IDS.put(R.id.img_pro, 10);
   }

   public EffectItemBinding(View root) {
      // Eleven is one more than the highest slot in VIEWS_WITH_IDS, so every mapped index fits in
      // the array.
      this(root, mapBindings(null, root, 11, null, VIEWS_WITH_IDS));
   }

   private EffectItemBinding(View root, Object[] views) {
      super(null, root, 0);
      // cardEffect comes from slot 2, which is registered under the cardImgEffect id.
      this.cardEffect = (CardView)views[2];
      this.imgBgBlack = (RoundedImageView)views[1];
      this.imgDownload = (AppCompatImageView)views[9];
      this.imgEffect = (AppCompatImageView)views[3];
      this.imgEffectNone = (AppCompatImageView)views[4];
      this.imgEffectOnline = (AppCompatImageView)views[5];
      this.imgPro = (AppCompatImageView)views[10];
      this.imgSelected = (AppCompatImageView)views[8];
      this.lavEffect = (LottieAnimationView)views[6];
      this.lavLoadingItem = (LottieAnimationView)views[7];
      // -1 marks every flag bit dirty until invalidateAll below sets the flags to 1.
      this.dirtyFlags = -1L;
      ((RelativeLayout)views[0]).setTag(null);
      // Tagging the root with this binding lets later lookups on the same view find this instance.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      // Schedules executeBindings, which resets the flags to 0.
      this.requestRebind();
   }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with that id exists on this layout.
        return false;
    }
}
