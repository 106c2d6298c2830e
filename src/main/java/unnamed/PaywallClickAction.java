package unnamed;

/**
 * Clicks on the editor's HighQualityPaywallDialog: kind 0 buys its product unless owned (the export
 * in high quality follows the purchase), 1 exports in normal quality, 2 closes the sheet.
 */
public final class PaywallClickAction implements ClickHandler {
    public final HighQualityPaywallDialog dialog;
    public final byte kind;

    public PaywallClickAction(HighQualityPaywallDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        HighQualityPaywallDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                // The store is asked first whether the product is owned: an owner's export goes on (DispatchLambda 1).
                dialog.getIapUtils().buy(dialog.productId, new DispatchLambda(dialog, dialog.productId, (byte) 1));
                break;
            case 1:
                if (dialog.onExportCallback != null) {
                    dialog.onExportCallback.invoke();
                }
                dialog.dismiss();
                break;
            default:
                dialog.dismissCallbackPending = true;
                dialog.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
