/*
 * Runs one of five background jobs, chosen by stateIndex, as a Kotlin suspend lambda. Modes 0 and
 * 1 bring a per-id folder under the app's files directory in line with a list of remote URLs: they
 * delete stale files and then download the missing ones. Mode 2 refreshes one home-screen widget,
 * mode 3 loads transition bitmaps for the edit screen, and mode 4 turns a media path into a timed
 * page. create copies target, extra, taskId and mode into a new instance bound to the given
 * continuation, and invoke runs create and then invokeSuspend. invokeSuspend hands the incoming
 * value to ResultUtils.throwIfError before doing any work.
 */
package unnamed;

import com.jalnorex.slideshow.data.model.Image;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.obrinex.libwidget.internal.provider.LwBaseAppWidgetProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetMemoryProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetMyPhotoProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetPortraitProvider;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.retrofit.api_studio.ComboOutput;
import com.jalnorex.slideshow.retrofit.api_studio.SampleInput;
import com.jalnorex.slideshow.data.model.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackgroundWorkTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the job: 0 downloads outputs, 1 downloads inputs, 2 updates a widget, 3 loads
     * transition bitmaps, and any other value takes the media-page path in create and
     * invokeSuspend.
     */
    public final byte stateIndex;
    /**
     * Main input of the job: a view model, WidgetType, ThemeManager or media path, depending on
     * stateIndex.
     */
    public final Object target;
    /**
     * Second input: the URL map, the sample list, the holder of Context and widget manager, the
     * FilterItem, or the SlideshowRenderer.
     */
    public final Object extra;
    /**
     * Folder id in modes 0 and 1, widget id in mode 2, request id checked in mode 3, and the
     * divisor applied to the registry index in mode 4.
     */
    public final int taskId;

    /**
     * Always mode 2: target is the WidgetType, extra the ViewModelHolder, and taskId is passed to
     * the provider as the app widget id.
     */
    public BackgroundWorkTask(WidgetType style, ViewModelHolder state, int taskId, Continuation continuation) {
        // Arity 2 matches Function2: the lambda takes a scope plus a continuation.
        super(2, continuation);
        // This constructor always builds the widget job, so the mode is fixed here instead of
        // being passed in.
        this.stateIndex = 2;
        this.target = style;
        this.extra = state;
        this.taskId = taskId;
    }

    /**
     * Pairings the casts in create and invokeSuspend expect: 0 takes AiStudioViewModel2 and a Map
     * of ComboOutput; 1 takes AiStudioViewModel2 and a List of SampleInput; 3 takes ThemeManager
     * and FilterItem; 4 takes a path String and a SlideshowRenderer. Any other pairing throws
     * ClassCastException when the task runs.
     */
    public BackgroundWorkTask(Object target, int taskId, Object extra, Continuation continuation, byte stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.target = target;
        this.taskId = taskId;
        this.extra = extra;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; a copy is built only from this task's own fields, so one
        // task can be started again with a new continuation.
        byte stateIndex = this.stateIndex;
        Object extra = this.extra;
        Object target = this.target;
        switch (stateIndex) {
            case 0:
                AiStudioViewModel2 viewModel = (AiStudioViewModel2) target;
                Map map = (Map) extra;
                return new BackgroundWorkTask(viewModel, this.taskId, map, continuation, (byte) 0);
            case 1:
                AiStudioViewModel2 viewModel2 = (AiStudioViewModel2) target;
                List list = (List) extra;
                return new BackgroundWorkTask(viewModel2, this.taskId, list, continuation, (byte) 1);
            case 2:
                return new BackgroundWorkTask((WidgetType) target, (ViewModelHolder) extra, this.taskId, continuation);
            case 3:
                ThemeManager themeManager = (ThemeManager) target;
                FilterItem itemData = (FilterItem) extra;
                return new BackgroundWorkTask(themeManager, this.taskId, itemData, continuation, (byte) 3);
            // Any mode other than 0–3 is rebuilt as mode 4, matching how invokeSuspend routes it.
            default:
                String path = (String) target;
                SlideshowRenderer renderer = (SlideshowRenderer) extra;
                return new BackgroundWorkTask(path, this.taskId, renderer, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        byte stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        Continuation cont = (Continuation) continuation;
        switch (stateIndex) {
            // Modes 0–2 run for their side effects, so their result is dropped and Unit is
            // returned.
            case 0:
                BackgroundWorkTask task0 = (BackgroundWorkTask) create(scope, cont);
                task0.invokeSuspend(unit);
                return unit;
            case 1:
                BackgroundWorkTask task1 = (BackgroundWorkTask) create(scope, cont);
                task1.invokeSuspend(unit);
                return unit;
            case 2:
                BackgroundWorkTask task2 = (BackgroundWorkTask) create(scope, cont);
                task2.invokeSuspend(unit);
                return unit;
            // Modes 3 and 4 return what invokeSuspend produced: bitmaps or null, or a page.
            case 3:
                BackgroundWorkTask task3 = (BackgroundWorkTask) create(scope, cont);
                return task3.invokeSuspend(unit);
            default:
                BackgroundWorkTask task4 = (BackgroundWorkTask) create(scope, cont);
                return task4.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        byte stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        // Shared counter for the listFiles loops in modes 0 and 1; each mode runs alone, so it
        // starts at 0 in both.
        int index = 0;
        Object result;
        Object extra = this.extra;
        int taskId = this.taskId;
        Object target = this.target;
        switch (stateIndex) {
            case 0:
                Map map = (Map) extra;
                ResultUtils.throwIfError(value);
                AiStudioViewModel2 viewModel = (AiStudioViewModel2) target;
                File baseDir = viewModel.context.getFilesDir();
                // The folder path comes from CaseHelper.buildSamplePath using taskId with the
                // "sample_ai/" and "/output" pieces, so each id gets its own output folder.
                File sampleDir = new File(baseDir, CaseHelper.buildSamplePath(taskId, "sample_ai/", "/output"));
                boolean result2 = sampleDir.exists();
                // mkdirs result is not checked; if the folder still does not exist, listFiles
                // below returns null and each download fails inside the try.
                if (result2 == false) {
                    sampleDir.mkdirs();
                }
                // First pass: builds the file name each map entry would be saved under, so every
                // other file in the folder can be removed.
                ArrayList keepNames = new ArrayList();
                Iterator entries = map.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key = (String) entry.getKey();
                    String url = ((ComboOutput) entry.getValue()).getUrl();
                    String item;
                    // An entry with no URL yields no name, so any earlier file for that key is
                    // deleted and nothing is downloaded for it.
                    if (url == null) {
                        item = null;
                    } else {
                        String ext = StringUtils.extensionOr(url, ".", "mp4");
                        String name = StringUtils.substringBefore(ext, "?");
                        // Name joins "sample_output_", the key, "." and the URL's extension
                        // (default "mp4"), with any text from "?" onward dropped.
                        item = ErrorUtils2.buildName("sample_output_", key, ".", name);
                    }
                    if (item != null) {
                        keepNames.add(item);
                    }
                }
                Set keepSet = ListUtils.toSet(keepNames);
                // Remove cached outputs that are no longer listed
                File[] files = sampleDir.listFiles();
                // listFiles returns null when the folder is missing or cannot be read; cleanup is
                // then skipped.
                if (files != null) {
                    int length = files.length;
                    while (index < length) {
                        File existing = files[index];
                        index++;
                        // Only plain files are deleted; subfolders are kept, and delete failures
                        // are ignored.
                        if (existing.isFile() && !keepSet.contains(existing.getName())) {
                            String existingName = existing.getName();
                            boolean deleted = existing.delete();
                        }
                    }
                }
                // Second pass rebuilds the same names as the first pass, so what is downloaded
                // matches the kept set.
                Iterator entryIter = map.entrySet().iterator();
                while (entryIter.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIter.next();
                    String key = (String) entry.getKey();
                    String url = ((ComboOutput) entry.getValue()).getUrl();
                    if (url == null) {
                        continue;
                    }
                    String ext = StringUtils.extensionOr(url, ".", "mp4");
                    String name = StringUtils.substringBefore(ext, "?");
                    String buildName = ErrorUtils2.buildName("sample_output_", key, ".", name);
                    File outFile = new File(sampleDir, buildName);
                    // A non-empty file with the target name counts as already downloaded; an empty
                    // one is fetched again.
                    if (outFile.exists() && outFile.length() > 0L) {
                        String outPath = outFile.getAbsolutePath();
                    } else {
                        try {
                            // Streams the URL body straight to the file in 8192-byte chunks;
                            // output is closed before input, and closeFinally closes a stream and
                            // rethrows when the copy fails.
                            InputStream input = new URL(url).openStream();
                            try {
                                FileOutputStream output = new FileOutputStream(outFile);
                                try {
                                    kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                                } catch (Throwable t) {
                                    kotlin.io.CloseableKt.closeFinally(output, t);
                                    throw t;
                                }
                                output.close();
                            } catch (Throwable t) {
                                kotlin.io.CloseableKt.closeFinally(input, t);
                                throw t;
                            }
                            input.close();
                            String outPath = outFile.getAbsolutePath();
                            int logResult = Log.e("AIStudioViewModel", "Downloaded output: " + outPath);
                        } catch (Exception e) {
                            String msg = e.getMessage();
                            if (outFile.exists()) {
                                boolean del = outFile.delete();
                            }
                        }
                    }
                }
                return unit;
            // Same folder sync as mode 0, but for input images from a list of SampleInput in the
            // "/input" folder.
            case 1:
                List list = (List) extra;
                ResultUtils.throwIfError(value);
                AiStudioViewModel2 viewModel2 = (AiStudioViewModel2) target;
                File baseDir2 = viewModel2.context.getFilesDir();
                File sampleDir2 = new File(baseDir2, CaseHelper.buildSamplePath(taskId, "sample_ai/", "/input"));
                boolean result3 = sampleDir2.exists();
                if (result3 == false) {
                    sampleDir2.mkdirs();
                }
                // The list is iterated twice, once for names and once for downloads, so both
                // passes see the same items in the same order.
                Iterable samples = (Iterable) list;
                ArrayList keepNames2 = new ArrayList();
                Iterator sampleIter = samples.iterator();
                while (sampleIter.hasNext()) {
                    Object sample = sampleIter.next();
                    String imageUrl = ((SampleInput) sample).getImageUrl();
                    String item = null;
                    // Samples missing either the image URL or the id are skipped in both passes.
                    if (imageUrl != null) {
                        Integer id = ((SampleInput) sample).getId();
                        if (id != null) {
                            int sampleId = id.intValue();
                            String ext = StringUtils.extensionOr(imageUrl, ".", "png");
                            String name = StringUtils.substringBefore(ext, "?");
                            // Extension defaults to "png"; for id 7 and extension "jpg" the name
                            // is "sample_image_7.jpg".
                            item = "sample_image_" + sampleId + "." + name;
                        }
                    }
                    if (item != null) {
                        keepNames2.add(item);
                    }
                }
                Set keepSet2 = ListUtils.toSet(keepNames2);
                // Remove cached inputs that are no longer listed
                File[] files2 = sampleDir2.listFiles();
                if (files2 != null) {
                    int length = files2.length;
                    while (index < length) {
                        File existing = files2[index];
                        index++;
                        if (existing.isFile() && !keepSet2.contains(existing.getName())) {
                            String existingName = existing.getName();
                            boolean deleted = existing.delete();
                        }
                    }
                }
                Iterator sampleIter2 = samples.iterator();
                while (sampleIter2.hasNext()) {
                    Object sample = sampleIter2.next();
                    String imageUrl = ((SampleInput) sample).getImageUrl();
                    if (imageUrl == null) {
                        continue;
                    }
                    Integer id = ((SampleInput) sample).getId();
                    if (id == null) {
                        continue;
                    }
                    int sampleId = id.intValue();
                    String ext = StringUtils.extensionOr(imageUrl, ".", "png");
                    String name = StringUtils.substringBefore(ext, "?");
                    String buildName = "sample_image_" + sampleId + "." + name;
                    File inFile = new File(sampleDir2, buildName);
                    // Cache check and download handling work as in mode 0.
                    if (inFile.exists() && inFile.length() > 0L) {
                        String filePath = inFile.getAbsolutePath();
                    } else {
                        try {
                            InputStream input2 = new URL(imageUrl).openStream();
                            try {
                                FileOutputStream output2 = new FileOutputStream(inFile);
                                try {
                                    kotlin.io.ByteStreamsKt.copyTo(input2, output2, 8192);
                                } catch (Throwable t) {
                                    kotlin.io.CloseableKt.closeFinally(output2, t);
                                    throw t;
                                }
                                output2.close();
                            } catch (Throwable t) {
                                kotlin.io.CloseableKt.closeFinally(input2, t);
                                throw t;
                            }
                            input2.close();
                            String inputPath = inFile.getAbsolutePath();
                        } catch (Exception e) {
                            String msg = e.getMessage();
                            if (inFile.exists()) {
                                boolean del = inFile.delete();
                            }
                        }
                    }
                }
                return unit;
            case 2:
                result = value;
                ResultUtils.throwIfError(result);
                WidgetType style = (WidgetType) target;
                LwBaseAppWidgetProvider provider;
                // MYPHOTO and MEMORY get their own provider; every other WidgetType falls back to
                // the portrait provider.
                switch (style) {
                    case MYPHOTO:
                        provider = new LwWidgetMyPhotoProvider();
                        break;
                    case MEMORY:
                        provider = new LwWidgetMemoryProvider();
                        break;
                    default:
                        provider = new LwWidgetPortraitProvider();
                        break;
                }
                ViewModelHolder syncState = (ViewModelHolder) extra;
                Context context = syncState.context;
                Object manager = syncState.appWidgetManager.getValue();
                AppWidgetManager widgetManager = (AppWidgetManager) manager;
                // Passing a one-element id array makes onUpdate refresh only the widget whose id
                // is taskId.
                provider.onUpdate(context, widgetManager, new int[]{taskId});
                return unit;
            case 3:
                result = value;
                ResultUtils.throwIfError(result);
                // Returns null unless the activity is alive, taskId still equals the manager's
                // requestId (a newer request makes this one stale), and the transition type is
                // "IMAGE_TRANSIT".
                ThemeManager themeManager = (ThemeManager) target;
                EditActivity editActivity = themeManager.activity;
                boolean alive = editActivity.isAlive();
                if (alive) {
                    boolean sameRequest = taskId == themeManager.requestId;
                    if (sameRequest) {
                        Transition transition = ((FilterItem) extra).getTransition();
                        boolean isImageTransit = BindingErrors.areEqual(transition.getType(), "IMAGE_TRANSIT");
                        if (isImageTransit) {
                            TransitionManager host = editActivity.getTransitionHost();
                            int widthPx = editActivity.previewWidth;
                            int heightPx = editActivity.previewHeight;
                            boolean transit = BindingErrors.areEqual(transition.getType(), "IMAGE_TRANSIT");
                            if (transit) {
                                // Bitmaps are loaded only when the transition has both a folder
                                // bitmap and a name; they are loaded in TransitionSorter order at
                                // the preview's width and height.
                                if (transition.getFolderBitmapTransit() != null && transition.getName() != null) {
                                    Object loaded = TransitionManager.loadBitmaps(TransitionSorter.sort(transition), widthPx, heightPx);
                                    return loaded;
                                }
                                return null;
                            }
                            return null;
                        }
                    }
                }
                return null;
            default:
                result = value;
                ResultUtils.throwIfError(result);
                long startMs = System.currentTimeMillis();
                Set videoExtensions = SlideshowRenderer.VIDEO_EXTENSIONS;
                String path = (String) target;
                Page clip;
                // When EditScreenUtils.isBlockedName(path) is true, the path is read as video with
                // MediaExtractor; otherwise it becomes an image page.
                boolean isVideo = EditScreenUtils.isBlockedName(path);
                if (isVideo) {
                    Long zeroDuration = 0L;
                    MediaExtractor extractor = new MediaExtractor();
                    Pair trackInfo;
                    try {
                        extractor.setDataSource(path);
                        int trackCount = extractor.getTrackCount();
                        MediaFormat videoFormat = null;
                        int trackIndex = 0;
                        // Takes the first track whose mime type starts with "video/"; audio and
                        // other tracks are skipped.
                        while (trackIndex < trackCount) {
                            MediaFormat format = extractor.getTrackFormat(trackIndex);
                            trackIndex++;
                            String mime = format.getString("mime");
                            if (mime != null && StringUtils2.startsWith(mime, "video/", false)) {
                                videoFormat = format;
                                break;
                            }
                        }
                        // No video track gives 0 fps and 0 duration; the duration is later raised
                        // to 0.1 s and the frame count becomes 0.
                        if (videoFormat == null) {
                            trackInfo = new Pair(0.0F, zeroDuration);
                        } else {
                            float fpsFloat;
                            // A missing frame rate, or one that cannot be read as int or float,
                            // falls back to 30 fps.
                            if (videoFormat.containsKey("frame-rate")) {
                                // The frame rate may be stored as an integer or as a float
                                try {
                                    fpsFloat = videoFormat.getInteger("frame-rate");
                                } catch (ClassCastException e) {
                                    try {
                                        fpsFloat = videoFormat.getFloat("frame-rate");
                                    } catch (Exception e1) {
                                        fpsFloat = 30.0F;
                                    }
                                }
                            } else {
                                fpsFloat = 30.0F;
                            }
                            long durationMs = 0L;
                            if (videoFormat.containsKey("durationUs")) {
                                // Microseconds to milliseconds: 4,500,000 µs gives 4500 ms. A
                                // negative result keeps 0.
                                long parsedMs = videoFormat.getLong("durationUs") / 1000L;
                                if (parsedMs >= 0L) {
                                    durationMs = parsedMs;
                                }
                            }
                            trackInfo = new Pair(fpsFloat, durationMs);
                        }
                    } catch (Exception extractE) {
                        extractE.printStackTrace();
                        trackInfo = new Pair(30.0F, zeroDuration);
                    } finally {
                        extractor.release();
                    }
                    float fpsVal = ((Number) trackInfo.getFirst()).floatValue();
                    // Milliseconds to seconds: 4500 gives 4.5 s, with a floor of 0.1 s.
                    float clampedSeconds = ((Number) trackInfo.getSecond()).longValue() / 1000.0F;
                    float minSeconds = 0.1F;
                    if (clampedSeconds < 0.1F) {
                        clampedSeconds = 0.1F;
                    }
                    OrderRegistry registry = OrderRegistry.INSTANCE;
                    int orderIndex = registry.getIndex(path);
                    // A registry index other than Integer.MAX_VALUE and above 0, divided by
                    // taskId, can shorten the clip. For index 300 and taskId 100 it gives 3.0 s,
                    // which replaces 4.5 s; a result under 0.1 s becomes 0.1 s. If taskId is 0 the
                    // quotient is infinite, so the clip length is unchanged.
                    if (orderIndex != Integer.MAX_VALUE) {
                        if (orderIndex > 0) {
                            float origTotalDuration = (float) orderIndex / (float) taskId;
                            if (origTotalDuration < clampedSeconds) {
                                StringUtils.substringAfterLast('/', path, path);
                                if (origTotalDuration >= 0.1F) {
                                    clampedSeconds = origTotalDuration;
                                } else {
                                    clampedSeconds = minSeconds;
                                }
                            }
                        }
                    }
                    // The frame rate is truncated to an int, so 29.97 fps becomes 29.
                    ImagePage videoClip = new ImagePage(path, clampedSeconds, (int) fpsVal);
                    clip = videoClip;
                    StringUtils.substringAfterLast('/', path, path);
                    long nowMs = System.currentTimeMillis() - startMs;
                    return clip;
                } else {
                    // Only the image branch reads extra; the video branch never needs the
                    // renderer.
                    SlideshowRenderer renderer = (SlideshowRenderer) extra;
                    // Image clips take the renderer's pageDuration as their length.
                    BlankPage imageClip = new BlankPage(path, renderer.pageDuration);
                    clip = imageClip;
                    return clip;
                }
        }
    }
}
