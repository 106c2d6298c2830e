/*
 * Moves codec input work onto a background HandlerThread as messages: start() starts the thread
 * and builds the handler on its looper, the two queue methods and setParameters post messages 1, 2
 * and 4, and flush() posts 3 and blocks until the shared ConditionFlag opens again. shutdown()
 * flushes and quits the thread. Whatever RuntimeException sits in pendingException is rethrown
 * once by maybeThrowError, which every queue and parameter call runs first. start() must come
 * before those calls, since until then the handler is null.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncMediaCodecAdapter implements CodecBufferEnqueuer {
    /**
     * Static pool shared by every instance and guarded by its own monitor; a reused entry keeps
     * the values of its last use until overwritten.
     */
    public static final ArrayDeque MESSAGE_PARAMS_POOL = new ArrayDeque();
    public static final Object LOCK = new Object();
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public CodecMessageHandler handler;
    /**
     * Holds at most one pending RuntimeException; getAndSet(null) clears it, so each stored error
     * is thrown only once.
     */
    public final AtomicReference pendingException;
    public final ConditionFlag conditionFlag;
    public boolean started;

    public AsyncMediaCodecAdapter(MediaCodec mediaCodec, HandlerThread handlerThread, ConditionFlag conditionFlag) {
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.conditionFlag = conditionFlag;
        this.pendingException = new AtomicReference();
    }

    /**
     * Takes the first pooled entry if there is one, else allocates, so both queue methods set
     * index, offset, time and flags on every call.
     */
    public static MessageParams obtainMessageParams() {
        synchronized (MESSAGE_PARAMS_POOL) {
            if (!MESSAGE_PARAMS_POOL.isEmpty()) {
                return (MessageParams) MESSAGE_PARAMS_POOL.removeFirst();
            }
            return new MessageParams();
        }
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void flush() {
        // Before start() this does nothing; afterwards it drops every message still queued, so
        // inputs not yet handled are discarded.
        if (this.started) {
            try {
                CodecMessageHandler messageHandler = this.handler;
                messageHandler.getClass();
                messageHandler.removeCallbacksAndMessages(null);
                ConditionFlag flag = this.conditionFlag;
                synchronized (flag) {
                    // Closed before message 3 is posted so the wait below cannot return on an open
                    // state left over from an earlier flush.
                    flag.isOpen = false;
                }
                CodecMessageHandler messageHandler2 = this.handler;
                messageHandler2.getClass();
                messageHandler2.obtainMessage(3).sendToTarget();
                // Block until the handler thread has processed the flush message.
                synchronized (flag) {
                    while (!flag.isOpen) {
                        flag.wait();
                    }
                }
            } catch (InterruptedException e) {
                // The interrupt status is restored before the exception goes to CallbackHelper, so
                // callers can still see the interrupt.
                Thread.currentThread().interrupt();
                CallbackHelper.throwIllegalStateWrapped(e);
            }
        }
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void maybeThrowError() {
        RuntimeException runtimeException = (RuntimeException) this.pendingException.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void queueInputBuffer(int index, int offset, long presentationTimeUs, int flags) {
        maybeThrowError();
        MessageParams params = obtainMessageParams();
        params.index = index;
        params.offset = offset;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;
        CodecMessageHandler messageHandler = this.handler;
        String label = AudioFormats.LABEL;
        messageHandler.obtainMessage(1, params).sendToTarget();
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
        maybeThrowError();
        MessageParams params = obtainMessageParams();
        params.index = index;
        params.offset = 0;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
        cryptoInfo.numSubSamples = cryptoData.numSubSamples;
        int[] clearData = cryptoData.numBytesOfClearData;
        int[] clearDest = cryptoInfo.numBytesOfClearData;
        // Each array is copied into the pooled CryptoInfo's own array when that one is long
        // enough, else a fresh copy replaces it; e.g. 3 counts into a 2-slot array allocate a new
        // 3-slot array, into a 4-slot array they fill slots 0 to 2 and slot 3 keeps its old value.
        // A null source keeps the existing array.
        if (clearData != null) {
            if (clearDest == null || clearDest.length < clearData.length) {
                clearDest = Arrays.copyOf(clearData, clearData.length);
            } else {
                System.arraycopy(clearData, 0, clearDest, 0, clearData.length);
            }
        }
        cryptoInfo.numBytesOfClearData = clearDest;
        int[] encryptedData = cryptoData.numBytesOfEncryptedData;
        int[] encryptedDest = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedData != null) {
            if (encryptedDest == null || encryptedDest.length < encryptedData.length) {
                encryptedDest = Arrays.copyOf(encryptedData, encryptedData.length);
            } else {
                System.arraycopy(encryptedData, 0, encryptedDest, 0, encryptedData.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = encryptedDest;
        byte[] key = cryptoData.key;
        byte[] keyDest = cryptoInfo.key;
        if (key != null) {
            if (keyDest == null || keyDest.length < key.length) {
                keyDest = Arrays.copyOf(key, key.length);
            } else {
                System.arraycopy(key, 0, keyDest, 0, key.length);
            }
        }
        // A key must come from either the data or the reused CryptoInfo; if both are null,
        // getClass throws NullPointerException here, and the same holds for the iv below.
        keyDest.getClass();
        cryptoInfo.key = keyDest;
        byte[] iv = cryptoData.iv;
        byte[] ivDest = cryptoInfo.iv;
        if (iv != null) {
            if (ivDest == null || ivDest.length < iv.length) {
                ivDest = Arrays.copyOf(iv, iv.length);
            } else {
                System.arraycopy(iv, 0, ivDest, 0, iv.length);
            }
        }
        ivDest.getClass();
        cryptoInfo.iv = ivDest;
        cryptoInfo.mode = cryptoData.mode;
        // A new Pattern is built on each call from the data's encrypted and clear block counts.
        cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoData.encryptedBlocks, cryptoData.clearBlocks));
        CodecMessageHandler messageHandler = this.handler;
        String label = AudioFormats.LABEL;
        messageHandler.obtainMessage(2, params).sendToTarget();
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void setParameters(Bundle params) {
        maybeThrowError();
        CodecMessageHandler messageHandler = this.handler;
        String label = AudioFormats.LABEL;
        // The Bundle itself becomes the message object; it is not copied here.
        messageHandler.obtainMessage(4, params).sendToTarget();
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void shutdown() {
        // started is cleared even when the adapter never started; after a shutdown, start() would
        // call start() on the same HandlerThread again, which Java rejects with
        // IllegalThreadStateException.
        if (this.started) {
            flush();
            this.handlerThread.quit();
        }
        this.started = false;
    }

    @Override // unnamed.CodecBufferEnqueuer
    public final void start() {
        // A second start() does nothing; getLooper blocks until the new thread has prepared its
        // looper, so the handler is never built without one.
        if (!this.started) {
            HandlerThread thread = this.handlerThread;
            thread.start();
            this.handler = new CodecMessageHandler(this, thread.getLooper(), (byte) 4);
            this.started = true;
        }
    }
}
