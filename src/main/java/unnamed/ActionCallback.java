package unnamed;

public final class ActionCallback extends TargetAction {

    public final Callback2 action;

    public ActionCallback(Callback2 action) {
        this.action = action;
    }

    @Override
    public final void apply(ActionTarget tab) {
        this.action.invoke(tab);
    }

}
