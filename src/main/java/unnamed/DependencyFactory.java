/*
 * Builds a new AdSessionBinding on each get call, choosing one of two constructor shapes by the
 * kind byte. Both shapes read the configuration from configHolder and fetch the dispatcher and
 * tracker from their sources at call time. Only the target and environment slots differ: a View
 * and an Activity for kind 0, or an AdWebClient and a Map for any other kind.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.Map;

public final class DependencyFactory implements InstanceFactory {
    public final byte kind;
    public final InstanceHolder configHolder;
    public final InstanceSource dispatcherSource;
    public final InstanceHolder targetHolder;
    public final InstanceHolder environmentHolder;
    public final InstanceSource trackerSource;

    public DependencyFactory(InstanceHolder configHolder, CachedSource dispatcherSource, InstanceHolder targetHolder,
            InstanceHolder environmentHolder, CachedSource trackerSource, byte kind) {
        this.kind = kind;
        this.configHolder = configHolder;
        this.dispatcherSource = dispatcherSource;
        this.targetHolder = targetHolder;
        this.environmentHolder = environmentHolder;
        this.trackerSource = trackerSource;
    }

    @Override
    public final Object get() {
        // Any kind other than 0, including negative values, takes the default branch. A holder
        // whose instance has the wrong type for that branch fails here with ClassCastException.
        switch (kind) {
            case 0: {
                AdConfiguration config = (AdConfiguration) configHolder.instance;
                AdEventDispatcher dispatcher = (AdEventDispatcher) dispatcherSource.get();
                View view = (View) targetHolder.instance;
                Activity activity = (Activity) environmentHolder.instance;
                AdTracker tracker = (AdTracker) trackerSource.get();
                return new AdSessionBinding(config, dispatcher, view, activity, tracker);
            }
            default: {
                AdConfiguration config = (AdConfiguration) configHolder.instance;
                AdEventDispatcher dispatcher = (AdEventDispatcher) dispatcherSource.get();
                AdWebClient webClient = (AdWebClient) targetHolder.instance;
                Map values = (Map) environmentHolder.instance;
                AdTracker tracker = (AdTracker) trackerSource.get();
                return new AdSessionBinding(config, dispatcher, webClient, values, tracker);
            }
        }
    }
}
