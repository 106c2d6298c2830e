package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** The audio files the music screens can play and use; other rows show "file not supported". */
public final class SupportedFormats {
    private static final Set<String> EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp3", "m4a", "aac", "wav", "flac", "ogg", "opus", "amr", "mp4", "3gp"));

    private SupportedFormats() {
    }

    public static boolean isSupported(String path) {
        return EXTENSIONS.contains(FileNames.extensionOf(new java.io.File(path)).toLowerCase(Locale.ROOT));
    }
}
