/*
 * A hand-written ViewDataBinding for activity_list_video_extract. The constructor passes no
 * binding component, the root and zero observed fields to the superclass, then finds each of the
 * eight views once by id. The layout has no variables or expressions, so every binding callback
 * does nothing or reports false.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_list_video_extract: the videos of one album and the album list. */
public final class ExtractVideoBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView albumName;
    public final View emptyView;
    public final RecyclerView videoList;
    public final LottieAnimationView loadingView;
    public final RecyclerView albumList;
    public final RelativeLayout layoutItems;
    public final RelativeLayout layoutBottom;
    public final RelativeLayout layoutViewVideo;

    public ExtractVideoBinding(View root) {
        // Zero local field ids: no observable fields are tracked, so onFieldChange has nothing to
        // react to.
        super((Object) null, root, 0);
        albumName = root.findViewById(R.id.album_name);
        emptyView = root.findViewById(R.id.empty_view);
        videoList = root.findViewById(R.id.video_list);
        loadingView = root.findViewById(R.id.loading_view);
        albumList = root.findViewById(R.id.album_list);
        layoutItems = root.findViewById(R.id.layout_items);
        layoutBottom = root.findViewById(R.id.layout_bottom);
        layoutViewVideo = root.findViewById(R.id.layout_view_video);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // executeBindings does no work, so there is never anything pending to flush.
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
        // false tells the caller that no variable with that id exists, so setting one has no
        // effect.
        return false;
    }
}
