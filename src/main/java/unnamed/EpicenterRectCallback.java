/*
 * Gives a platform Transition a fixed rectangle as its epicenter. Type 0 returns the rectangle
 * unchanged. Any other type returns null in place of an empty rectangle. The rectangle is held by
 * reference, so later changes to it are seen.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final Rect epicenter;
    public final byte type;

    public EpicenterRectCallback(Rect epicenter, byte type) {
        super();
        this.type = type;
        this.epicenter = epicenter;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        byte localType = this.type;
        Rect currentEpicenter = this.epicenter;

        switch (localType) {
            case 0:
                return currentEpicenter;
            default:
                return !currentEpicenter.isEmpty() ? currentEpicenter : null;
        }
    }
}
