/*
 * Builds an AppComponent from an AppModule. The module is asked for the preferences once, in the
 * constructor, and getPreferences returns that same instance on every call.
 */
package unnamed;

/** The component that AppModule fills; the preferences are made once. */
public final class DaggerAppComponent implements AppComponent {
    private final PrefsStore preferences;

    private DaggerAppComponent(AppModule appModule) {
        preferences = appModule.providePreferences();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public PrefsStore getPreferences() {
        return preferences;
    }

    public static final class Builder {
        private AppModule appModule;

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        /**
         * appModule must be set first; otherwise the constructor calls providePreferences on null
         * and throws.
         */
        public AppComponent build() {
            return new DaggerAppComponent(appModule);
        }
    }
}
