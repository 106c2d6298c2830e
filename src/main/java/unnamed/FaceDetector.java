/*
 * Runs face detection on a frame through a router that can return cloud results, on-device results
 * or both, and merges the two lists when both exist. Timing and result counts are recorded for
 * every call, success or failure. detectFaces and logMetrics are synchronized on the instance, so
 * concurrent calls run one at a time. submitTask schedules work through a task queue and requires
 * activeCalls to be raised beforehand. The static firstRun flag is shared by all instances and
 * stays true until the first successful detection.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class FaceDetector {

    public final DetectorOptions detectorOptions;
    public final Resource taskQueue;
    /**
     * Must be above zero whenever submitTask is called, or its state check fails.
     */
    public final AtomicInteger activeCalls;
    public final AtomicBoolean isClosed;
    public final PatternHolder2 metricsLogger;
    public final EventLogger eventLogger;
    public final RequestQueue pendingRequests;
    public final DetectorRouter detectorRouter;
    /**
     * Selects which of two event ids logMetrics reports.
     */
    public boolean isFallback;

    /**
     * Static, so only detections before the first success in the process are logged with firstRun
     * true, whatever instance performs them.
     */
    public static final AtomicBoolean firstRun = new AtomicBoolean(true);
    public static final DetectionStatus defaultStatus = DetectionStatus.DEFAULT;

    public FaceDetector(EventLogger eventLogger, DetectorOptions detectorOptions, DetectorRouter detectorRouter) {
        this.activeCalls = new AtomicInteger(0);
        this.isClosed = new AtomicBoolean(false);
        this.taskQueue = new Resource((byte) 9);
        this.pendingRequests = new RequestQueue();
        this.detectorOptions = detectorOptions;
        this.eventLogger = eventLogger;
        this.detectorRouter = detectorRouter;
        Services services = Services.getInstance();
        Context context = services.getContext();
        this.metricsLogger = new PatternHolder2(context);
    }

    // Queues the callable on the executor unless the token is already cancelled.
    public final Task submitTask(Executor executor, Callable callable, CancellationToken token) {
        Preconditions2.checkState(activeCalls.get() > 0);
        if (token.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        // The completion source listens to a new cancellation source's token, not the caller's;
        // the caller's token and this source are both passed to the executor wrapper and the
        // guarded task.
        CancellationTokenSource cancellationSource = new CancellationTokenSource();
        TaskCompletionSource completionSource = new TaskCompletionSource<>(cancellationSource.getToken());
        CancellableExecutor wrappedExecutor = new CancellableExecutor(executor, token, cancellationSource, completionSource);
        GuardedTask task = new GuardedTask(this, token, cancellationSource, callable, completionSource, (byte) 10);
        taskQueue.submit(task, wrappedExecutor);
        return completionSource.getTask();
    }

    /**
     * When only one list is non-null it is returned as is; with both, the result is a new list
     * with no defined order because it comes from a HashSet.
     */
    public final synchronized List detectFaces(FrameInput frame) throws DetectionException {
        long startTimeMs = SystemClock.elapsedRealtime();
        pendingRequests.add(frame);
        try {
            Pair detectionResult = detectorRouter.route(frame);
            List cloudResults = (List) detectionResult.first;
            List onDeviceResults = (List) detectionResult.second;

            List faces;
            // Both lists null means no detector produced anything, reported as code 13, which the
            // catch below logs as an unknown error before rethrowing.
            if (cloudResults == null && onDeviceResults == null) {
                throw new DetectionException("No detector is enabled", 13);
            } else if (cloudResults == null) {
                Preconditions2.checkNotNull(onDeviceResults);
                faces = onDeviceResults;
            } else if (onDeviceResults == null) {
                faces = cloudResults;
            } else {
                HashSet mergedFaces = new HashSet<>();
                mergedFaces.addAll(cloudResults);
                // An on-device face whose IOU with any cloud face is above 0.6 only donates its
                // landmarks; one matching none is added as its own face. Re-adding cloud faces in
                // the inner loop changes nothing, as the set ignores duplicates.
                Iterator iterator = onDeviceResults.iterator();
                while (iterator.hasNext()) {
                    DetectedFace content = (DetectedFace) iterator.next();
                    boolean merged = false;

                    for (Iterator iterator2 = cloudResults.iterator(); iterator2.hasNext(); ) {
                        DetectedFace currentMergedFace = (DetectedFace) iterator2.next();
                        Rect bounds1 = content.bounds;
                        Rect bounds2 = currentMergedFace.bounds;
                        if (bounds1 != null && bounds2 != null && Rect.intersects(bounds1, bounds2)) {

                            int intersectionWidth = Math.min(content.bounds.right, currentMergedFace.bounds.right) - Math.max(content.bounds.left, currentMergedFace.bounds.left);
                            double intersectionArea = intersectionWidth * (Math.min(content.bounds.bottom, currentMergedFace.bounds.bottom) - Math.max(content.bounds.top, currentMergedFace.bounds.top));
                            int contentWidth = content.bounds.right - content.bounds.left;
                            int contentHeight = content.bounds.bottom - content.bounds.top;
                            int currentMergedFace2Width = currentMergedFace.bounds.right - currentMergedFace.bounds.left;
                            int currentMergedFace2Height = currentMergedFace.bounds.bottom - currentMergedFace.bounds.top;

                            // IOU
                            double iou = intersectionArea / ((double) (contentWidth * contentHeight) + (currentMergedFace2Width * currentMergedFace2Height) - intersectionArea);

                            // E.g. two 10x10 boxes shifted 2 pixels sideways give intersection 80,
                            // union 120 and 0.667, so they merge; shifted 5 they give 50 / 150 =
                            // 0.333 and stay apart.
                            if (iou > 0.6d) {
                                merged = true;
                                SparseArray contentLandmarks = content.landmarks;
                                SparseArray currentMergedFace2Landmarks = currentMergedFace.landmarks;
                                // The cloud face's landmarks are replaced, not combined, for every
                                // cloud face this on-device face matches, so one on-device face
                                // can overwrite several.
                                currentMergedFace2Landmarks.clear();
                                for (int i = 0; i < contentLandmarks.size(); i++) {
                                    currentMergedFace2Landmarks.put(
                                            contentLandmarks.keyAt(i),
                                            contentLandmarks.valueAt(i)
                                    );
                                }
                            }
                        }
                        mergedFaces.add(currentMergedFace);
                    }
                    if (!merged) {
                        mergedFaces.add(content);
                    }
                }

                faces = new ArrayList(mergedFaces);
            }
            // Counts are of the router's own lists, not of the merged result.
            logMetrics(
                    MetricsCode.NO_ERROR,
                    startTimeMs,
                    frame,
                    onDeviceResults == null ? 0 : onDeviceResults.size(),
                    cloudResults == null ? 0 : cloudResults.size()
            );
            firstRun.set(false);

            return faces;
        } catch (DetectionException detectionException) {
            // Code 14 is logged as a missing model and every other detection error as unknown; the
            // exception is then rethrown.
            logMetrics(
                    detectionException.code == 14 ? MetricsCode.MODEL_NOT_DOWNLOADED : MetricsCode.UNKNOWN_ERROR,
                    startTimeMs, frame, 0, 0
            );
            throw detectionException;
        }
    }

    public final synchronized void logMetrics(
            MetricsCode errorCode,
            long startTimeMs, FrameInput frame,
            int onDeviceResultsSize, int cloudResultsSize
    ) {
        final long stopTimeMs = SystemClock.elapsedRealtime();
        // Elapsed time comes from the monotonic clock, so wall-clock changes do not affect it.
        final long elapsedTimeMs = stopTimeMs - startTimeMs;
        ImageFrameBuilder eventBuilder = new ImageFrameBuilder(
                this, elapsedTimeMs,
                errorCode, onDeviceResultsSize, cloudResultsSize,
                frame
        );
        eventLogger.log(eventBuilder, EventType.ON_DEVICE_FACE_DETECT);

        ErrorContext stats = new ErrorContext((byte) 17, false);
        stats.errorCode = errorCode;
        stats.firstRun = firstRun.get();
        // Masking the sign bit keeps the counts non-negative.
        stats.onDeviceCount = onDeviceResultsSize & 0x7FFFFFFF;
        stats.cloudCount = cloudResultsSize & 0x7FFFFFFF;
        stats.detectorOptions = FaceDetectorHelper.createDefaultOptions(detectorOptions);
        StatsEvent statsEvent = new StatsEvent(stats);
        MetricsCallback callback = new MetricsCallback(this, (byte) 11);
        EventLogger logger = this.eventLogger;
        LogDispatcher.dispatch(1, new MetricsTask(logger, statsEvent, elapsedTimeMs, callback));
        long currentTimeMillis = System.currentTimeMillis();
        int event = isFallback ? 24304 : 24303;
        // The wall-clock start is derived by subtracting the monotonic elapsed time from the
        // current time, e.g. 1000 ms elapsed ending at T gives T - 1000 to T.
        this.metricsLogger.logEvent(event, errorCode.code, currentTimeMillis - elapsedTimeMs, currentTimeMillis);
    }
}
