package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import android.util.SparseArray;

import com.jalnorex.slideshow.data.model.AIResultMeta;
import com.jalnorex.slideshow.work_manager.status.CheckStatusRenderVideoWorker;

import java.util.ArrayList;

public final class DownloadCallback implements EventSink {
    public final int index;
    public final int total;
    public final Object workerRef;
    public final Object resultRef;
    public final Object resultIdRef;
    public final Cloneable urlsRef;
    public final Object sinkRef;
    public Object pendingCount;
    public Object continuation;

    public DownloadCallback(int index, int total, byte mode) {
        switch (mode) {
            case 2:
                this.index = index;
                this.total = total;
                this.workerRef = new SparseArray();
                this.resultRef = new SparseArray();
                this.resultIdRef = new SparseArray();
                this.urlsRef = new SparseArray();
                this.sinkRef = new SparseArray();
                break;
            default:
                this.index = index;
                this.total = total;
                this.workerRef = new SparseArray();
                this.resultRef = new SparseArray();
                this.resultIdRef = new SparseArray();
                this.urlsRef = new SparseArray();
                this.sinkRef = new SparseArray();
                break;
        }
    }

    public DownloadCallback(String tag, CheckStatusRenderVideoWorker worker, String path, int index, String resultId, ArrayList urls, MediaFileUtils mediaFileUtils, Counter counter, int total, CancellableContinuation continuation) {
        this.workerRef = worker;
        this.resultRef = path;
        this.index = index;
        this.resultIdRef = resultId;
        this.urlsRef = urls;
        this.sinkRef = mediaFileUtils;
        this.pendingCount = counter;
        this.total = total;
        this.continuation = continuation;
    }

    @Override
    public void accept(ResponseException responseException) {
        CancellableContinuation continuation = (CancellableContinuation) this.continuation;
        CheckStatusRenderVideoWorker worker = (CheckStatusRenderVideoWorker) this.workerRef;
        ArrayList urls = (ArrayList) this.urlsRef;
        if (responseException != null) {
            responseException.getMessage();
        }
        if (++((Counter) this.pendingCount).value == this.total) {
            if (!urls.isEmpty()) {
                worker.finishWithImages(urls);
            } else {
                Analytics.logEvent("RenderAIScr_Download_Failed");
                worker.failGeneration("DownloadImages all failed", "GENERATION_FAILED");
            }
            if (continuation.isActive()) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }

    @Override
    public void flush() {
        CancellableContinuation continuation = (CancellableContinuation) this.continuation;
        ResultMetaStore store = ResultMetaStore.INSTANCE;
        CheckStatusRenderVideoWorker worker = (CheckStatusRenderVideoWorker) this.workerRef;
        String path = (String) this.resultRef;
        store.save(worker.getAppContext(), new AIResultMeta(path, "image", worker.getJobId(), Integer.valueOf(worker.getJobIndex()), false, null, Integer.valueOf(this.index), (String) this.resultIdRef, System.currentTimeMillis()));
        ArrayList urls = (ArrayList) this.urlsRef;
        urls.add(path);
        ((MediaFileUtils) this.sinkRef).scanMediaFile(path);
        if (++((Counter) this.pendingCount).value == this.total) {
            worker.finishWithImages(urls);
            if (continuation.isActive()) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
