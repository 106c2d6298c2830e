/*
 * Holds the views of one device-song row as an abstract data binding: a subclass finds the views
 * and passes them in, and this class only keeps them in public fields for the adapter to drive. It
 * declares no variables or observed fields, so setVariable and onFieldChange always return false
 * and nothing in the binding changes the views on its own.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of item_your_music, one song on the device: its playing wave, the selection
 * background, the play button, title and duration, and the button that adds it to the slideshow.
 * MusicSelectedItemBinding binds it.
 */
public abstract class ViewController extends androidx.databinding.ViewDataBinding {
    public final LottieAnimationView animationWave;
    public final AppCompatImageView imgBgMsSelected;
    public final AppCompatImageView imgPlayPreview;
    public final AppCompatImageView imgPlayPause;
    public final RelativeLayout layoutContent;
    public final AppCompatTextView txtAdd;
    public final AppCompatTextView txtMusicTitle;
    public final AppCompatTextView txtDuration;

    public ViewController(DataBindingComponent component, View root, LottieAnimationView animationWave,
            AppCompatImageView imgBgMsSelected, AppCompatImageView imgPlayPreview, AppCompatImageView imgPlayPause,
            RelativeLayout layoutContent, AppCompatTextView txtAdd, AppCompatTextView txtMusicTitle,
            AppCompatTextView txtDuration) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // has nothing to handle.
        super(component, root, 0);
        this.animationWave = animationWave;
        this.imgBgMsSelected = imgBgMsSelected;
        this.imgPlayPreview = imgPlayPreview;
        this.imgPlayPause = imgPlayPause;
        this.layoutContent = layoutContent;
        this.txtAdd = txtAdd;
        this.txtMusicTitle = txtMusicTitle;
        this.txtDuration = txtDuration;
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
