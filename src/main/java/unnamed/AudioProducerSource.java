/*
 * Adapts a DecodedAudio so that its samples come from a bounded queue, filled on a daemon thread
 * named RenderAudioProducer that the constructor starts. readSample takes the next queued element,
 * copies its bytes into the codec buffer and fills in BufferInfo. getFormat forwards to the
 * wrapped source. release sets the volatile released flag and interrupts the producer thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class AudioProducerSource implements DecodedAudio {

    private static final int QUEUE_CAPACITY = 64;
    private static final long POLL_TIMEOUT_MS = 5000;

    public final DecodedAudio source;
    public final ArrayBlockingQueue<ValueCollection> bufferQueue;
    /**
     * Compared by identity, so only this exact object ends the stream; another empty element would
     * be delivered as a sample.
     */
    public final ValueCollection endMarker;
    public final Thread producerThread;
    
    public volatile boolean released;
    public boolean endReached;
    public volatile boolean endOfStream;

    public AudioProducerSource(DecodedAudio source) {
        this.source = source;
        this.endMarker = new ValueCollection(0L, 0, new byte[0]);
        this.bufferQueue = new ArrayBlockingQueue<>(QUEUE_CAPACITY);
        Thread producer = new Thread(new NoInternetShowAction(this, (byte) 16), "RenderAudioProducer");
        producer.setDaemon(true);
        producer.start();
        this.producerThread = producer;
    }

    @Override
    public boolean readSample(ByteBuffer destBuffer, MediaCodec.BufferInfo info) {
        destBuffer.getClass();

        // Once the end is reached, every later call returns false without touching the queue.
        if (endReached) {
            return false;
        }

        ValueCollection element = null;
        try {
            element = bufferQueue.poll(POLL_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        // A 5 second timeout or an interrupt leaves element null and ends the stream for good;
        // unlike the end marker, this case also sets endOfStream.
        if (element == null) {
            endOfStream = true;
            endReached = true;
            return false;
        }

        if (element == endMarker) {
            endReached = true;
            return false;
        }

        ((java.nio.Buffer) destBuffer).clear();
        // The buffer needs room for element.data.length bytes after clear, or put throws
        // BufferOverflowException; a 4096-byte element gives position 0, limit 4096 and an info
        // size of 4096.
        destBuffer.put(element.data);
        ((java.nio.Buffer) destBuffer).flip();

        info.set(0, element.data.length, element.timeUs, element.flags);
        return true;
    }

    @Override
    public boolean isEndOfStream() {
        return endOfStream;
    }

    @Override
    public MediaFormat getFormat() {
        return source.getFormat();
    }

    @Override
    public void release() {
        released = true;
        producerThread.interrupt();
    }
}
