/*
 * Reads a progress indicator's size, corner radius, animation behavior, direction, gap and colors
 * from styled attributes, after checking the theme. The results go into public fields. validate
 * then checks that the gap size is not negative.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public abstract class ProgressIndicatorSpec {
    public int trackCornerRadius;
    public int trackColor;
    public int indicatorColors[];
    public int indicatorTrackGapSize;
    public int indicatorDirection;
    public int showAnimationBehavior;
    public int indicatorSize;

    public ProgressIndicatorSpec(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int minSizeDefaultRes = R.dimen.mtrl_progress_track_thickness;
        int[] attrsWithIndicatorDirection = new int[0];
        this.indicatorColors = new int[0];
        ThemeChecks.checkTheme(context, attrs, defStyleAttr, defStyleRes);
        ThemeChecks.checkStyledAttributes(context, attrs, Styleables.BASE_PROGRESS_INDICATOR, defStyleAttr, defStyleRes, attrsWithIndicatorDirection);
        // The track-thickness dimension is used as the indicator size when attribute 9 is not set.
        minSizeDefaultRes = context.getResources().getDimensionPixelSize(minSizeDefaultRes);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.BASE_PROGRESS_INDICATOR, defStyleAttr, defStyleRes);

        indicatorSize = ResourceUtils.getDimensionPixelSize(context, array, 9, minSizeDefaultRes);
        int radius = ResourceUtils.getDimensionPixelSize(context, array, 8, 0);
        // The corner radius is capped at half the indicator size; for example, a size of 8 px with
        // a radius of 10 gives 4.
        trackCornerRadius = Math.min(radius, indicatorSize / 2);
        showAnimationBehavior = array.getInt(5, 0);
        indicatorDirection = array.getInt(1, 0);
        indicatorTrackGapSize = array.getDimensionPixelSize(3, 0);
        // Color precedence: with no value, the theme's colorPrimary is used. A reference value
        // (type 1) loads an int array resource, which must not be empty. Any other value is read
        // as a single color.
        if (!array.hasValue(2)) {
            this.indicatorColors = new int[]{ThemeColors.resolveColor(context, R.attr.colorPrimary, -1)};
        } else if (array.peekValue(2).type == 1) {
            int indicatorColorArrayResId = array.getResourceId(2, -1);
            this.indicatorColors = context.getResources().getIntArray(indicatorColorArrayResId);
            if (indicatorColors.length == 0) {
                Logger2.fail("indicatorColors cannot be empty when indicatorColor is not used.");
                throw null;
            }
        } else {
            this.indicatorColors = new int[]{array.getColor(2, -1)};
        }
        if (array.hasValue(7)) {
            trackColor = array.getColor(7, -1);
        } else {
            // Without an explicit track color, the first indicator color is reused with its alpha
            // set to disabledAlpha times 255, truncated; the 0.2 default gives an alpha of 51.
            this.trackColor = indicatorColors[0];
            // android.R.attr.disabledAlpha
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{16842803});
            float disableAlpha = typedArray.getFloat(0, 0.2f);
            // Each typed array is recycled only after all reads from it are done.
            typedArray.recycle();
            this.trackColor = ThemeColors.withAlpha(this.trackColor, (int) (disableAlpha * 255));
        }
        array.recycle();
    }

    public void validate() {
        if (indicatorTrackGapSize < 0) {
            // A gap size of 0 passes; only negative sizes reach this call.
            Logger2.fail("indicatorTrackGapSize must be >= 0.");
        }
    }
}
