package unnamed;

import kotlin.Unit;

/**
 * A click handler that only consumes the click, so taps do not reach the views under an overlay.
 */
public final class InlineActions implements ClickHandler {
    public final byte kind;

    public InlineActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
