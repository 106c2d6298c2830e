package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_my_slide: the list of saved videos and the inline viewer over it. */
public final class ActivityMySlideBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView rcvListVideo;
    public final LayoutViewVideoMySlideBinding videoViewer;

    public ActivityMySlideBinding(View root) {
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        rcvListVideo = root.findViewById(R.id.rcv_list_video);
        videoViewer = new LayoutViewVideoMySlideBinding(root.findViewById(R.id.layout_container));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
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
