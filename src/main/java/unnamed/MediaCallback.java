package unnamed;

import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.library.LibraryActivity;

import java.util.ArrayList;

/** What a folder load (FolderMediaLoader) has read so far, for the library it fills. */
public final class MediaCallback {
    public final LibraryActivity activity;
    public final int kind;
    public final ArrayList<Image> items = new ArrayList<>();

    public MediaCallback(LibraryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
