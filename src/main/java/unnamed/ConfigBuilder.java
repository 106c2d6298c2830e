package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The directories that crash reports are kept in.
 */
public class ConfigBuilder {
    public Object reportsDirectory;
    public Object priorityDirectory;
    public Object nativeDirectory;
    /** The extract screen's video preview: its views, the video and the player that shows it. */
    public Object activity;
    public Object loadingView;
    public Object thumbnailView;
    public Object playerView;
    public Object videoPath;
    public Object player;
    /** Where the video is copied before it plays (a FileStorage), and the copy's path. */
    public Object storage;
    public Object outputPath;

    /** An empty list for a null array (a directory that could not be listed). */
    public static List asList(Object[] items) {
        return items == null ? Collections.emptyList() : Arrays.asList(items);
    }
}
