package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemFrame;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;

import java.util.ArrayList;
import java.util.Locale;

import kotlinx.coroutines.Job;

/**
 * The editor's frame panel: the frame list and its adapter, the online frames' load, and the
 * frame chosen for the preview and the render.
 */
public final class FrameHost {
    public final EditActivity activity;
    public ArrayList<Frame> frames = new ArrayList<>();
    public FrameAdapter adapter;
    public Job loadJob;

    public FrameHost(EditActivity activity) {
        this.activity = activity;
    }

    /** Whether the user unlocked this frame by a rewarded ad during this edit. */
    public final boolean isFrameProUnlocked(String name) {
        return activity.getEditState().itemUnlock.unlockedItems.contains(name);
    }

    /** An online frame: it is saved in the frame download folder under its lower-case name. */
    public final Frame toFrame(ItemFrame itemFrame) {
        String name = itemFrame.getName();
        String file = activity.getDialogManager().getFrameDownloadDir() + "/" + name.toLowerCase(Locale.ROOT);
        Frame frame = new Frame(name, file, false, false);
        frame.setLinkPreview(UrlUtils.join(RetrofitUtil.baseUrl(), itemFrame.getThumbnail_file()));
        frame.setLinkDownload(UrlUtils.join(RetrofitUtil.baseUrl(), itemFrame.getLinkDownload()));
        return frame;
    }

    /** The chosen frame goes into the edit state and over the preview; "None" takes it away. */
    public final void onFrameSelected(Frame frame, boolean showPreview, boolean logClick) {
        if (logClick) {
            activity.pausePreview();
        }
        boolean none = applyFrame(frame);
        // A pro frame counts at the save, as a pro transition does.
        activity.getProManager().checkProStatus(frame, activity.getPrefs(), new FilterCallbackImpl(activity.getFilterManager(), (byte) 0));
        AppCompatImageView preview = ((EditVideoBinding) activity.getBinding()).imgFramePreview;
        if (none || !showPreview) {
            ViewAnimHelper.hide(preview);
        } else {
            ViewAnimHelper.setVisible(preview);
            ImageLoadKt.loadImageNullable(frame.getPath(), preview);
        }
    }

    /** The frame goes into the edit and the preview redraws; true when it is None. Views are left alone, as a theme's apply runs it off the main thread. */
    public final boolean applyFrame(Frame frame) {
        boolean none = StringUtils2.areEqual(frame.getName(), "None");
        activity.getEditState().selectedFrame = none ? null : frame;
        activity.getEditState().framePath = none ? "" : frame.getPath();
        activity.hasFrame = !none;
        activity.getPlayer().redraw();
        return none;
    }

    /** A new ratio: the chosen frame's picture for that shape (its 1:1, 3:4, 4:3, 9:16 or 16:9 file) goes over the preview and into the edit. */
    public final void updateRatio(com.jalnorex.slideshow.data.model.Ratio ratio) {
        Frame frame = activity.getEditState().selectedFrame;
        if (frame == null) {
            return;
        }
        String[] paths = {frame.getPath(), frame.getPath34(), frame.getPath43(), frame.getPath916(), frame.getPath169()};
        String path = ratio.getRatio() >= 0 && ratio.getRatio() < paths.length ? paths[ratio.getRatio()] : null;
        activity.getEditState().framePath = path == null || path.isEmpty() ? frame.getPath() : path;
        ImageLoadKt.loadImageNullable(activity.getEditState().framePath, ((EditVideoBinding) activity.getBinding()).imgFramePreview);
    }
}
