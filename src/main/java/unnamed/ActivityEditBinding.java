/*
 * Looks up the editor screen's panels, texts, images and range seek bar by id when the binding is
 * built, and keeps them in final fields for the panels to show, hide and fill. It declares no
 * bindings of its own. The component and local field count go straight to ViewDataBinding, and
 * being abstract it leaves the binding methods to its subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.views.crystalrangeseekbar.CrystalRangeSeekbar;

/**
 * The views of activity_edit under the names that the editor's panels use: the music cut panel,
 * the panels it swaps out, the duration warning and the reward prompt. EditVideoBinding binds the
 * same layout and extends this class.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
    public final View editPanel;
    public final View musicPanel;
    public final View optionsPanel;
    public final View previewPanel;
    public final View bottomBar;
    public final ConstraintLayout overlayLayout;
    public final View overlayView;
    public final View cutMusicLayout;
    public final TextView cutTimeText;
    public final TextView musicTitleText;
    public final ImageView musicThumb;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final CrystalRangeSeekbar cutSeekbar;
    public final View warningLayout;
    public final TextView txtWarning;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView saveIcon;
    public final AppCompatImageView clickableImage;
    public final RelativeLayout thumbLayout;
    public final LinearLayoutCompat progressLayout;

    /**
     * Runs before any subclass field is set, so these lookups see the root as it was inflated.
     */
    public ActivityEditBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        // findViewById returns null for an id that is not in the inflated layout, so each field is
        // present only if its id is in activity_edit; a layout without the id leaves the field
        // null rather than failing here.
        editPanel = root.findViewById(R.id.edit_panel);
        musicPanel = root.findViewById(R.id.music_panel);
        optionsPanel = root.findViewById(R.id.options_panel);
        previewPanel = root.findViewById(R.id.cl_top_preview);
        bottomBar = root.findViewById(R.id.bottom_bar);
        overlayLayout = root.findViewById(R.id.overlay_layout);
        overlayView = root.findViewById(R.id.overlay_view);
        cutMusicLayout = root.findViewById(R.id.layoutCut);
        cutTimeText = root.findViewById(R.id.cut_time_text);
        musicTitleText = root.findViewById(R.id.cut_music_title);
        musicThumb = root.findViewById(R.id.img_thumb_music_cut);
        startTimeText = root.findViewById(R.id.txt_duration_start);
        endTimeText = root.findViewById(R.id.txt_duration_end);
        // The view under seekbar_cut must be a CrystalRangeSeekbar; the assignment casts it, and a
        // view of another type throws ClassCastException while the constructor runs.
        cutSeekbar = root.findViewById(R.id.seekbar_cut);
        warningLayout = root.findViewById(R.id.layout_warring);
        txtWarning = root.findViewById(R.id.txt_content_warning);
        contentLayout = root.findViewById(R.id.reward_content_layout);
        saveIcon = root.findViewById(R.id.icSave);
        clickableImage = root.findViewById(R.id.clickable_image);
        thumbLayout = root.findViewById(R.id.thumb_layout);
        progressLayout = root.findViewById(R.id.layout_progress_handle_edit);
    }
}
