package com.jalnorex.slideshow.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.SlideshowRenderer;
import unnamed.VideoPreviewView;

/** The frame that holds a slideshow's preview on the editor and preview screens. */
public class PreviewVideoView extends FrameLayout {
    /** The renderer being shown, and who hears of its frames; the preview screen drops both on release. */
    public Object player;
    public Object listener;

    public PreviewVideoView(Context context) {
        super(context);
    }

    public PreviewVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the renderer's frames through a VideoPreviewView in this frame, as the editor does. */
    public void setVideo(SlideshowRenderer renderer) {
        removeAllViews();
        VideoPreviewView view = new VideoPreviewView(getContext());
        view.setVideo(renderer);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = renderer;
        listener = view;
    }

    /** Shows the given frame in the preview view that this frame holds. */
    public void seekTo(int frame) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FrameView) {
                ((FrameView) getChildAt(i)).showFrame(frame);
            }
        }
    }

    /** A view that draws one frame of the slideshow (VideoPreviewView). */
    public interface FrameView {
        void showFrame(int frame);
    }
}
