package unnamed;

import android.content.Intent;

import com.jalnorex.slideshow.features.video_result_error.VideoResultErrorActivity;

/** The AI error screen's way on: back to the AI templates (the AI studio tab or screen). */
public final class ErrorNavigator {
    private ErrorNavigator() {
    }

    public static void openNext(VideoResultErrorActivity activity) {
        Intent intent = UiHelpers.createMainOrAiStudioIntent(activity, activity.getPrefs(), null);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
