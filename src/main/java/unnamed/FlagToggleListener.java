/*
 * Reacts to an event by switching the owner's FlagState: kind 0 enables it and refreshes, and
 * every other kind disables it without refreshing.
 */
package unnamed;

import java.util.Map;

public final class FlagToggleListener implements EventHandler {
    public final byte kind;
    public final FlagHost owner;

    public FlagToggleListener(FlagHost owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void apply(Object event, Map map) {
        byte kind = this.kind;
        FlagHost owner = this.owner;
        // The event must be an AdActivity, or this cast throws ClassCastException before either
        // branch runs.
        AdActivity source = (AdActivity) event;
        switch (kind) {
            case 0:
                FlagState state = owner.state;
                state.enabled = true;
                state.refresh();
                return;
            default:
                // No refresh follows here, unlike the enabling branch.
                owner.state.enabled = false;
                return;
        }
    }
}
