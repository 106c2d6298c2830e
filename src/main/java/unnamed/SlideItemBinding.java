/*
 * Holds the views of a slide item layout: three square images, two side containers and a title
 * text. It declares no observable fields and accepts no binding variables.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.slideshow.views.SquareImageView;

public abstract class SlideItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int LAYOUT_FLAGS;
    public final SquareImageView centerImage;
    public final RelativeLayout leftContainer;
    public final SquareImageView leftImage;
    public final RelativeLayout rightContainer;
    public final SquareImageView rightImage;
    public final AppCompatTextView titleText;

    static {
        // No layout flags are set for this binding.
        LAYOUT_FLAGS = 0;
    }

    public SlideItemBinding(DataBindingComponent component, View view,
                               SquareImageView imgLeft,
                               SquareImageView imgRight,
                               RelativeLayout frameLeft,
                               RelativeLayout frameRight,
                               SquareImageView imgCenter,
                               AppCompatTextView txtTitle) {
        // A local field count of 0 means there are no observed fields, which is why onFieldChange
        // below has nothing to react to.
        super(component, view, 0);
        // The constructor takes both images first, then both containers, then the center image and
        // title, so callers must pass arguments in that order, not in field order.
        this.leftImage = imgLeft;
        this.rightImage = imgRight;
        this.leftContainer = frameLeft;
        this.rightContainer = frameRight;
        this.centerImage = imgCenter;
        this.titleText = txtTitle;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so no field ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so setting any binding variable on this layout has no effect.
        return false;
    }
}
