/*
 * Carries out one deferred UI action on a target object, chosen by the kind byte, with arg used as
 * a position, progress value or category. Kinds 1 and 2 re-post onto the next display frame. Kind
 * 3 finishes the music picker with the chosen track, and kind 4 marks a track as downloaded and
 * may start playing it. Kind 5 reports extraction progress, 7 drops an item from the slide list, 8
 * selects a category, and 9 updates render progress and the thumbnail. Any other kind does
 * nothing. The target must be the type its kind casts to, or run throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.data.model.music.MusicAvailable;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

import java.io.File;
import java.util.ArrayList;

public final class DeferredCallback2 implements Runnable {
    public final Object target;
    public final byte kind;
    public final int arg;

    /**
     * The parameter order (target, arg, kind) differs from the field order; kind comes last.
     */
    public DeferredCallback2(Object target, int arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int arg = this.arg;
        Object target = this.target;

        switch (kind) {
            case 1: {
                CreateForYouBottomSheet sheet = (CreateForYouBottomSheet) target;
                // Passes the same position on to a frame callback so the sheet work runs on the
                // next Choreographer frame. The calling thread needs a Looper for
                // Choreographer.getInstance.
                Choreographer.getInstance().postFrameCallback(new SheetFrameCallback(sheet, arg, (byte) 0));
                return;
            }

            case 2: {
                CreateForYouDetailsActivity activity = (CreateForYouDetailsActivity) target;
                Choreographer.getInstance().postFrameCallback(new DetailsFrameCallback(activity, arg, (byte) 0));
                return;
            }

            case 3: {
                // Here the target is a holder whose fragment field is the music fragment, not the
                // fragment itself.
                MusicFragment fragment = (MusicFragment) ((FragmentCallback) target).fragment;

                // The loading animation is hidden before the activity check, so it goes away even
                // when the fragment has no activity.
                fragment.binding.loadingAnimation.setVisibility(View.GONE);

                // Everything below casts and uses the host activity, so the method stops when the
                // fragment has none.
                if (fragment.getActivity() == null) {
                    return;
                }

                fragment.adapter.isLoading = false;

                // arg is the track's position in musicList; a position out of range throws.
                ItemMusic item = (ItemMusic) fragment.musicList.get(arg);

                Analytics analytics = Analytics.INSTANCE;
                Bundle bundle = BundleUtils.bundleOf("Name_music_onl", item.getTitle());
                AnalyticsEvent2 event = new AnalyticsEvent2(bundle, "MusicOnl_MusicName");
                analytics.getClass();
                Analytics.log(event);

                String infoLicense = item.getInfor();
                fragment.musicHelper.getClass();
                // A local copy that was already downloaded takes precedence; otherwise the item's
                // own path is returned to the caller.
                String downloadedPath = MediaFileUtils.findDownloadedMusic(item.getTitle());
                String path = downloadedPath == null ? item.getPath() : downloadedPath;

                MusicAvailable musicAvailable = new MusicAvailable(item.getTitle(), path);
                // An empty license string is treated the same as no license.
                if (infoLicense != null && !infoLicense.isEmpty()) {
                    musicAvailable.setInfoLicense(infoLicense);
                }

                ((MusicActivity) fragment.getActivity()).getAppPrefs().putString("PREFS_PARAM_MUSIC", item.getTag());

                // Deletes any existing cut output for this track's path, which fits the result
                // below reporting EXTRA_IS_CUT as false.
                File cutFile = new File(fragment.musicHelper.getCutOutputPath(item.getPath()));
                if (cutFile.exists()) {
                    cutFile.delete();
                }

                MusicActivity musicActivity = (MusicActivity) fragment.getActivity();
                musicActivity.getClass();

                // Stops and releases playback and clears the play, pause and loading flags on the
                // current track, both before and after resetMusicState. The activity field is read
                // again at each step rather than cached.
                MusicPlayback audioHandle = musicActivity.musicPlayback;
                if (audioHandle != null) {
                    audioHandle.stop();
                }
                MusicPlayback audioHandle2 = musicActivity.musicPlayback;
                if (audioHandle2 != null) {
                    audioHandle2.release();
                }
                ItemMusic currentMusic = musicActivity.currentMusic;
                if (currentMusic != null) {
                    currentMusic.setPlay(false);
                }
                ItemMusic currentMusic2 = musicActivity.currentMusic;
                if (currentMusic2 != null) {
                    currentMusic2.setPause(false);
                }
                ItemMusic currentMusic3 = musicActivity.currentMusic;
                if (currentMusic3 != null) {
                    currentMusic3.setLoadingMusicOnline(false);
                }
                musicActivity.resetMusicState();
                ItemMusic currentMusic4 = musicActivity.currentMusic;
                if (currentMusic4 != null) {
                    currentMusic4.setPlay(false);
                }
                ItemMusic currentMusic5 = musicActivity.currentMusic;
                if (currentMusic5 != null) {
                    currentMusic5.setLoadingMusicOnline(false);
                }

                Intent resultIntent = new Intent();
                resultIntent.putExtra("EXTRA_MUSIC_PATH_SELECTED", musicAvailable.getPath());
                resultIntent.putExtra("EXTRA_MUSIC_TITLE_SELECTED", musicAvailable.getName());
                resultIntent.putExtra("EXTRA_IS_CUT", false);
                // The license extra is added only when the license is non-null and non-empty,
                // which matches the check made earlier.
                if (musicAvailable.getInfoLicense() != null && !Equality.areEqual(musicAvailable.getInfoLicense(), "")) {
                    resultIntent.putExtra("EXTRA_MUSIC_INFO_SELECTED", musicAvailable.getInfoLicense());
                }

                // -1 is Activity.RESULT_OK, so the caller receives the path, title and license
                // extras.
                musicActivity.setResult(-1, resultIntent);
                musicActivity.finish();
                musicActivity.overridePendingTransition(R.anim.slide_out_up_activity, R.anim.slide_in_down_activity);
                return;
            }

            case 4: {
                // Here the target is the fragment itself, and arg is the position of the track
                // whose download finished.
                MusicFragment fragment = (MusicFragment) target;

                MusicAdapter musicAdapter = fragment.adapter;
                ((ItemMusic) musicAdapter.items.get(arg)).setDownloading(false);
                ((ItemMusic) musicAdapter.items.get(arg)).setDownloaded(true);

                if (arg == musicAdapter.selectedPosition) {
                    ((ItemMusic) musicAdapter.items.get(musicAdapter.selectedPosition)).setLoadingMusicOnline(false);
                    ((ItemMusic) musicAdapter.items.get(musicAdapter.selectedPosition)).setPlay(false);
                    ((ItemMusic) musicAdapter.items.get(musicAdapter.selectedPosition)).setLoadingRotate(false);

                    ItemMusic item = (ItemMusic) musicAdapter.items.get(arg);
                    item.setLoadingMusicOnline(false);
                    item.setPlay(true);
                    item.setLoadingRotate(true);

                    musicAdapter.notifyItemChanged(arg);
                    musicAdapter.selectedPosition = arg;

                    musicAdapter.listener.playOnlineMusic(item, arg);
                }

                // The row is refreshed whether or not it was selected, so an unselected track
                // still shows as downloaded; the selected row gets notified twice.
                musicAdapter.notifyItemChanged(arg);
                return;
            }

            case 5: {
                // The listener is cast to the list activity, so only that activity type works
                // here.
                ExtractListener listener = (ExtractListener) ((AudioExtractTask) target).listener;
                if (listener != null) {
                    ListVideoExtractActivity activity = (ListVideoExtractActivity) listener;

                    // Floating division keeps fractions; for example, arg 1500 with duration 6000
                    // gives 25. A zero duration gives Integer.MAX_VALUE, or 0 when arg is also 0,
                    // rather than an exception.
                    int progress = (int) ((float) arg / activity.extractSource.duration * 100.0F);

                    Dialog dialog = activity.progressDialog;
                    // Only a dialog that is currently showing gets updated.
                    if (dialog != null && dialog.isShowing()) {
                        activity.progressDialog.setProgress(progress);
                    }
                }
                return;
            }

            case 7: {
                MySlideActivity activity = (MySlideActivity) target;

                Analytics.INSTANCE.getClass();
                Analytics.logEvent("MySlidesScr_FailedAI_Clicked");

                // Checks the bounds against the adapter's list size, counting a missing adapter as
                // size 0, so an arg out of range removes nothing.
                if (arg >= 0 && arg < (activity.adapter != null ? ((ArrayList) activity.adapter.videos).size() : 0)) {
                    if (activity.adapter != null) {
                        Video removed = (Video) ((ArrayList) activity.adapter.videos).remove(arg);
                    }
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter != null) {
                        // A full refresh follows, because the positions of later rows shift down
                        // by one after the removal.
                        adapter.notifyDataSetChanged();
                    }
                }

                return;
            }

            case 8: {
                NewMainActivity mainActivity = (NewMainActivity) target;
                AiStudioFragment studioFragment = mainActivity.aiStudioFragment;
                if (studioFragment != null) {
                    // Nothing happens when the studio fragment has not been created yet.
                    studioFragment.selectCategory(arg);
                }
                return;
            }

            case 9: {
                RenderActivity renderActivity = (RenderActivity) target;
                // Lazy list of per-slide image paths, used for the fallback total and for the
                // thumbnail.
                LazyValue frameList = renderActivity.framePaths;

                // The permission prompt is shown at most once per activity, and only when no other
                // dialog is showing, on API 33 or later, once progress reaches 30% of a known
                // frame total. For example, arg 300 of a total of 1000 gives 30 and triggers it.
                // 102 is the request code.
                if (!renderActivity.notificationPromptShown) {
                    Dialog dialog = renderActivity.activeDialog;
                    if (dialog == null || !dialog.isShowing()) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            SlideshowRenderer renderer = renderActivity.getRenderer();
                            int total = renderer.timeline.remaining;
                            if (total > 0) {
                                int percent = (arg * 100) / total;
                                if (percent >= 30) {
                                    renderActivity.notificationPromptShown = true;
                                    PermissionManager binding = renderActivity.getPurchaseHelper();
                                    renderActivity.getPurchaseHelper().getClass();
                                    binding.getClass();
                                    PermissionManager.requestPermission(renderActivity, 102);
                                    renderActivity.getAnalytics();
                                    Analytics.logEvent("RenderScr_Noti_Show");
                                }
                            }
                        }
                    }
                }

                ((RenderActivityBinding) renderActivity.getBinding()).txtProgress.setVisibility(View.VISIBLE);

                SlideshowRenderer renderer = renderActivity.getRenderer();
                // A frame total of zero counts as unknown and is replaced by an estimate of frame
                // rate × image count × slide duration. For example, 30 × (5 × 3) = 450.
                Integer totalFrames = renderer.timeline.remaining;
                if (totalFrames.intValue() == 0) {
                    totalFrames = null;
                }

                int displayTotal;
                if (totalFrames != null) {
                    displayTotal = totalFrames.intValue();
                } else {
                    int imageCount = ((ArrayList) frameList.getValue()).size();
                    int duration = renderActivity.getSlideDuration();
                    displayTotal = renderer.frameRate * (imageCount * duration);
                }

                // Prevents dividing by zero when both the real total and the estimate are 0.
                if (displayTotal != 0) {
                    // Integer percent; for example, arg 225 of 450 gives "50%". The same value
                    // goes to the render service when one is set.
                    int percent = (arg * 100) / displayTotal;
                    ((RenderActivityBinding) renderActivity.getBinding()).txtProgress.setText(percent + "%");
                    if (renderActivity.renderService != null) {
                        renderActivity.renderService.notifyProgress(percent);
                    }
                }

                // frameStep is the number of frames per slide. (arg - 1) / frameStep maps the
                // 1-based frame arg to a 0-based slide: with 90 frames per slide, frames 1-90 give
                // 0 and frame 91 gives 1. A frameStep of 0 throws ArithmeticException.
                int frameStep = renderer.frameRate * renderActivity.getSlideDuration();
                int currentSlide = (arg - 1) / frameStep;

                // The thumbnail changes only when progress moves into a later slide, so each slide
                // image loads at most once.
                if (currentSlide > renderActivity.lastSlideIndex) {
                    renderActivity.lastSlideIndex = currentSlide;

                    ArrayList frames = (ArrayList) frameList.getValue();
                    int size = frames.size();
                    // The index is clamped to the last path once it passes the end. An empty list
                    // gives -1, which then gives an empty path.
                    int index = currentSlide >= size ? size - 1 : currentSlide;

                    String framePath = (index >= 0 && index < frames.size()) ? (String) frames.get(index) : "";

                    // Empty paths and files that do not exist are skipped.
                    if (framePath.length() > 0 && BundleUtils.fileExists(framePath)) {
                        AppCompatImageView thumb = ((RenderActivityBinding) renderActivity.getBinding()).imgThumbnail;
                        thumb.getClass();
                        ImageLoadKt.loadImageWithDefault(thumb, framePath, 0, 6);
                    }
                }

                return;
            }

        }
    }
}
