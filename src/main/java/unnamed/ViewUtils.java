package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * The app's view helpers: a text shown as a pulsing skeleton bar while its value loads.
 */
public final class ViewUtils {

    /** Blanks the text and shows a pulsing bar widthDp wide in its place. */
    public static void showSkeleton(TextView view, int widthDp) {
        view.setText("");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (widthDp * view.getResources().getDisplayMetrics().density);
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.bg_skeleton_pill);
        ViewAnimHelper.animateOrClear(view, R.anim.anim_skeleton_pulse, true);
    }

    /** The text takes its own width again, without the bar. */
    public static void hideSkeleton(TextView view) {
        view.clearAnimation();
        view.setBackground(null);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
    }
}
