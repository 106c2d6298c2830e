package unnamed;

import com.jalnorex.slideshow.SlideShowApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launcher's copy of one bundled asset folder into the app's files, where the editor, the
 * themes and the renderer read it: 0, "effect" to filesDir/effect (the effects' Lottie files and
 * images); 1, "frame" to filesDir/frame (the frames' images); 2, "mp3_v2" to filesDir/music (the
 * bundled songs, whose names the editor's music list keeps); 3, "watermark" to filesDir/watermark
 * (the closing watermark frame of each ratio). The launcher also starts kinds 4 and 5; no reader in
 * the app names a further bundled folder, so those copy nothing. Files already there are kept.
 */
public final class BundledAssetsTask implements Function2 {
    private static final String[] FOLDERS = {"effect", "frame", "mp3_v2", "watermark"};

    public final MediaFileHelper helper;
    public final SlideShowApplication app;
    public final byte kind;

    public BundledAssetsTask(MediaFileHelper helper, SlideShowApplication app, Continuation completion, byte kind) {
        this.helper = helper;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String target;
        switch (kind) {
            case 0:
                target = new MediaFileUtils(app).getEffectDir();
                break;
            case 1:
                target = new MediaFileUtils(app).getFrameDir();
                break;
            case 2:
                target = new MediaFileUtils(app).getMusicDir();
                break;
            case 3:
                target = helper.getWatermarkDir();
                break;
            default:
                return Unit.INSTANCE;
        }
        MediaFileHelper.copyAssetDirectory(app, FOLDERS[kind], target);
        return Unit.INSTANCE;
    }
}
