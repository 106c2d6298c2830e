package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

/** The preview player layout that the video preview screen includes: its full-screen button and player. */
public final class IncludePreviewBinding {
    public final AppCompatImageView imgFull;
    public final boolean flag;
    public final PlayerView pvPreview;
    public final byte kind;

    public IncludePreviewBinding(AppCompatImageView imgFull, boolean flag, PlayerView pvPreview, byte kind) {
        this.imgFull = imgFull;
        this.flag = flag;
        this.pvPreview = pvPreview;
        this.kind = kind;
    }
}
