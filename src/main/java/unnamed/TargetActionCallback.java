/*
 * Adapts a Callback2 to TargetAction by passing the applied tab straight to it.
 */
package unnamed;

public final class TargetActionCallback extends TargetAction {

    public final Callback2 action;

    public TargetActionCallback(Callback2 action) {
        this.action = action;
    }

    @Override
    public final void apply(ActionTarget tab) {
        this.action.invoke(tab);
    }

}
