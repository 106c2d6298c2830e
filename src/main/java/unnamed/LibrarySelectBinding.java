package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of activity_library_select_image_ai, the photo picker of the AI templates: the folder
 * name, the photo grid (rvImages, also named rcvLibrary by its callers) with its loading
 * animation, and the tray of chosen photos (rcvSelectedImage, also selectedRecyclerView) above
 * the banner.
 */
public final class LibrarySelectBinding extends androidx.databinding.ViewDataBinding {
    public final View contentView;
    public final AppCompatTextView tvFolderName;
    public final RecyclerView rvImages;
    public final RecyclerView rcvLibrary;
    public final LottieAnimationView loadingAnim;
    public final View bottomLayout;
    public final View selectedContainer;
    public final RecyclerView rcvSelectedImage;
    public final RecyclerView selectedRecyclerView;
    public final LinearLayoutCompat layoutAds;
    /** The folder list that drops over the grid, the dim behind it and the header's arrow. */
    public final RecyclerView rvFolder;
    public final View viewDim;
    public final AppCompatImageView ivArrow;
    public final View layoutLoading;
    public final View layoutNext;
    public final AppCompatTextView tvNext;
    public final View anchorView;
    /** The header row (folder name and arrow) that opens the folder list. */
    public final View headerView;
    /** The tray's area; the prompts shown when no folder holds a photo. */
    public final ConstraintLayout llSelect;
    public final LinearLayoutCompat llViewPlus;
    public final LinearLayoutCompat llViewPlusLight;
    public long dirtyFlags = -1L;

    public LibrarySelectBinding(View view) {
        super(null, view, 0);
        contentView = view.findViewById(R.id.content_view);
        tvFolderName = view.findViewById(R.id.tv_folder_name);
        rvImages = view.findViewById(R.id.rv_images);
        rcvLibrary = rvImages;
        loadingAnim = view.findViewById(R.id.loading_anim);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        selectedContainer = view.findViewById(R.id.selected_container);
        rcvSelectedImage = view.findViewById(R.id.rcv_selected_image);
        selectedRecyclerView = rcvSelectedImage;
        layoutAds = view.findViewById(R.id.layout_ads);
        rvFolder = view.findViewById(R.id.rv_folder);
        viewDim = view.findViewById(R.id.view_dim);
        ivArrow = view.findViewById(R.id.iv_arrow);
        layoutLoading = view.findViewById(R.id.layout_loading);
        layoutNext = view.findViewById(R.id.layout_next);
        tvNext = view.findViewById(R.id.tv_next);
        anchorView = tvFolderName;
        headerView = view.findViewById(R.id.layout_header);
        llSelect = view.findViewById(R.id.ll_select);
        llViewPlus = view.findViewById(R.id.ll_view_plus);
        llViewPlusLight = view.findViewById(R.id.ll_view_plus_light);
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
        return false;
    }
}
