package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.slideshow.views.SquareImageView;

/**
 * A binding with two square image slots, their containers and a title view. NONE is always 0.
 */
public abstract class SlideshowItemBinding extends androidx.databinding.a {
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
        super(view, 0, component);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.titleView = appCompatTextView;
    }
}
