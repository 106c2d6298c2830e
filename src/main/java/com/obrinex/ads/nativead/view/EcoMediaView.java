package com.obrinex.ads.nativead.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.ads.model.response.AppVideo;

import kotlin.Unit;

/** A house native ad's media: the app's video where it loads. */
public class EcoMediaView extends FrameLayout {
    public AppVideo video;

    public EcoMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The video's load ended: the view shows it if it loaded, else hides. */
    public static Unit handleVideoResult(AppVideo video, EcoMediaView view, Boolean loaded) {
        view.video = loaded ? video : null;
        view.setVisibility(loaded ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
