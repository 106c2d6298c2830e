/*
 * Abstract data binding base for a slideshow item layout holding two square images, each in its
 * own container, plus a title text view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.slideshow.views.SquareImageView;

public abstract class SlideshowItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final SquareImageView firstImage;
    public final SquareImageView secondImage;
    public final RelativeLayout firstContainer;
    public final RelativeLayout secondContainer;
    public final AppCompatTextView titleView;

    static {
        NONE = 0;
    }

    public SlideshowItemBinding(DataBindingComponent component, View view, SquareImageView firstImage, SquareImageView secondImage, RelativeLayout firstContainer, RelativeLayout secondContainer, AppCompatTextView appCompatTextView) {
        // Reserves zero local observable fields, which matches onFieldChange and setVariable
        // accepting nothing.
        super(component, view, 0);
        // View references arrive already resolved from the caller; this class does no lookup of
        // its own.
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.titleView = appCompatTextView;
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
