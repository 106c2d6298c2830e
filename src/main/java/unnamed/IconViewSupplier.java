/*
 * Supplies a value for an IconView on each invoke: kind 0 calls createFirstLazyValue, and every
 * other kind calls createSecondLazyValue.
 */
package unnamed;

import com.obrinex.ads.floatad.view.IconView;

public final class IconViewSupplier implements mm1 {
    public final byte kind;
    public final IconView iconView;

    public IconViewSupplier(IconView view, byte kind) {
        this.kind = kind;
        this.iconView = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return IconView.createFirstLazyValue(this.iconView);
            default:
                return IconView.createSecondLazyValue(this.iconView);
        }
    }
}
