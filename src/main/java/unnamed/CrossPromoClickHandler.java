package unnamed;

/**
 * The cross-promotion dialog's buttons: 0 closes it (its close event is logged), 1 opens the
 * promoted app and closes the dialog without that event.
 */
public final class CrossPromoClickHandler implements ClickHandler {
    public final CrossPromoDialog dialog;
    public final byte kind;

    public CrossPromoClickHandler(CrossPromoDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 1) {
            dialog.closing = true;
            dialog.promo.invoke();
        }
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
