package unnamed;

import android.graphics.ImageDecoder;

/**
 * Installed on an ImageDecoder so a truncated source fails instead of rendering.
 */
public final class SkipPartialImageListener implements ImageDecoder.OnPartialImageListener {
    // Returning false aborts decoding of an incomplete image instead of showing it.
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
