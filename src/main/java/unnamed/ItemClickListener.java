package unnamed;

import android.view.View;

import com.jalnorex.slideshow.features.myslide.MySlideActivity;

import kotlin.Unit;

/**
 * A saved video's row on my slides: kind 0 plays it in the screen's viewer, kind 1 opens its
 * rename/delete menu. A row no longer in the list (position -1) does nothing.
 */
public final class ItemClickListener implements ClickHandler {
    public final VideoListAdapter holder;
    public final byte kind;

    public ItemClickListener(VideoListAdapter holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        int position = holder.getAbsoluteAdapterPosition();
        MySlideActivity activity = holder.activity;
        if (position != -1) {
            if (kind == 0) {
                Analytics.logEvent("MySlideScr_Video_Clicked");
                activity.selectedPosition = position;
                activity.selectedVideo = activity.videos.get(position);
                ((VideoSlideBinding) activity.binding).layoutViewVideoMySlide.layoutContainer.setVisibility(View.VISIBLE);
                activity.loadSelectedVideo();
            } else {
                Analytics.logEvent("MySlideScr_More_Clicked");
                activity.showOptions((View) view, position);
            }
        }
        return Unit.INSTANCE;
    }
}
