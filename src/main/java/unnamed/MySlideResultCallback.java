/*
 * Handles results of activities started from the my-slide screen, with the handling chosen by
 * mode. Result code -1 is Activity.RESULT_OK. In mode 0 an OK result confirms a delete; any other
 * result shows a toast that says whether an image or a file could not be deleted. In other modes
 * only an OK result is acted on, by calling onResultConfirmed.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class MySlideResultCallback implements ActivityResultCallback {
    public final byte mode;

    public final MySlideActivity activity;

    public MySlideResultCallback(MySlideActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        byte mode = this.mode;
        MySlideActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (mode) {
            case 0: {
                // Only RESULT_OK (-1) confirms the delete; cancelled or any other result codes
                // take the failure path.
                if (!(activityResult.getResultCode() != -1)) {
                    activity.onDeleteConfirmed();
                } else {
                    BaseAdapter baseAdapter = activity.videoAdapter;
                    Video video0 = null;
                    if (baseAdapter != null) {
                        // The selected item is looked up by selectedPosition in the adapter's
                        // items; it stays null when there is no adapter.
                        video0 = (Video) ListUtils2.getOrNull(activity.selectedPosition, (ArrayList) baseAdapter.items);
                    }
                    // An empty extension is used when there is no item or no name, and it leads to
                    // the file message.
                    String fileExtention = "";
                    if (video0 != null) {
                        String name = video0.getName();
                        if (name != null) {
                            // Lower-cases the name and takes the text after its last dot. For
                            // example, "clip.JPG" gives "jpg", which is tested as ".jpg".
                            fileExtention = StringExtensions.substringAfterLast('.', name.toLowerCase(Locale.ROOT), "");
                        }
                    }
                    if (ImageLoadKt.IMAGE_EXTENSIONS.contains('.' + fileExtention)) {
                        Toast.makeText(activity, R.string.image_not_delete, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, R.string.file_not_delete, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            default:
                // Results other than RESULT_OK are ignored in this mode.
                if (!(activityResult.getResultCode() != -1)) {
                    activity.onResultConfirmed();
                }
                break;
        }
    }
}
