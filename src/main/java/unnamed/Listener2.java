package unnamed;

import androidx.media3.common.Format;

/**
 * A downstream format change: the track type, the format and why it changed.
 */
public class Listener2 {
    public int trackType;
    public Format format;
    public int reason;
}
