package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Plain stand-in for the maker's ad library's SDK-started callback (kind 0: an AdLoader's MAX start,
 * kind 2: an AdGlobalHolder's Pangle start): once the SDK has started, the ad's action runs.
 */
public final class AdCallbackAction implements Function0 {
    public final Object holder;
    public final Function0 action;
    public final byte kind;

    public AdCallbackAction(Object holder, Function0 action, Object continuation, byte kind) {
        this.holder = holder;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
