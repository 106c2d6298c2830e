package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of fragment_bottom_create_for_you: the create-for-you sheet: the suggestions list, the preview of the selected one (thumbnail, template and effect layers, the rendered slideshow) and the loading state. */
public final class CreateForYouBinding extends androidx.databinding.ViewDataBinding {
    public final View root;
    public final LinearLayoutCompat llBottomSheet;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvTitle;
    public final RelativeLayout llContainer;
    public final AppCompatImageView ivThumbnail;
    public final AppCompatImageView ivTemplate;
    public final AppCompatImageView ivThemeEffect;
    public final VideoPreviewView imgEffectPreview;
    /** The pages of the suggestion's photos, kept on the photo that the preview shows. */
    public final ViewPager2 previewList;
    public final RecyclerView rvItems;
    /** rvItems, under the name the item-click handler uses. */
    public final RecyclerView recyclerView;
    public final FrameLayout llLoading;
    public final LottieAnimationView lottieLoader;
    /** The theme mode the sheet is drawn in (1 dark, 0 light), or null before it is known. */
    public Integer themeMode;
    public long dirtyFlags = -1L;

    public CreateForYouBinding(View root) {
        super(null, root, 0);
        this.root = root;
        this.llBottomSheet = root.findViewById(R.id.llBottomSheet);
        this.ivClose = root.findViewById(R.id.ivClose);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.llContainer = root.findViewById(R.id.llContainer);
        this.ivThumbnail = root.findViewById(R.id.ivThumbnail);
        this.ivTemplate = root.findViewById(R.id.ivTemplate);
        this.ivThemeEffect = root.findViewById(R.id.ivThemeEffect);
        this.imgEffectPreview = root.findViewById(R.id.imgEffectPreview);
        this.previewList = root.findViewById(R.id.previewList);
        this.rvItems = root.findViewById(R.id.rvItems);
        this.recyclerView = rvItems;
        this.llLoading = root.findViewById(R.id.llLoading);
        this.lottieLoader = root.findViewById(R.id.lottieLoader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (themeMode != null) {
            BindingAdapters.background(llBottomSheet, themeMode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
