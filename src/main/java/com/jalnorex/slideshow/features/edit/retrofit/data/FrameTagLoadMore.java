package com.jalnorex.slideshow.features.edit.retrofit.data;

public class FrameTagLoadMore extends FrameTag {

    /**
     * Protected, so only subclasses or this package can create it. Every field starts as zero,
     * null or false.
     */
    protected FrameTagLoadMore() {
        super(0, 0, null, 0, false);
    }
}
