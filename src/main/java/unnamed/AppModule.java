package unnamed;

import android.app.Application;

/** Provides the application-wide objects to {@link AppComponent}. */
public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public PrefsStore providePreferences() {
        return new PrefsStore(application);
    }
}
