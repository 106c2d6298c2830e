package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.jalnorex.slideshow.work_manager.status.DownloadSampleOutputWorker;

/**
 * Continuation for {@link DownloadSampleOutputWorker#downloadOutputs}: on resume it stores the
 * delivered value in {@link #result}, sets the {@code Integer.MIN_VALUE} bit of
 * {@link #label} and calls d again.
 */
public final class DownloadSampleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadSampleOutputWorker worker;

    public DownloadSampleContinuation(DownloadSampleOutputWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // OR keeps the lower 31 bits, so a label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.worker.downloadOutputs(null, this);
    }
}
