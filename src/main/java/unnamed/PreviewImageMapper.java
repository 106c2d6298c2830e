package unnamed;

import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.preview.PreviewActivity;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** Maps a selected image to itself while its file is still there, else to null. */
public final class PreviewImageMapper implements Function1 {
    public final PreviewActivity activity;
    public final byte mode;

    public PreviewImageMapper(PreviewActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        Image image = (Image) value;
        String path = image.getPath();
        return path != null && new File(path).exists() ? image : null;
    }
}
