/*
 * Forwards Custom Tabs navigation events to the connection on a shared executor. This happens only
 * while a boolean flag from the theme repository is on and the connection has a callback. Only the
 * event code goes into the dispatched runnable; the bundle is not passed on.
 */
package unnamed;

import android.os.Bundle;

public final class NavigationEventForwarder extends NavigationCallback {
    public final CustomTabsConnection listener;

    public NavigationEventForwarder(CustomTabsConnection customTabsConnection) {
        this.listener = customTabsConnection;
    }

    @Override
    public final void onNavigationEvent(int i, Bundle bundle) {
        FlagKey flagKey = AdConstants.NAVIGATION_EVENTS_FLAG;
        if (((Boolean) AppRepositories.instance.themeRepository.get(flagKey)).booleanValue()) {
            CustomTabsConnection customTabsConnection = this.listener;
            if (customTabsConnection.callback != null) {
                ConfigPolicy.EXECUTOR.execute(new DispatchRunnable(customTabsConnection, i, (byte) 7));
            }
        }
    }
}
