/*
 * Builds a suspend lambda that shows each video in its list on a MySlideActivity, but only while
 * the activity's videoJob exists and is active. invoke makes a fresh copy through create, bound to
 * the given continuation, and runs its invokeSuspend directly before returning Unit. create keeps
 * mode 0 and maps any other mode to 1, carrying over the same activity and list. The body never
 * suspends, so one invoke call does all the work at once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShowVideosCoroutine extends SuspendLambda implements Function2 {
    public final byte mode;
    public final MySlideActivity activity;
    public final ArrayList videos;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // The copy, not this instance, runs, so each invocation starts from its own state.
        ShowVideosCoroutine coroutine = (ShowVideosCoroutine) this.create(coroutineScope, completion);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    public ShowVideosCoroutine(MySlideActivity activity, ArrayList videos, Continuation completion, byte mode) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, completion);
        this.mode = mode;
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.mode) {
            case 0:
                return new ShowVideosCoroutine(this.activity, this.videos, completion, (byte) 0);
            default:
                return new ShowVideosCoroutine(this.activity, this.videos, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.setCompleted(result);
        JobHandle job = this.activity.videoJob;
        // Only show the videos while the activity's job is still running
        if (job != null && job.isActive()) {
            Iterator iterator = this.videos.iterator();

            while (iterator.hasNext()) {
                Video video = (Video) iterator.next();
                // Videos are shown in list order on the activity.
                this.activity.showVideo(video);
            }
        }

        return Unit.INSTANCE;
    }
}
