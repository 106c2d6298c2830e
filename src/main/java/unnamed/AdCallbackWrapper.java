package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Called when the music screen's interstitial is done, shown or not: kind 0 runs the waiting action. */
public final class AdCallbackWrapper implements Function1<Boolean, Unit> {
    public final Function0 action;
    public final byte kind;

    public AdCallbackWrapper(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean shown) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
