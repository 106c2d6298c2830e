/*
 * A placeholder Effect that passes the ic_load_more_tag drawable and an empty string to Effect,
 * instead of describing a real effect.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Effect;

public class EffectLoadMore extends Effect {
    public boolean loadMore;

    public EffectLoadMore(String name) {
        super(name, R.drawable.ic_load_more_tag, "");
    }

    /**
     * isLoading and setLoading only read and write the public loadMore field, which starts false.
     */
    public boolean isLoading() {
        return loadMore;
    }

    public void setLoading(boolean loading) {
        this.loadMore = loading;
    }
}
