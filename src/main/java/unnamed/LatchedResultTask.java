/*
 * Runs one decoder step on another thread and hands the outcome back through an AtomicReference
 * and a CountDownLatch. Argument order picks the step: decoder first means decodeFrame, reference
 * first means skipFrame. The latch counts down in finally, so a waiting thread wakes even when the
 * step throws; then the exception is swallowed and the reference keeps its previous value.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LatchedResultTask implements Runnable {
    public final CountDownLatch latch;
    public final AtomicReference result;
    public final VideoFrameDecoder decoder;
    public final byte mode;

    public LatchedResultTask(VideoFrameDecoder videoFrameDecoder, AtomicReference atomicReference, CountDownLatch countDownLatch) {
        this.mode = (byte) 1;
        this.decoder = videoFrameDecoder;
        this.result = atomicReference;
        this.latch = countDownLatch;
    }

    public LatchedResultTask(AtomicReference atomicReference, VideoFrameDecoder videoFrameDecoder, CountDownLatch countDownLatch) {
        this.mode = (byte) 0;
        this.result = atomicReference;
        this.decoder = videoFrameDecoder;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        byte currentMode = this.mode;
        CountDownLatch countDownLatch = this.latch;
        AtomicReference atomicReference = this.result;
        VideoFrameDecoder videoFrameDecoder = this.decoder;
        switch (currentMode) {
            case 0:
                try {
                    atomicReference.set(videoFrameDecoder.skipFrame());
                    return;
                } catch (Exception ignored) {
                    return;
                } finally {
                    // Because the result is set before countDown, a thread returning from await
                    // sees the stored value.
                    countDownLatch.countDown();
                }
            default:
                try {
                    atomicReference.set(videoFrameDecoder.decodeFrame());
                    return;
                } catch (Exception ignored) {
                    return;
                } finally {
                    countDownLatch.countDown();
                }
        }
    }
}
