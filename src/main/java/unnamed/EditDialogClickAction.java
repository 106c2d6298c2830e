package unnamed;

import kotlin.Unit;

/**
 * The buttons of the leave dialog: each closes it.
 */
public final class EditDialogClickAction implements ClickHandler {
    public final EditDialog dialog;
    public final byte kind;

    public EditDialogClickAction(EditDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
