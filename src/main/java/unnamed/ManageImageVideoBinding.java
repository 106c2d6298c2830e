/*
 * Holds direct references to the views of the manage image/video layout, found once by mapBindings
 * and exposed as final fields; the binding handles no variables or observable fields. The only
 * binding work is delegated to the nested LayoutManageImageVideoBinding, so executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each act on this object and then on that
 * included binding. mDirtyFlags, accessed while synchronized on this, is the only mutable state,
 * and any nonzero value means a rebind is pending.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ManageImageVideoBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Sized for 18 binding slots, the same count passed to mapBindings: slot 0 is the root, slot 1
    * the included layout, slots 2 to 17 the views with ids.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
   /**
    * Maps each view id to the index where mapBindings stores that view, e.g. img_back to 3, which
    * the constructor reads back as bindings[3].
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   public final View actionBarBg;
   public final LinearLayoutCompat btnAddWidget;
   public final LinearLayoutCompat btnFolder;
   public final LayoutManageImageVideoBinding includedLayout;
   public final AppCompatImageView imgArrow;
   public final AppCompatImageView imgBack;
   public final LinearLayoutCompat layoutAddWidget;
   public final LinearLayoutCompat layoutAds;
   public final View overlayView;
   public final RecyclerView rcvListFolder;
   public final RecyclerView rcvListImage;
   public final LottieAnimationView rlLayoutProgressBar;
   public final AppCompatTextView tvEmptyTab;
   public final ConstraintLayout rootLayout;
   public long mDirtyFlags;

   static {
      // The layout_manage_image_video include found under the root (slot 0) is bound into slot 1.
      INCLUDES.setIncludes(0, new String[]{"layout_manage_image_video"}, new int[]{1}, new int[]{R.layout.layout_manage_image_video});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.action_bar_bg, 2);
      VIEWS_WITH_IDS.put(R.id.img_back, 3);
      VIEWS_WITH_IDS.put(R.id.btnFolder, 4);
      VIEWS_WITH_IDS.put(R.id.txt_title, 5);
      VIEWS_WITH_IDS.put(R.id.txt_tab_change_folder, 6);
      VIEWS_WITH_IDS.put(R.id.img_arrow, 7);
      VIEWS_WITH_IDS.put(R.id.rcvListImage, 8);
      VIEWS_WITH_IDS.put(R.id.tvEmptyTab, 9);
      VIEWS_WITH_IDS.put(R.id.rlLayoutProgressBar, 10);
      VIEWS_WITH_IDS.put(R.id.layoutAddWidget, 11);
      VIEWS_WITH_IDS.put(R.id.btnAddWidget, 12);
      VIEWS_WITH_IDS.put(R.id.imgBtnWidget, 13);
      VIEWS_WITH_IDS.put(R.id.overlay_view, 14);
      VIEWS_WITH_IDS.put(R.id.rcvListFolder, 15);
      VIEWS_WITH_IDS.put(R.id.rlLoadingFolder, 16);
      VIEWS_WITH_IDS.put(R.id.layoutAds, 17);
   }

   public ManageImageVideoBinding(View root) {
      this(root, mapBindings(null, root, 18, INCLUDES, VIEWS_WITH_IDS));
   }

   private ManageImageVideoBinding(View root, Object[] bindings) {
      super(null, root, 1);
      View actionBarBgView = (View) bindings[2];
      LinearLayoutCompat btnAddWidgetView = (LinearLayoutCompat) bindings[12];
      LinearLayoutCompat btnFolderView = (LinearLayoutCompat) bindings[4];
      LayoutManageImageVideoBinding includedBinding = (LayoutManageImageVideoBinding) bindings[1];
      AppCompatImageView imgArrowView = (AppCompatImageView) bindings[7];
      AppCompatImageView imgBackView = (AppCompatImageView) bindings[3];
      AppCompatImageView imgBtnWidgetView = (AppCompatImageView) bindings[13];
      LinearLayoutCompat layoutAddWidgetView = (LinearLayoutCompat) bindings[11];
      LinearLayoutCompat layoutAdsView = (LinearLayoutCompat) bindings[17];
      View overlayViewView = (View) bindings[14];
      RecyclerView rcvListFolderView = (RecyclerView) bindings[15];
      RecyclerView rcvListImageView = (RecyclerView) bindings[8];
      LottieAnimationView progressBarView = (LottieAnimationView) bindings[10];
      LottieAnimationView loadingFolderView = (LottieAnimationView) bindings[16];
      AppCompatTextView tvEmptyTabView = (AppCompatTextView) bindings[9];
      AppCompatTextView txtTabChangeFolderView = (AppCompatTextView) bindings[6];
      AppCompatTextView txtTitleView = (AppCompatTextView) bindings[5];
      ConstraintLayout rootView = (ConstraintLayout) bindings[0];
      this.actionBarBg = actionBarBgView;
      this.btnAddWidget = btnAddWidgetView;
      this.btnFolder = btnFolderView;
      this.includedLayout = includedBinding;
      this.imgArrow = imgArrowView;
      this.imgBack = imgBackView;
      this.layoutAddWidget = layoutAddWidgetView;
      this.layoutAds = layoutAdsView;
      this.overlayView = overlayViewView;
      this.rcvListFolder = rcvListFolderView;
      this.rcvListImage = rcvListImageView;
      this.rlLayoutProgressBar = progressBarView;
      this.tvEmptyTab = tvEmptyTabView;
      this.rootLayout = rootView;
      // -1 marks every bit dirty until invalidateAll() below sets the flags to 4.
      this.mDirtyFlags = -1L;
      if (this.includedLayout != null) {
         this.setContainedBinding(this.includedLayout);
      }
      // Clears the root's tag, which mapBindings used to identify it, then the root is tagged with
      // this binding under R.id.dataBinding so the binding can be looked up from the view.
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Also invalidates the included binding and calls requestRebind, which schedules the first
      // executeBindings pass.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flags under the lock before binding means hasPendingBindings reports false
         // from here on; this binding has no expressions, so only the included binding does work.
         this.mDirtyFlags = 0L;
      }
      executeBindingsOn(this.includedLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending when this object's flags are nonzero or the included binding still has work, so
      // the parent never counts as bound before its child.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.includedLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }
      this.includedLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwarded so the included binding's observers follow the same lifecycle as this one.
      this.includedLayout.setLifecycleOwner(owner);
   }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to track, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller no variable with that id exists on this layout.
        return false;
    }
}
