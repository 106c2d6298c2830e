/*
 * Abstract data-binding class for a slideshow list item. It exposes the item's thumbnail,
 * container and two text views as final fields. The super call passes zero observed local fields,
 * onFieldChange never reports a change, and setVariable returns false for every id, so the item's
 * content has to be set on the views directly.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.slideshow.views.SquareImageView;

public abstract class SlideshowItemBinding2 extends androidx.databinding.ViewDataBinding {

    public final SquareImageView thumbnail;

    public final AppCompatTextView titleText;

    public final RelativeLayout container;

    public final AppCompatTextView subtitleText;

    public static final int dirtyFlags = 0;

    public SlideshowItemBinding2(DataBindingComponent bindingComponent, View root, SquareImageView thumbnail, RelativeLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
