/*
 * Deferred factory for one of three IconTitleView children: invoke passes the stored view to a
 * static IconTitleView creator chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.obrinex.ads.floatad.view.IconTitleView;

public final class IconTitleAction implements Function0 {

    public final byte kind;
    public final IconTitleView view;

    public IconTitleAction(IconTitleView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return IconTitleView.createIconView(view);
            case 1:
                return IconTitleView.createTitleView(view);
            // Any kind other than 0 or 1 builds the content view.
            default:
                return IconTitleView.createContentView(view);
        }
    }
}
