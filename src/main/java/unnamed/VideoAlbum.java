package unnamed;

import java.util.ArrayList;

/** The videos of one folder on the device. */
public final class VideoAlbum {
    public final String name;
    public final ArrayList videos;

    public VideoAlbum(String name, ArrayList videos) {
        this.name = name;
        this.videos = videos;
    }
}
