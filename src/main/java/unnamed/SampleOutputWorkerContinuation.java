/*
 * Coroutine continuation for DownloadSampleOutputWorker.doWork that holds the state label and the
 * resumed result. When resumed, it calls doWork again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.jalnorex.slideshow.work_manager.status.DownloadSampleOutputWorker;

public final class SampleOutputWorkerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DownloadSampleOutputWorker worker;

    public SampleOutputWorkerContinuation(DownloadSampleOutputWorker downloadSampleOutputWorker, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.worker = downloadSampleOutputWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets doWork recognise that it is being resumed with this
        // continuation and not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
