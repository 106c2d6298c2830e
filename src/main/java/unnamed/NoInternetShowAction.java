package unnamed;

import android.media.MediaCodec;
import android.view.View;

import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;

import java.nio.ByteBuffer;

/**
 * Shows the dialog's content a moment after the dialog opened (kind 0: no internet, 7: leaving).
 * Kind 16 is the render's audio producer thread: it reads the source's samples into the
 * producer's queue until the source ends or the producer is released. Kind 26 hides the "create
 * for you" preview's controls.
 */
public final class NoInternetShowAction implements Runnable {
    public final EditDialog dialog;
    public final AudioProducerSource producer;
    public final byte kind;
    public CreateForYouPreviewActivity previewActivity;

    public NoInternetShowAction(EditDialog dialog, byte kind) {
        this.dialog = dialog;
        this.producer = null;
        this.kind = kind;
    }

    public NoInternetShowAction(AudioProducerSource producer, byte kind) {
        this.dialog = null;
        this.producer = producer;
        this.kind = kind;
    }

    public NoInternetShowAction(CreateForYouPreviewActivity previewActivity, byte kind) {
        this((EditDialog) null, kind);
        this.previewActivity = previewActivity;
    }

    @Override
    public void run() {
        if (kind == 26) {
            ViewAnimHelper.hide(((ActivityPreviewBinding) previewActivity.getBinding()).controlsLayout);
            return;
        }
        if (kind == 16) {
            produceAudio();
            return;
        }
        if (!dialog.isShowing()) {
            return;
        }
        if (kind == 0) {
            ((BaseItemDialogBinder) dialog.getBinding()).rootLayout.setVisibility(View.VISIBLE);
        } else {
            ((WindowDialogBinder) dialog.getBinding()).rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each sample is copied into its own array, so the 1 MiB read buffer is reused. The end
     * marker follows the last sample unless the producer was released, and the source is
     * released when the thread ends.
     */
    private void produceAudio() {
        AudioProducerSource producer = this.producer;
        ByteBuffer buffer = ByteBuffer.allocate(1048576);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            while (!producer.released && producer.source.readSample(buffer, info)) {
                byte[] data = new byte[info.size];
                buffer.position(info.offset);
                buffer.get(data);
                producer.bufferQueue.put(new ValueCollection(info.presentationTimeUs, info.flags, data));
            }
            if (!producer.released) {
                producer.bufferQueue.put(producer.endMarker);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            producer.source.release();
        }
    }
}
