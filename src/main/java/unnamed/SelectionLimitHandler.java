package unnamed;

import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.library.LibraryActivity;

/** A free user has picked as many photos as the library allows. */
public final class SelectionLimitHandler {
    private SelectionLimitHandler() {
    }

    public static void onLimitReached(LibraryActivity activity) {
        Toast.makeText(activity, R.string.limited_images, Toast.LENGTH_SHORT).show();
    }
}
