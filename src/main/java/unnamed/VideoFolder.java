package unnamed;

import java.util.ArrayList;

/**
 * A folder of the device's videos and the videos in it.
 */
public final class VideoFolder {
    public final String name;
    public final ArrayList videos;
    public boolean selected;

    public VideoFolder(String name, ArrayList videos, boolean selected) {
        this.name = name;
        this.videos = videos;
        this.selected = selected;
    }
}
