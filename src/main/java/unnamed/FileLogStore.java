/*
 * Keeps a size-capped log in a queue file and reads it back as one UTF-8 string. onEvent opens the
 * queue file lazily, then formats, trims and appends each entry, and removes entries until the
 * queue uses at most 65536 bytes. getTrackingName opens the queue the same way, but only if the
 * file exists, then copies the bytes it reads and decodes them. onStart closes the queue and
 * forgets it, so the next call reopens it. I/O errors are swallowed, which leaves a null queue or
 * a partial read.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

public final class FileLogStore implements TrackingCallback {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public final File file;

    /**
     * The queue is null until first use and again after onStart. Both getTrackingName and onEvent
     * open it on demand.
     */
    public LogQueueFile queueFile;

    public FileLogStore(File file) {
        this.file = file;
    }

    @Override // unnamed.TrackingCallback
    public final void onStart() {
        IoUtils.closeQuietly(this.queueFile);
        this.queueFile = null;
    }

    @Override // unnamed.TrackingCallback
    public final String getTrackingName() {
        AtomResult atomResult;
        File file = this.file;
        // A missing file returns null without being created, whereas onEvent opens the queue
        // whether the file exists or not.
        if (file.exists()) {
            if (this.queueFile == null) {
                try {
                    this.queueFile = new LogQueueFile(file);
                } catch (IOException e) {
                    // If opening fails, the queue stays null and the method falls through to
                    // return null.
                    Objects.toString(file);
                }
            }
            if (this.queueFile != null) {
                // readLength is a one-element array so the callback can report how many bytes it
                // copied. The buffer is sized to the queue's used bytes.
                int[] readLength = {0};
                byte[] buffer = new byte[this.queueFile.usedBytes()];
                try {
                    this.queueFile.forEach(new DataHolder(buffer, false, readLength, (byte) 11));
                } catch (IOException unused) {
                }
                // If forEach throws, the bytes read so far, as counted by readLength[0], are still
                // wrapped.
                atomResult = new AtomResult(buffer, readLength[0], (byte) 4);
            } else {
                atomResult = null;
            }
            // Copies only the readLength[0] bytes that were actually filled, dropping the unused
            // tail of the buffer.
            byte[] bArr = atomResult != null ? new byte[atomResult.size] : null;
            if (bArr != null) {
                System.arraycopy((byte[]) atomResult.data, 0, bArr, 0, atomResult.size);
            }
            if (bArr != null) {
                return new String(bArr, UTF8_CHARSET);
            }
        }
        return null;
    }

    @Override // unnamed.TrackingCallback
    public final void onEvent(long j, String str) {
        File file = this.file;
        if (this.queueFile == null) {
            try {
                this.queueFile = new LogQueueFile(file);
            } catch (IOException e) {
                Objects.toString(file);
            }
        }
        if (this.queueFile != null) {
            try {
                // Entries longer than 16384 characters keep only their last 16384, prefixed with
                // "...". For example, a 20000-character string loses its first 3616 characters.
                String truncated = str.length() > 16384 ? "...".concat(str.substring(str.length() - 16384)) : str;
                Object[] args = new Object[2];
                // Carriage returns and newlines become spaces, so each stored entry stays on one
                // line.
                String sanitized = truncated.replaceAll("\r", " ").replaceAll("\n", " ");
                Locale locale = Locale.US;
                args[0] = Long.valueOf(j);
                args[1] = sanitized;
                byte[] bytes = String.format(locale, "", args).getBytes(UTF8_CHARSET);
                LogQueueFile queue = this.queueFile;
                queue.add(bytes);
                // After each append, entries are removed until the used size is at most 65536
                // bytes or the queue is empty.
                while (!queue.isEmpty() && queue.usedBytes() > 65536) {
                    queue.remove();
                }
            } catch (IOException unused) {
            }
        }
    }
}
