package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launcher's copy of one image transition's bitmaps from the assets ("transit/<type>") to
 * filesDir/transit/download/<type>, where the editor reads them under the transition's name in
 * lower case (brush, magic, shape, square, others).
 */
public final class TransitAssetsTask implements Function2 {
    private static final String[] TYPES = {"brush", "magic", "shape", "square", "others"};

    public final MediaFileHelper helper;
    public final byte kind;

    public TransitAssetsTask(MediaFileHelper helper, Continuation completion, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        helper.copyTransitAssets(TYPES[kind]);
        return Unit.INSTANCE;
    }
}
