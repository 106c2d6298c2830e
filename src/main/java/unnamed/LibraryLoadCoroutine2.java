package unnamed;

import android.os.SystemClock;

import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.library.LibraryActivity;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The library's one-tap create (LibraryClickHandler 0): with the dialog showing (the activity's
 * loadingDialog), the media that the library has read go to the smart choice (PhotoFlowCoroutine
 * 5), which fills the tray and lets the dialog close onto the editor.
 */
public final class LibraryLoadCoroutine2 implements Function2<Object, Object, Object> {
    private final LibraryActivity activity;

    public LibraryLoadCoroutine2(LibraryActivity activity, LoadingDialog dialog, Continuation completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        activity.loadStartTime = SystemClock.elapsedRealtime();
        activity.isLoadingShowing = true;
        activity.autoSelectPending = true;
        activity.preselectedCount = activity.selectedImages.size();
        ArrayList<LibraryMediaItem> items = new ArrayList<>();
        for (Image image : activity.allImages) {
            items.add(new LibraryMediaItem(image, image.dateAdded));
        }
        Function0<Boolean> stillShown = activity::isReady;
        return new PhotoFlowCoroutine(stillShown, activity, items, null, (byte) 5).invoke(scope, continuation);
    }
}
