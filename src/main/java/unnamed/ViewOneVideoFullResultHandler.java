/*
 * Activity-result callback for the full-screen video screen. Its kind picks what to do on a
 * RESULT_OK result: finish with that result, or play the current video again.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

public final class ViewOneVideoFullResultHandler implements ActivityResultCallback {
    public final byte kind;
    public final ViewOneVideoFullActivity activity;

    public ViewOneVideoFullResultHandler(ViewOneVideoFullActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        byte kind = this.kind;
        ViewOneVideoFullActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;

        switch (kind) {
            case 0: {
                int requestCode = ViewOneVideoFullActivity.REQUEST_CODE;
                // A null result throws NullPointerException here.
                activityResult.getClass();
                // -1 is Activity.RESULT_OK; a cancelled or any other result does nothing.
                if (activityResult.getResultCode() == -1) {
                    // Passes success back to the caller that started this activity before closing
                    // it.
                    activity.setResult(-1);
                    activity.finish();
                }
                break;
            }
            default: {
                int requestCode = ViewOneVideoFullActivity.REQUEST_CODE;
                activityResult.getClass();
                if (activityResult.getResultCode() == -1) {
                    String videoPath = activity.videoPath;
                    // Plays again only when a non-empty path is set.
                    if (videoPath != null && !videoPath.equals("")) {
                        String videoPath2 = activity.videoPath;
                        videoPath2.getClass();
                        activity.playVideo(videoPath2);
                    }
                }
                break;
            }
        }
    }
}
