/*
 * Looks up the viewer's name label, video view and the two arrow images once, in the constructor,
 * from the given root, with the arrows grouped in a nested holder. All data-binding hooks are
 * empty, so setSelectedCount only stores its value and no view is updated from it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of layout_view_video_my_slide: the inline viewer over the my slides list, with its
 * previous/next arrows.
 */
public final class LayoutViewVideoMySlideBinding extends androidx.databinding.ViewDataBinding {
    public final View layoutContainer;
    public final TextView txtVideoName;
    public final VideoView videoView;
    public final Navigation navigation;

    public static final class Navigation {
        public final ImageView imgNext;
        public final ImageView imgPrevious;

        /**
         * Searches the whole root, so a missing id leaves its field null rather than failing here.
         */
        Navigation(View root) {
            imgNext = root.findViewById(R.id.img_next);
            imgPrevious = root.findViewById(R.id.img_previous);
        }
    }

    public LayoutViewVideoMySlideBinding(View root) {
        // Passes no binding component and zero observed local fields, which fits onFieldChange
        // always returning false.
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        // The root doubles as the container, so layoutContainer and getRoot refer to the same
        // view.
        layoutContainer = root;
        txtVideoName = root.findViewById(R.id.txt_video_name);
        videoView = root.findViewById(R.id.video_view);
        navigation = new Navigation(root);
    }

    /** The theme value that the including VideoSlideBinding passes on. */
    public Integer selectedCount;

    public void setSelectedCount(Integer selectedCount) {
        this.selectedCount = selectedCount;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no expressions to bind, there is never pending work.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
