/*
 * Builds one value on request for the AI image library screen, chosen by a case index fixed at
 * construction. The choices are an adapter over the activity's folder list or image list, the
 * theme id from the launch intent, or whether Google Photos can be used. Any other index opens the
 * paywall. Each call reads the activity's lists at that moment, so they must be set before the
 * value is first requested.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

import java.util.ArrayList;

public final class AiLibrarySupplier implements Function0 {

    public final byte caseIndex;
    public final LibrarySelectImageAIActivity activity;

    public AiLibrarySupplier(LibrarySelectImageAIActivity activity, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LibrarySelectImageAIActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                ArrayList folderItems = activity.folderItems;
                PrefsStore prefs = activity.getPrefs();
                return new FolderListAdapter(activity, folderItems, prefs);
            case 1:
                ArrayList imageItems = activity.imageItems;
                LibrarySelectAdapter facebookVideoPlayer = new LibrarySelectAdapter();
                facebookVideoPlayer.items = imageItems;
                facebookVideoPlayer.spanCount = 12;
                return facebookVideoPlayer;
            case 2:
                ArrayList imageItems2 = activity.imageItems;
                ImageAdapter imageAdapter = new ImageAdapter(activity, imageItems2);
                return imageAdapter;
            case 3:
                int intExtra = activity.getIntent().getIntExtra("EXTRA_ID_AI_THEME", 0);
                return intExtra;
            case 4:
                return MediaFileHelper.isGooglePhotosAvailable(activity);
            default:
                activity.getPurchaseHelper().launchPaywall(activity, activity.getPrefs(), 9);
                return Unit.INSTANCE;
        }
    }
}
