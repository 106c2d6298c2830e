package unnamed;

import com.jalnorex.slideshow.data.model.Image;

import kotlin.jvm.functions.Function1;

/** Marks a folder load's rows as photos (12) or videos (13). */
public final class MediaRowTransform implements Function1<Image, Image> {
    public final int kind;

    public MediaRowTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Image invoke(Image image) {
        image.isVideo = kind == 13;
        return image;
    }
}
