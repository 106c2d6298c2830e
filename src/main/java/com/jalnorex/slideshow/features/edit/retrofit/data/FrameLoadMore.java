package com.jalnorex.slideshow.features.edit.retrofit.data;

import com.jalnorex.slideshow.data.model.Frame;

/**
 * A placeholder Frame built from a name only. It adds a public loadMore flag that isLoading and
 * setLoading read and write.
 */
public class FrameLoadMore extends Frame {
    public boolean loadMore;

    public FrameLoadMore(String frameName) {
        super(frameName);
    }

    public boolean isLoading() {
        return loadMore;
    }

    public void setLoading(boolean loading) {
        this.loadMore = loading;
    }
}
