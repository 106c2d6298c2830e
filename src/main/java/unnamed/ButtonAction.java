package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's action run after its button's work is done. Kind 1, after a subscription: the screen
 * closes.
 */
public final class ButtonAction implements Function0<Unit> {
    public final Object target;
    public final byte kind;

    public ButtonAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        BaseActivity activity = (BaseActivity) target;
        if (activity.isActivityAlive()) {
            activity.finishScreen();
        }
        return Unit.INSTANCE;
    }
}
