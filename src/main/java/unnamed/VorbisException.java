package unnamed;

import java.io.IOException;

/**
 * A media file or subtitle that could not be parsed.
 */
public class VorbisException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public VorbisException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** Malformed content of an unknown data type. */
    public static VorbisException create(Throwable cause, String message) {
        return new VorbisException(message, cause, true, 1);
    }
}
