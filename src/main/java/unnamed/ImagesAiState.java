package unnamed;

import java.util.ArrayList;

/**
 * A finished AI generation: the path of its result (an image or a video) and, for images, every
 * output path.
 */
public final class ImagesAiState extends BaseVideoAiState {
    public final String path;
    public final ArrayList<String> paths;

    public ImagesAiState(String path, ArrayList<String> paths) {
        this.path = path;
        this.paths = paths;
    }
}
