package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * The leftovers of an earlier render, which are deleted before the next one: 2, in the video
 * folder, the dot-prefixed mp4 that an unfinished render wrote; 0, in the app's files, the
 * fallback audio that FFmpeg converted.
 */
public final class CleanupFileFilter implements FileFilter {
    public final byte variant;

    public CleanupFileFilter(byte variant) {
        this.variant = variant;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        if (variant == 2) {
            return file.isFile() && name.startsWith(".") && name.endsWith(".mp4");
        }
        return file.isFile() && name.startsWith("render_audio_fallback");
    }
}
