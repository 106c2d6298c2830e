package unnamed;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.library.LibraryActivity;

/** The library's All / Photo / Video tabs. */
public final class LibraryTabs {
    private LibraryTabs() {
    }

    /** Marks the tab of this filter and shows the current folder's items of that kind. */
    public static void selectTab(LibraryActivity activity, MediaFilter filter) {
        activity.mediaFilter = filter;
        int[] tabs = {R.id.tvTabAll, R.id.tvTabImage, R.id.tvTabVideo};
        for (int i = 0; i < tabs.length; i++) {
            int color = i == filter.ordinal() ? R.color.primary_ : R.color.text_0;
            ((TextView) activity.findViewById(tabs[i])).setTextColor(ContextCompat.getColor(activity, color));
        }
        if (activity.currentFolder != null) {
            activity.onFolderSelected(activity.currentFolder);
        }
    }
}
