/*
 * Adapts a NavigationView to NavigationCallback by holding it; this class adds no behaviour beyond
 * storing the view.
 */
package unnamed;

import com.google.android.material.navigation.NavigationView;

public final class NavigationViewWrapper implements NavigationCallback {
    public final NavigationView navigationView;

    public NavigationViewWrapper(NavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
