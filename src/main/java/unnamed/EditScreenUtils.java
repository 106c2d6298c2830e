/*
 * Helpers for the edit screen: one checks a file name's extension against SlideshowRenderer's
 * video extensions, and the other toggles preview playback for an EditActivity, logging an
 * analytics event for each click.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.Locale;
import java.util.Set;

public abstract class EditScreenUtils {
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];

    public static boolean isBlockedName(String name) {
        name.getClass();
        Set<String> set = SlideshowRenderer.VIDEO_EXTENSIONS;
        // The extension is taken after the last '.' and lowercased with Locale.ROOT, so "clip.MP4"
        // is checked as "mp4" whatever the device locale.
        String lowerCase = StringUtils.substringAfterLast('.', name, "").toLowerCase(Locale.ROOT);
        lowerCase.getClass();

        return set.contains(lowerCase);
    }
    public static final void handlePlayPauseClick(EditActivity activity) {
        // Until the activity is ready, playback is left alone and the click is only reported to
        // Crashlytics as a non-fatal exception.
        if (activity.isReady) {
            if (activity.getPlayer().isPlaying) {
                activity.getAnalytics();
                Analytics.logEvent("EditScr_PauseButton_Clicked");
                ConstraintLayout pausePreviewLayout = ((EditVideoBinding) activity.getBinding()).clPausePreview;
                pausePreviewLayout.getClass();
                ViewAnimHelper.setVisible(pausePreviewLayout);
                activity.getPlayer().pause();
                View loadingAdsView = ((EditVideoBinding) activity.getBinding()).layoutLoadingAds.getRoot();
                loadingAdsView.getClass();
                // 0 is View.VISIBLE; while the loading-ads layout is showing, pausing also calls
                // onRenderFailed on the text host's activity, after that host checks the same
                // layout again.
                if (loadingAdsView.getVisibility() == 0) {
                    EditActivityHolder holder = activity.getTextHost();
                    View v = ((EditVideoBinding) holder.activity.getBinding()).layoutLoadingAds.getRoot();
                    v.getClass();
                    if (v.getVisibility() == 0) {
                        holder.activity.onRenderFailed();
                    }
                }
                return;
            }
            activity.getAnalytics();
            Analytics.logEvent("EditScr_PlayButton_Clicked");
            activity.getPlayer().play();
            return;
        }
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new RuntimeException("not loaded isLoadedEditScreen"));
    }
}
