package unnamed;

import androidx.media3.extractor.SeekMap;

/** A media source's seeking: reset, seek to a time in microseconds, and its seek map. */
public interface MediaSeeker {
    void onReset();

    void seekTo(long time);

    SeekMap createTimestamp();
}
