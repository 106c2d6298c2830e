package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.jalnorex.slideshow.data.model.Transition;
import com.jalnorex.slideshow.features.edit.EditActivity;

/**
 * The editor's preview player: it keeps the slideshow's clock (one tick a second over the
 * timeline), hands the overlay, background and transition to the activity's SlideshowRenderer, and
 * tells the activity the seconds played and the end of the show.
 */
public final class SlidePlayer {
    public final EditActivity activity;
    /** Seconds each photo shows. */
    public int slideDuration;
    public final SlideTimeline timeline = new SlideTimeline();
    public final RenderLayers layers = new RenderLayers();
    public boolean isPlaying;
    /** The timeline is built, so the preview can play. */
    public boolean ready;
    /** The same flag under the name the filter panel reads. */
    public boolean playing;
    /** When the frame clock started, backdated to the frame shown then. */
    public long startTimeNanos;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!isPlaying) {
                return;
            }
            int next = activity.playSeconds + 1;
            if (next >= timeline.totalDuration) {
                pause();
                activity.onPlayCompleted();
                return;
            }
            seekTo(next * activity.getRenderer().frameRate);
            handler.postDelayed(this, 1000L);
        }
    };

    public SlidePlayer(EditActivity activity) {
        this.activity = activity;
        this.slideDuration = activity.getEditState().durationFrames;
    }

    /** The user wants the preview playing (the play button's state). */
    public final boolean getPlayRequested() {
        return activity.isPreviewPlaying;
    }

    public final void setPlayRequested(boolean playRequested) {
        activity.isPreviewPlaying = playRequested;
    }

    /** The frame the renderer shows. */
    public final int getCurrentFrame() {
        return activity.getRenderer().currentFrame;
    }

    /** Shows the given frame, and the clock follows in whole seconds. */
    public final void seekTo(int frame) {
        SlideshowRenderer renderer = activity.getRenderer();
        renderer.currentFrame = frame;
        ((EditVideoBinding) activity.getBinding()).previewVideoView.seekTo(frame);
        activity.updatePlayTime(frame / (renderer.frameRate > 0 ? renderer.frameRate : 30));
    }

    public final RenderLayers getLayers() {
        return layers;
    }

    public final boolean isPlaying() {
        return isPlaying;
    }

    public final void play() {
        if (isPlaying) {
            return;
        }
        rebuild();
        isPlaying = true;
        playing = true;
        handler.postDelayed(tick, 1000L);
    }

    public final void pause() {
        isPlaying = false;
        playing = false;
        handler.removeCallbacks(tick);
    }

    /** Stops the preview and takes it back to the first second. */
    public final void stop() {
        pause();
        activity.runOnUiThread(() -> seekTo(0));
    }

    /** The photos, their duration or the overlay changed: the timeline follows, the clock restarts. */
    public final void rebuild() {
        timeline.slideCount = activity.getEditState().photoPaths.size();
        timeline.slideDuration = slideDuration;
        timeline.recalculate();
        ready = true;
    }

    public final void reload() {
        rebuild();
        redraw();
    }

    public final void refresh() {
        reload();
    }

    /** Drops the drawn frames so the next draw shows the current choices. */
    public final void redraw() {
        activity.getRenderer().invalidateFrames();
    }

    /**
     * A theme or effect applied: the preview goes back to its first second and plays on. Only a
     * user's own pick pauses it (ThemeManager.selectThemeItem, EffectManager.selectEffect).
     */
    public final void reset() {
        // A theme applied off the main thread (EditLoadTask) resets the preview too.
        activity.runOnUiThread(() -> seekTo(0));
        redraw();
    }

    public final void setOverlayJson(String path) {
        activity.getRenderer().loadPrimaryMedia(path);
    }

    public final void setBackgroundJson(String path) {
        activity.getRenderer().loadSecondaryMedia(path);
    }

    /** The given bitmaps are the photos already decoded; without them the renderer keeps its cache. */
    public final void setTransition(Transition transition, SparseArray imageBitmaps) {
        if (imageBitmaps != null) {
            activity.getRenderer().applyTransition(transition, imageBitmaps);
        } else {
            activity.getRenderer().applyTransitionDirect(transition);
        }
        if (layers.transitionLayer == null) {
            layers.transitionLayer = new TransitionLayer();
        }
        layers.transitionLayer.transition = transition;
        layers.transitionLayer.duration = timeline.totalDuration;
    }
}
