/*
 * Static helpers behind the suggestion preview screen. They turn a suggestion's image paths into
 * Image lists and drive frame-based playback of the activity: seek, resume, stop, audio, the
 * progress bar and auto-hiding controls. They also build the Intent that hands the photos and
 * theme to RenderActivity. All playback state lives in fields of the passed activity, such as
 * currentFrame, startTimeNanos, isPlaying, frameCallback, playbackJob and audioPlayer. Frame and
 * time are linked by startTimeNanos = now − frame / frameRate, with 30 used when the rate is not
 * positive.
 */
package unnamed;

import kotlinx.coroutines.Job;
import okhttp3.TlsVersion;
import android.content.Intent;
import android.os.Handler;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;
import com.jalnorex.slideshow.data.model.Transition;
import com.jalnorex.slideshow.views.PreviewVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class CreateForYouPreviews {
    /**
     * Maps each Image to its path and returns a fresh list that the caller may change.
     */
    public static final ArrayList copyImagePaths(ArrayList images) {
        ArrayList paths = new ArrayList(ListUtils4.collectionSize(images));
        Iterator it = images.iterator();
        while (it.hasNext()) {
            paths.add(((Image) it.next()).getPath());
        }
        return new ArrayList(paths);
    }

    /**
     * A lone video stays a one-item list, and a lone photo is doubled only when
     * "is_allow_one_image" is enabled. Every other case returns a copy of the input, including a
     * lone photo without that setting and an empty list.
     */
    public static final ArrayList ensureMinimumImages(BaseActivity createForYouPreviewActivity, ArrayList images) {
        if (images.size() == 1) {
            Image image = (Image) images.get(0);
            if (!image.isVideo()) {
                if (createForYouPreviewActivity.getPrefs().isEnabled("is_allow_one_image")) {
                    // a single photo is used twice so the slideshow has two slides
                    return ListUtils3.arrayListOf(new Image[]{image, image});
                }
            } else {
                return ListUtils3.arrayListOf(new Image[]{image});
            }
        }
        return new ArrayList(images);
    }

    /**
     * Maps the standard protocol names "SSLv3", "TLSv1", "TLSv1.1", "TLSv1.2" and "TLSv1.3" to
     * TlsVersion. The hash switch only narrows the candidates and equals confirms the match, so a
     * string with a colliding hash still ends as null.
     */
    public static TlsVersion parseTlsVersion(String str) {
        TlsVersion tlsVersion;
        switch (str.hashCode()) {
            case 79201641:
                if (str.equals("SSLv3")) {
                    tlsVersion = TlsVersion.SSL_3_0;
                    break;
                }
                tlsVersion = null;
                break;
            case 79923350:
                if (str.equals("TLSv1")) {
                    tlsVersion = TlsVersion.TLS_1_0;
                    break;
                }
                tlsVersion = null;
                break;
            case -503070501:
                if (str.equals("TLSv1.3")) {
                    tlsVersion = TlsVersion.TLS_1_3;
                    break;
                }
                tlsVersion = null;
                break;
            case -503070502:
                if (str.equals("TLSv1.2")) {
                    tlsVersion = TlsVersion.TLS_1_2;
                    break;
                }
                tlsVersion = null;
                break;
            case -503070503:
                if (str.equals("TLSv1.1")) {
                    tlsVersion = TlsVersion.TLS_1_1;
                    break;
                }
                tlsVersion = null;
                break;
            default:
                tlsVersion = null;
                break;
        }
        if (tlsVersion != null) {
            return tlsVersion;
        }
        // An unknown name is passed to Logger2.fail, and null is returned only if that call comes
        // back.
        Logger2.fail("Unexpected TLS version: ".concat(str));
        return null;
    }

    public static final void seekPreview(CreateForYouPreviewActivity createForYouPreviewActivity, boolean forward) {
        int frameCount = createForYouPreviewActivity.getViewModel().timeline.remaining;
        // With no frames in the timeline there is nothing to seek, so all state stays untouched.
        if (frameCount <= 0) {
            return;
        }
        int fps = createForYouPreviewActivity.getViewModel().frameRate;
        // jump by five seconds of frames
        int step = (fps > 0 ? fps : 30) * 5;
        int position = 0;
        // Moving forward past the end wraps to frame 0, and moving backward past the start clamps
        // to 0. For example, at 30 fps the step is 150: from frame 100 of 200, forward gives 250
        // and resets to 0, while backward gives −50 and also lands on 0.
        if (forward) {
            int next = createForYouPreviewActivity.currentFrame + step;
            createForYouPreviewActivity.currentFrame = next;
            if (next >= frameCount) {
                createForYouPreviewActivity.currentFrame = 0;
            } else {
                position = next;
            }
        } else {
            int previous = createForYouPreviewActivity.currentFrame - step;
            createForYouPreviewActivity.currentFrame = previous;
            if (previous < 0) {
                createForYouPreviewActivity.currentFrame = 0;
            } else {
                position = previous;
            }
        }
        // Back-dates the start time so that elapsed time matches the new frame; frame 150 at 30
        // fps puts it 5 000 000 000 ns before now. The long literal keeps the product out of int
        // overflow.
        createForYouPreviewActivity.startTimeNanos = System.nanoTime() - ((position * 1000000000L) / (createForYouPreviewActivity.getViewModel().frameRate > 0 ? createForYouPreviewActivity.getViewModel().frameRate : 30));
        setPreviewPosition(createForYouPreviewActivity, createForYouPreviewActivity.currentFrame);
        updateProgressBar(createForYouPreviewActivity);
        // While paused, only the picture and the bar move. While playing, the frame callback is
        // reposted and audio restarts from the new frame.
        if (!createForYouPreviewActivity.isPlaying) {
            return;
        }
        FrameCallback frameCallback = createForYouPreviewActivity.frameCallback;
        if (frameCallback != null) {
            Choreographer.getInstance().removeFrameCallback(frameCallback);
        }
        scheduleFrameCallback(createForYouPreviewActivity);
        startAudio(createForYouPreviewActivity);
    }

    public static final void startRender(CreateForYouPreviewActivity createForYouPreviewActivity, boolean showAds) {
        // isRenderStarted turns a second call into a no-op, and a missing suggestion leaves the
        // screen as it is.
        if (createForYouPreviewActivity.isRenderStarted) {
            return;
        }
        CreateForYouItem createForYouItem = createForYouPreviewActivity.createForYouItem;
        if (createForYouItem == null) {
            return;
        }
        DetailsState detailsState = createForYouPreviewActivity.detailsState;
        // The theme is resolved once from the suggestion and cached on the activity for later
        // calls.
        if (detailsState == null) {
            detailsState = ThemeUtils.getThemeForItem(createForYouPreviewActivity, createForYouItem);
            createForYouPreviewActivity.detailsState = detailsState;
        }
        Intent intent = renderIntent(createForYouPreviewActivity, createForYouItem, detailsState, createForYouPreviewActivity.durationFrames, showAds);
        // A null intent means renderIntent has already shown a message, so playback keeps running.
        if (intent == null) {
            return;
        }
        // The flag is set before teardown. Playback is stopped and resources released before the
        // new activity starts and this one finishes, so the preview's callback, job and audio do
        // not outlive the screen.
        createForYouPreviewActivity.isRenderStarted = true;
        stopPlayback(createForYouPreviewActivity);
        releaseResources(createForYouPreviewActivity);
        createForYouPreviewActivity.startActivity(intent);
        createForYouPreviewActivity.finish();
    }

    /**
     * The render of a suggestion in its theme (the preview's save, the details screen's main
     * button), or null after a message when it has no photo to render.
     */
    public static final Intent renderIntent(BaseActivity createForYouPreviewActivity, CreateForYouItem createForYouItem, DetailsState theme, long durationFrames, boolean showAds) {
        ArrayList imageList = toImageList(createForYouItem);
        // A suggestion with no image paths only shows a prompt to select images.
        if (imageList.isEmpty()) {
            Toast.makeText(createForYouPreviewActivity, R.string.select_images_to_create, Toast.LENGTH_SHORT).show();
            return null;
        }
        // A lone photo without "is_allow_one_image" is refused here with a message. Past this
        // point, a single entry is either a video or a photo that ensureMinimumImages doubles.
        if (imageList.size() == 1 && !((Image) imageList.get(0)).isVideo() && !createForYouPreviewActivity.getPrefs().isEnabled("is_allow_one_image")) {
            Toast.makeText(createForYouPreviewActivity, R.string.select_more_one_pic, Toast.LENGTH_SHORT).show();
            return null;
        }
        ArrayList images = ensureMinimumImages(createForYouPreviewActivity, imageList);
        // rendering needs at least one source file that still exists
        boolean anyFileExists = false;
        Iterator it = images.iterator();
        while (it.hasNext()) {
            if (new File(((Image) it.next()).getPath()).exists()) {
                anyFileExists = true;
                break;
            }
        }
        if (!anyFileExists) {
            Toast.makeText(createForYouPreviewActivity, R.string.not_file, Toast.LENGTH_LONG).show();
            return null;
        }
        // The same path list fills both path extras, and the Image objects themselves travel as
        // parcelables.
        ArrayList imagePaths = copyImagePaths(images);
        Intent intent = new Intent(createForYouPreviewActivity, (Class<?>) RenderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putStringArrayListExtra("EXTRA_LIST_IMAGE_PATH", imagePaths);
        intent.putStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH", imagePaths);
        intent.putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", images);
        // durationFrames is narrowed to int, so values above Integer.MAX_VALUE wrap around.
        intent.putExtra("EXTRA_DURATION_FRAMES", (int) durationFrames);
        String str = theme.audioPath;
        Transition transition = theme.transition;
        Frame frame = theme.frame;
        intent.putExtra("EXTRA_AUDIO_PATH", str);
        intent.putExtra("EXTRA_FRAME_PATH", frame.getPath());
        intent.putExtra("EXTRA_EFFECT_PATH", theme.effect.getPath());
        intent.putExtra("EXTRA_POSITION_EFFECT", transition.getName());
        // The music, ratio and save-state positions all start at index 0.
        intent.putExtra("EXTRA_POSITION_MUSIC", 0);
        intent.putExtra("EXTRA_POSITION_RATIO", 0);
        intent.putExtra("EXTRA_POSITION_SAVE_STATE", 0);
        intent.putExtra("EXTRA_RATIO_VALUE", 0);
        // A stored resolution of zero or below, which includes an absent key, falls back to 720.
        int resolution = createForYouPreviewActivity.getPrefs().prefs.getInt("PREFS_RESO", 0);
        Integer valueOf = Integer.valueOf(resolution);
        if (!(resolution > 0)) {
            valueOf = null;
        }
        intent.putExtra("EXTRA_VIDEO_RESO", valueOf != null ? valueOf.intValue() : 720);
        // The render frame rate is fixed at 30 whatever rate the preview used.
        intent.putExtra("EXTRA_FPS", 30);
        intent.putExtra("EXTRA_TRANSIT_SELECTED", transition);
        intent.putExtra("EXTRA_EFFECT_SELECTED", theme.effect);
        intent.putExtra("EXTRA_FRAME_SELECTED", frame);
        intent.putExtra("EXTRA_THEME_SELECTED_NAME", theme.name);
        intent.putExtra("EXTRA_FROM_THEME_PREVIEW", true);
        intent.putExtra("EXTRA_FROM_CREATE_FOR_YOU", true);
        intent.putExtra("EXTRA_CREATE_FOR_YOU_RENDER_ID", createForYouItem.getId());
        intent.putExtra("INTENT_SHOW_ADS_EDIT_SCREEN", showAds);
        return intent;
    }

    public static final void stopPlayback(CreateForYouPreviewActivity createForYouPreviewActivity) {
        // isPlaying is cleared first. The frame callback is removed from Choreographer, but the
        // field keeps it until scheduleFrameCallback replaces it or releaseResources clears it.
        createForYouPreviewActivity.isPlaying = false;
        stopAudio(createForYouPreviewActivity);
        Job job2 = createForYouPreviewActivity.playbackJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        createForYouPreviewActivity.playbackJob = null;
        FrameCallback frameCallback = createForYouPreviewActivity.frameCallback;
        if (frameCallback == null) {
            return;
        }
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    public static final void scheduleFrameCallback(CreateForYouPreviewActivity createForYouPreviewActivity) {
        // Removing any earlier callback first keeps at most one of this activity's callbacks
        // posted.
        if (createForYouPreviewActivity.frameCallback != null) {
            Choreographer.getInstance().removeFrameCallback(createForYouPreviewActivity.frameCallback);
        }
        createForYouPreviewActivity.frameCallback = new FrameCallback(createForYouPreviewActivity, (byte) 2);
        Choreographer.getInstance().postFrameCallback(createForYouPreviewActivity.frameCallback);
    }

    public static final void startAudio(CreateForYouPreviewActivity createForYouPreviewActivity) {
        String str;
        DetailsState detailsState = createForYouPreviewActivity.detailsState;
        if (detailsState != null) {
            str = detailsState.audioPath;
        } else {
            str = null;
        }
        // A theme without audio, or with an empty path, plays silently and leaves any current
        // player alone.
        if (str != null && str.length() != 0) {
            // The previous player is released before a new one is made, so two tracks never
            // overlap.
            stopAudio(createForYouPreviewActivity);
            createForYouPreviewActivity.audioPlayer = new DecodeResult((byte) 3);
            int fps = createForYouPreviewActivity.getViewModel().frameRate;
            if (fps <= 0) {
                fps = 30;
            }
            // Whole seconds come from integer division: frame 95 at 30 fps gives 3, so audio
            // starts at second 3. Frames below one second's worth play from the beginning.
            int seconds = createForYouPreviewActivity.currentFrame / fps;
            DecodeResult decodeResult = createForYouPreviewActivity.audioPlayer;
            if (seconds > 0) {
                if (decodeResult != null) {
                    decodeResult.playFrom(seconds, str);
                    return;
                }
                return;
            }
            if (decodeResult != null) {
                decodeResult.play(str);
                return;
            }
            return;
        }
    }

    public static final void setPreviewPosition(CreateForYouPreviewActivity createForYouPreviewActivity, int frame) {
        ((ActivityPreviewBinding) createForYouPreviewActivity.getBinding()).previewVideo.seekTo(frame);
    }

    public static final void releaseResources(CreateForYouPreviewActivity createForYouPreviewActivity) {
        // isReleased makes the teardown run once; any later call returns here at once.
        if (createForYouPreviewActivity.isReleased) {
            return;
        }
        createForYouPreviewActivity.isReleased = true;
        createForYouPreviewActivity.isPlaybackStarted = false;
        createForYouPreviewActivity.isPlaying = false;
        createForYouPreviewActivity.isReady = false;
        FrameCallback frameCallback = createForYouPreviewActivity.frameCallback;
        if (frameCallback != null) {
            Choreographer.getInstance().removeFrameCallback(frameCallback);
        }
        createForYouPreviewActivity.frameCallback = null;
        Job job2 = createForYouPreviewActivity.playbackJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        createForYouPreviewActivity.playbackJob = null;
        ((Handler) createForYouPreviewActivity.handler.getValue()).removeCallbacksAndMessages(null);
        stopAudio(createForYouPreviewActivity);
        createForYouPreviewActivity.getViewModel().onFirstFrame = null;
        ActivityPreviewBinding activityPreviewBinding = (ActivityPreviewBinding) createForYouPreviewActivity.getBinding();
        AppCompatImageView imgEffectPreview = activityPreviewBinding.imgEffectPreview;
        AppCompatImageView imgFramePreview = activityPreviewBinding.imgFramePreview;
        activityPreviewBinding.lottieLoading.cancelAnimation();
        PreviewVideoView previewVideoView = activityPreviewBinding.previewVideo;
        // The player view is emptied and unhooked from its player and listener. The frame and
        // effect overlays are then cleared and hidden, and the view model is released last.
        previewVideoView.removeAllViews();
        previewVideoView.player = null;
        previewVideoView.listener = null;
        imgFramePreview.setImageDrawable(null);
        ViewAnimHelper.hide(imgFramePreview);
        imgEffectPreview.setImageDrawable(null);
        ViewAnimHelper.hide(imgEffectPreview);
        createForYouPreviewActivity.getViewModel().release();
    }

    public static final void stopAudio(CreateForYouPreviewActivity createForYouPreviewActivity) {
        DecodeResult decodeResult = createForYouPreviewActivity.audioPlayer;
        if (decodeResult != null) {
            decodeResult.release();
        }
        createForYouPreviewActivity.audioPlayer = null;
    }

    public static final void resumePlayback(CreateForYouPreviewActivity createForYouPreviewActivity) {
        // Playback resumes only once isReady is set; before that the call does nothing.
        if (!createForYouPreviewActivity.isReady) {
            return;
        }
        createForYouPreviewActivity.isPlaying = true;
        createForYouPreviewActivity.isPlaybackStarted = true;
        int frame = createForYouPreviewActivity.currentFrame;
        // Uses the same back-dating as seekPreview, so play continues from currentFrame instead of
        // from zero.
        createForYouPreviewActivity.startTimeNanos = System.nanoTime() - ((frame * 1000000000L) / (createForYouPreviewActivity.getViewModel().frameRate > 0 ? createForYouPreviewActivity.getViewModel().frameRate : 30));
        scheduleFrameCallback(createForYouPreviewActivity);
        startAudio(createForYouPreviewActivity);
    }

    /**
     * All pending handler work is cleared before posting. Only the latest hide stays pending, and
     * the controls vanish 2500 ms after the most recent call.
     */
    public static final void scheduleControlsHide(CreateForYouPreviewActivity createForYouPreviewActivity) {
        LazyValue lazyValue = createForYouPreviewActivity.handler;
        ((Handler) lazyValue.getValue()).removeCallbacksAndMessages(null);
        ((Handler) lazyValue.getValue()).postDelayed(new NoInternetShowAction(createForYouPreviewActivity, (byte) 26), 2500L);
    }

    /**
     * Each path becomes an Image numbered from 1 in iteration order; for example, paths a, b and c
     * get orders 1, 2 and 3. The negative-index branch is taken only if the counter overflows int.
     */
    public static final ArrayList toImageList(CreateForYouItem createForYouItem) {
        Iterable<String> imagePaths = createForYouItem.getImagePaths();
        ArrayList items = new ArrayList(ListUtils4.collectionSize(imagePaths));
        int index = 0;
        for (String str : imagePaths) {
            int order = index + 1;
            if (index >= 0) {
                items.add(new Image(str, order));
                index = order;
            } else {
                ListUtils3.throwIndexOverflow();
                throw null;
            }
        }
        return new ArrayList(items);
    }

    public static final void toggleControls(CreateForYouPreviewActivity createForYouPreviewActivity) {
        // Visibility 0 is View.VISIBLE. Visible controls are hidden and their pending auto-hide is
        // cancelled; hidden controls are shown and scheduled to hide again.
        if (((ActivityPreviewBinding) createForYouPreviewActivity.getBinding()).controlsLayout.getVisibility() == 0) {
            ConstraintLayout controlsLayout = ((ActivityPreviewBinding) createForYouPreviewActivity.getBinding()).controlsLayout;
            ViewAnimHelper.hide(controlsLayout);
            ((Handler) createForYouPreviewActivity.handler.getValue()).removeCallbacksAndMessages(null);
            return;
        }
        ConstraintLayout controlsLayout = ((ActivityPreviewBinding) createForYouPreviewActivity.getBinding()).controlsLayout;
        ViewAnimHelper.setVisible(controlsLayout);
        scheduleControlsHide(createForYouPreviewActivity);
    }

    public static final void updatePlayButton(CreateForYouPreviewActivity createForYouPreviewActivity, boolean playing) {
        ((ActivityPreviewBinding) createForYouPreviewActivity.getBinding()).imgPlay.setImageResource(playing ? R.drawable.ic_pause_contronler_view : R.drawable.ic_play_contronler_view);
    }

    public static final void updateProgressBar(CreateForYouPreviewActivity createForYouPreviewActivity) {
        int frameCount = createForYouPreviewActivity.getViewModel().timeline.remaining;
        if (frameCount <= 0) {
            return;
        }
        // The bar width is the played fraction of the card width; frame 50 of 200 on a 400-pixel
        // card gives 100 pixels.
        float progress = (float) createForYouPreviewActivity.currentFrame / frameCount;
        int width = ((ActivityPreviewBinding) createForYouPreviewActivity.getBinding()).previewCard.getWidth();
        // A width of zero means the card has not been measured yet, so the bar is left unchanged.
        if (width <= 0) {
            return;
        }
        View progressView = ((ActivityPreviewBinding) createForYouPreviewActivity.getBinding()).progressView;
        ViewGroup.LayoutParams layoutParams = ((ActivityPreviewBinding) createForYouPreviewActivity.getBinding()).progressView.getLayoutParams();
        int progressWidth = (int) (width * progress);
        // Negative widths clamp to 0, and requestLayout applies the new width.
        layoutParams.width = progressWidth < 0 ? 0 : progressWidth;
        progressView.setLayoutParams(layoutParams);
        ((ActivityPreviewBinding) createForYouPreviewActivity.getBinding()).progressView.requestLayout();
    }
}
