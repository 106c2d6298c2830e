package unnamed;

import kotlin.Unit;

/**
 * A row's click with the row's item: type 14 hands a folder row's FolderItem to its ItemBinder's
 * model, which makes it the chosen folder.
 */
public final class DispatchAction implements ClickHandler {
    public final Object receiver;
    public final Object extra;
    public final byte type;

    public DispatchAction(Object receiver, Object extra, byte type) {
        this.receiver = receiver;
        this.extra = extra;
        this.type = type;
    }

    @Override
    public final Object invoke(Object view) {
        ((ItemBinder) this.receiver).model.invoke(this.extra);
        return Unit.INSTANCE;
    }
}
