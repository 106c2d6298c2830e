/*
 * Runs the device music scan as a coroutine body. BackgroundMediaCoroutine.scanDeviceFiles fills
 * the shared results list from the given directories for the activity. label records progress
 * across a suspension, so the scan starts once and a resume only finishes the job.
 */
package unnamed;

import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The device music screen's folder scan (its scan button): BackgroundMediaCoroutine.scanDeviceFiles. */
public final class ScanMusicJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList results;
    public final File[] externalDirs;
    public final DeviceMusicActivity activity;
    private int label;

    public ScanMusicJob(ArrayList results, File[] externalDirs, DeviceMusicActivity activity, Continuation completion) {
        super(2, completion);
        this.results = results;
        this.externalDirs = externalDirs;
        this.activity = activity;
    }

    /**
     * Each coroutine start gets a fresh instance whose label is 0. It shares the same results
     * list, directories and activity.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScanMusicJob(results, externalDirs, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the new instance with Unit as its first result.
        return ((ScanMusicJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On a resume after suspension, a failed scan arrives here as a Result failure and is
        // rethrown.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is set before the call, so a resume after suspension skips the scan and
            // returns Unit.
            label = 1;
            Object done = new BackgroundMediaCoroutine().scanDeviceFiles(results, externalDirs, activity, this);
            // Returning the suspension marker tells the caller the scan will resume this coroutine
            // later.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
