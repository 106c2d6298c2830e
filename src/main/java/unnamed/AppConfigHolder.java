/*
 * Holds the app context and the shared AppConfig instance, read once at construction, next to ad
 * loaders, an ads provider, a consent manager and an initialized flag that stay unset until
 * assigned.
 */
package unnamed;

import android.content.Context;

public final class AppConfigHolder {
    public final Context context;
    public AppOpenLoader appOpenLoader;
    public InterstitialLoader interstitialLoader;

    public boolean isInitialized;

    public AdsProvider adsProvider;
    public ConsentManager consentManager;
    public final AppConfig config;

    public AppConfigHolder(Context context) {
        this.context = context;
        this.config = AppConfig.instance;
    }
}
