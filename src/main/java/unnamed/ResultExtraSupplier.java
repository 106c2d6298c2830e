/*
 * Reads one extra from the activity's launching intent when invoked, chosen by mode. Mode 0
 * returns the parcelable AI studio item. Any other mode, such as 1 or 7, returns the video-AI
 * error code string. Either result is null when the intent lacks that extra.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.jalnorex.slideshow.features.video_result_error.VideoResultErrorActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

public final class ResultExtraSupplier implements Function0 {

    public final byte mode;
    public final VideoResultErrorActivity activity;

    public ResultExtraSupplier(VideoResultErrorActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int requestCode = VideoResultErrorActivity.zeroValue;
                return (AIStudioItem) this.activity.getIntent().getParcelableExtra("EXTRA_AI_STUDIO_ITEM");
            default:
                int requestCode2 = VideoResultErrorActivity.zeroValue;
                return this.activity.getIntent().getStringExtra("EXTRA_ERROR_CODE_VIDEO_AI");
        }
    }
}
