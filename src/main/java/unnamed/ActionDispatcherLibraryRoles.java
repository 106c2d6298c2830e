package unnamed;

import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.ads.listapp.EcoListAppExKt;
import com.obrinex.ads.model.response.AppAds;

/**
 * The maker's ad library's list-of-apps callback that was merged into ActionDispatcher as mode
 * 10: it hands the screen and its app list to the library's own helper. Nothing in the app makes
 * one; the library's list screen is a stand-in that opens each app's link itself.
 */
public final class ActionDispatcherLibraryRoles implements ClickHandler {
    public final Object target;

    public ActionDispatcherLibraryRoles(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Object target = this.target;
        return EcoListAppExKt.e((EcoListAppActivity) target, (AppAds) arg);
    }
}
