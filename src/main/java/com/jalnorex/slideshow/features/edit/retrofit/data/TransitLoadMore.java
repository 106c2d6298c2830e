package com.jalnorex.slideshow.features.edit.retrofit.data;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Transition;

/**
 * A Transition that shows the load-more tag icon, with 0 and false as its other arguments.
 */
public class TransitLoadMore extends Transition {
    public boolean loadMore;

    public TransitLoadMore(String transitionName) {
        super(transitionName, R.drawable.ic_load_more_tag, "", false);
    }

    /** The load-more entry with its own icon, on the given tab. */
    public TransitLoadMore(String transitionName, int resId, int tabId) {
        super(transitionName, resId, "", false, tabId, false);
    }
}
