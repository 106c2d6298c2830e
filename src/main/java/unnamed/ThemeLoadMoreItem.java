package unnamed;

import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.Transition;

/** The "load more" entry at the end of the theme list; isLoadMore is false once it has loaded. */
public final class ThemeLoadMoreItem extends FilterItem {
    public boolean isLoadMore;

    public ThemeLoadMoreItem(int iconRes, Transition transition, Effect effect, Frame frame) {
        super("LoadMore", "", iconRes, "", transition, effect, frame, false, false);
        this.isLoadMore = true;
    }
}
