package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the preview shows its first frame after a change: the loading bar goes, unless a newer
 * change (a later request id) is still on its way.
 */
public final class DelayedAction implements Function0<Object> {
    public final EditActivity activity;
    public final int requestId;
    public final byte kind;

    public DelayedAction(EditActivity activity, int requestId, byte kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (requestId == PhotoSelector.requestCount && activity.isActivityAlive()) {
            ViewAnimHelper.hide(((EditVideoBinding) activity.getBinding()).layoutLoadingVideo);
        }
        return Unit.INSTANCE;
    }
}
