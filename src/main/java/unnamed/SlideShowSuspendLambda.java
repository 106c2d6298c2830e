/*
 * Packs fourteen coroutine bodies into one suspend-lambda class, with classId choosing the body.
 * create copies the lambda with the same classId and target. invoke builds that copy and runs
 * invokeSuspend on it once. invokeSuspend then switches on classId and works on the captured
 * target. The bodies do the following jobs: start video preview playback, seed and sync trending
 * scores, pick a library folder, release a MediaPlayer, load the gallery, show the empty slide
 * layout, filter paths, prepare render output and audio and encoder, delete leftover files, fill
 * the theme list, forward a back press, and clear an adapter's loading flag. No body returns a
 * suspension marker, so each one finishes within a single invokeSuspend call.
 */
package unnamed;

import com.jalnorex.slideshow.features.edit.transition.TransitionAdapter;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.room.util.DBUtil;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.arthenica.ffmpegkit.AbstractSession;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.data.model.Folder;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;
import com.jalnorex.slideshow.features.theme.ThemeActivity;
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;
import com.jalnorex.slideshow.room_database.AppDatabase;
import com.jalnorex.slideshow.util.video_util.RenderService;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SlideShowSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. It picks the same body in create, invoke and invokeSuspend; ids above
     * 12 all run the default body.
     */
    public final byte classId;
    /**
     * The object the body works on. Its runtime type must match the cast used for the current
     * classId, for example a RenderService for 9 or an ArrayList of String paths for 7, or a
     * ClassCastException is thrown.
     */
    public Object target;

    /**
     * Used only for classId 8. target starts null and is filled in by create from the value passed
     * to it.
     */
    public SlideShowSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
        this.classId = 8;
    }

    /**
     * Used for every body except 8. The arity is always 2, matching the scope-and-continuation
     * pair that invoke receives.
     */
    public SlideShowSuspendLambda(Object target, Continuation completion, byte classId) {
        super(2, completion);
        this.classId = classId;
        this.target = target;
    }

    /**
     * Returns a new lambda bound to completion with the same classId and target. value is ignored
     * except by classId 8, where it becomes the copy's target.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte b = this.classId;
        Object obj = this.target;
        switch (b) {
            case 0:
                return new SlideShowSuspendLambda((ConfigBuilder) obj, completion, (byte) 0);
            case 1:
                return new SlideShowSuspendLambda((HomeFragment) obj, completion, (byte) 1);
            case 2:
                return new SlideShowSuspendLambda((LibraryActivity) obj, completion, (byte) 2);
            case 3:
                return new SlideShowSuspendLambda((MainActivity) obj, completion, (byte) 3);
            case 4:
                return new SlideShowSuspendLambda((AtomResult) obj, completion, (byte) 4);
            case 5:
                return new SlideShowSuspendLambda((GalleryFragment) obj, completion, (byte) 5);
            case 6:
                return new SlideShowSuspendLambda((MySlideActivity) obj, completion, (byte) 6);
            case 7:
                return new SlideShowSuspendLambda((ArrayList) obj, completion, (byte) 7);
            case 8:
                // The arity constructor sets classId 8 on its own. The String that invoke passes
                // as value then becomes the target.
                SlideShowSuspendLambda slideShowSuspendLambda = new SlideShowSuspendLambda(2, completion);
                slideShowSuspendLambda.target = value;
                return slideShowSuspendLambda;
            case 9:
                return new SlideShowSuspendLambda((RenderService) obj, completion, (byte) 9);
            case 10:
                return new SlideShowSuspendLambda((SlideShowApplication) obj, completion, (byte) 10);
            case 11:
                return new SlideShowSuspendLambda((ThemeActivity) obj, completion, (byte) 11);
            case 12:
                return new SlideShowSuspendLambda((BackPressedHandler) obj, completion, (byte) 12);
            // Any classId not matched above ends up here, and the copy is always tagged 13.
            default:
                return new SlideShowSuspendLambda((TransitionManager) obj, completion, (byte) 13);
        }
    }

    /**
     * Builds a new instance through create and runs its body once. Blocks 5, 7 and the default
     * return the body's result; the others discard it and return Unit.INSTANCE. Block 8 expects p1 to be a
     * String; all other blocks expect a CoroutineScope.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.classId;
        // Unit is passed in as the resumption result, and throwOnFailure at the top of each body
        // lets it through.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 6:
                ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 8:
                ((SlideShowSuspendLambda) create((String) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            default:
                return ((SlideShowSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
        }
    }

    /**
     * Each body begins with throwOnFailure, so a failed result passed in is rethrown before any
     * work is done. Body 4 reads its target before that check.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        byte b = this.classId;
        switch (b) {
            case 0: {
                ResultKt.throwOnFailure($result);
                // Hides the loading animation and the thumbnail so the player view shows in their
                // place. It then builds a new ExoPlayer for the stored video path and attaches it.
                ConfigBuilder configBuilder = (ConfigBuilder) this.target;
                ((LottieAnimationView) configBuilder.loadingView).setVisibility(View.GONE);
                ((AppCompatImageView) configBuilder.thumbnailView).setVisibility(View.GONE);
                String videoPath = (String) configBuilder.videoPath;
                PlayerView playerView = (PlayerView) configBuilder.playerView;
                Uri uri = Uri.parse(videoPath);
                // The player is stored on configBuilder first, and the following steps read it
                // back from that field. With playWhenReady true, playback starts as soon as
                // prepare has loaded the item.
                ExoPlayer exoPlayer = new ExoPlayer.Builder((ListVideoExtractActivity) configBuilder.activity).build();
                configBuilder.player = exoPlayer;
                exoPlayer.setPlayWhenReady(true);
                ExoPlayer exoPlayer2 = (ExoPlayer) configBuilder.player;
                if (exoPlayer2 != null) {
                    exoPlayer2.setMediaItem(MediaItem.fromUri(uri));
                }
                ExoPlayer exoPlayer3 = (ExoPlayer) configBuilder.player;
                if (exoPlayer3 != null) {
                    exoPlayer3.prepare();
                }
                playerView.setPlayer((ExoPlayer) configBuilder.player);
                // Keeps the display awake while the player view is on screen.
                playerView.setKeepScreenOn(true);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure($result);
                AppDatabase database = SlideShowApplication.database;
                AppDatabase.Companion endOfInput = AppDatabase.Companion;
                HomeFragment videoListFragment = (HomeFragment) this.target;
                Context requireContext = videoListFragment.requireContext();
                requireContext.getClass();
                // The instance from getInstance is written back into SlideShowApplication.database
                // and also used to get the dao.
                FilterDao filterDao = (SlideShowApplication.database = endOfInput.getInstance(requireContext)).filterDao();
                if (filterDao != null) {
                    List scores = filterDao.getAll();
                    // Seed the table with the default scores when it is empty
                    if (scores != null && scores.isEmpty()) {
                        List defaults = TrendingScoreDefaults.getDefaults();
                        // performBlocking runs the ActionHandler3 block against filterDao.db as a
                        // writable call inside a transaction, so all defaults go in within that
                        // single call.
                        DBUtil.performBlocking(filterDao.db, false, true, new ActionHandler3(filterDao, defaults, (byte) 13)::invoke);
                    }
                }
                JsonRemoteConfig jsonRemoteConfig = new JsonRemoteConfig();
                // Parses the remote JSON stored under trending_score_theme. An empty result
                // launches nothing.
                String themeJson = videoListFragment.getPrefs().getString("trending_score_theme");
                List<TrendingScore> trendingScoreThemes = jsonRemoteConfig.parseTrendingScoreJson(themeJson);
                if (!trendingScoreThemes.isEmpty()) {
                    for (TrendingScore score : trendingScoreThemes) {
                        LifecycleOwner lifecycleOwner = videoListFragment.getViewLifecycleOwner();
                        lifecycleOwner.getClass();
                        // Launches one IO coroutine per parsed score on the view lifecycle scope,
                        // so these coroutines are cancelled when the fragment's view is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineAction(filterDao, score, (Continuation) null, (byte) 0));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure($result);
                LibraryActivity libraryActivity = (LibraryActivity) this.target;
                Job job = libraryActivity.loadJob;
                // Does nothing until loadJob exists, is active and the activity is ready.
                if (job != null && job.isActive() && libraryActivity.isReady()) {
                    libraryActivity.mediaRepository.getClass();
                    // When there are no folders yet and permissionState is true, this branch
                    // attaches the adapter, sets up the list, refreshes the empty state and shows
                    // the inviteDialog root. When permissionState is false, it only refreshes the
                    // empty state.
                    if (((ArrayList) libraryActivity.getFolderAdapter().items).isEmpty()) {
                        if (libraryActivity.permissionState.getValue().booleanValue()) {
                            ((MediaPickerBinding) libraryActivity.getBinding()).rcvListFolder.setAdapter(libraryActivity.getFolderAdapter());
                            libraryActivity.setupFolderList();
                            libraryActivity.updateEmptyState();
                            View grantPermissionLayout = ((MediaPickerBinding) libraryActivity.getBinding()).inviteDialog.rootView;
                            grantPermissionLayout.getClass();
                            ViewAnimHelper.setVisible(grantPermissionLayout);
                        } else {
                            libraryActivity.updateEmptyState();
                        }
                    } else {
                        FolderListAdapterLib folderListAdapter = libraryActivity.getFolderAdapter();
                        ArrayList allFolders = (ArrayList) folderListAdapter.items;
                        int lastSelectedPosition = folderListAdapter.selectedPosition;
                        Folder folder;
                        // The previous selection is kept only when selectedPosition is set, lies
                        // inside the list, and that folder is still marked selected. In every
                        // other case a new index is chosen below.
                        if (lastSelectedPosition == -1
                                || (folder = (Folder) ListUtils2.getOrNull(lastSelectedPosition, allFolders)) == null
                                || !folder.isSelected()) {
                            // Select the "All" folder, else the first folder that has a name, else the first one
                            Iterator allIterator = allFolders.iterator();
                            int allIndex = 0;
                            while (true) {
                                if (!allIterator.hasNext()) {
                                    // Reaching the end of the list without a match gives -1, which
                                    // starts the second search for a named folder.
                                    allIndex = -1;
                                    break;
                                }
                                String folderName = ((Folder) allIterator.next()).getFolderName();
                                if (folderName != null && folderName.equalsIgnoreCase("All")) {
                                    break;
                                }
                                allIndex++;
                            }
                            int namedIndex;
                            if (allIndex == -1) {
                                Iterator namedIterator = allFolders.iterator();
                                namedIndex = 0;
                                while (true) {
                                    if (!namedIterator.hasNext()) {
                                        namedIndex = -1;
                                        break;
                                    }
                                    if (((Folder) namedIterator.next()).getFolderName() != null) {
                                        break;
                                    }
                                    namedIndex++;
                                }
                            } else {
                                namedIndex = allIndex;
                            }
                            // Example with folder names [null, "Photos", "all"]: allIndex is 2, so
                            // 2 is selected. With [null, "Photos"], allIndex is -1 and namedIndex
                            // is 1. With only null names, namedIndex is -1, so the selection falls
                            // back to 0.
                            int selectedIndex = namedIndex != -1 ? namedIndex : 0;
                            folderListAdapter.selectedPosition = selectedIndex;
                            Folder folder2 = (Folder) ListUtils2.getOrNull(selectedIndex, allFolders);
                            // getOrNull yields null for an index outside the list, and in that
                            // case nothing is marked. notifyItemChanged redraws only the newly
                            // selected row.
                            if (folder2 != null) {
                                folder2.setSelected(true);
                                folderListAdapter.notifyItemChanged(folderListAdapter.selectedPosition);
                            }
                        }
                        // This runs whether or not the selection changed: the image list is shown
                        // and the folder loading view is hidden.
                        MediaPickerBinding binding = (MediaPickerBinding) libraryActivity.getBinding();
                        RecyclerView rvAlbumDetail = binding.rcvListImage;
                        rvAlbumDetail.getClass();
                        ViewAnimHelper.setVisible(rvAlbumDetail);
                        View llAlbum = binding.rlLoadingFolder;
                        llAlbum.getClass();
                        ViewAnimHelper.hide(llAlbum);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure($result);
                AppDatabase database2 = SlideShowApplication.database;
                AppDatabase.Companion endOfInput2 = AppDatabase.Companion;
                // Same flow as body 1, with three differences: the activity serves as context, its
                // remote config supplies the JSON, and launches use the activity lifecycle scope
                // with CoroutineAction id 1.
                MainActivity mainActivity = (MainActivity) this.target;
                FilterDao filterDao2 = (SlideShowApplication.database = endOfInput2.getInstance(mainActivity)).filterDao();
                if (filterDao2 != null) {
                    List scores2 = filterDao2.getAll();
                    // Seed the table with the default scores when it is empty
                    if (scores2 != null && scores2.isEmpty()) {
                        List defaults2 = TrendingScoreDefaults.getDefaults();
                        DBUtil.performBlocking(filterDao2.db, false, true, new ActionHandler3(filterDao2, defaults2, (byte) 13)::invoke);
                    }
                }
                JsonRemoteConfig jsonRemoteConfig2 = new JsonRemoteConfig();
                String themeJson2 = mainActivity.getRemoteConfig().getString("trending_score_theme");
                List<TrendingScore> trendingScoreThemes2 = jsonRemoteConfig2.parseTrendingScoreJson(themeJson2);
                if (!trendingScoreThemes2.isEmpty()) {
                    for (TrendingScore score2 : trendingScoreThemes2) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineAction(filterDao2, score2, (Continuation) null, (byte) 1));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AtomResult atomResult = (AtomResult) this.target;
                ResultKt.throwOnFailure($result);
                try {
                    // The state is reset to 0 first. Each listener is detached before release, and
                    // the field is then nulled so a later run skips the player. Any exception is
                    // swallowed, which leaves mediaPlayer as it was at the step that failed.
                    atomResult.state = 0;
                    if (atomResult.mediaPlayer != null) {
                        atomResult.mediaPlayer.setOnCompletionListener((MediaPlayer.OnCompletionListener) null);
                        if (atomResult.mediaPlayer != null) {
                            atomResult.mediaPlayer.setOnPreparedListener((MediaPlayer.OnPreparedListener) null);
                        }
                        if (atomResult.mediaPlayer != null) {
                            atomResult.mediaPlayer.setOnErrorListener((MediaPlayer.OnErrorListener) null);
                        }
                        if (atomResult.mediaPlayer != null) {
                            atomResult.mediaPlayer.release();
                        }
                        atomResult.mediaPlayer = (MediaPlayer) null;
                    }
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure($result);
                // The GalleryLoader result is returned as is, and invoke hands it back to its
                // caller because it does not return Unit for classId 5.
                Context requireContext2 = ((GalleryFragment) this.target).requireContext();
                requireContext2.getClass();
                return GalleryLoader.load(requireContext2);
            }
            case 6: {
                ResultKt.throwOnFailure($result);
                MySlideActivity mySlideActivity = (MySlideActivity) this.target;
                com.jalnorex.slideshow.features.myslide.MySlideAdapter thumbnailAdapter = mySlideActivity.adapter;
                // Runs only when there is no adapter or it has no items. It shows the llAdsMySlide
                // layout and hides the list and the progress animation. Otherwise the views are
                // left as they are.
                if ((thumbnailAdapter != null ? thumbnailAdapter.getItemCount() : 0) <= 0) {
                    LinearLayoutCompat linearAds = ((VideoSlideBinding) mySlideActivity.getBinding()).llAdsMySlide;
                    linearAds.getClass();
                    ViewAnimHelper.setVisible(linearAds);
                    RecyclerView rvThumbnailImages = ((VideoSlideBinding) mySlideActivity.getBinding()).rcvListVideo;
                    rvThumbnailImages.getClass();
                    ViewAnimHelper.hide(rvThumbnailImages);
                    LottieAnimationView loadingAnimation = ((VideoSlideBinding) mySlideActivity.getBinding()).progressBar;
                    loadingAnimation.getClass();
                    ViewAnimHelper.hide(loadingAnimation);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure($result);
                // Copies, in the original order, the paths that LayoutUtils.isValidPath accepts
                // into a new list, which is returned. The captured list is left unchanged.
                Iterable paths = (ArrayList) this.target;
                ArrayList filtered = new ArrayList<>();
                for (Object element : paths) {
                    String path = (String) element;
                    if (LayoutUtils.isValidPath(path)) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case 8: {
                ResultKt.throwOnFailure($result);
                String text = (String) this.target;
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure($result);
                RenderService renderService = (RenderService) this.target;
                RenderActivity activity = renderService.activity;
                // Without an attached activity nothing is prepared, and Unit is returned.
                if (activity != null) {
                    activity.getRenderer().getClass();
                    // Creates the output folder if it is missing and makes it readable and
                    // writable before any file path inside it is built.
                    File moviesDirectory = new File(MediaFileUtils.outputDir);
                    if (!moviesDirectory.exists()) {
                        moviesDirectory.mkdirs();
                    }
                    MediaFileUtils.ensureReadWrite(moviesDirectory);
                    // The file name is a fixed prefix plus MediaFileUtils.currentTimeStamp() and ".mp4".
                    String destinationPath = LayoutUtils.concat(moviesDirectory.getAbsolutePath(), "/",
                            "V9Show_" + MediaFileUtils.currentTimeStamp() + ".mp4");
                    // Deletes the files in the output folder that CleanupFileFilter 2 accepts. Any
                    // failure is ignored so the render setup still goes ahead.
                    try {
                        File parentFile = new File(destinationPath).getParentFile();
                        if (parentFile != null) {
                            File[] listFiles = parentFile.listFiles(new CleanupFileFilter((byte) 2));
                            if (listFiles != null) {
                                for (File staleFile : listFiles) {
                                    staleFile.delete();
                                }
                            }
                        }
                    } catch (Throwable th) {
                    }
                    // outputPath is the final file. tempOutputPath is a file in the same folder
                    // with a dot put before the same name. For example, clip.mp4 gives .clip.mp4
                    // next to it.
                    activity.outputPath = destinationPath;
                    File finalOutputFile = new File(destinationPath);
                    String tempOutPath = new File(finalOutputFile.getParentFile(),
                            ErrorUtils2.concat(".", finalOutputFile.getName())).getAbsolutePath();
                    tempOutPath.getClass();
                    activity.tempOutputPath = tempOutPath;
                    int fps = activity.getRenderer().frameRate;
                    // A frame rate of zero or less falls back to 30. durationUs is remaining
                    // frames × 1,000,000 / fps. For example, 90 remaining frames at 30 fps give
                    // 3,000,000 µs, which is 3 s.
                    int fpsInt = fps > 0 ? fps : 30;
                    long durationUs = activity.getRenderer().timeline.remaining * 1000000L / fpsInt;
                    String audioPath = (String) activity.audioPath.getValue();
                    DecodedAudio audioSource;
                    // Audio is decoded only when an audio path is set and durationUs is positive.
                    // When no path is set, audioSource stays null and audioUnavailable is left
                    // untouched.
                    if (audioPath != null && audioPath.length() != 0) {
                        String sourcePath = (String) activity.audioPath.getValue();
                        if (sourcePath == null) {
                            sourcePath = "";
                        }
                        if (sourcePath.length() == 0 || durationUs <= 0L) {
                            audioSource = null;
                        } else {
                            audioSource = MediaUtils.decodeAudioFile(durationUs, sourcePath);
                            if (audioSource == null) {
                                // The audio could not be read directly: transcode it to AAC with FFmpeg and retry
                                File fallbackFile = new File(activity.getFilesDir(), "render_audio_fallback.aac");
                                AbstractSession session = null;
                                boolean timedOut = false;
                                boolean converted = false;
                                try {
                                    if (fallbackFile.exists()) {
                                        fallbackFile.delete();
                                    }
                                    // FFmpeg arguments: overwrite the output (-y), then encode the
                                    // input to AAC at 192 kbit/s, 44.1 kHz, 2 channels, writing to
                                    // the fallback file.
                                    String[] arguments = {
                                            "-y", "-i", sourcePath, "-c:a", "aac", "-b:a", "192k", "-ar", "44100",
                                            "-ac", "2", fallbackFile.getAbsolutePath()
                                    };
                                    // The latch and the success flag are handed to MultiCallback.
                                    // KeepKt.currentSessionId holds the session id only while this
                                    // code waits on the latch, and it is cleared again on error.
                                    CountDownLatch latch = new CountDownLatch(1);
                                    Flag success = new Flag();
                                    session = FFmpegKit.executeWithArgumentsAsync(arguments,
                                            new MultiCallback(success, latch, (byte) 12));
                                    KeepKt.currentSessionId = session.getSessionId();
                                    // Waits at most 120 seconds. The conversion counts only when
                                    // the wait ended in time, success is set, and the fallback
                                    // file exists and is not empty.
                                    boolean completed = latch.await(120L, TimeUnit.SECONDS);
                                    KeepKt.currentSessionId = null;
                                    if (!completed) {
                                        timedOut = true;
                                    } else if (success.value && fallbackFile.exists() && fallbackFile.length() > 0L) {
                                        converted = true;
                                    }
                                } catch (Throwable th2) {
                                    KeepKt.currentSessionId = null;
                                }
                                if (converted) {
                                    String fallbackPath = fallbackFile.getAbsolutePath();
                                    fallbackPath.getClass();
                                    audioSource = MediaUtils.decodeAudioFile(durationUs, fallbackPath);
                                } else {
                                    // On a timeout, the still-running session is cancelled by its
                                    // id, and any error from cancel is ignored. In every failure
                                    // case audioSource ends up null.
                                    if (timedOut) {
                                        try {
                                            FFmpegKit.cancel(session.getSessionId());
                                        } catch (Throwable th3) {
                                        }
                                    }
                                    audioSource = null;
                                }
                            }
                        }
                        // Set whenever an audio path was given but no audio could be decoded,
                        // whether directly, through the fallback, or because durationUs was not
                        // positive.
                        if (audioSource == null) {
                            activity.audioUnavailable = true;
                        }
                    } else {
                        audioSource = null;
                    }
                    // If rendering has stopped in the meantime, only the decoded audio is released
                    // and nothing else is prepared.
                    if (!activity.isRendering) {
                        if (audioSource != null) {
                            audioSource.release();
                        }
                    } else {
                        // The frame and sticker overlays are each decoded to a bitmap at the
                        // output size. A path that ends in .json gives a null bitmap. An empty
                        // path leaves the field as it was.
                        String framePath = activity.getFramePath();
                        if (framePath != null && framePath.length() != 0) {
                            String it6 = activity.getFramePath();
                            Bitmap bitmap;
                            String path;
                            if ((it6 == null || !StringUtils2.endsWith(it6, ".json", false))
                                    && (path = activity.getFramePath()) != null) {
                                bitmap = CodecUtils.decodeBitmap(activity.outputWidth, activity.outputHeight, path);
                            } else {
                                bitmap = null;
                            }
                            activity.frameBitmap = bitmap;
                        }
                        String stickerPath = activity.getStickerPath();
                        if (stickerPath != null && stickerPath.length() != 0) {
                            String it8 = activity.getStickerPath();
                            Bitmap bitmap2;
                            String path2;
                            if ((it8 == null || !StringUtils2.endsWith(it8, ".json", false))
                                    && (path2 = activity.getStickerPath()) != null) {
                                bitmap2 = CodecUtils.decodeBitmap(activity.outputWidth, activity.outputHeight, path2);
                            } else {
                                bitmap2 = null;
                            }
                            activity.stickerBitmap = bitmap2;
                        }
                        // started records whether the encoder was set up. Every path that does not
                        // give the audio to the encoder releases it directly. If setup fails after
                        // the audio was handed over, encoder.release is called instead.
                        boolean started = false;
                        String tempPath = activity.tempOutputPath;
                        if (tempPath == null) {
                            if (audioSource != null) {
                                audioSource.release();
                            }
                        } else {
                            VideoEncoder encoder = activity.videoEncoder;
                            if (encoder != null) {
                                File outputFile = new File(tempPath);
                                int outWidth = activity.outputWidth;
                                if (!encoder.running) {
                                    if (audioSource != null) {
                                        audioSource.release();
                                    }
                                } else {
                                    // The audio is wrapped for the encoder, and a 1 MiB sample
                                    // buffer is allocated only when audio exists.
                                    encoder.audioSource = audioSource != null ? new AudioProducerSource(audioSource) : null;
                                    if (audioSource != null) {
                                        encoder.audioBuffer = ByteBuffer.allocate(1048576);
                                    }
                                    // The height is the output width divided by the config aspect
                                    // ratio, and then both values are rounded down to even
                                    // numbers. For example, width 1081 with ratio 1.5 gives height
                                    // 720 and width 1080.
                                    float width = outWidth;
                                    int outHeight = (int) (width / encoder.config.aspectRatio);
                                    // The AVC encoder needs even dimensions
                                    if (outWidth % 2 != 0) {
                                        outWidth--;
                                    }
                                    if (outHeight % 2 != 0) {
                                        outHeight--;
                                    }
                                    MediaFormat format = MediaFormat.createVideoFormat("video/avc", outWidth, outHeight);
                                    format.setInteger("color-format", 2130708361);
                                    // The bitrate is frameRate × 0.5 × width × height, using the
                                    // width before rounding. For example, 30 fps at 1080×720 gives
                                    // 11,664,000 bit/s. A key frame is requested every 5 seconds.
                                    format.setInteger("bitrate", (int) (encoder.config.frameRate * 0.5F * width * outHeight));
                                    format.setInteger("frame-rate", encoder.config.frameRate);
                                    format.setInteger("i-frame-interval", 5);
                                    try {
                                        // Failures to create, configure, start or open the muxer
                                        // are swallowed. The null checks on codec, inputSurface
                                        // and muxer further down decide whether setup succeeded.
                                        encoder.codec = MediaCodec.createEncoderByType("video/avc");
                                    } catch (IOException e) {
                                    }
                                    MediaCodec codec = encoder.codec;
                                    if (codec != null) {
                                        try {
                                            codec.configure(format, null, null, 1);
                                            encoder.inputSurface = codec.createInputSurface();
                                            codec.start();
                                        } catch (Exception e) {
                                        }
                                    }
                                    try {
                                        encoder.muxer = new MediaMuxer(outputFile.getAbsolutePath(), 0);
                                    } catch (IOException e) {
                                    }
                                    // Both track indices at -1 mean no track has been added yet.
                                    // The muxer flag and the next timestamp are reset for a fresh
                                    // run.
                                    encoder.videoTrackIndex = -1;
                                    encoder.audioTrackIndex = -1;
                                    encoder.muxerStarted = false;
                                    encoder.nextPtsUs = 0L;
                                    if (encoder.codec != null && encoder.inputSurface != null && encoder.muxer != null) {
                                        AudioProducerSource reader = encoder.audioSource;
                                        if (reader != null) {
                                            ByteBuffer buffer = encoder.audioBuffer;
                                            if (buffer != null) {
                                                // Pre-reads the first audio sample into the buffer.
                                                // If there is none, the audio side is marked
                                                // finished and its reader and buffer are dropped at
                                                // once.
                                                if (reader.readSample(buffer, encoder.audioBufferInfo)) {
                                                    encoder.audioPending = true;
                                                } else {
                                                    encoder.audioFinished = true;
                                                    try {
                                                        reader.release();
                                                    } catch (Throwable th4) {
                                                    }
                                                    encoder.audioSource = null;
                                                    encoder.audioBuffer = null;
                                                }
                                            }
                                        }
                                        started = true;
                                    } else {
                                        // If any of codec, input surface or muxer is missing, the
                                        // encoder is released and started stays false.
                                        encoder.release();
                                    }
                                }
                            } else if (audioSource != null) {
                                audioSource.release();
                            }
                            // The frame counter is reset whenever a temp path exists, whether or
                            // not the encoder started.
                            activity.getRenderer().currentFrame = 0;
                        }
                        // If setup did not start, RenderTask 1 runs on the UI thread. If it did
                        // start, the frame loop runs as an IO coroutine in the activity lifecycle
                        // scope, and its Job is stored in renderJob.
                        if (!started) {
                            activity.runOnUiThread(new RenderTask(activity, (byte) 1));
                        } else {
                            activity.renderJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RenderCoroutine(activity, (Continuation) null, (byte) 1));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure($result);
                SlideShowApplication application = (SlideShowApplication) this.target;
                try {
                    // Deletes the files in the app files folder that CleanupFileFilter 0 accepts.
                    // A null listing skips the loop, and any error is ignored.
                    File[] listFiles2 = application.getFilesDir().listFiles(new CleanupFileFilter((byte) 0));
                    if (listFiles2 != null) {
                        for (File leftover : listFiles2) {
                            leftover.delete();
                        }
                    }
                } catch (Throwable th5) {
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ResultKt.throwOnFailure($result);
                ThemeActivity themeActivity = (ThemeActivity) this.target;
                // The lazy adapter yields the same instance on each getValue call. The themes are
                // added to its list before it is attached, so the first layout already sees them.
                // ThemeRunnable 1 runs 100 ms later through runDelayed.
                Lazy adapterLazy = themeActivity.themeAdapter;
                ThumbnailAdapter themeAdapter = (ThemeAdapter) adapterLazy.getValue();
                ArrayList themes = themeActivity.themes;
                ((ArrayList) themeAdapter.items).addAll(themes);
                ((ThemeBinding) themeActivity.getBinding()).rvTheme.setLayoutManager(new LinearLayoutManager(themeActivity));
                ((ThemeBinding) themeActivity.getBinding()).rvTheme.setAdapter((ThemeAdapter) adapterLazy.getValue());
                ViewAnimHelper.runDelayed(100L, new ThemeRunnable(themeActivity, (byte) 1));
                return Unit.INSTANCE;
            }
            case 12: {
                ResultKt.throwOnFailure($result);
                ((BackPressedHandler) this.target).invoke();
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure($result);
                // Reached for classId 13 and for any id not matched above. When an adapter is
                // present, it calls setLoading(false) on it.
                TransitionAdapter controller = ((TransitionManager) this.target).adapter;
                Object result = null;
                // Returns null instead of Unit.INSTANCE when there is no controller.
                if (controller != null) {
                    controller.setLoading(false);
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
