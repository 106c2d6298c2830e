/*
 * Holds the row's views as final fields, set once in the constructor, so a subclass can read and
 * change them directly. The binding declares no bindable variables and observes no fields. Because
 * of that, setVariable and onFieldChange both always return false here. Data reaches these views
 * only through code that writes to them.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of item_music_online, one track of the online music list; MusicOnlineItemBinding
 * binds it. selected is the theme mode the row is drawn in.
 */
public abstract class DataBindingBase extends androidx.databinding.ViewDataBinding {
    /** "Download" (downloadIcon) or "use this track" (playIcon), with sizeView as its label. */
    public final ConstraintLayout downloadAndUseLayout;
    public final CircleImageView thumbBackground;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView downloadIcon;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView playMusicIcon;
    public final CircleImageView thumbView;
    public final LinearLayoutCompat downloadProgressLayout;
    public final SeekBar seekBar;
    public final ProgressBar downloadSpinner;
    public final ProgressBar progressPercent;
    public final AppCompatTextView titleView;
    public final AppCompatTextView artistView;
    public final AppCompatTextView durationView;
    public final AppCompatTextView sizeView;
    /**
     * A boxed Integer, so it starts as null; no code in this class assigns it.
     */
    public Integer selected;

    public DataBindingBase(DataBindingComponent component, View root, ConstraintLayout downloadAndUseLayout,
            CircleImageView thumbBackground, AppCompatImageView playIcon, AppCompatImageView downloadIcon,
            AppCompatImageView infoIcon, AppCompatImageView playMusicIcon, CircleImageView thumbView,
            LinearLayoutCompat downloadProgressLayout, SeekBar seekBar, ProgressBar downloadSpinner,
            ProgressBar progressPercent, AppCompatTextView titleView, AppCompatTextView artistView,
            AppCompatTextView durationView, AppCompatTextView sizeView) {
        // Registers zero observed local fields, which agrees with onFieldChange never reporting a
        // change.
        super(component, root, 0);
        this.downloadAndUseLayout = downloadAndUseLayout;
        this.thumbBackground = thumbBackground;
        this.playIcon = playIcon;
        this.downloadIcon = downloadIcon;
        this.infoIcon = infoIcon;
        this.playMusicIcon = playMusicIcon;
        this.thumbView = thumbView;
        this.downloadProgressLayout = downloadProgressLayout;
        this.seekBar = seekBar;
        this.downloadSpinner = downloadSpinner;
        this.progressPercent = progressPercent;
        this.titleView = titleView;
        this.artistView = artistView;
        this.durationView = durationView;
        this.sizeView = sizeView;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the binding framework that no observed field changed, so no rebind
        // is scheduled from here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false reports that the variable id is not used by this binding, so each
        // setVariable call is ignored.
        return false;
    }
}
