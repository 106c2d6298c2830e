/*
 * Abstract holder for the views of one music-list row. A subclass passes the inflated views into
 * the constructor, which keeps them in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** The views of item_music_available, one song of the editor's music list; MusicItemBinding binds it. */
public abstract class BaseViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The layout these views come from, used when inflating a row.
     */
    public static final int LAYOUT_ID = R.layout.item_music_available;
    /** The cut button, shown on the selected row. */
    public final AppCompatImageView extraIcon;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView tickIcon;
    public final RelativeLayout container;
    public final AppCompatTextView titleView;

    public BaseViewBinding(DataBindingComponent component, View root, AppCompatImageView cutIcon, AppCompatImageView infoIcon,
            AppCompatImageView playIcon, AppCompatImageView tickIcon, RelativeLayout container, AppCompatTextView titleView) {
        // A count of 0 tells the library there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(component, root, 0);
        this.extraIcon = cutIcon;
        this.infoIcon = infoIcon;
        this.playIcon = playIcon;
        this.tickIcon = tickIcon;
        this.container = container;
        this.titleView = titleView;
    }

    /**
     * These overrides are final, so no subclass can watch fields or accept variables through them;
     * false reports that nothing was handled.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
